/*
 * Controls an error overlay inside a page's list, using the views under the layout_error
 * container. The show methods set the message and icon, then make the overlay visible; showLayout
 * hides it again. Tapping the message sends message 102 to the owning page.
 */
package com.ixdevex.uplive.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.BasePage;
import unnamed.BaseViewController;
import unnamed.R;

public class ListErrorHolder extends BaseViewController implements View.OnClickListener {


    private View view;
    private RelativeLayout layoutError;
    private ImageView ivImage;
    private TextView txtDes;
    private TextView txtTry;

    public ListErrorHolder(BasePage manager, View view) {
        super(manager);
        this.view = view;
        initViews(view);
    }

    @Override
    public void initViews(View view) {
        this.layoutError = (RelativeLayout) view.findViewById(R.id.layout_error);
        this.ivImage = (ImageView) layoutError.findViewById(R.id.iv_image);
        this.txtDes = (TextView) layoutError.findViewById(R.id.txt_des);
        // Only the message text is wired for clicks, so it is the single tap target that sends the
        // message.
        txtDes.setOnClickListener(this);
    }


    public void showNetError() {
        //显示重新加载图片
        txtDes.setText(R.string.network_error2);
        // Resources come from the page's activity, so this needs a page with an attached activity.
        ivImage.setImageDrawable(manager.getActivity().getResources().getDrawable(R.drawable.network_error));
        layoutError.setVisibility(View.VISIBLE);
    }

    public void showEmptyError() {
        txtDes.setText(R.string.empty_prompt);
        ivImage.setImageDrawable(manager.getActivity().getResources().getDrawable(R.drawable.empty));
        layoutError.setVisibility(View.VISIBLE);
    }

    public void showEmptyError(String text) {
        txtDes.setText(text);
        ivImage.setImageDrawable(manager.getActivity().getResources().getDrawable(R.drawable.empty));
        layoutError.setVisibility(View.VISIBLE);
    }

    public void showError(String txt, int icon, int visibility) {
        txtDes.setText(txt);
        ivImage.setImageDrawable(manager.getActivity().getResources().getDrawable(icon));
        // The retry text view is looked up only here, on first use, and kept for later calls.
        if (txtTry == null) {
            txtTry = (TextView) layoutError.findViewById(R.id.txt_reTry);
        }
        // visibility takes the View constants, for example View.GONE to hide the retry text.
        txtTry.setVisibility(visibility);
        layoutError.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the overlay so the underlying content shows.
     */
    public void showLayout() {
        layoutError.setVisibility(View.GONE);
    }

    public View getView() {
        return this.view;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            //重新加载
            case R.id.txt_des:
                manager.sendEmptyMessage(102);
                break;
            default:
                break;
        }


    }
}
