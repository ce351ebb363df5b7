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

/**
 * Shows login channels as icons in one or two rows. Every click on an icon passes through the
 * agreement check before any channel logic runs.
 */
public class LoginChannelPanel extends BaseViewController implements View.OnClickListener {

    private ImageView moreButton;
    private LinearLayout topRow;
    private LinearLayout moreRow;
    //是否需要显示并勾选 checkbox
    private boolean agreeRequired = false;
    private CheckBox agreeCheckBox;
    private List<ShareItem2> channels;

    /**
     * Picks the icon set in every create*Item call and the analytics event key. It must therefore
     * be set before any item is created.
     */
    private boolean darkIcons = false;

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

    /**
     * A null or empty channel list leaves both rows empty. The second row, its button and its
     * listener exist only for six or more channels, so below that moreButton and moreRow stay
     * null.
     */
    @Override
    public void initViews(View view) {
        topRow = (LinearLayout) view.findViewById(R.id.row1);

        if(channels == null || channels.size() == 0) return;

        // The layout must be chosen before either row inflates item views, because every item uses
        // the same layout.
        itemLayoutRes = getItemLayoutRes();
        fillTopRow();
        if (channels.size() >= 6) {
            moreButton = (ImageView) view.findViewById(R.id.moreChannel);
            moreRow = (LinearLayout) view.findViewById(R.id.row2);
            moreButton.setOnClickListener(this);
            moreButton.setVisibility(View.VISIBLE);
            moreRow.setVisibility(View.GONE);
            fillMoreRow();

            if (darkIcons) {
                moreButton.setImageResource(2131231056);
            }
        }
    }

    /**
     * 显示需要勾选的 checkbox，日语版使用
     */
    public void showAgreeCheckBox(View view) {
        agreeRequired = true;
        agreeCheckBox  = (CheckBox) view.findViewById(R.id.fb_brth_agree_rules_cb);
        agreeCheckBox.setVisibility(View.VISIBLE);
    }

    private void fillTopRow() {

        for (int i = 0; i < getTopRowCount(); i++) {
            View v = createChannelView(channels.get(i));
            topRow.addView(v,i);
        }
    }

    //第一行显示的渠道数量
    public int getTopRowCount() {
        // Worked split: 6 channels give 3 on top and 3 below, 7 give 4+3, 8 give 4+4, up to 5 all
        // go on top, and more than 8 put 5 on top with the rest below.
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
        // getTopRowCount is recomputed on each pass, so channels must not change while filling.
        // Child positions restart at 0: with 7 channels, items 4..6 go to positions 0..2.
        for(int i = getTopRowCount(); i < channels.size(); i++) {
            View view = createChannelView(channels.get(i));
            moreRow.addView(view, i - getTopRowCount());
        }
    }

    private View createChannelView(ShareItem2 item) {
        View view = LayoutInflater.from(manager.getActivity()).inflate(itemLayoutRes, null);
        ImageView icon = (ImageView) view.findViewById(R.id.icon);
        icon.setImageResource(item.getResId());
        view.setTag(item);
        view.setOnClickListener(this);
        return view;
    }

