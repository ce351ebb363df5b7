/*
 * Dialog fragment that receives check-in info as a parcelable argument, inflates a layout with a
 * close button, and passes the info to a CheckinManager as a message. The info is read in
 * onCreate, the view is built in onCreateView, and the manager is created and messaged in
 * onViewCreated, so the info is already loaded when the message is sent.
 */
package com.ixdevex.uplive.checkin;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.checkin.CheckinInfoResponse;

import unnamed.HostActivity;
import unnamed.BasePage;
import unnamed.CheckinManager;
import unnamed.Logger;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class CheckinDialog extends DialogFragment implements View.OnClickListener {
    public static final String ARGUMENT_KEY = "KEY_CHECKIN_INFO";
    /**
     * Created lazily in onViewCreated and kept across view recreation for as long as this fragment
     * instance lives.
     */
    BasePage manager;
    private TextView infoView;

    private CheckinInfoResponse checkinInfo;

    /**
     * Arguments are used so the info survives the system recreating the fragment, which a
     * constructor parameter would not.
     */
    public static CheckinDialog newInstance(CheckinInfoResponse checkinInfoResponse) {
        Bundle args = new Bundle();
        args.putParcelable(ARGUMENT_KEY, checkinInfoResponse);
        CheckinDialog fragment = new CheckinDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        checkinInfo = getArguments().getParcelable(ARGUMENT_KEY);

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        View v = inflater.inflate(R.layout.dialog_checkin, container, false);

        initViews(v);

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        if (manager == null) {
            // The host activity is cast to HostActivity, so this dialog must be shown from an
            // activity of that type.
            manager = new CheckinManager((HostActivity) getActivity(), this);

        }

        // Message.obtain takes the manager as its target handler; the info travels as the message
        // object under MSG_SHOW_INFO and is handled when the queue delivers it, not inside this
        // call.
        manager.sendMessage(Message.obtain(manager, CheckinManager.MSG_SHOW_INFO, checkinInfo));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_close:
                dismiss();
                break;
        }
    }

    private void initViews(View v) {
        v.findViewById(R.id.ib_close).setOnClickListener(this);

        infoView = (TextView) v.findViewById(R.id.tv_checkin_info);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Logger.d("onCreateDialog");

        final Dialog result = super.onCreateDialog(savedInstanceState);

        // requestFeature must run before the window's content is set, which is why it is done here
        // on the freshly created dialog.
        result.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // dims the activity behind the dialog
        result.getWindow().setDimAmount(0.65f);
        result.getWindow().setBackgroundDrawableResource(R.drawable.dim_dark_overlay);

        return result;
    }
}
