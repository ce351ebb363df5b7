/*
 * Shows the sharing and login channels in two rows with their binding status. initViews builds the
 * numeric-code map, then the channel order, then loads the bindings, then the item views. The
 * bindings are a JSON object read from UserPrefs, keyed by numeric code and mapped to account
 * text. A tap on an item remembers that item and routes it to phone binding, email registration, a
 * not-installed dialog or a message to the host. refreshBindings reloads the JSON and either
 * rebuilds the rows or updates the remembered item.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.init.login.ui.RegisterEmailBackPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMailActivity;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.support.annotation.NonNull;

public class ShareBindPage extends BaseItemView implements ShareChannelView.OnItemClickListener {
    private LinearLayout topRow, bottomRow;
    private RegionNavigator sharePopup;
    private List<PP_SHARE_CHANNEL> channels;
    private ShareChannelView currentItem;


    /**
     * Translates the numeric keys of the stored JSON into channels. A code without an entry maps
     * to null.
     */
    private SparseArray<PP_SHARE_CHANNEL> codeToChannel;

    /**
     * Maps each channel to its bound account text. It stays null until a non-empty binding object
     * has been parsed.
     */
    private Map<PP_SHARE_CHANNEL, String> boundAccounts;
    private String boundAccountsJson = "";
    /**
     * When true, email taps open RegisterMailActivity instead of
     * RegisterEmailBackPasswordActivity.
     */
    private boolean useMailRegister = false;

    public ShareBindPage(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(manager, inflater, parent);
        inflateView(R.layout.page_share_bind, inflater, parent);
    }

    @Override
    public void initViews() {
        ToolbarController titleBar = new ToolbarController(view, manager.getActivity());
        titleBar.setTitleResId(R.string.lbl_account_bound);
        topRow = (LinearLayout) view.findViewById(R.id.row_top);
        bottomRow = (LinearLayout) view.findViewById(R.id.row_bottom);

        // The code map must exist before loadBindings parses the JSON keys.
        initCodeMap();
        initChannels();

        loadBindings();
        populateChannels();
    }

    private void populateChannels() {
        // Both rows are emptied first so that a rebuild from refreshBindings does not add
        // duplicate items.
        topRow.removeAllViews();
        bottomRow.removeAllViews();
        for (int i = 0; i < channels.size(); i++) {
            ShareChannelView item = new ShareChannelView(manager);
            item.setChannel(channels.get(i));
            item.setListener(this);
            View view = LayoutInflater.from(manager.getActivity()).inflate(R.layout.item_share, null);
            item.initViews(view);

            // A channel shows as unbound when there is no map, the map is empty, or the channel
            // has no entry.
            if (boundAccounts == null || boundAccounts.size() == 0 || !boundAccounts.containsKey(channels.get(i))) {
                item.setStatusSimple(false);
            } else {
                item.setStatus(true, boundAccounts.get(channels.get(i)));
            }


            // Indices 0 and 1, which are SMS and EMAIL, go in the top row and all others go below.
            // With six channels, four end up in the bottom row.
            if (i >= 2) {
                bottomRow.addView(view);
            } else {
                topRow.addView(view);
            }
        }
    }


    private void initChannels() {
        // The platform list is filtered for SMS and EMAIL because those two were already added at
        // the front, so each appears once.
        PP_SHARE_CHANNEL[] ar = ShareChannels.getShareChannels();

        channels = new ArrayList<>();
        channels.add(PP_SHARE_CHANNEL.SMS);
        channels.add(PP_SHARE_CHANNEL.EMAIL);
        for (int i = 0; i < ar.length; i++) {
            if (ar[i] != PP_SHARE_CHANNEL.SMS && ar[i] != PP_SHARE_CHANNEL.EMAIL)
                channels.add(ar[i]);
        }
    }

    private void initCodeMap() {
        codeToChannel = new SparseArray<PP_SHARE_CHANNEL>();
        // Code 1 equals ShareChannelCodes.SMS_TYPE and code 17 is the email key tested in
        // loadBindings.
        codeToChannel.put(1, PP_SHARE_CHANNEL.SMS);
        codeToChannel.put(2, PP_SHARE_CHANNEL.QQ);
        codeToChannel.put(3, PP_SHARE_CHANNEL.WEIXIN);
        codeToChannel.put(4, PP_SHARE_CHANNEL.FACEBOOK);
        codeToChannel.put(5, PP_SHARE_CHANNEL.SINA);
        codeToChannel.put(15, PP_SHARE_CHANNEL.GOOGLE_PLUS);
        codeToChannel.put(16, PP_SHARE_CHANNEL.TWITTER);
        codeToChannel.put(17, PP_SHARE_CHANNEL.EMAIL);
    }

    private void loadBindings() {
        try {
            // guest 强制使用mail2
            useMailRegister = UserPrefs.isGuestMode();
            boundAccountsJson = UserPrefs.getBindSource();
            // With no stored source, boundAccounts keeps whatever it held before.
            if (TextUtils.isEmpty(boundAccountsJson)) {
                boundAccountsJson = "";
            } else {
                JsonObject obj = (new JsonParser()).parse(boundAccountsJson).getAsJsonObject();
                // An empty object returns before the map is created or cleared. Malformed JSON
                // throws and is caught below.
                if (obj == null || obj.size() <= 0) return;

                if (boundAccounts == null) {
                    boundAccounts = new HashMap<PP_SHARE_CHANNEL, String>();
                }
                boundAccounts.clear();


                // 无手机号和邮箱绑定的时候， 使用mail2
                if (!obj.has(String.valueOf(ShareChannelCodes.SMS_TYPE)) && !obj.has(String.valueOf(17))) {
                    useMailRegister = true;
                }

                Object[] keys = obj.keySet().toArray();
                for (Object k : keys) {
                    // Each key is parsed as an int and mapped to a channel. For example,
                    // {"3":"abc"} stores WEIXIN → "abc". A non-numeric key throws, which stops the
                    // loop, and an unknown code is stored under a null key.
                    boundAccounts.put(codeToChannel.get(Integer.parseInt(k.toString())), obj.get(k.toString()).getAsString());
                }
            }

        } catch (Exception e) {
            // Failures are logged and swallowed, and entries added before the failure stay in the
            // map.
            Logger.logException(e);
        }
    }

    public void refreshBindings() {
        loadBindings();
        // With no clicked item or no bindings, the whole list is rebuilt. Otherwise only the
        // clicked item is marked bound, if the bindings hold its channel, with SMS taking the
        // number from UserPrefs.
        if (currentItem == null || boundAccounts == null) {
            populateChannels();
        } else if (boundAccounts.containsKey(currentItem.getChannel())) {
            String title = (currentItem.getChannel() == PP_SHARE_CHANNEL.SMS ? UserPrefs.getMobilePhone() : boundAccounts.get(currentItem.getChannel()));
            currentItem.setStatus(true, title);
        }
    }

    public void showPopup() {
        // Both popup methods create the navigator lazily on first use.
        if (sharePopup == null) {
            sharePopup = new RegionNavigator(manager, true);
        }
        sharePopup.showPrivacyPopup(view);
    }

    public void dismissPopup() {
        if (sharePopup == null) {
            sharePopup = new RegionNavigator(manager, true);
        }
        sharePopup.navigateByRegion();
    }

    @Override
    public synchronized void onItemClick(ShareChannelView view, ShareItem2 shareItem) {
        if (manager == null || manager.getActivity() == null || manager.getActivity().isFinishing()) {
            return;
        }
        if (shareItem == null) {
            return;
        }

        // The tapped view is remembered so that refreshBindings can update just that item later.
        currentItem = view;
        // The tapped platform's order is saved before routing.
        ShareLiveHelper.saveLoginPlatform(manager.getActivity(), shareItem.getOrder());


        if (shareItem.getChannel() == PP_SHARE_CHANNEL.SMS) {// 手机号
            IntentNavigator.startActivity(manager.getActivity(), BindMobileActivity.class);
        } else if (shareItem.getChannel() == PP_SHARE_CHANNEL.EMAIL) {// 邮箱
            Bundle bundle = new Bundle();
            // The bundle carries isBindAccount = true to whichever email screen is chosen by
            // useMailRegister.
            bundle.putBoolean("isBindAccount", true);
            IntentNavigator.startActivityWithBundle(manager.getActivity(), useMailRegister ? RegisterMailActivity.class : RegisterEmailBackPasswordActivity.class, bundle);
        } else if (!ShareManager.isChannelAvailable(manager.getActivity(), shareItem.getChannel()) &&
                (shareItem.getChannel() == PP_SHARE_CHANNEL.WEIXIN || shareItem.getChannel() == PP_SHARE_CHANNEL.QQ)) {
            // 微信和qq未安装,弹出提示框
            manager.createSimpleDialog(shareItem.getShareText());
        } else if (shareItem.getChannel() == PP_SHARE_CHANNEL.GOOGLE_PLUS &&
                !ShareManager.isChannelAvailable(manager.getActivity(), PP_SHARE_CHANNEL.GOOGLE_PLUS)) {
            // Google未安装,弹出提示框
            manager.createSimpleDialog(shareItem.getShareText());
        } else {
            // Every remaining channel is handed to the host as message 20014, with the channel as
            // its object.
            manager.sendMessage(manager.obtainMessage(20014, shareItem.getChannel()));
        }

    }
}
