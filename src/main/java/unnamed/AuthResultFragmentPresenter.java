/*
 * Presents a page whose content is a BindAccountPage and reacts to one message. Code 100 carries a
 * RealNameInfo. Its name, certificate number and mobile number are packed into a Bundle under the
 * keys name, cert and mobile, and the Bundle is handed to AuthenticationResultActivity. Other
 * codes are ignored.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.settings.ui.AuthenticationResultActivity;

public class AuthResultFragmentPresenter extends BasePage {

    public AuthResultFragmentPresenter(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        setItemHolder(new BindAccountPage(this, inflater, container));
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                // The cast assumes that whoever sends code 100 puts a RealNameInfo in obj.
                RealNameInfo info = (RealNameInfo) msg.obj;
                Bundle bundle = new Bundle();
                bundle.putString("name", info.getName());  // NON-NLS
                bundle.putString("cert", info.getCertNo());  // NON-NLS
                bundle.putString("mobile", info.getMobileNo());  // NON-NLS
                IntentNavigator.startActivityWithBundle(activity, AuthenticationResultActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        return itemHolder;
    }
}
