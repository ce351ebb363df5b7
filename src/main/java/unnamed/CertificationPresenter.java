/*
 * Drives real-name certification. When the launching intent carries a non-empty name, it sends
 * name, certificate number and mobile number to ZmxyAuthModule, shows the empty state, and waits
 * for the reply on its message handler. Code 101 carries the response; its result code picks the
 * page state, a success or failure analytics event and, for some codes, a profile reload. Code
 * 10000 shows a network-error snackbar, and code 10015 stores a ProfileModel. finish closes an
 * open AuthenticationActivity only after a successful result.
 */
package unnamed;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.alipay.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.settings.ui.AuthenticationActivity;

import java.util.HashMap;
import java.util.Map;

public class CertificationPresenter extends BasePage {

    private StatusPage certView;

    private ZmxyAuthModule zmxyModule;

    /**
     * Set only when the response says the account is bound, either now or earlier; finish reads
     * it.
     */
    private boolean authSucceeded = false;

    public CertificationPresenter(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        certView = new StatusPage(this, inflater, container);
        setItemHolder(certView);
        zmxyModule = new ZmxyAuthModule(this);
        String name = activity.getIntent().getStringExtra("name");
        String id = activity.getIntent().getStringExtra("cert");
        String phone = activity.getIntent().getStringExtra("mobile");
        // With an empty name no request is sent and the page stays in its initial state.
        if (!TextUtils.isEmpty(name)) {
            zmxyModule.authZmxy(name, id, phone);
            // Deferred through post, so the empty state is applied after the constructor has
            // returned rather than during it.
            post(new Runnable() {
                @Override
                public void run() {
                    certView.showEmptyState();
                }
            });
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10015:
                // The same ProfileModel goes both to the preferences copy and to the database
                // copy.
                UserPrefs.saveProfileBasic((ProfileModel) msg.obj);
                ThirdPartyLogin.saveProfileToDb((ProfileModel) msg.obj);
                break;
            case 10000:
                showSnackbar(activity.getString(R.string.io_error));
                break;
            case 101:
                ResponseBaseModel model = (ResponseBaseModel) msg.obj;
                switch (model.getCode()) {
                    // A certificate already used elsewhere shows the message with false and counts
                    // as a failure, without reloading the profile.
                    case SC_ZMXY_AUTH_HAS_BEEN_USEED:
                        certView.showMessage(activity.getString(R.string.auth_cert_exist), false);
                        Map<String, String> params1 = new HashMap<String, String>();
                        params1.put("key_1","failure");
                        AnalyticsTracker.onEventHappenType(new AnalyticsEvent(getActivity(), "certification_result", params1));
                        break;
                    case SC_ZMXY_AUTH_BIND_SUCCESS:
                    // Newly bound and already bound are treated alike: error-state view, profile
                    // reload, a success event, and authSucceeded set for finish.
                    case SC_ZMXY_AUTH_HAS_BIND:
                        certView.showErrorState();
                        UserRelationPresenter presenter = new UserRelationPresenter(this);
                        presenter.loadProfile(UserPrefs.getUserId());
                        Map<String, String> params2 = new HashMap<String, String>();
                        params2.put("key_1","success");
                        AnalyticsTracker.onEventHappenType(new AnalyticsEvent(getActivity(), "certification_result", params2));
                        authSucceeded = true;
                        break;
                    case SC_ZMXY_AUTH_ERROR:
                    // SC_ZMXY_AUTH_ERROR and any unlisted code also reload the profile, then show
                    // the error message with true and log a failure.
                    default:
                        UserRelationPresenter presenter2 = new UserRelationPresenter(this);
                        presenter2.loadProfile(UserPrefs.getUserId());
                        certView.showMessage(activity.getString(R.string.auth_error), true);
                        Map<String, String> params3 = new HashMap<String, String>();
                        params3.put("key_1","failure");
                        AnalyticsTracker.onEventHappenType(new AnalyticsEvent(getActivity(), "certification_result", params3));
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        return itemHolder;
    }

    public void finish() {
        if (authSucceeded) {
            for (Activity activity : AppConfig.mediaList) {
                if (activity instanceof AuthenticationActivity) {
                    activity.finish();
                    break;
                }
            }
        }
    }
}