    //根据渠道数量选择条目布局
    private int getItemLayoutRes() {

        // Size 1 has its own layout. Sizes 2, 3 and 6 share one, and sizes 4, 7 and 8 share
        // another. Size 5 and sizes above 8 keep the default.
        int layoutId = 2131427578;
        if (channels.size() == 1) {
            layoutId = 2131427575;
        } else if (channels.size() == 5) {
            layoutId = 2131427578;
        } else if (channels.size() == 6 || channels.size() <= 3) {
            layoutId = 2131427576;
        } else if (channels.size() <= 8){
            layoutId = 2131427577;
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

                    // The platform is saved and the event logged for every tapped channel, even
                    // when a later step ends in an unavailability dialog.
                    ShareLiveHelper.saveLoginPlatform(manager.getActivity(), item.getOrder());

                    AnalyticsTracker.onEventWithKey(darkIcons ? "e_reg_platform" : "chatroom_guest_login_click", item.getPlatform());

                    //短信登录，切换到电话注册页面
                    if (item.getChannel() == PP_SHARE_CHANNEL.SMS) {
                        IntentNavigator.startActivityClearTask(manager.getActivity(), RegisterMobileActivity.class);
                        return;
                    }
                    // QQ sends the login message only when storage is ready and QQ is available.
                    // When storage is ready but QQ is not, the item's text is shown. When storage
                    // is not ready, or on any exception (which also turns off storage and QQ
                    // support), control falls through to the two-button dialog.
                    if (item.getChannel() == PP_SHARE_CHANNEL.QQ) {
                        try {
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

                        // Both buttons only dismiss the dialog; the login is not retried.
                        manager.showOptionsAltConfirm(2131690516, 2131690515, 0, 2131690134, new DialogInterface.OnClickListener() {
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

                    // All remaining channels share message 10001, including WeChat and Google once
                    // they pass their availability checks.
                    manager.sendMessage(manager.obtainMessage(10001, item.getChannel()));
                }

                break;
            case R.id.moreChannel:
                // Reached only with six or more channels, since only then does the button get this
                // listener.
                moreButton.setVisibility(View.GONE);
                moreRow.setVisibility(View.VISIBLE);
                if(topRow.getChildCount() > 4){
                    topRow.getChildAt(3).setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void showEmailOptionsDialog() {
        manager.showListDialog(new Integer[]{2131690507, 2131690779},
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
    /**
     * Channels not listed here return null, and the builder drops them.
     */
    public ShareItem2 getChannelItem(PP_SHARE_CHANNEL channel) {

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

    public ShareItem2 createWeChatItem() {
        return new ShareItem2(
                PP_SHARE_CHANNEL.WEIXIN,
                darkIcons ? 2131231060 : 2131558424, "wechat", 2)
                .setShareText(manager.getString(2131690495))
                .setChannelName(manager.getString(2131689575));
    }

    public ShareItem2 createQqItem() {
        return new ShareItem2(
                PP_SHARE_CHANNEL.QQ,
                darkIcons ? 2131231057 : 2131558416, "qq", 1)
                .setShareText(manager.getString(2131690357))
                .setChannelName("QQ");
    }

    public ShareItem2 createSinaItem() {
        return new ShareItem2(
                PP_SHARE_CHANNEL.SINA,
                darkIcons ? 2131231058 : 2131558419, "sina", 3)
                .setChannelName(manager.getString(2131689574));
    }

    public ShareItem2 createFacebookItem() {
        return new ShareItem2(
                PP_SHARE_CHANNEL.FACEBOOK,
                darkIcons ? 2131231052 : 2131558404, "facebook", 4)
                .setChannelName("Facebook");
    }

    public ShareItem2 createGooglePlusItem() {
        return new ShareItem2(
                PP_SHARE_CHANNEL.GOOGLE_PLUS,
                darkIcons ? 2131231053 : 2131558406, "Google", 8)
                .setShareText(manager.getString(2131690624))
                .setChannelName("Google");
    }

    public ShareItem2 createLineItem() {
        return new ShareItem2(
                PP_SHARE_CHANNEL.LINE,
                darkIcons ? 2131231054 : 2131558932, "line", 10)
                .setChannelName("Line");
    }

    public ShareItem2 createTwitterItem() {
        return new ShareItem2(
                PP_SHARE_CHANNEL.TWITTER,
                darkIcons ? 2131231059 : 2131558421, "twitter", 9)
                .setChannelName("Twitter");
    }

    public ShareItem2 createSmsItem() {
        return new ShareItem2(
                PP_SHARE_CHANNEL.SMS,
                darkIcons ? 2131231055 : 2131558412, "phone", 7)
                .setChannelName(manager.getString(2131689573));
    }

    public ShareItem2 createEmailItem() {
        return new ShareItem2(
                PP_SHARE_CHANNEL.EMAIL,
                darkIcons ? 2131231051 : 2131558402, "email", 12)
                .setChannelName(manager.getString(2131689572));
    }

    /**
     * Confirming ticks the box and replays the original click, which now passes the check and
     * continues with the chosen channel.
     */
    private void showAgreeRequiredDialog(final View selectedChannelView) {
        manager.createConfirmDialog("",  String.format(manager.getString(2131690512), manager.getString(R.string.app_name)),
                manager.getString(2131689604),
                manager.getString(2131689522),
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
                        agreeCheckBox.setChecked(true);
                        LoginChannelPanel.this.onClick(selectedChannelView); //再次触发登录动作
                    }
                }
        );

    }
}
