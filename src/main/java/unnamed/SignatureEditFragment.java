/*
 * Edits and saves the user's signature. MSG_SAVE asks for confirmation, and confirming checks the
 * text for sensitive words and sends 10014, which builds a profile request with the signature. On
 * a successful reply the signature is stored in prefs, a SIGIN_EDIT_EVENT is posted, and the page
 * finishes one second later via MSG_FINISH.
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

public class SignatureEditFragment extends BasePage {

    public SignatureEditFragment(BaseFragment parent, LayoutInflater inflater, ViewGroup container) {
        super(parent, inflater, container);
        view = new SignatureEditHolder(this, inflater, container);
        setItemHolder(view);
        presenter = new UserRelationPresenter(this);
    }


    private SignatureEditHolder view;
    private UserRelationPresenter presenter;

    public static final int MSG_SAVE = 1000;
    private static final int MSG_FINISH = 10005;


    @Override
    public void handleMessage(Message msg) {
        // Computed on every message from the current text. An empty field is sent as a single
        // space.
        final String signText;
        if (TextUtils.isEmpty(view.getSignatureText())) {
            signText = " ";
        } else {
            signText = view.getSignatureText();
        }
        switch (msg.what) {
            case 10000:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.error_net_error);
                break;

            case MSG_SAVE:
                KeyboardUtil.hideSoftInput(activity);
                // The first listener leaves without saving by clearing signatureChanged and
                // finishing. The second saves unless the sensitive-word filter matches, in which
                // case only a snackbar is shown.
                showOptionsConfirm(R.string.save_sig_question, 0, R.string.yes, R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SignatureEditHolder.signatureChanged = false;
                        getActivity().finish();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (SensitiveWordFilter.containsSensitiveWord(signText)) {
                            showLongSnackbarRes(R.string.code_sensitive_content);
                        } else {
                            sendEmptyMessage(10014);
                        }
                    }
                });
                break;

            case MSG_FINISH:
                getActivity().finish();
                break;
            case 10014: // 保存用户信息
                showDefaultLoadingDialog();
                ProfileSet.Request request = ProfileSet.Request.newBuilder().setSignature(signText).build();
                presenter.saveProfile(request);
                break;

            case UserRelationPresenter.PROFILE_SET_SUCCESS: // save result
                dismissLoadingDialog();
                ResponseBaseModel model = (ResponseBaseModel) msg.obj;
                // A null reply is treated as a network error. Known codes map to their own
                // messages, and any unknown code also falls back to the network error text.
                if (model == null) {
                    showLongSnackbarRes(R.string.error_net_error);
                } else if (model.code == ResultResponse.Code.SC_SUCCESS) {
                    SignatureEditHolder.signatureChanged = false;
                    // Prefs receive the raw field text, so an empty field is stored as empty even
                    // though a single space was sent.
                    UserPrefs.setSignature(view.getSignatureText());
                    ProfileEvent pEvent = new ProfileEvent();
                    pEvent.setType("SIGIN_EDIT_EVENT");
                    EventBusHelper.post(pEvent);

                    showLongSnackbarRes(R.string.username_edit_ok2);

                    // Waits 1000 ms so the success snackbar can be seen before MSG_FINISH closes
                    // the activity.
                    postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            sendEmptyMessage(MSG_FINISH);
                        }
                    }, 1000);
                } else if (model.getCode() == ResultResponse.Code.SC_SENSITIVE_CONTENT) { // 敏感词
                    showLongSnackbarRes(R.string.code_sensitive_content);
                } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_SIGNATURE_OVER_LONG) {
                    showLongSnackbarRes(R.string.code_sign_too_long);
                } else {
                    showLongSnackbarRes(R.string.error_net_error);
                }
                break;


        }
    }


    @Override
    public ContentView getContentView() {
        return view;
    }

}
