package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.TwoDimensionalCodeScan;

/**
 * Logs the signed-in user in on a computer: the code of the computer's QR code comes with the
 * intent (EXTRA_CODE, put there by the QR scanner), and confirming reports it to
 * /service/two/dimensional/code/scan. Success closes the page; a code the server refuses is
 * reported and the page stays.
 */
public class PCLogInPageManager extends BasePage {

    public static final String EXTRA_CODE = "code";

    private final PCLogInView pcLogInView;
    private final AccountApi accountApi;

    public PCLogInPageManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        pcLogInView = new PCLogInView(this, inflater, container);
        setItemHolder(pcLogInView);
        accountApi = new AccountApi(context);
    }

    @Override
    public ContentView getContentView() {
        return pcLogInView;
    }

    void confirmLogIn() {
        String code = activity.getIntent().getStringExtra(EXTRA_CODE);
        showDefaultLoadingDialog();
        accountApi.requestTwoDimensionalCodeScan(TwoDimensionalCodeScan.Request.newBuilder()
                        .setCode(code == null ? "" : code).build(),
                new NetCallbacks.SuccessCallback<ResponseBaseModel>() {
                    @Override
                    public void onSuccess(ResponseBaseModel result) {
                        dismissLoadingDialog();
                        if (result != null && result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            pcLogInView.showSnackbarResAndFinish(R.string.pc_login_success);
                        } else {
                            showLongSnackbarRes(R.string.pc_login_failed);
                        }
                    }
                }, new NetCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object error) {
                        dismissLoadingDialog();
                        showDefaultErrorSnackbar();
                    }
                });
    }
}
