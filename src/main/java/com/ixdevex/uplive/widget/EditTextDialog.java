/*
 * A dialog built on UpDialog with a title, a hint line and a text field from dialog_edit_text.
 * onInitView looks up the three views, and every setter and getter relies on it having run first.
 * Extra input limits are added as filters on the field.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;

import unnamed.R;
import android.support.annotation.NonNull;

/**
 * description：通用的带EditText的Dialog
 */

public class EditTextDialog extends UpDialog {

    private TextView mTitle;

    private TextView mHint;

    private EditText mEditText;

    public EditTextDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onInitView(View root) {
        mTitle = (TextView) contentView.findViewById(R.id.title);
        mHint = (TextView) contentView.findViewById(R.id.hint);
        mEditText = (EditText) contentView.findViewById(R.id.edt_txt);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.dialog_edit_text;
    }

    public TextView getTitle() {
        return mTitle;
    }

    @Override
    public void setTitle(int resId) {
        mTitle.setText(resId);
    }


    public EditText getEditText() {
        return mEditText;
    }

    public String getInputText() {
        // The field's text is read through VdsAgent.trackEditTextSilent and then converted to a
        // String.
        return VdsAgent.trackEditTextSilent(getEditText()).toString();
    }

    public void setMaxLength(int len) {

        // Appends a length filter and keeps any existing ones, so repeated calls stack filters and
        // the shortest limit applies.
        InputFilter[] filters = mEditText.getFilters();
        if (filters == null) {
            filters = new InputFilter[1];
        } else {
            InputFilter[] newFilters = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, newFilters, 0, filters.length);
            filters = newFilters;
        }
        filters[filters.length - 1] = new InputFilter.LengthFilter(len);
        mEditText.setFilters(filters);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setHintText(int resId) {
        setHintText(getContext().getString(resId));
    }

    public void setHintText(String hint) {
        mHint.setText(hint);
    }
}
