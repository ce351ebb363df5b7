/*
 * Shows a full-screen, translucent dialog that hosts a diamond list fragment of type 2 and shares
 * a LiveDiamondModel with it. setModel links the model and the dialog both ways. It passes the
 * model to the list fragment if that fragment already exists; otherwise onCreateView hands the
 * model over when it creates the fragment, so setModel should run before the view is built. show
 * and onDismiss keep a shown flag and log a shown or cancel event.
 */
package com.ixdevex.uplive.live.dc.holder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.model.LiveDiamondModel;
import com.ixdevex.uplive.profile.ui.fragment.DiamondListFragment;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.BasePage;
import unnamed.Logger;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;

public class LiveDiamondDialog extends DialogFragment {

    private long uid;
    private BasePage manager;
    private boolean shown;
    RelativeLayout rootLayout;

    private DiamondListFragment listFragment = null;
    LiveDiamondModel diamondModel;


    public static LiveDiamondDialog newInstance(BasePage manager) {

        LiveDiamondDialog dialog = new LiveDiamondDialog();
        dialog.setManager(manager);
        return dialog;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        setCancelable(true);
    }

    public void setManager(BasePage manager) {
        this.manager = manager;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * The model must not be null, because it is told about this dialog immediately.
     */
    public void setModel(LiveDiamondModel model) {
        this.diamondModel = model;
        diamondModel.setDialog(this);
        if (null != listFragment) {
            listFragment.setDiamondModel(model);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.live_diamond_dc, container, false);
        rootLayout = rootView.findViewById(R.id.live_gift_root);
        //设置宽度
        LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        // The cast requires the parent of live_gift_root in the layout to be a LinearLayout, and
        // the root's width is forced to the activity width.
        rootParams.width = AppUtils.getActivityWidth(getActivity());
        rootLayout.setLayoutParams(rootParams);

        // The list fragment is created only once and is kept across view recreations, together
        // with its model.
        if (null == listFragment) {
            listFragment = DiamondListFragment.newInstanceOfType(2);
            listFragment.setDiamondModel(diamondModel);
        }
        Logger.d("LiveCoinDialog", "onCreateView");
        try {
            // Removing before adding keeps a fragment from an earlier view from being added twice.
            // State-loss commits avoid the exception thrown after state is saved, and any other
            // exception is printed and ignored.
            getChildFragmentManager().beginTransaction().remove(listFragment).commitAllowingStateLoss();
            getChildFragmentManager().beginTransaction().add(R.id.live_gift_page_container, listFragment).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateView();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A touch outside dismisses the dialog, which runs onDismiss and logs the cancel
            // event. The window is then sized to the activity's full width and height.
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = AppUtils.getActivityWidth(getActivity());
            params.height = AppUtils.getActivityHeight(getActivity());
            window.setAttributes(params);
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Shows only when the activity is absent or not finishing and this dialog is not already
        // shown or showing, so repeated calls neither show twice nor log the shown event twice.
        if (!shown && (getActivity() == null || !getActivity().isFinishing()) && (getDialog() == null || !getDialog().isShowing())) {
            trackEvent("chatroom_diaimond_buy_shown");
            super.show(manager, tag);
            this.shown = true;
        }
    }

    public void updateView() {
    }

    public void trackEvent(String event) {
        AnalyticsTracker.onEvent(event);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing the flag lets the next show call succeed. The cancel event is logged on every
        // dismissal, whatever caused it.
        this.shown = false;
        trackEvent("chatroom_diaimond_buy_cancel");
        super.onDismiss(dialog);
    }


}
