/*
 * Turns the page's navigation into app actions and carries the app's answers back to its script.
 * initViews must run after setWebViewModel, since it reads the model to set the title and load the
 * first URL. PageClient sends every navigation through handleUrl, and PageChromeClient feeds the
 * progress bar, the title and the file chooser. A chooser's callback waits in fileCallback until
 * the host forwards the result to onActivityResult. The callJs methods queue a javascript: URL on
 * the view. onDestroy detaches the view, destroys it and sets the field to null, so later calls do
 * nothing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.gson.JsonObject;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.webview.WebViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The web page: a toolbar with the page title, a load progress bar and the WebView. Links with the
 * "uplive://" scheme are commands from the H5 page and go to the UrlListener; JS callbacks go back
 * through callJs*. Built either from the page layout, or around a WebView that the caller already
 * has (room games), in which case there is no toolbar or progress bar.
 */
public class WebPageView extends BaseItemView {

    /** Receives every "uplive://" link the page opens, e.g. "uplive://openGame?json=...". */
    public interface UrlListener {
        /**
         * Gets the whole URL unchanged, scheme included; the page itself does not load it.
         */
        void onUrlIntercepted(String url);
    }

    /**
     * Matched with a plain prefix test, so the scheme must be written exactly so, in lower case.
     */
    public static final String COMMAND_SCHEME = "uplive://";
    /**
     * Ties onActivityResult to the chooser started in onShowFileChooser; results carrying any
     * other request code are ignored.
     */
    private static final int FILE_CHOOSER_REQUEST = 681;

    /**
     * Null from onDestroy on, which is why each method checks it first.
     */
    private WebView webView;
    private ProgressBar progressBar;
    private ToolbarController titleBar;
    private WebViewModel webViewModel;
    private UrlListener urlListener;
    private View.OnClickListener navigationListener;
    /**
     * The chooser answer still owed to the WebView; it is set in onShowFileChooser and answered
     * and cleared in onActivityResult.
     */
    private ValueCallback<Uri[]> fileCallback;
    /**
     * Keeps a series of load errors down to one snackbar.
     */
    private boolean promptShown;

    /**
     * Inflates the page layout; webView, progressBar and titleBar stay null until initViews looks
     * them up.
     */
    public WebPageView(@NonNull BasePage manager, LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        inflateView(R.layout.page_web_view, inflater, container);
    }

    /**
     * The given WebView becomes the root view; progressBar and titleBar stay null, so the code
     * that uses them skips itself.
     */
    public WebPageView(@NonNull BasePage manager, LayoutInflater inflater, WebView webView) {
        super(manager, inflater, webView);
        this.webView = webView;
        this.view = webView;
    }

    public void setWebViewModel(WebViewModel webViewModel) {
        this.webViewModel = webViewModel;
    }

    public WebViewModel getWebViewModel() {
        return webViewModel;
    }

    public void setUrlListener(UrlListener urlListener) {
        this.urlListener = urlListener;
    }

    /**
     * Works before or after initViews: the listener is kept for initViews, or applied at once if
     * the toolbar already exists.
     */
    public void setNavigationListener(View.OnClickListener navigationListener) {
        this.navigationListener = navigationListener;
        if (titleBar != null) {
            titleBar.setNavigationOnClickListener(navigationListener);
        }
    }

