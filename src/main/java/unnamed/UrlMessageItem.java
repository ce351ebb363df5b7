/*
 * Renders a chat message whose tag carries a URL and content. In preview styles the configured
 * template receives the guard name, the trimmed content and the HTML-escaped URL, and the
 * resulting text is scanned for URLs, each of which becomes a UrlClickSpan. Tapping a span fills
 * in the user token and host id after their parameter names, when the URL has them, and opens the
 * result in a web view. Other styles defer to the base rendering.
 */
package unnamed;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.LinkedList;

public class UrlMessageItem extends MsgViewBase {

    ChatTagData urlInfo;
    UrlExtractor urlSpanExtractor;

    public UrlMessageItem(BasePage manager) {
        super(manager);
        urlSpanExtractor = new UrlExtractor();
    }

    @Override
    public void onBindMessage(ChatMessage message) {
        // Reset to null for tags that are not ChatTagData, so a reused view does not show the
        // previous link.
        if (message.getTag() instanceof ChatTagData) {
            this.urlInfo = (ChatTagData) message.getTag();
        } else {
            this.urlInfo = null;
        }
        super.onBindMessage(message);
    }

    @Override
    public void updateContentText() {
        //连接高亮色
        contentText.setLinkTextColor(this.manager.getColor(R.color.ui_fff26262));
        // The movement method is cleared first and restored by linkifyUrls only when text is set.
        // An empty config or a missing urlInfo leaves empty text.
        if (styleHelper.supportsPreview()) {
            try {
                //系统消息特殊处理
                contentText.setMovementMethod(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String config = getText(message.getType());
            if (urlInfo != null) {
                try {
                    if (!TextUtils.isEmpty(config)) {
                        // The config is a format with three %s slots: name, content and URL.
                        // htmlEncode keeps & or < in the URL from being read as markup, so a&b
                        // becomes a&amp;b and displays as a&b. A format error is caught and
                        // logged.
                        Spanned span = Html.fromHtml(String.format(config, getName(), getText(), TextUtils.isEmpty(urlInfo.getUrl()) ? "" : TextUtils.htmlEncode(urlInfo.getUrl())));
                        contentText.setText(span);
                        linkifyUrls(contentText);
                    } else {
                        contentText.setText("");
                    }
                } catch (Throwable e) {
                    Logger.error(e.toString());
                }
            } else {
                contentText.setText("");
            }

        } else {
            super.updateContentText();
        }
    }

    private void linkifyUrls(TextView txt) {

        try {
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            CharSequence text = txt.getText();
            if (!(text instanceof Spannable)) return;

            // URLs are taken from the displayed plain text, not the HTML, so each one can be
            // located with indexOf below.
            URLSpan[] allUrls = urlSpanExtractor.extractUrlSpans(txt.getText().toString());


            if (allUrls == null || allUrls.length == 0) return;
            Spannable spannable = new SpannableStringBuilder(text);
            LinkedList<String> extextUrlLinks = new LinkedList<>();
            for (URLSpan urlSpan : allUrls) {
                String url = urlSpan.getURL();
                if (url.indexOf("http://") == 0 || url.indexOf("https://") == 0) {
                    extextUrlLinks.add(url);
                }
            }

            for (URLSpan span : allUrls) {

                String url = span.getURL();
                UrlClickSpan urlSpan = new UrlClickSpan(url, extextUrlLinks);
                // Each span covers the first occurrence of its URL. For example, a URL of length
                // 11 found at index 4 gets a span from 4 to 15.
                int start = txt.getText()
                        .toString()
                        .indexOf(url);
                int end = txt.getText()
                        .toString()
                        .indexOf(url) + url.length();

                spannable.setSpan(urlSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            txt.setText(spannable);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public String getName() {
        return manager.getString(R.string.message_user_guard);
    }

    @Override
    public String getText() {
        // Returns the trimmed content, or an empty string when no ChatTagData was bound.
        return urlInfo == null ? "" : urlInfo.getContent().trim().toString();
    }

    class UrlClickSpan extends ClickableSpan {


        private String mUrl;

        UrlClickSpan(String url, LinkedList<String> extraIgnores) {
            mUrl = url;
        }

        @Override
        @Instrumented
        public void onClick(View widget) {
            VdsAgent.onClick(this, widget);

            // Each replace puts the value right after every "usertoken=" or "hostid=" it finds, so
            // "?usertoken=&x=1" gets the token between "=" and "&".
            String newUrl = new String(mUrl);
            if (newUrl.contains("usertoken=")) {
                newUrl = newUrl.replace("usertoken=", "usertoken=" + UserPrefs.getUserToken());
            }
            if (newUrl.contains("hostid=")) {
                newUrl = newUrl.replace("hostid=", "hostid=" + currentUid);
            }
            // log the url before the user token is filled in
            Logger.debug("msgWarningUrl", " url " + mUrl);
            IntentNavigator.openWebViewWithUid(UrlMessageItem.this.manager.getActivity(), newUrl, currentUid);
        }

    }

}
