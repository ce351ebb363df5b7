/*
 * Switches a screen region between its content and an error panel, in either a network-failure
 * state or an empty-result state. The error panel's views are looked up in the given view at
 * construction. The content view is optional and, like custom texts, icons and a retry listener,
 * is set through the chainable setters. Unset texts and icons fall back to built-in strings and
 * images when a state is shown.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ErrorPlaceholder {

    private View view;//容器视图
    private BasePage manager;
    private View contentContainer;//正文内容视图
    private View errorContainer;//错误视图
    private TextView txtDes;
    private TextView txtTry;
    private ImageView ivImage;
    private String emptyText;
    private int emptyIconRes;
    private String netErrorText;
    private int netErrorIconRes;


    public ErrorPlaceholder(View view, BasePage basePage) {
        this.manager = basePage;
        this.view = view;
        init();
    }

    /**
     * Only the error panel's views are found here. The content container is never looked up and
     * must be supplied through setContentContainer.
     */
    private void init() {
        errorContainer = view.findViewById(R.id.layout_error);
        ivImage = (ImageView) view.findViewById(R.id.img);
        txtDes = (TextView) view.findViewById(R.id.txt_des);
        txtTry = (TextView) view.findViewById(R.id.txt_try);
    }

    public ErrorPlaceholder setNetErrorTextRes(int netErrorTextRes) {
        // Resolved through BasePage.getString, so an id of 0 or below gives null and the default
        // message is used later.
        netErrorText = manager.getString(netErrorTextRes);
        return this;
    }

    public ErrorPlaceholder setNetErrorText(String netErrorText) {
        this.netErrorText = netErrorText;
        return this;
    }

    public ErrorPlaceholder setEmptyTextRes(int emptyTextRes) {
        emptyText = manager.getString(emptyTextRes);
        return this;
    }

    public ErrorPlaceholder setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        return this;
    }


    public ErrorPlaceholder setEmptyIconRes(int emptyIconRes) {
        this.emptyIconRes = emptyIconRes;
        return this;
    }

    public ErrorPlaceholder setNetErrorIconRes(int netErrorIconRes) {
        this.netErrorIconRes = netErrorIconRes;
        return this;
    }

    public ErrorPlaceholder setContentContainer(View contentContainer) {
        this.contentContainer = contentContainer;
        return this;
    }

    public ErrorPlaceholder setRetryListener(View.OnClickListener retryListener) {
        // Both the description and the retry text get the listener, so tapping the message also
        // triggers a retry.
        txtDes.setOnClickListener(retryListener);
        txtTry.setOnClickListener(retryListener);
        return this;
    }

    public TextView getRetryView() {
        return txtTry;
    }

    public TextView getDescriptionView() {
        return txtDes;
    }

    /*设置没网的样式*/
    public void showNetError() {
        // A null or empty text falls back to the default network-error string, and an icon id of 0
        // likewise uses the default image.
        if (TextUtils.isEmpty(netErrorText)) {
            txtDes.setText(R.string.placeholder_net_error);
        } else {
            txtDes.setText(netErrorText);
        }
        if (netErrorIconRes == 0) {
            ivImage.setImageDrawable(manager.getActivity().getResources().getDrawable(R.mipmap.placeholder_no_internet));
        } else {
            ivImage.setImageDrawable(manager.getActivity().getResources().getDrawable(netErrorIconRes));
        }
        // The retry text is hidden for the network error but shown for the empty state, so here
        // only the description carries the retry listener on screen.
        txtTry.setVisibility(View.GONE);
        // Without a content container, only the error panel changes visibility.
        if (null != contentContainer) {
            contentContainer.setVisibility(View.GONE);
        }
        errorContainer.setVisibility(View.VISIBLE);
    }

    /*设置空页面的样式*/
    public void showEmptyError() {
        if (TextUtils.isEmpty(emptyText)) {
            txtDes.setText(R.string.placeholder_empty);
        } else {
            txtDes.setText(emptyText);
        }

        if (emptyIconRes == 0) {
            ivImage.setImageDrawable(manager.getActivity().getResources().getDrawable(R.mipmap.placeholder_no_product));
        } else {
            ivImage.setImageDrawable(manager.getActivity().getResources().getDrawable(emptyIconRes));
        }
        txtTry.setVisibility(View.VISIBLE);
        if (null != contentContainer) {
            contentContainer.setVisibility(View.GONE);
        }
        errorContainer.setVisibility(View.VISIBLE);
    }

    /*展示正常正文布局*/
    public void showLayout() {
        // Restores the content, when one is set, and hides the error panel. Texts and icons stay
        // as they were last set.
        if (null != contentContainer) {
            contentContainer.setVisibility(View.VISIBLE);
        }
        errorContainer.setVisibility(View.GONE);
    }


    public View getView() {
        return view;
    }
}