    public WebView getWebView() {
        return webView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews() {
        // True only for the layout-built page, whose views are looked up here.
        if (webView == null) {
            webView = (WebView) view.findViewById(R.id.common_web_view);
            progressBar = (ProgressBar) view.findViewById(R.id.web_progress);
            titleBar = new ToolbarController(view, manager.getActivity(), true);
            if (navigationListener != null) {
                titleBar.setNavigationOnClickListener(navigationListener);
            }
            // Hiding the title wins over the model's title text.
            if (webViewModel != null && webViewModel.isHideTitle()) {
                titleBar.getToolbar().setVisibility(View.GONE);
            } else if (webViewModel != null && !TextUtils.isEmpty(webViewModel.getTitle())) {
                titleBar.setTitleText(webViewModel.getTitle());
            }
        }
        // The settings and clients are applied to both a layout WebView and a caller's WebView.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new PageClient());
        webView.setWebChromeClient(new PageChromeClient());
        // Nothing loads when the model or its URL is missing; the caller can still use loadUrl
        // later.
        if (webViewModel != null && !TextUtils.isEmpty(webViewModel.getUrl())) {
            loadUrl(webViewModel.getUrl());
        }
    }

    public void loadUrl(String url) {
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * Prefers the URL the view is showing, falls back to the model's before the first load or
     * after onDestroy, and returns null when neither exists.
     */
    public String getUrl() {
        if (webView != null && webView.getUrl() != null) {
            return webView.getUrl();
        }
        return webViewModel == null ? null : webViewModel.getUrl();
    }

    /** Calls a JS function without arguments. */
    public void callJs(String function) {
        callJsWithParam(function, "");
    }

    /** Calls a JS function with a literal argument list, e.g. "'{\"success\":1}'". */
    public void callJsWithParam(String function, String param) {
        if (webView == null || TextUtils.isEmpty(function)) {
            return;
        }
        // For example, function "onShare" with param "'{\"success\":1}'" gives
        // "javascript:onShare('{\"success\":1}')"; a null param gives an empty argument list.
        final String script = "javascript:" + function + "(" + (param == null ? "" : param) + ")";
        // Runs later on the view's queue, so the view is checked again in case onDestroy cleared
        // it meanwhile.
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (webView != null) {
                    webView.loadUrl(script);
                }
            }
        });
    }

    /** Calls a JS function with one JSON string argument. */
    public void callJsWithJson(String function, JsonObject params) {
        // Backslashes are doubled before quotes are escaped, so the escape backslashes are not
        // doubled again; {"a":"it's"} becomes '{"a":"it\'s"}', and null params become '{}'.
        String json = params == null ? "{}" : params.toString();
        callJsWithParam(function, "'" + json.replace("\\", "\\\\").replace("'", "\\'") + "'");
    }

    /**
     * Lets the user pick one of the offered channels, shares that channel's content, and reports
     * the outcome to jsCallback as {"success":1|0}.
     */
    public void share(final Map<PP_SHARE_CHANNEL, Pair<LiveShareResponse, String>> contents, final String jsCallback) {
        if (contents == null || contents.isEmpty()) {
            return;
        }
        // The key order here sets the menu order, and the tapped index maps back to its channel
        // through this list.
        final List<PP_SHARE_CHANNEL> channels = new ArrayList<>(contents.keySet());
        String[] names = new String[channels.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = channels.get(i).name();
        }
        // Success reports 1, while an error or a cancel both report 0, so the page cannot tell
        // those two apart.
        final ShareListener listener = new ShareListener() {
            @Override
            public void onSuccess(PP_SHARE_CHANNEL channel) {
                callJsWithParam(jsCallback, "'{\"success\":1}'");
            }

            @Override
            public void onError(PP_SHARE_CHANNEL channel, Throwable e) {
                callJsWithParam(jsCallback, "'{\"success\":0}'");
            }

            @Override
            public void onCancel(PP_SHARE_CHANNEL channel) {
                callJsWithParam(jsCallback, "'{\"success\":0}'");
            }
        };
        new AlertDialog.Builder(manager.getActivity())
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        PP_SHARE_CHANNEL channel = channels.get(which);
                        Pair<LiveShareResponse, String> content = contents.get(channel);
                        ShareBridgeController.shareResponse(manager, channel, content.first, content.second, listener);
                    }
                })
                .show();
    }

    /** Delivers the file picked for an <input type="file"> of the page. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result is ignored when its request code differs or when no chooser is waiting.
        if (requestCode != FILE_CHOOSER_REQUEST || fileCallback == null) {
            return;
        }
        Uri[] result = null;
        // A cancelled pick or an empty result passes null, which the WebView takes as no file
        // chosen.
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            result = new Uri[]{data.getData()};
        }
        fileCallback.onReceiveValue(result);
        // Cleared so the same callback is never answered twice.
        fileCallback = null;
    }

    /** The load-error prompt shows once until the page is resumed again. */
    public void resetPromptShown() {
        promptShown = false;
    }

    /**
     * Keeps the view for reuse, unlike onDestroy: loading stops, a blank page replaces the content
     * and the history is cleared.
     */
    public void clearWebView() {
        if (webView != null) {
            webView.stopLoading();
            webView.loadUrl("about:blank");
            webView.clearHistory();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The view is detached from its parent before destroy.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }

    /** Back inside the page's history; false when there is nothing to go back to. */
    public boolean goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Returns true when the WebView must not load the URL itself. Null URLs and http(s) URLs
     * return false and load in the page. Command URLs go to the listener, or are dropped when none
     * is set. Any other URL is sent to an ACTION_VIEW intent; if that fails, for example when no
     * app handles it, the error is logged and the method still returns true.
     */
    private boolean handleUrl(String url) {
        if (url == null) {
            return false;
        }
        if (url.startsWith(COMMAND_SCHEME)) {
            if (urlListener != null) {
                urlListener.onUrlIntercepted(url);
            }
            return true;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        // tel:, mailto:, market: and other app links open outside the page.
        try {
            manager.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Logger.logError(e);
        }
        return true;
    }

    private class PageClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrl(url);
        }

        /**
         * Both overloads, the URL-string one and the request one, route through handleUrl, so one
         * rule set covers each kind of callback.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleUrl(request.getUrl().toString());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Only the layout-built page has a progress bar; a caller's WebView shows no progress.
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The flag stays set until resetPromptShown, so further errors stay silent.
            if (!promptShown) {
                promptShown = true;
                showSnackbarRes(R.string.net_error);
            }
        }
    }

    private class PageChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // newProgress runs from 0 to 100.
            if (progressBar != null) {
                progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The title the caller gave wins over the page's own.
            if (titleBar != null && (webViewModel == null || TextUtils.isEmpty(webViewModel.getTitle()))) {
                titleBar.setTitleText(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
            // An older pending chooser is answered with null, as cancelled, before the new
            // callback replaces it.
            if (fileCallback != null) {
                fileCallback.onReceiveValue(null);
            }
            fileCallback = callback;
            try {
                Intent intent = params.createIntent();
                // Starting from the fragment sends the result to the fragment's onActivityResult;
                // the host must forward it to this class's onActivityResult.
                if (manager.fragment != null) {
                    manager.fragment.startActivityForResult(intent, FILE_CHOOSER_REQUEST);
                } else {
                    manager.getActivity().startActivityForResult(intent, FILE_CHOOSER_REQUEST);
                }
            } catch (Exception e) {
                // Returning false tells the WebView no chooser is open, so the callback is dropped
                // here rather than answered.
                fileCallback = null;
                return false;
            }
            return true;
        }
    }
}
