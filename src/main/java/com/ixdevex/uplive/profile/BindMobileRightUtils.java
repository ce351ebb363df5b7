/*
 * Decides whether the user may publish a dynamic, comment, or send a live-room message or barrage.
 * The decision uses a per-country switch whose actions text lists the gated flags, plus whether a
 * mobile number is stored. checkBindMobileRight looks up the switch for UserPrefs' country, first
 * in the UserPrefs cache and otherwise in the database, and may cache it. When asked, it shows a
 * prompt whose button opens BindMobileActivity. One dialog is shared through a static field:
 * showBindMobileDialog reuses it, its dismiss listener clears it, and dismissBindMobileDialog
 * closes it only when its owner is the last entry of AppConfig.mediaList.
 */
package com.ixdevex.uplive.profile;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.db.BindMobileSwitchModel;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.AppUtils;
import unnamed.BasePage;
import unnamed.CustomDialog;
import unnamed.DaoManager2;
import unnamed.DialogHelper;
import unnamed.IntentNavigator;
import unnamed.Logger;
import unnamed.Screens;
import unnamed.UserPrefs;
import unnamed.AppConfig;

public class BindMobileRightUtils {

    /**
     * Shared prompt. Null means none has been built since the last dismiss, so the next show
     * builds a fresh one for the current page.
     */
    private static CustomDialog bindMobileDialog;

    /**
     * Each gated action pairs a prompt string with the flag searched for in the switch's actions
     * text. Both live-room entries share one prompt.
     */
    public enum BindMobileRight {

        DYNAMIC_PUBLISH(R.string.bind_mobile_dialog_text_prompt_for_dynamic, "dynamic"),
        DYNAMIC_COMMENT(R.string.bind_mobile_dialog_text_prompt_for_comment, "comment"),
        LIVE_ROOM_MESSAGE(R.string.bind_mobile_dialog_text_prompt_for_live, "txt"),
        LIVE_ROOM_BARRAGE(R.string.bind_mobile_dialog_text_prompt_for_live, "barrage");

        private int resId;
        private String rightFlag;

        BindMobileRight(int resId, String rightFlag) {
            this.resId = resId;
            this.rightFlag = rightFlag;
        }

        public int getResId() {
            return resId;
        }

        public String getRightFlag() {
            return rightFlag;
        }

    }

    /**
     * Returns false only when the country is set, a switch is found, its actions text contains
     * this right's flag, and no mobile number is stored. Every other case returns true, including
     * any exception, which is logged. The match is a substring test: actions "dynamic,txt" with
     * LIVE_ROOM_MESSAGE (flag "txt") and no phone gives false. With showDialog true, a false
     * result also shows the prompt.
     */
    public static boolean checkBindMobileRight(final BasePage page, BindMobileRight right, boolean showDialog) {
        boolean hasRight = true;
        try {
            if (!TextUtils.isEmpty(UserPrefs.getCountry())) {
                BindMobileSwitchModel bindMobileSwitch = UserPrefs.bindMobileSwitch;
                // The cached switch is reused only when its country code equals the current
                // country. Otherwise the database row keyed by that country is loaded.
                if (bindMobileSwitch == null || !bindMobileSwitch.getCountryCode().equals(UserPrefs.getCountry())) {
                    bindMobileSwitch = DaoManager2.getDaoSessionAfterReset().getBindMobileSwitchModelDao().load(UserPrefs
                            .getCountry());
                }
                if (bindMobileSwitch != null) {
                    if (!TextUtils.isEmpty(bindMobileSwitch.getActions()) && bindMobileSwitch.getActions().contains(right
                            .getRightFlag()) && TextUtils.isEmpty(UserPrefs.getMobilePhone())) {
                        hasRight = false;
                    }
                }
                // The cache is filled only when empty, so a cached switch for another country is
                // not replaced here. If no row exists, a placeholder with empty actions is cached.
                // Later calls for the same country then skip the database and grant the right.
                if (UserPrefs.bindMobileSwitch == null) {
                    if (bindMobileSwitch == null) {
                        UserPrefs.bindMobileSwitch = new BindMobileSwitchModel();
                        UserPrefs.bindMobileSwitch.setCountryCode(UserPrefs.getCountry());
                        UserPrefs.bindMobileSwitch.setActions("");
                    } else {
                        UserPrefs.bindMobileSwitch = bindMobileSwitch;
                    }
                }
            }
            // Without a dialog the computed result is returned unchanged.
            if (!showDialog) {
                return hasRight;
            }
            if (!hasRight) {
                showBindMobileDialog(page, right.getResId());
                return false;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return true;
    }

    /**
     * Acts only while the page's activity exists and is not finishing. An existing dialog is just
     * shown again and keeps the text it was built with, even if resId differs. Otherwise a dialog
     * is built with the prompt and a button that dismisses it and opens BindMobileActivity.
     */
    public static void showBindMobileDialog(final BasePage page, int resId) {
        try {
            if (page != null && page.getActivity() != null && !page.getActivity().isFinishing()) {
                if (bindMobileDialog != null) {
                    if (!bindMobileDialog.isShowing()) {
                        bindMobileDialog.show();
                    }
                } else {
                    bindMobileDialog = new DialogHelper(page.getActivity()).showDialogWithButtons("", page.getString(resId), "", page
                            .getString(R.string.bind_mobile_dialog_text_go_to_get_verify_code), null, new DialogInterface
                            .OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            // Reports the click to the GrowingIO agent before handling it.
                            VdsAgent.onClick(this, dialog, which);
                            dialog.dismiss();
                            IntentNavigator.startActivity(page.getActivity(), BindMobileActivity.class);
                        }
                    });
                    // Clearing the static reference on dismiss lets the next call build a dialog
                    // tied to the then-current page's activity.
                    bindMobileDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface mDialog) {
                            bindMobileDialog = null;
                        }
                    });
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Dismisses only a showing dialog whose owner activity is the last element of
     * AppConfig.mediaList. Once the dialog is non-null, the reference is cleared whether or not it
     * was dismissed, unless an exception is thrown first.
     */
    public static void dismissBindMobileDialog() {
        try {
            if (bindMobileDialog != null) {
                if (AppUtils.isListNotEmpty(AppConfig.mediaList) && bindMobileDialog.getOwnerActivity() == AppConfig.mediaList.get
                        (AppConfig.mediaList.size() - 1) && bindMobileDialog.isShowing()) {
                    bindMobileDialog.dismiss();
                }
                bindMobileDialog = null;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

}
