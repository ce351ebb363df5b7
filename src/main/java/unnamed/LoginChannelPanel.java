/*
 * Builds a panel of login channel icons from a list of ShareItem2 and turns a tap on an icon into
 * that channel's login path. initViews picks one item layout for the whole list by its size. It
 * fills a top row and, for six or more channels, a hidden second row behind a more button. Each
 * icon view carries its ShareItem2 as a tag. onClick reads the tag back and either opens a
 * registration screen, shows a dialog, or sends message 10001 with the channel to the manager.
 * After showAgreeCheckBox has been called, every tap is held until the checkbox is ticked.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixdevex.alipay.R;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.init.login.ui.RegisterMailActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class LoginChannelPanel extends BaseViewController implements View.OnClickListener {

    private ImageView moreButton;
    private LinearLayout topRow;
    private LinearLayout moreRow;
    //是否需要显示并勾选 checkbox
    private boolean agreeRequired = false;
    private CheckBox agreeCheckBox;
    /**
     * May be the same list object the caller keeps filling. It is stored, not copied, and read
     * only when initViews runs.
     */
    private List<ShareItem2> channels;

    /**
     * Chooses drawable rather than mipmap icons in the factories, the analytics key in onClick,
     * and the more button image.
     */
    private boolean darkIcons = false;

    /**
     * Chosen once in initViews and used by every createChannelView call, so all icons share one
     * layout.
     */
    private int itemLayoutRes;

    public LoginChannelPanel(BasePage page) {
        super(page);
    }

    public LoginChannelPanel(BasePage page,List<ShareItem2> channelItems) {
        super(page);
        this.channels = channelItems;
    }

    public void setDarkIcons(boolean darkIcons) {
        this.darkIcons = darkIcons;
    }

    @Override
    public void initViews(View view) {
        // topRow is looked up before the empty check. moreButton and moreRow are only set with six
        // or more channels; with fewer they stay null.
        topRow = (LinearLayout) view.findViewById(R.id.row1);

        if(channels == null || channels.size() == 0) return;

        itemLayoutRes = getItemLayoutRes();
        fillTopRow();
        // For example, 6 channels give 3 on top and 3 hidden in row2, while 5 channels all fit in
        // the top row with no more button.
        if (channels.size() >= 6) {
            moreButton = (ImageView) view.findViewById(R.id.moreChannel);
            moreRow = (LinearLayout) view.findViewById(R.id.row2);
            moreButton.setOnClickListener(this);
            moreButton.setVisibility(View.VISIBLE);
            moreRow.setVisibility(View.GONE);
            fillMoreRow();

            if (darkIcons) {
                moreButton.setImageResource(R.drawable.login_channel_more_button);
            }
        }
    }

    /**
     * 显示需要勾选的 checkbox，日语版使用
     */
    public void showAgreeCheckBox(View view) {
        // From now on, onClick holds back every tap until this box is checked.
        agreeRequired = true;
        agreeCheckBox  = (CheckBox) view.findViewById(R.id.fb_brth_agree_rules_cb);
        agreeCheckBox.setVisibility(View.VISIBLE);
    }

    private void fillTopRow() {

        // channels always has at least getTopRowCount items here, because for any non-empty list
        // the count never exceeds the size.
        for (int i = 0; i < getTopRowCount(); i++) {
            View v = createChannelView(channels.get(i));
            topRow.addView(v,i);
        }
    }

    //第一行显示的渠道数量
    public int getTopRowCount() {
        // Sizes map as follows: 1 to 5 stay whole on top, 6 gives 3, 7 or 8 give 4, and 9 or more
        // give 5. With 7 channels, the top row shows 4 and fillMoreRow puts the other 3 in row2.
        int num = 5;
         if (channels.size() == 6) {
            num = 3;
        } else if (channels.size() > 5 && channels.size() <= 8) {
            num = 4;
        } else if (channels.size() <= 8) {
            num = channels.size();
        }

        return num;
    }

    private void fillMoreRow() {
        // Positions in moreRow start at 0: with 8 channels, items 4 to 7 go to positions 0 to 3.
        for(int i = getTopRowCount(); i < channels.size(); i++) {
            View view = createChannelView(channels.get(i));
            moreRow.addView(view, i - getTopRowCount());
        }
    }

    private View createChannelView(ShareItem2 item) {
        // Inflated without a parent; the caller then adds it to a row at a set position.
        View view = LayoutInflater.from(manager.getActivity()).inflate(itemLayoutRes, null);
        ImageView icon = (ImageView) view.findViewById(R.id.icon);
        icon.setImageResource(item.getResId());
        // The tag is how onClick finds the ShareItem2. The layout's root must have id item, since
        // onClick only acts on R.id.item and R.id.moreChannel.
        view.setTag(item);
        view.setOnClickListener(this);
        return view;
    }

    //根据渠道数量选择条目布局
    private int getItemLayoutRes() {

        // 1 channel uses panel_login_channel; 2, 3 or 6 use _2; 4, 7 or 8 use _3; 5 and 9 or more
        // keep _4. The size-5 branch sets the same layout as the default.
        int layoutId = R.layout.panel_login_channel_4;
        if (channels.size() == 1) {
            layoutId = R.layout.panel_login_channel;
        } else if (channels.size() == 5) {
            layoutId = R.layout.panel_login_channel_4;
        } else if (channels.size() == 6 || channels.size() <= 3) {
            layoutId = R.layout.panel_login_channel_2;
        } else if (channels.size() <= 8){
            layoutId = R.layout.panel_login_channel_3;
        }

        return layoutId;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        //如果需要勾选而未勾选 则提示
        if (agreeRequired && agreeCheckBox != null && !agreeCheckBox.isChecked()) {
            showAgreeRequiredDialog(v);
            return;
        }
        switch (v.getId()) {
            case R.id.item:
                if (v.getTag() != null && v.getTag() instanceof ShareItem2) {
                    ShareItem2 item = (ShareItem2) v.getTag();

                    // The platform is saved and the tap logged before any channel check, so even a
                    // tap that ends in an unavailable dialog is recorded.
                    ShareLiveHelper.saveLoginPlatform(manager.getActivity(), item.getOrder());

                    AnalyticsTracker.onEventWithKey(darkIcons ? "e_reg_platform" : "chatroom_guest_login_click", item.getPlatform());

                    //短信登录，切换到电话注册页面
                    if (item.getChannel() == PP_SHARE_CHANNEL.SMS) {
                        // SMS switches to phone registration with the task cleared, instead of
                        // sending a message.
                        IntentNavigator.startActivityClearTask(manager.getActivity(), RegisterMobileActivity.class);
                        return;
                    }
                    if (item.getChannel() == PP_SHARE_CHANNEL.QQ) {
                        try {
                            // QQ has three outcomes. Storage ready and channel available sends
                            // 10001. Storage ready but channel unavailable shows the item's share
                            // text. Storage not ready, or any exception, falls through to the
                            // confirm dialog below; an exception also clears storageReady and the
                            // saved QQ support flag.
                            boolean availble = ShareManager.isChannelAvailable(manager.getActivity(), PP_SHARE_CHANNEL.QQ);
                            if (ShareManager.storageReady && availble) {
                                manager.sendMessage(manager.obtainMessage(10001, item.getChannel()));
                                return;
                            } else if (ShareManager.storageReady && !availble) {
                                manager.createSimpleDialog(item.getShareText());
                                return;
                            }
                        } catch (Exception e) {
                            ShareManager.storageReady = false;
                            UserPrefs.setSupportQQ(false);
                        }

                        // Both buttons of this dialog only dismiss it; the QQ login is not
                        // retried.
                        manager.showOptionsAltConfirm(R.string.login_channel_options_alt_confirm, R.string.login_channel_options_alt_confirm_2, 0, R.string.login_channel_options_alt_confirm_3, new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                dialog.dismiss();
                            }
                        });

                        return;
                    }
                    //邮件登录 设置邮件登陆
                    if (item.getChannel() == PP_SHARE_CHANNEL.EMAIL) {
                        // Email leads to a choice between login and registration rather than a
                        // direct login.
                        showEmailOptionsDialog();

                        return;
                    }

                    //wechat 无效提示
                    if (item.getChannel() == PP_SHARE_CHANNEL.WEIXIN && !ShareManager.isChannelAvailable(manager.getActivity(), item.getChannel())) {
                        manager.createSimpleDialog(item.getShareText());
                        return;
                    }

                    if (item.getChannel() == PP_SHARE_CHANNEL.GOOGLE_PLUS && !ShareManager.isChannelAvailable(manager.getActivity(), PP_SHARE_CHANNEL.GOOGLE_PLUS)) {
                        manager.createSimpleDialog(item.getShareText());
                        return;
                    }

                    // Every other channel, and an available WEIXIN or GOOGLE_PLUS, goes to the
                    // manager as message 10001 carrying the channel.
                    manager.sendMessage(manager.obtainMessage(10001, item.getChannel()));
                }

                break;
            case R.id.moreChannel:
                moreButton.setVisibility(View.GONE);
                moreRow.setVisibility(View.VISIBLE);
                // With more than 4 children in the top row, the fourth (index 3) is set visible.
                // fillTopRow adds 5 icons only for 9 or more channels.
                if(topRow.getChildCount() > 4){
                    topRow.getChildAt(3).setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void showEmailOptionsDialog() {
        manager.showListDialog(new Integer[]{R.string.login_channel_list_dialog, R.string.login_channel_list_dialog_2},
                new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        //邮箱登录
                        if(which == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isLogin", true);
                            IntentNavigator.startActivityWithBundle(manager.getActivity(), RegisterMailActivity.class, bundle);
                            //邮箱注册
                        }else if(which == 1) {
                            IntentNavigator.startActivityClearTask(manager.getActivity(), RegisterMailActivity.class);
                        }
                        dialog.dismiss();
                    }
                });
    }
    public ShareItem2 getChannelItem(PP_SHARE_CHANNEL channel) {

         // Channels without a factory here return null, which LoginChannelPanelBuilder skips.
         if (channel == PP_SHARE_CHANNEL.EMAIL) return createEmailItem();
         if (channel == PP_SHARE_CHANNEL.SMS) return createSmsItem();
         if (channel == PP_SHARE_CHANNEL.QQ) return createQqItem();
         if (channel == PP_SHARE_CHANNEL.WEIXIN) return createWeChatItem();
         if (channel == PP_SHARE_CHANNEL.SINA) return createSinaItem();
         if (channel == PP_SHARE_CHANNEL.FACEBOOK) return createFacebookItem();
         if (channel == PP_SHARE_CHANNEL.TWITTER) return createTwitterItem();
         if (channel == PP_SHARE_CHANNEL.GOOGLE_PLUS) return createGooglePlusItem();
         if (channel == PP_SHARE_CHANNEL.LINE) return createLineItem();

        return null;
    }

    /**
     * Each factory reads darkIcons when called, so an item built before setDarkIcons keeps the
     * other icon set.
     */
    public ShareItem2 createWeChatItem() {
        return new ShareItem2(
                PP_SHARE_CHANNEL.WEIXIN,
                darkIcons ? R.drawable.login_channel : R.mipmap.login_channel, "wechat", 2)
                .setShareText(manager.getString(R.string.login_channel_text))
                .setChannelName(manager.getString(R.string.login_channel_text_2));
    }

    public ShareItem2 createQqItem() {
        return new ShareItem2(
                PP_SHARE_CHANNEL.QQ,
                darkIcons ? R.drawable.login_channel_2 : R.mipmap.login_channel_2, "qq", 1)
                .setShareText(manager.getString(R.string.login_channel_text_3))
                .setChannelName("QQ");
    }

    public ShareItem2 createSinaItem() {
        return new ShareItem2(
                PP_SHARE_CHANNEL.SINA,
                darkIcons ? R.drawable.login_channel_3 : R.mipmap.login_channel_3, "sina", 3)
                .setChannelName(manager.getString(R.string.login_channel_text_4));
    }

    public ShareItem2 createFacebookItem() {
        return new ShareItem2(
                PP_SHARE_CHANNEL.FACEBOOK,
                darkIcons ? R.drawable.login_channel_4 : R.mipmap.login_channel_4, "facebook", 4)
                .setChannelName("Facebook");
    }

    public ShareItem2 createGooglePlusItem() {
        return new ShareItem2(
                PP_SHARE_CHANNEL.GOOGLE_PLUS,
                darkIcons ? R.drawable.login_channel_5 : R.mipmap.login_channel_5, "Google", 8)
                .setShareText(manager.getString(R.string.login_channel_text_5))
                .setChannelName("Google");
    }

    public ShareItem2 createLineItem() {
        return new ShareItem2(
                PP_SHARE_CHANNEL.LINE,
                darkIcons ? R.drawable.login_channel_6 : R.mipmap.login_channel_6, "line", 10)
                .setChannelName("Line");
    }

    public ShareItem2 createTwitterItem() {
        return new ShareItem2(
                PP_SHARE_CHANNEL.TWITTER,
                darkIcons ? R.drawable.login_channel_7 : R.mipmap.login_channel_7, "twitter", 9)
                .setChannelName("Twitter");
    }

    public ShareItem2 createSmsItem() {
        return new ShareItem2(
                PP_SHARE_CHANNEL.SMS,
                darkIcons ? R.drawable.login_channel_8 : R.mipmap.login_channel_8, "phone", 7)
                .setChannelName(manager.getString(R.string.login_channel_text_6));
    }

    public ShareItem2 createEmailItem() {
        return new ShareItem2(
                PP_SHARE_CHANNEL.EMAIL,
                darkIcons ? R.drawable.login_channel_9 : R.mipmap.login_channel_9, "email", 12)
                .setChannelName(manager.getString(R.string.login_channel_text_7));
    }

    private void showAgreeRequiredDialog(final View selectedChannelView) {
        // The dialog has an empty title and a message formatted with the app name. The first
        // listener only dismisses. The second ticks the box and replays the original tap, which
        // then passes the gate.
        manager.createConfirmDialog("",  String.format(manager.getString(R.string.login_channel_text_8), manager.getString(R.string.app_name)),
                manager.getString(R.string.chat_queue_text_2),
                manager.getString(R.string.login_channel_text_9),
                new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.dismiss();
                        // agreeCheckBox is not null here, because the gate that opened this dialog
                        // checked it.
                        agreeCheckBox.setChecked(true);
                        LoginChannelPanel.this.onClick(selectedChannelView); //再次触发登录动作
                    }
                }
        );

    }
}
