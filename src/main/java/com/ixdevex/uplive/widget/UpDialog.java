/*
 * Builds a dialog whose body is a shared frame layout with cancel and send buttons and a stub that
 * each subclass fills through getContentLayout. Construction inflates the frame, inflates the
 * subclass layout into the stub, wires both buttons to one click handler, then calls onInitView.
 * onCreate later shows that pre-built view in a transparent, title-less window 80% of the screen
 * wide. Button clicks go to an optional OnActionClickListener with 0 for cancel and 1 for send.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.AppUtils;
import android.app.Dialog;

public abstract class UpDialog extends Dialog {

    public UpDialog(Context context) {
        super(context);
        // init runs inside the constructor, so subclass overrides of getContentLayout and
        // onInitView execute before the subclass's own fields are initialized and must not depend
        // on them.
        init();
    }

    public UpDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected UpDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    protected abstract int getContentLayout();

    protected abstract void onInitView(View mView);

    protected View contentView;

    private OnActionClickListener mOnActionClickListener;

    private TextView cancel, send;

    /**
     * Both buttons share this handler; with no listener set, clicks do nothing, and other view ids
     * fall through the switch.
     */
    private View.OnClickListener mActionClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            switch (v.getId()) {
                case R.id.cancel:
                    if (mOnActionClickListener != null) {
                        // 0 identifies the cancel button to the listener.
                        mOnActionClickListener.onClick(UpDialog.this, 0);
                    }
                    break;
                case R.id.send:
                    if (mOnActionClickListener != null) {
                        // 1 identifies the send button.
                        mOnActionClickListener.onClick(UpDialog.this, 1);
                    }
                    break;
            }
        }
    };

    private void init() {
        // Inflated without a parent, so the view gets layout params only once setContentView
        // attaches it; onCreate therefore reads them after that call.
        contentView = getLayoutInflater().inflate(R.layout.dialog_content, null, false);
        ViewStub stub = contentView.findViewById(R.id.view_stub);
        // The layout resource must be set before inflate(), and a ViewStub can be inflated only
        // once.
        stub.setLayoutResource(getContentLayout());
        stub.inflate();
        cancel = contentView.findViewById(R.id.cancel);
        cancel.setOnClickListener(mActionClickListener);
        send = contentView.findViewById(R.id.send);
        send.setOnClickListener(mActionClickListener);
        // Called last so the subclass sees the inflated stub content and the wired buttons.
        onInitView(contentView);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, since window features cannot be requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // For a 1080 px wide screen this gives 864 px; the cast drops any fraction.
        layoutParams.width = (int) (AppUtils.getScreenWidth(getContext()) * 0.8f);
        contentView.setLayoutParams(layoutParams);
    }

    public OnActionClickListener getOnActionClickListener() {
        return mOnActionClickListener;
    }

    public void setOnActionClickListener(OnActionClickListener mOnActionClickListener) {
        this.mOnActionClickListener = mOnActionClickListener;
    }

    public interface OnActionClickListener {

        @Instrumented
        void onClick(DialogInterface dialog, int which);
    }

    /**
     * The buttons are looked up in the constructor, so these setters work before the dialog is
     * shown.
     */
    public void setSendText(int id) {
        send.setText(id);
    }

    public void setSendText(String txt) {
        send.setText(txt);
    }

    public void setCancelText(int id) {
        cancel.setText(id);
    }

    public void setCancelText(String txt) {
        cancel.setText(txt);
    }
}
