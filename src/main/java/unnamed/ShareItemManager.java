/*
 * Produces lists of share items for a share UI, filtered and ordered by a list of enabled channels
 * that is filled at construction when share channels are enabled in the config. Each getter first
 * fills allItems with a catalog of items. applyChannelOrder then copies into selectedItems, for
 * each enabled channel in order, the first catalog item with that channel. Every getter rebuilds
 * and returns the same selectedItems list, so a caller holding an earlier result sees it change.
 * Enabled channels that have no catalog entry are skipped.
 */
package unnamed;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.common.SHARE_TYPE;
import com.ixdevex.weixin.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ShareItemManager {
	/**
	 * Filled once in init. It stays empty when AppConfig.shareChannelsEnabled is false, and then
	 * the channel lists come out empty.
	 */
	private List<PP_SHARE_CHANNEL> enabledChannels;

	/**
	 * getChannelItems and getDefaultChannelItems append to this list without clearing it, so
	 * repeated calls make it grow. The break on the first match in applyChannelOrder keeps the
	 * extra copies out of selectedItems.
	 */
	private List<ShareItem> allItems;

	/**
	 * The shared output list that every getter clears and refills.
	 */
	private List<ShareItem> selectedItems;

	public BasePage manager;

	public ShareItemManager(BasePage manager) {
		this.manager = manager;
		init();
	}

	/**
	 * Calling init again replaces all three lists and discards anything added before.
	 */
	public void init() {
		enabledChannels = new ArrayList<PP_SHARE_CHANNEL>();
		if (AppConfig.shareChannelsEnabled) {
			ShareChannels.addDefaultShareChannels(manager, enabledChannels, true);
		}
		allItems = new ArrayList<ShareItem>();
		selectedItems = new ArrayList<ShareItem>();
	}

	public List<PP_SHARE_CHANNEL> getEnabledChannels() {
		return enabledChannels;
	}

	public List<ShareItem> getChannelItems() {
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.FACEBOOK, R.drawable.facebook_1x, R.drawable.facebook_2x, "facebook",
				R.string.channel_name_facebook));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.MESSENGER, R.drawable.fb_messenger_1x, R.drawable.fb_messenger_2x, "messager",
				R.string.channel_name_messenger));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.WEIXIN, R.drawable.wx_1x, R.drawable.wx_2x, "wechat", R.string.channel_name_weixin));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.WEIXIN_CIRCLE, R.drawable.moments_1x, R.drawable.moments_2x, "wechat_friend",
				R.string.channel_name_weixin_circle));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.TWITTER, R.drawable.twitter_1x, R.drawable.twitter_2x, "twitter",
				R.string.channel_name_twitter));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.QQ, R.drawable.qq_1x, R.drawable.qq_2x, "qq", R.string.channel_name_qq));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.QZONE, R.drawable.qzone_1x, R.drawable.qzone_2x, "qzone", R.string.channel_name_qzone));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.LINE, R.drawable.line_1x, R.drawable.line_2x, "line", R.string.channel_name_line));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.COPY_LINK, R.drawable.copy_link_1x, R.drawable.copy_link_2x, "",
				R.string.channel_name_copy_link));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.SINA, R.drawable.sina_1x, R.drawable.sina_2x, "sina", R.string.channel_name_sina));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.WHATSAPP, R.drawable.whatsapp_1x, R.drawable.whatsapp_2x, "whatsapp",
				R.string.channel_name_whatsapp));
		// Ordering comes first, then COPY_LINK is removed from the selected list only. allItems
		// keeps that entry, so findItem can still return it.
		applyChannelOrder();
		removeCopyLink();
		return selectedItems;
	}
	
	public void removeCopyLink() {
		if (AppUtils.isListNotEmpty(selectedItems)) {
			for (Iterator<ShareItem> iterator = selectedItems.iterator(); iterator.hasNext();) {
				ShareItem item = iterator.next();
				// Only the first COPY_LINK entry is removed. applyChannelOrder adds one item per
				// enabled channel, so a second one appears only if COPY_LINK is enabled twice.
				if (item.getChannel() == PP_SHARE_CHANNEL.COPY_LINK) {
					iterator.remove();
					break;
				}
			}
		}
	}

	/**
	 * Rebuilds the selected items in the order of the enabled channels.
	 */
	public void applyChannelOrder() {
		// Example: enabled [WHATSAPP, FACEBOOK, INS] with the getChannelItems catalog gives
		// [WHATSAPP item, FACEBOOK item]. INS has no entry there and is skipped.
		selectedItems.clear();
		for (PP_SHARE_CHANNEL channel : getEnabledChannels()) {
			for (ShareItem item : allItems) {
				if (channel == item.getChannel()) {
					selectedItems.add(item);
					break;
				}
			}
		}
	}

	public List<ShareItem> getItemsWithFriend() {
		// populateAllItems clears allItems first, so this path does not grow the catalog.
		populateAllItems();
		applyChannelOrder();
		// The FRIEND entry goes in at index 0 after ordering, so it always comes first and is not
		// subject to the enabled-channel filter. applyChannelOrder has just cleared the list, so
		// there is only one such entry per call.
		selectedItems.add(0, new ShareItem(SHARE_TYPE.FRIEND, R.drawable.contact_1x, R.drawable.contact_1x, R.string.channel_name_contact,
				"whatsapp"));
		return selectedItems;

	}

	public void populateAllItems() {
		allItems.clear();
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.FACEBOOK, R.drawable.play, R.drawable.facebook_2x, R.string.channel_name_facebook,
				"facebook"));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.MESSENGER, R.drawable.messenger, R.drawable.fb_messenger_2x,
				R.string.channel_name_messenger, "messager"));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.WEIXIN, R.drawable.stream_round_rect, R.drawable.wx_2x, R.string.channel_name_weixin,
				"wechat"));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.WEIXIN_CIRCLE, R.drawable.stream_round_square, R.drawable.moments_2x,
				R.string.channel_name_weixin_circle, "wechat_friend"));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.TWITTER, R.drawable.stream_circle, R.drawable.twitter_2x, R.string.channel_name_twitter,
				"twitter"));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.QQ, R.drawable.qq, R.drawable.qq_2x, R.string.channel_name_qq, "qq"));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.QZONE, R.drawable.qzone, R.drawable.qzone_2x, R.string.channel_name_qzone, "qzone"));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.LINE, R.drawable.line, R.drawable.line_2x, R.string.channel_name_line, "line"));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.COPY_LINK, R.drawable.copy_link, R.drawable.copy_link_2x, R.string.channel_name_copy_link,
				""));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.SINA, R.drawable.weibo, R.drawable.sina_2x, R.string.channel_name_sina, "sina"));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.WHATSAPP, R.drawable.whatsapp, R.drawable.whatsapp_2x, R.string.channel_name_whatsapp,
				"whatsapp"));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.INS, R.drawable.instagram, R.drawable.whatsapp_2x, R.string.channel_name_instagram,
				"instagram"));
	}

	public List<ShareItem> getAllItems() {
		populateAllItems();
		applyChannelOrder();
		return selectedItems;

	}

	/**
	 * This catalog has no MESSENGER entry, so an enabled MESSENGER channel is dropped on this
	 * path.
	 */
	public List<ShareItem> getDefaultChannelItems() {
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.FACEBOOK, R.drawable.facebook_1x, R.drawable.facebook_2x, R.string.channel_name_facebook,
				"facebook"));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.WEIXIN, R.drawable.wx_1x, R.drawable.wx_2x, R.string.channel_name_weixin, "wechat"));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.WEIXIN_CIRCLE, R.drawable.moments_1x, R.drawable.moments_2x,
				R.string.channel_name_weixin_circle, "wechat_friend"));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.TWITTER, R.drawable.twitter_1x, R.drawable.twitter_2x, R.string.channel_name_twitter,
				"twitter"));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.QQ, R.drawable.qq_1x, R.drawable.qq_2x, R.string.channel_name_qq, "qq"));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.QZONE, R.drawable.qzone_1x, R.drawable.qzone_2x, R.string.channel_name_qzone, "qzone"));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.LINE, R.drawable.line_1x, R.drawable.line_2x, R.string.channel_name_line, "line"));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.COPY_LINK, R.drawable.copy_link_1x, R.drawable.copy_link_2x, R.string.channel_name_copy_link,
				""));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.SINA, R.drawable.sina_1x, R.drawable.sina_2x, R.string.channel_name_sina, "sina"));
		allItems.add(new ShareItem(PP_SHARE_CHANNEL.WHATSAPP, R.drawable.whatsapp_1x, R.drawable.whatsapp_2x, R.string.channel_name_whatsapp,
				"whatsapp"));
		applyChannelOrder();
		return selectedItems;

	}

	/**
	 * Returns true as soon as LINE or WHATSAPP appears among the enabled channels. An empty list
	 * gives false.
	 */
	public boolean containsMessagingChannel() {
		if (AppUtils.isListNotEmpty(enabledChannels)) {
			for (PP_SHARE_CHANNEL item : enabledChannels) {
				if ((PP_SHARE_CHANNEL.LINE == item) || (PP_SHARE_CHANNEL.WHATSAPP == item)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Searches the catalog rather than the selected list. It returns null until a getter has
	 * filled allItems or when nothing matches. channel must be non-null, because equals is called
	 * on it.
	 */
	public ShareItem findItem(PP_SHARE_CHANNEL channel) {
		ShareItem item = null;
		if (AppUtils.isListNotEmpty(allItems)) {
			for (ShareItem tmp : allItems) {
				if (channel.equals(tmp.getChannel())) {
					item = tmp;
					break;
				}
			}
		}
		return item;
	}
}
