/*
 * Edits the user's nickname through a confirm dialog followed by a profile save request.
 * MSG_SHOW_DIALOG hides the keyboard and asks whether to save. Cancel clears the changed flag and
 * closes the activity; save checks the name for sensitive words and then sends 10014. Code 10014
 * rejects an empty name and otherwise sends a ProfileSet request. The presenter's reply is mapped
 * by result code to a snackbar, and on success the name is stored, a ProfileEvent is posted and
 * MSG_FINISH follows one second later.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class NicknameEditHandler extends BasePage {

    private NameEditView view;
    private UserRelationPresenter presenter;
    public static final int MSG_SHOW_DIALOG = 1000;
    /**
     * Private code, sent only by the delayed runnable after a successful save.
     */
    private static final int MSG_FINISH = 1005;

    public NicknameEditHandler(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);

        view = new NameEditView(this, inflater, container);
        setContentView(view);
        presenter = new UserRelationPresenter(this);
    }

    @Override
    public void handleMessage(Message msg) {
        // Read on every message: the dialog's sensitive-word check uses the value captured when
        // the dialog opened, while case 10014 reads the field again.
        final String inputName = view.getInputName();
        switch (msg.what) {
            case MSG_SHOW_DIALOG:
                KeyboardUtil.hideSoftInput(activity);
                showOptionsConfirm(R.string.save_name, 0, R.string.cancel, R.string.save, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        NameEditView.nameChanged = false;
                        getActivity().finish();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);

                        if (SensitiveWordFilter.containsSensitiveWord(inputName)) {
                            showLongSnackbarRes(R.string.text_contain_sensitive);
                            return;
                        }

                        // Passes the save on to case 10014, which checks for an empty name and
                        // sends the request.
                        sendEmptyMessage(10014);
                    }
                });

                break;
            case 10014: {
                // An empty name stops here, with no request and no loading dialog.
                if (TextUtils.isEmpty(inputName)) {
                    showSnackbarResAction(R.string.nickname_not_empty, 0, null);
                    return;
                }

                showDefaultLoadingDialog();
                presenter.saveProfile(ProfileSet.Request.newBuilder().setUsername(inputName).build());

                break;
            }
            case 10000:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.default_network_error);
                break;

            case UserRelationPresenter.PROFILE_SET_SUCCESS:
                dismissLoadingDialog();
                ResponseBaseModel responseBaseModel = (ResponseBaseModel) msg.obj;
                // A null reply is handled the same way as a network failure.
                if (responseBaseModel == null) {
                    showLongSnackbarRes(R.string.default_network_error);
                    return;
                }
                if (responseBaseModel.code == ResultResponse.Code.SC_SUCCESS) {
                    NameEditView.nameChanged = false;
                    ProfileEvent event = new ProfileEvent();
                    event.setType("NICK_EDIT_EVENT");
                    NameEditView.nameChanged = false;
                    UserPrefs.setUserName(inputName);
                    EventBusHelper.post(event);
                    showLongSnackbarRes(R.string.nickname_edit_long_snackbar);

                    // MSG_FINISH is sent one second later, so the activity closes after the
                    // success snackbar has appeared.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendEmptyMessage(MSG_FINISH);
                        }
                    }, 1000L);
                } else if (responseBaseModel.getCode() == ResultResponse.Code.SC_ACCOUNT_USER_NAME_OVER_LONG) {
                    showLongSnackbarRes(R.string.nickname_too_long);
                } else if (responseBaseModel.getCode() == ResultResponse.Code.SC_SENSITIVE_CONTENT) {
                    showLongSnackbarRes(R.string.text_contain_sensitive);
                } else {
                    showLongSnackbarRes(R.string.default_network_error);
                }

                break;

            case MSG_FINISH:
                    getActivity().finish();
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
