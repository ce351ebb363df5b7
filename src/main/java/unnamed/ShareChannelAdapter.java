/*
 * Backs a list of share-channel icons and tracks at most one selected entry. getView reuses row
 * views through a holder stored as each view's tag. Each bind picks the normal or selected icon by
 * comparing the row position with selectedIndex. setSelection toggles that index and redraws the
 * rows, after which getSelectedChannel and getChannelName read the chosen channel and its string
 * key. The holder is an inner class, so it reads the adapter's selectedIndex directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareChannelAdapter extends BaseListAdapter<PP_SHARE_CHANNEL> {

    /**
     * Built lazily on the first getChannelName call and reused afterwards.
     */
    private Map<PP_SHARE_CHANNEL, String> channelNames;

    /**
     * Position in datas of the selected channel, or -1 when nothing is selected. Because it stores
     * a position rather than a channel, it points at a different entry if datas is reordered.
     */
    private int selectedIndex = -1;

    public ShareChannelAdapter(BasePage manager, List<PP_SHARE_CHANNEL> dataList) {
        super(manager, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShareChannelHolder holder = null;
        // With no recycled view, create a holder, inflate its layout and keep the holder in the
        // tag, so later reuse skips both inflation and the view lookup.
        if (convertView == null) {
            holder = new ShareChannelHolder(manager);
            convertView = holder.initContentView(parent);
            convertView.setTag(holder);
        } else {
            holder = (ShareChannelHolder) convertView.getTag();
        }
        // Runs for both new and recycled views, so a reused row always shows the icon for its
        // current position and selection state.
        holder.bind(datas.get(position), position);
        return convertView;
    }

    /**
     * Toggles the selection: passing the index that is already selected clears it to -1, and any
     * other value selects that index. For example, calling setSelection(2) twice leaves nothing
     * selected. The index is not range-checked here, so an out-of-range value fails later in
     * getSelectedChannel. notifyDataSetChanged redraws the rows so the old and new icons swap.
     */
    public void setSelection(int selection) {
        if (selectedIndex == selection) {
            selectedIndex = -1;
        } else {
            selectedIndex = selection;
        }
        notifyDataSetChanged();
    }

    public PP_SHARE_CHANNEL getSelectedChannel() {
        // Returns null when nothing is selected. Otherwise it returns the channel at the stored
        // position.
        return selectedIndex == -1 ? null : datas.get(selectedIndex);
    }

    /**
     * Returns the string key of the selected channel, or an empty string when nothing is selected.
     * The map holds ten channels. Channels missing from it, such as INS and COPY_LINK, make this
     * return null.
     */
    public String getChannelName() {
        if (channelNames == null) {
            channelNames = new HashMap<>();
            channelNames.put(PP_SHARE_CHANNEL.QQ, "qq");
            channelNames.put(PP_SHARE_CHANNEL.QZONE, "qzone");
            channelNames.put(PP_SHARE_CHANNEL.WEIXIN, "wechat");
            channelNames.put(PP_SHARE_CHANNEL.WEIXIN_CIRCLE, "wechat_friend");
            channelNames.put(PP_SHARE_CHANNEL.SINA, "sina");
            channelNames.put(PP_SHARE_CHANNEL.WHATSAPP, "whatsapp");
            channelNames.put(PP_SHARE_CHANNEL.FACEBOOK, "facebook");
            channelNames.put(PP_SHARE_CHANNEL.LINE, "line");
            channelNames.put(PP_SHARE_CHANNEL.TWITTER, "twitter");
            channelNames.put(PP_SHARE_CHANNEL.MESSENGER, "messager");

        }
        PP_SHARE_CHANNEL channel = getSelectedChannel();
        return channel == null ? "" : channelNames.get(channel);
    }

    /**
     * Holds one row's icon view. initContentView must run before bind, because initContentView is
     * what assigns iconView.
     */
    class ShareChannelHolder extends BaseViewController {

        private ImageView iconView;

        private ShareChannelHolder(BasePage manager) {
            super(manager);
        }

        @Override
        public View initContentView(ViewGroup parent) {
            View view = LayoutInflater.from(manager.getActivity()).inflate(R.layout.item_channel_dialog_feed, parent, false);
            initViews(view);
            return view;
        }


        public void bind(PP_SHARE_CHANNEL channel, int position) {
            iconView.setImageResource(getIconResId(channel, position));
        }


        @Override
        public void initViews(View view) {
            iconView = view.findViewById(R.id.dialogIcon);
        }

        /**
         * Picks the selected or normal icon for each channel by comparing position with the
         * adapter's selectedIndex. For example, with selectedIndex 1, WEIXIN at position 1 gets
         * its selected icon and every other row gets its normal one.
         */
        private int getIconResId(PP_SHARE_CHANNEL channel, int position) {
            if (channel == PP_SHARE_CHANNEL.QQ) {
                return position == selectedIndex ? R.mipmap.icon_channel_qq_selected : R.mipmap.icon_channel_qq;
            } else if (channel == PP_SHARE_CHANNEL.QZONE) {
                return position == selectedIndex ? R.mipmap.icon_channel_qqspace_selected : R.mipmap.icon_channel_qqspace;
            } else if (channel == PP_SHARE_CHANNEL.WEIXIN) {
                return position == selectedIndex ? R.mipmap.icon_channel_wechat_selected : R.mipmap.icon_channel_wechat;
            } else if (channel == PP_SHARE_CHANNEL.WEIXIN_CIRCLE) {
                return position == selectedIndex ? R.mipmap.icon_channel_moments_selected : R.mipmap.icon_channel_moments;
            } else if (channel == PP_SHARE_CHANNEL.SINA) {
                return position == selectedIndex ? R.mipmap.icon_channel_webo_selected : R.mipmap.icon_channel_webo;
            } else if (channel == PP_SHARE_CHANNEL.WHATSAPP) {
                return position == selectedIndex ? R.mipmap.icon_channel_ws_selected : R.mipmap.icon_channel_ws;
            } else if (channel == PP_SHARE_CHANNEL.FACEBOOK) {
                return position == selectedIndex ? R.mipmap.icon_channel_facebook_selected : R.mipmap.icon_channel_facebook;
            } else if (channel == PP_SHARE_CHANNEL.LINE) {
                return position == selectedIndex ? R.mipmap.icon_channel_line_selected : R.mipmap.icon_channel_line;
            } else if (channel == PP_SHARE_CHANNEL.TWITTER) {
                return position == selectedIndex ? R.mipmap.icon_channel_twitter_selected : R.mipmap.icon_channel_twitter;
            } else if (channel == PP_SHARE_CHANNEL.INS) {
                return position == selectedIndex ? R.mipmap.icon_channel_ins_selected : R.mipmap.icon_channel_ins;
            } else if (channel == PP_SHARE_CHANNEL.MESSENGER) {
                return position == selectedIndex ? R.mipmap.icon_channel_messenger_selected : R.mipmap.icon_channel_messenger;
            } else if (channel == PP_SHARE_CHANNEL.COPY_LINK) {
                return position == selectedIndex ? R.mipmap.icon_channel_copylink_selected : R.mipmap.icon_channel_copylink;
            }
            // Any channel without a branch above yields 0.
            return 0;
        }
    }
}
