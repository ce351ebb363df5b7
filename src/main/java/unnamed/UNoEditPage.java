/*
 * Screen for editing the user's ID, driven entirely by handler messages. Leaving with a change
 * asks whether to exit or save. Saving checks the text locally for sensitive words, shows a
 * loading dialog and sends a profile request. The result message then stores the code, posts a
 * ProfileEvent and closes the screen, or shows an error. UpLiveCodeEditHolder.codeChanged is the
 * shared flag that both exit paths clear.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Edits the user's ID (uplive code): asks before leaving with a change (1000), saves it (10014)
 * and handles the save result (10013).
 */
public class UNoEditPage extends BasePage {

    /**
     * Posted when leaving with an unsaved change, to ask whether to exit or save.
     */
    public static final int MSG_SAVE = 1000;
    private static final int MSG_FINISH = 10005;

    private UpLiveCodeEditHolder view;
    private UserRelationPresenter presenter;

    public UNoEditPage(BaseFragment parent, LayoutInflater inflater, ViewGroup container) {
        super(parent, inflater, container);
        view = new UpLiveCodeEditHolder(this, inflater, container);
        setItemHolder(view);
        presenter = new UserRelationPresenter(this);
    }

    @Override
    public void handleMessage(Message msg) {
        // Read fresh from the field for every message. 10014 sends this text, and the save result
        // stores it in UserPrefs.
        final String code = view.getCodeText();
        switch (msg.what) {
            case 10000:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.error_net_error);
                break;

            case MSG_SAVE:
                // The keyboard is hidden first so it does not cover the dialog.
                KeyboardUtil.hideSoftInput(activity);
                createConfirmDialog(String.format(getString(R.string.liveid_edit_exit_msg), getString(R.string.app_name)), "",
                        getString(R.string.exit), getString(R.string.dialog_confirm_save), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The first listener discards the change and leaves. Clearing the
                                // static flag first means the screen is not treated as edited.
                                UpLiveCodeEditHolder.codeChanged = false;
                                getActivity().finish();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The second listener takes the normal save path.
                                sendEmptyMessage(10014);
                            }
                        });
                break;

            case MSG_FINISH:
                getActivity().finish();
                break;

            case 10014: // save the code
                // The check runs before any network call. Returning here skips the loading dialog
                // and the request.
                if (SensitiveWordFilter.containsSensitiveWord(code)) {
                    showLongSnackbarRes(R.string.code_sensitive_content);
                    return;
                }
                showDefaultLoadingDialog();
                // The request sets only the ID. Its answer comes back as PROFILE_SET_SUCCESS with
                // the response in obj.
                presenter.saveProfile(ProfileSet.Request.newBuilder().setUpliveCode(code).build());
                break;

            case UserRelationPresenter.PROFILE_SET_SUCCESS: // save result
                dismissLoadingDialog();
                // This case handles every outcome, not just success. A null model is treated as a
                // network error, and a sensitive-content code gets its own message.
                ResponseBaseModel model = (ResponseBaseModel) msg.obj;
                if (model == null) {
                    showLongSnackbarRes(R.string.error_net_error);
                } else if (model.code == ResultResponse.Code.SC_SUCCESS) {
                    UpLiveCodeEditHolder.codeChanged = false;
                    UserPrefs.setUpLiveCode(code);
                    // Lets other screens showing the ID refresh from the stored value.
                    EventBusHelper.post(new ProfileEvent("UNO_EDIT_EVENT"));
                    showLongSnackbarRes(R.string.username_edit_ok2);
                    // Finishing waits one second so the success snackbar is seen first.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendEmptyMessage(MSG_FINISH);
                        }
                    }, 1000);
                } else if (model.getCode() == ResultResponse.Code.SC_SENSITIVE_CONTENT) {
                    showLongSnackbarRes(R.string.code_sensitive_content);
                } else {
                    showLongSnackbarRes(R.string.error_net_error);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        return view;
    }
}
