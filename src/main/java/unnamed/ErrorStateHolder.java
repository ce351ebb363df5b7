/*
 * Controls an error overlay inside a page's root view. It finds the error layout, image,
 * description and retry text once at construction, then shows a message with an icon and an
 * optional retry button, or hides the overlay again. Callers pick the empty-state wording through
 * setEmptyMode before calling showEmptyError, and may install a retry listener. Without a
 * listener, taps fall back to a page message or an event-bus post.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.ixdevex.weixin.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 错误布局信息控制层
 */

public class ErrorStateHolder extends BaseViewController implements View.OnClickListener {
    private View view;

    private RelativeLayout layoutError;
    private ImageView ivImage;
    private TextView txtDes, txtTry;

    /**
     * Chooses the empty-state wording. True gives no_more_result with the retry button hidden;
     * false gives lite_no_more_result with it shown.
     */
    private boolean emptyMode;

    /**
     * When set, taps on the retry text go here instead of the default event-bus post, and taps on
     * the description do nothing.
     */
    private View.OnClickListener retryListener;

    private int tryTextRes;
    private String tryText;

    public ErrorStateHolder(BasePage manager, View root) {
        super(manager);
        this.view = root;
        // initViews has to run here because every show method reads the view fields it fills.
        initViews(root);
    }

    @Override
    public void initViews(View view) {
        layoutError = (RelativeLayout) view.findViewById(R.id.layout_error);
        ivImage = (ImageView) view.findViewById(R.id.iv_image);
        // The description is looked up inside the error layout rather than in the whole root.
        txtDes = (TextView) layoutError.findViewById(R.id.txt_des);
        txtTry = (TextView) view.findViewById(R.id.txt_try);

        txtTry.setText(R.string.again);
        txtTry.setTextColor(manager.getColor(R.color.white));
        txtTry.setBackgroundDrawable(manager.activity.getResources().getDrawable(R.drawable.pink_btn_selector));

        // Both views share this holder as their listener, and onClick tells them apart by id.
        txtTry.setOnClickListener(this);
        txtDes.setOnClickListener(this);
    }

    public void showNetError() {
        showErrorByRes(R.string.network_unavailable, R.drawable.img_wifi, false);
    }

    public void showEmptyError() {
        showErrorByRes(emptyMode ? R.string.no_more_result : R.string.lite_no_more_result, R.drawable.img_empty, !emptyMode);
    }

    public void showErrorByRes(@StringRes int textRes, @DrawableRes int imageRes, boolean showTry) {
        showErrorMessage(manager.getString(textRes), imageRes, showTry);
    }

    /**
     * Sets the text and icon, shows or hides the retry button, then makes the layout visible;
     * showLayout undoes only that last step.
     */
    public void showErrorMessage(String des, @DrawableRes int imageRes, boolean showTry) {
        txtDes.setText(des);
        ivImage.setImageDrawable(manager.getActivity().getResources().getDrawable(imageRes));
        txtTry.setVisibility(showTry ? View.VISIBLE : View.GONE);
        layoutError.setVisibility(View.VISIBLE);
    }

    public void showLayout() {
        layoutError.setVisibility(View.GONE);
    }

    public View getView() {
        return view;
    }

    public void setEmptyMode(boolean emptyMode) {
        this.emptyMode = emptyMode;
    }

    public void setRetryListener(View.OnClickListener retryListener) {
        this.retryListener = retryListener;
    }

    public void setTryTextRes(int tryTextRes) {
        this.tryTextRes = tryTextRes;
        // Applies the new label at once when the retry view is already bound; the value is also
        // kept in a field.
        if (txtTry != null) {
            txtTry.setText(this.tryTextRes);
        }
    }

    public void setTryText(String tryText) {
        this.tryText = tryText;
        if (txtTry != null) {
            txtTry.setText(this.tryText);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.txt_try:
                // A custom listener replaces the default action; without one, an IntTypeHolder of
                // 0 is posted on the event bus.
                if (retryListener != null) {
                    retryListener.onClick(v);
                } else {
                    EventBusHelper.post(new IntTypeHolder(0));
                }
                break;
            case R.id.txt_des:
                // Tapping the description sends message 102 to the page only when no retry
                // listener is set.
                if (retryListener == null) manager.sendEmptyMessage(102);
            default:
                break;
        }
    }
}
