/*
 * Fills a LoginChannelPanel with one item per channel from ShareChannels, skipping channels the
 * panel has no item for. It then lays out the panel and shows the agree checkbox only when the
 * language is ja-JP and showAgreeCheck is true. The panel holds the builder's list object, so
 * items added before panel.initViews are the ones it lays out. darkIcons stays true, since nothing
 * here changes it.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;

import java.util.ArrayList;
import java.util.List;

public class LoginChannelPanelBuilder {

    private LoginChannelPanel panel;
    private boolean showAgreeCheck = true;
    private boolean darkIcons = true;
    private List<ShareItem2> channels = new ArrayList<>();

    public LoginChannelPanelBuilder(BasePage page) {
        panel = new LoginChannelPanel(page, channels);
    }

    public LoginChannelPanelBuilder setShowAgreeCheck(boolean showAgreeCheck) {
        this.showAgreeCheck = showAgreeCheck;
        return this;
    }

    public void initViews(View view) {
        // Must run before getChannelItem, because the item factories read darkIcons when called.
        panel.setDarkIcons(darkIcons);

        for (PP_SHARE_CHANNEL channel : ShareChannels.getShareChannels()) {
            ShareItem2 item = panel.getChannelItem(channel);
            // Each call appends, so calling initViews twice would list every channel twice.
            if (item != null) channels.add(item);
        }

        panel.initViews(view);

        //日语版需要先勾选 checkbox
        if (!TextUtils.isEmpty(AppConfig.language) && AppConfig.language.equals("ja-JP") && showAgreeCheck) {
            panel.showAgreeCheckBox(view);
        }

    }

}
