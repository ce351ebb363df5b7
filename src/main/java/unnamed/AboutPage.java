/*
 * Builds the about screen, which has a toolbar title, a version line, a cache-size line and rows
 * that open web documents or run cache and version actions. initViews binds the views, registers
 * this page as the click listener for every row, and starts a background thread. That thread
 * measures AppConfig.baseDataDir and posts the formatted size back through setCacheSize on the UI
 * thread. onClick routes row taps and reuses one WebViewModel for every web row. A hidden tap
 * counter on the time text turns on debug mode after ten taps.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevex.alipay.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.webview.WebViewModel;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.File;
import android.support.annotation.NonNull;

public class AboutPage extends BaseItemView {
    RelativeLayout conventionItem, privacyItem, termsItem, contactItem, clearCacheItem, logoutItem;
    TextView versionView;

    TextView cacheSizeView;
    /**
     * Counts taps on the time text. It only grows while debug is off and is never reset.
     */
    private int debugTapCount = 0;

    /**
     * One instance is shared by all web rows. Each case overwrites both title and URL before
     * opening it, so no earlier value carries over.
     */
    WebViewModel webModel;

    public String version;

    public AboutPage(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(manager, inflater, parent);
        inflateView(R.layout.page_about, inflater, parent);
        webModel = new WebViewModel();
    }

    @Override
    public void initViews() {
        ToolbarController titleBar = new ToolbarController(view, manager.getActivity());
        titleBar.setTitleText(String.format(getString(R.string.lbl_about_product), getString(R.string.app_name)));
        versionView = (TextView) view.findViewById(R.id.txt_version);
        cacheSizeView = (TextView) view.findViewById(R.id.txt_cache_size);

        if(BuildFlavor.isDev()) {
            // Dev builds append the fixed version text plus the environment name. PRODUCT gives
            // "product", STAGE gives "stage" and any other value gives "dev". For example, STAGE
            // yields "2.7.2(10528)(stage)".
            String environemnt = "2.7.2" + "(10528)" + "(" + (APIConfigs.environment == APIConfigs.Environment.PRODUCT ? "product" : (APIConfigs.environment==APIConfigs.Environment.STAGE?"stage":"dev")) + ")";
            versionView.append(environemnt);
        }else {
            // Other builds put the UMENG_CHANNEL_CODE metadata value between the version text and
            // the bracketed number.
            versionView.append("2.7.2" + AppUtils.getMetaData(manager.activity, "UMENG_CHANNEL_CODE") + "(10528)");
        }

        conventionItem = (RelativeLayout) view.findViewById(R.id.item_convention);
        privacyItem = (RelativeLayout) view.findViewById(R.id.item_privacy);
        termsItem = (RelativeLayout) view.findViewById(R.id.item_terms);
        contactItem = (RelativeLayout) view.findViewById(R.id.item_contact);
        clearCacheItem = (RelativeLayout) view.findViewById(R.id.item_clear_cache);
        logoutItem = (RelativeLayout) view.findViewById(R.id.item_logout);

        conventionItem.setOnClickListener(this);
        privacyItem.setOnClickListener(this);
        termsItem.setOnClickListener(this);
        contactItem.setOnClickListener(this);
        clearCacheItem.setOnClickListener(this);
        logoutItem.setOnClickListener(this);

        // 点击10次time.text可以打开debug状态
        view.findViewById(R.id.text_time).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Taps are ignored once debug output is already on.
                if (!AppConfig.debugEnabled) {
                    // The hint starts at the fifth tap and shows 10 minus the count. Tap 5 says 5
                    // more, tap 9 says 1 more, and tap 10 says 0 and then enables debug below.
                    if (++debugTapCount > 4) {
                        showLongSnackbar("再点击" + (10 - debugTapCount) + "次即可打开debug信息");
                    }
                    if (debugTapCount == 10) {
                        AppConfig.debugEnabled = true;
                        // Sets both the app-wide flag and LiveStreamer's own debug mode.
                        LiveStreamer.setDebugMode(context, true);
                        showSnackbar("您已打开debug输出");
                    }
                }
            }
        });

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The directory walk runs off the main thread. Only the finished string crosses to
                // the UI thread, because views may only be touched there.
                final String s = FileUtils.formatFileSize(FileUtils.getDirectorySize(new File(AppConfig.baseDataDir)));
                manager.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setCacheSize(s);
                    }
                });
            }
        });
        thread.start();
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Base click handling runs before the row-specific routing.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.item_convention:

                webModel.setTitle(context.getResources().getString(R.string.lbl_convention));
                webModel.setUrl(APIConfigs.getDocUrl(context, "convention"));
                IntentNavigator.openWebViewModel(context, webModel);
                break;
            case R.id.item_privacy:
                webModel.setTitle(context.getResources().getString(R.string.lbl_privacy));
                webModel.setUrl(APIConfigs.getDocUrl(context, "privacy"));
                IntentNavigator.openWebViewModel(context, webModel);
                break;

            case R.id.item_terms:
                webModel.setTitle(context.getResources().getString(R.string.lbl_terms));
                webModel.setUrl(APIConfigs.getDocUrl(context, "terms"));
                IntentNavigator.openWebViewModel(context, webModel);
                break;

            case R.id.item_contact:
                webModel.setTitle(context.getResources().getString(R.string.lbl_contact));
                // Blonde builds load the "contact" document URL. All other builds use
                // APIConfigs.contactUrl().
                if(BuildFlavor.isBlondeBuild()) {
                    webModel.setUrl(APIConfigs.getDocUrl(context, "contact"));
                }else {
                    webModel.setUrl(APIConfigs.contactUrl());
                }
                IntentNavigator.openWebViewModel(context, webModel);



                break;

            case R.id.item_clear_cache:
                manager.showDefaultLoadingDialog();
                new UpdateChecker(manager).checkVersion(true);
                break;

            case R.id.item_logout:
                DialogHelper h = new DialogHelper(context);
                // The first listener only dismisses the dialog. The second dismisses it and then
                // calls clearAllCache.
                h.showDialogResIdsWithListeners(R.string.msg_reminder, R.string.txt_clear_cache, R.string.app_cancel, R.string.app_ok, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialogInterface, int i) {
                        VdsAgent.onClick(this, dialogInterface, i);
                        dialogInterface.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialogInterface, int i) {
                        VdsAgent.onClick(this, dialogInterface, i);
                        dialogInterface.dismiss();
                        clearAllCache();
                    }
                });
                break;
        }
    }


    public void clearAllCache() {
        // The loading dialog is shown on the calling thread. The worker thread clears the cache
        // and dismisses the dialog when it finishes.
        manager.showDefaultLoadingDialog();

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                AppBootstrap.getInstance().clearCache(manager.getActivity());
                manager.dismissLoadingDialog();
            }
        });

        thread.start();
        // Runs right after start() without waiting for the worker, so the label switches to the
        // empty text at once.
        setCacheSize(null);
    }

    public void setCacheSize(String size) {
        // Null and "" both show the empty-cache string. clearAllCache relies on this by passing
        // null.
        if (TextUtils.isEmpty(size)) {
            cacheSizeView.setText(R.string.txt_cache_empty);
        } else {
            cacheSizeView.setText(size);
        }
    }
}
