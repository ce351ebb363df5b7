/*
 * Page host for LanguageTabPage. It builds the page, registers it as the item holder and returns
 * it as the content view. handleMessage ignores every message.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class LanguageTabHolder extends BasePage {
    private LanguageTabPage languageTab;

    public LanguageTabHolder(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        languageTab = new LanguageTabPage(this, inflater, container);
        setItemHolder(languageTab);
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public ContentView getContentView() {
        return languageTab;
    }
}
