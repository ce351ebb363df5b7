/*
 * Dialog fragment that shows the result of a check-in from a parcelable CheckinResultModel
 * argument: a formatted reward message and a reward icon, closed with a confirm button. The model
 * is read in onCreate, then used when initViews fills the views during onCreateView. If no
 * arguments were set, the model stays null and the message and icon are left as the layout defines
 * them.
 */
package com.ixdevex.uplive.checkin;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.checkin.CheckinResultModel;
import com.facebook.drawee.view.SimpleDraweeView;

import unnamed.Logger;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class CheckinResultDialog extends DialogFragment implements View.OnClickListener {
    public static final String ARGUMENT_KEY = "KEY_CHECKIN_RESULT";
    CheckinResultModel resultModel;
    private TextView messageView;
    private SimpleDraweeView iconView;
    private Button confirmButton;

    public static CheckinResultDialog newInstance(CheckinResultModel resultModel) {
        Bundle args = new Bundle();
        args.putParcelable(ARGUMENT_KEY, resultModel);
        CheckinResultDialog fragment = new CheckinResultDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        if (bundle != null) {
            resultModel = bundle.getParcelable(ARGUMENT_KEY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_checkin_result, container, false);
        initViews(v);

        return v;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Logger.d("onCreateDialog");

        final Dialog result = super.onCreateDialog(savedInstanceState);

        result.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // dims the activity behind the dialog
        result.getWindow().setDimAmount(0.65f);
        result.getWindow().setBackgroundDrawableResource(R.drawable.dim_dark_overlay);

        return result;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.checkin_result_confirm_button:
                // Allowing state loss lets the dialog close even after the host has saved its
                // state, where a plain dismiss would throw.
                dismissAllowingStateLoss();

                break;
        }
    }

    private void initViews(View v) {
        messageView = (TextView) v.findViewById(R.id.checkin_reward_result_message);
        iconView = (SimpleDraweeView) v.findViewById(R.id.checkin_reward_result_icon);
        confirmButton = (Button) v.findViewById(R.id.checkin_result_confirm_button);
        confirmButton.setOnClickListener(this);

        // The reward type chooses the string resource: 2 uses the kp text, 1 the gold text, and 3
        // the gift text with the gift name as a second argument. Any other type leaves the message
        // empty.
        if (resultModel != null) {
            String messageRaw = "";

            if (resultModel.getRewardType() == 2) {
                // Before formatting, the "%1$d" placeholder is wrapped in a font tag, so the
                // number itself is colored. An amount of 20 becomes <font
                // color='#ffc000'>20</font> inside the text, and Html.fromHtml then renders it
                // styled.
                messageRaw = String.format(getString(R.string.checkin_result_message_kp)
                        .replace("%1$d", "<font color='#ffc000'>%1$d</font>"), resultModel.getAmount());
            } else if (resultModel.getRewardType() == 1) {
                messageRaw = String.format(getString(R.string.checkin_result_message_gold)
                        .replace("%1$d", "<font color='#ffc000'>%1$d</font>"), resultModel.getAmount());
            } else if (resultModel.getRewardType() == 3) {
                messageRaw = String.format(getString(R.string.checkin_result_message_gift)
                        .replace("%1$d", "<font color='#ffc000'>%1$d</font>"), resultModel.getAmount(), resultModel.getGiftName());
            }

            messageView.setText(Html.fromHtml(messageRaw));
            iconView.setImageURI(resultModel.getRewardIconUrl());

        }
    }
}
