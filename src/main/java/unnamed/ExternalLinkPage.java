/*
 * Hosts LanguageSettingsView and acts on its two messages: one passes a chosen language to
 * LocaleManager.restartWithLanguage, the other closes the host activity.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class ExternalLinkPage extends BasePage {


    LanguageSettingsView view;

    public ExternalLinkPage(BaseFragment fragment, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super(fragment, layoutInflater, viewGroup);
        view = new LanguageSettingsView(this, layoutInflater, viewGroup);
        setItemHolder(view);
    }


    @Override
    public void handleMessage(Message msg) {
        switch(msg.what){
            case 4000:
                // msg.obj must be a String; any other type throws ClassCastException here.
                String lang = (String)msg.obj;
                LocaleManager.restartWithLanguage(activity, lang);
            break;
            case 4001:
                // Skipped when the fragment is no longer attached and has no activity.
                if(fragment.getActivity() != null)
                    fragment.getActivity().finish();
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
