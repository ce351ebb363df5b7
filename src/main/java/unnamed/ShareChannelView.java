/*
 * Renders one sign-in or share channel row. setChannel chooses the channel. initViews finds the
 * child views and fills icon and name from a ShareItem2 built for that channel. setStatus later
 * shows whether the channel is bound and to which address. The view tag first holds the item and
 * is then replaced by a Boolean bound flag, and onClick reads that tag to choose between the
 * phone-binding reward screen and the listener. An SMS number gets a plus-prefixed country code.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.alipay.R;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.profile.ui.BindMobileRewardActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ShareChannelView extends LoginChannelPanel {
    private View view;
    private ShareChannelView.OnItemClickListener listener;
    private ShareItem2 item;
    private ImageView iconView;
    private TextView nameText, tipText, mobileText, copyText, errorText;
    private PP_SHARE_CHANNEL channel;

    public ShareChannelView(BasePage itemHolder) {
        super(itemHolder);
        setDarkIcons(false);
    }

    public PP_SHARE_CHANNEL getChannel() {
        return channel;
    }

    /**
     * Must be called before initViews, because initViews reads the channel to build the item.
     */
    public void setChannel(PP_SHARE_CHANNEL channel) {
        this.channel = channel;
    }

    @Override
    public void initViews(View view) {
        this.view = view;
        iconView = view.findViewById(R.id.iconView);
        nameText = view.findViewById(R.id.nameText);
        tipText = view.findViewById(R.id.tipText);
        mobileText = view.findViewById(R.id.mobileText);
        copyText = view.findViewById(R.id.copyText);
        errorText = view.findViewById(R.id.errorText);
        this.view.setOnClickListener(this);
        updateChannelItem();
    }

    private void updateChannelItem() {
        if (channel == PP_SHARE_CHANNEL.SMS) {
            item = createSmsItem();
        } else if (channel == PP_SHARE_CHANNEL.EMAIL) {
            item = createEmailItem();
        } else if (channel == PP_SHARE_CHANNEL.QQ) {
            item = createQqItem();
        } else if (channel == PP_SHARE_CHANNEL.WEIXIN) {
            item = createWeChatItem();
        } else if (channel == PP_SHARE_CHANNEL.SINA) {
            item = createSinaItem();
        } else if (channel == PP_SHARE_CHANNEL.FACEBOOK) {
            item = createFacebookItem();
        } else if (channel == PP_SHARE_CHANNEL.TWITTER) {
            item = createTwitterItem();
        } else if (channel == PP_SHARE_CHANNEL.GOOGLE_PLUS) {
            item = createGooglePlusItem();
        }
        // An unlisted or null channel leaves item null, so icon, name and tag keep their layout
        // defaults.
        if (item != null) {
            iconView.setImageResource(item.getResId());
            nameText.setText(item.getChannelName());
            view.setTag(item);
        }
    }

    public void setStatusSimple(boolean isBind) {
        setStatus(isBind, "");// NON-NLS
    }

    /**
     * The tag set here replaces the item set in updateChannelItem, so from now on onClick sees the
     * bound flag.
     */
    public void setStatus(boolean isBind, String address) {
        view.setTag(isBind);
        mobileText.setVisibility(isBind ? View.VISIBLE : View.GONE);
        address = formatPhone(isBind, address);
        // An empty address shows set_bind_not, and copyText mirrors whatever mobileText ends up
        // showing.
        mobileText.setText(TextUtils.isEmpty(address) ? manager.getString(R.string.set_bind_not) : address);
        copyText.setText(mobileText.getText().toString());
        tipText.setVisibility(isBind ? View.GONE : View.VISIBLE);
    }

    private String formatPhone(boolean isBind, String address) {
        if (channel == PP_SHARE_CHANNEL.SMS) {
            // The SMS row always shows an error line, worded by bound state, and shows the copy
            // line only when bound.
            errorText.setText(isBind ? R.string.err_user_phone : R.string.err_user_phone3);
            errorText.setVisibility(View.VISIBLE);
            copyText.setVisibility(isBind ? View.VISIBLE : View.GONE);
            // An unbound row, an empty address or an address already containing + is returned
            // unchanged.
            if (!isBind || TextUtils.isEmpty(address) || address.contains("+")) {  // NON-NLS
                return address;
            }
            try {
                mobileText.setVisibility(View.GONE);
                // the first four characters hold the zero-padded country code
                String code = address.substring(0, 4);
                String subAddress = address.replaceFirst(code, "");
                // Example: 008613800000000 gives code 0086 and subAddress 13800000000. Stripping
                // zeros leaves 86, so the result is +86, two spaces, then the number.
                while (code.startsWith("0")) {  // NON-NLS
                    code = code.replaceFirst("0", "");  // NON-NLS
                }
                address = "+" + code + "  " + subAddress;   // NON-NLS
            } catch (Exception e) {
                // An address shorter than four characters makes substring throw; the address is
                // then returned unformatted with mobileText hidden.
                mobileText.setVisibility(View.GONE);
            }
        } else {
            errorText.setVisibility(View.GONE);
        }
        return address;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The first branch covers a bound row (true) and a row never given a status (tag still the
        // item, or null); only an unbound row reaches the listener with the item. In the first
        // branch only SMS acts, opening BindMobileRewardActivity.
        if (v.getTag() == null || !(v.getTag() instanceof Boolean) || (Boolean) v.getTag()) {
            if (channel == PP_SHARE_CHANNEL.SMS) {
                IntentNavigator.startActivity(manager.getActivity(), BindMobileRewardActivity.class);
            }
        } else if (listener != null) {
            listener.onItemClick(this, item);
        }
    }

    public void setListener(ShareChannelView.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(ShareChannelView view, ShareItem2 item);
    }
}
