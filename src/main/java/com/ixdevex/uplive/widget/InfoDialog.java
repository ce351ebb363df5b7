/*
 * A dialog built on UpDialog that shows one line of text from the dialog_info layout. The text can
 * be set either as a CharSequence or as a string resource id.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import unnamed.R;

public class InfoDialog extends UpDialog {
    private TextView mInfo;

    public InfoDialog(Context context) {
        super(context);
    }

    protected InfoDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onInitView(View view) {
        mInfo = (TextView) view.findViewById(R.id.info_2);
    }

    /**
     * mInfo is assigned only in onInitView, so this must run after the dialog's view has been
     * initialised.
     */
    public void setInfo(CharSequence info) {
        mInfo.setText(info);
    }

    public void setInfo(int info) {
        mInfo.setText(getContext().getString(info));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.dialog_info;
    }
}
