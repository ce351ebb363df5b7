/*
 * Asks AppManageApi for the latest app version and reports the outcome to a BasePage, either
 * through the page's message queue (codes 80001 to 80004) or by showing dialogs directly.
 * checkVersion runs in two modes. Manual checks show a dialog, a retry prompt or an error snackbar
 * for each outcome. Automatic checks may post a description hint, which stops once
 * openDescriptionPage stores the fixed version string, and post non-forced update offers at most
 * once per UTC day. isNewerVersion compares the server's dotted version with a fixed string.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class UpdateChecker {


    public static final int MSG_SHOW_UPDATE_HINT = 80001;
    public static final int MSG_SHOW_UPDATE_DIALOG = 80002;
    public static final int MSG_CHECK_FINISHED = 80003;
    public static final int MSG_CHECK_FAILED = 80004;

    /**
     * Receives every message and dialog; its activity is also handed to AppVersionClient.
     */
    private BasePage page;

    AppManageApi updateChecker;

    public UpdateChecker(BasePage page) {
        this.page = page;
        updateChecker = new AppVersionClient(page.activity);
    }


    // Compares the given version part by part against the running version
    public static boolean isNewerVersion(String newVersion) {
        boolean flag = false;
        try {
            if (null != newVersion) {
                String currVersion = "2.7.2";
                String[] currVersionArr = currVersion.split("\\.");
                String[] newVersionArr = newVersion.split("\\.");


                for (int i = 0; i < newVersionArr.length; i++) {
                    Integer newCode = 0;
                    Integer currCode = 0;

                    try {
                        newCode = Integer.valueOf(newVersionArr[i]);
                    } catch (Exception ex) {
                        Logger.logException(ex);
                    }

                    try {
                        currCode = Integer.valueOf(currVersionArr[i]);
                    } catch (Exception ex) {
                        Logger.logException(ex);
                    }


                    if (newCode > currCode) {
                        return true;
                    } else if (newCode < currCode) {
                        // The first lower part decides the answer, so later parts are never
                        // compared.
                        break;
                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public void checkVersion(final boolean manual) {
        // A null request argument is passed; the result arrives in the success or error callback
        // below.
        updateChecker.getAppManage(null, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                AppVersionInfo info = (AppVersionInfo) o;
                handleCheckResult(info);

            }

            public void handleCheckResult(AppVersionInfo appVersionInfo) {
                // The loading dialog is closed on every success callback, manual or not.
                page.dismissLoadingDialog();
                if (appVersionInfo != null) {
                    if (appVersionInfo.getCode() == ResultResponse.Code.SC_SUCCESS) {

                        // The hint needs an automatic check, a non-empty description URL, webview
                        // permission, and a stored last-seen version name other than the fixed
                        // string that openDescriptionPage writes.
                        if (!manual && !TextUtils.isEmpty(appVersionInfo.getDescriptionUrl())
                                && !UserPrefs.getPreferences(UserPrefs.prefsName).getString("lastUpdateVersionName" + AppConfig.dbPrefix, "").equals("2.7.2") && UserPrefs.isAllowOpenWebView()) {
                            page.sendMessage(page.obtainMessage(MSG_SHOW_UPDATE_HINT, appVersionInfo));
                        }

                        if (!TextUtils.isEmpty(appVersionInfo.getVersionCode())) {


                            if (isNewerVersion(appVersionInfo.getVersionCode())) {
                                if (manual) {
                                    showUpdateDialog(appVersionInfo, false);
                                } else {
                                    // Forced updates skip the daily limit and are posted with arg1
                                    // set to 1.
                                    boolean forceUpdate = appVersionInfo.getForceUpdateAnyway() == 1;
                                    if (!forceUpdate) {
                                        // Non-forced updates are offered at most once per day
                                        long currentDay = System.currentTimeMillis() / (24 * 60 * 60 * 1000);
                                        // currentDay counts whole UTC days since the epoch; for
                                        // example, 86,400,000 ms past the epoch is day 1.
                                        if (UserPrefs.getPreferences(UserPrefs.prefsName).getLong("lastUpdateDay" + AppConfig.dbPrefix, 0) != currentDay) {
                                            page.sendMessage(page.obtainMessage(MSG_SHOW_UPDATE_DIALOG, appVersionInfo));
                                        }
                                        // The day is stored whether or not the message was posted,
                                        // so a second check on the same day stays silent.
                                        UserPrefs.getPreferences(UserPrefs.prefsName).edit().putLong("lastUpdateDay" + AppConfig.dbPrefix, currentDay).apply();
                                    } else {
                                        page.sendMessage(page.obtainMessage(MSG_SHOW_UPDATE_DIALOG, 1, 0, appVersionInfo));
                                    }
                                }

                            } else {
                                // An automatic check with no newer version sends nothing besides
                                // MSG_CHECK_FINISHED.
                                if (manual) {
                                    showRetryDialog();
                                }
                            }

                        } else {
                            if (manual) {
                                showRetryDialog();
                            }
                        }

                        // Sent after every successful response, whatever the version outcome.
                        page.sendMessage(page.obtainMessage(MSG_CHECK_FINISHED));
                    } else {
                        // A non-success code stays silent for automatic checks.
                        if (manual) {
                            page.showDefaultErrorSnackbar();
                            page.sendEmptyMessage(MSG_CHECK_FAILED);
                        }
                    }

                } else {
                    // A null result reports failure in both modes.
                    page.sendEmptyMessage(MSG_CHECK_FAILED);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object o) {
                // Request errors are reported only for manual checks.
                if (manual) {
                    page.dismissLoadingDialog();
                    page.showDefaultErrorSnackbar();
                    page.sendEmptyMessage(MSG_CHECK_FAILED);
                }
            }
        });
    }


    /**
     * Shows the dialog at once with the info's download URL and description, and returns it to the
     * caller.
     */
    public UpdateNoticeDialog showUpdateDialog(AppVersionInfo appVersionInfo, boolean forceUpdate) {
        String url = appVersionInfo.getUrl();
        String desc = appVersionInfo.getVersionDescription();
        UpdateNoticeDialog dialog = new UpdateNoticeDialog(page.getActivity(),url, desc, forceUpdate);
        dialog.show();
        return dialog;
    }


    private void showRetryDialog() {
        // Both buttons only report the click to VdsAgent and dismiss the dialog.
        page.showOptionsConfirm(0, R.string.update_checker_options_confirm,
                R.string.chat_queue_text_2,R.string.live_room_input_text_5, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.dismiss();
                    }
                });
    }


    private void openUrl(String url) {
        Uri uri = Uri.parse(url);

        Intent it = new Intent(Intent.ACTION_VIEW, uri);

        page.getActivity().startActivity(it);
    }


    public void openDescriptionPage(AppVersionInfo appVersionInfo) {
        WebViewModel wb = new WebViewModel();
        wb.setUrl(appVersionInfo.getDescriptionUrl());
        Intent intent = new Intent(page.activity, ComWebViewActivity.class);
        intent.putExtra("webView", wb);
        page.activity.startActivity(intent);
        // Storing the fixed version string here makes the hint condition in checkVersion false on
        // later automatic checks.
        UserPrefs.getPreferences(UserPrefs.prefsName).edit().putString("lastUpdateVersionName" + AppConfig.dbPrefix, "2.7.2").apply();
    }
}
