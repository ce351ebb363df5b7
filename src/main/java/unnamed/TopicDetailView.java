/*
 * Builds the topic detail screen. It reads the topic from the activity intent, fills the header,
 * hosts two video-list pages (hot and newest) and fades the toolbar as the app bar collapses.
 * Sharing is a round trip through the page: picking a channel either reuses cached ShareInfo for
 * the same topic or sends message 20001. The page later calls onShareContentReady, which shares to
 * the channel stored by the last selection. updateTopic refreshes the header and, for a topic with
 * a region code, reveals the participate button and may schedule a guide bubble, which onDestroy
 * cancels.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.profile.BindMobileRightUtils;
import com.ixdevex.uplive.proto.DynamicTopicGetShareUrl;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.record.record.RecordActivity;
import com.ixdevex.uplive.settings.ui.BindAccountActivity;
import com.ixdevex.uplive.video.videolist.VideoListConfig;
import com.ixdevex.uplive.video.videolist.VideoListFragment;
import com.ixdevex.uplive.widget.bubbleview.BubblePopupWindow;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.ixdevex.weixin.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.app.ActivityCompat;

/**
 * 话题详情视图
 */
public class TopicDetailView extends BaseItemView implements ItemSelectListener {

    /**
     * Set in onDestroy and checked by the guide runnable, so a post that is still pending does
     * nothing once the view is gone.
     */
    private boolean destroyed;
    /**
     * Runnable last posted by showGuideBubble, kept so onDestroy can remove it from the page's
     * queue.
     */
    private Runnable guideRunnable;
    private BubblePopupWindow guideBubble;

    private View toolbarBackground;
    private CollapsingToolbarLayout collapsingToolbar;
    private ImageView backButton;
    private TextView toolbarTitle;
    private ImageView shareButton;
    private ViewPager viewPager;
    private AppBarLayout appBarLayout;
    private NotificationCenterTabLayout tabLayout;
    private SimpleDraweeView coverView;
    private TextView nameView;
    private TextView summaryView;
    private TextView participantsView;
    private TextView videoCountView;
    private TextView viewCountView;
    private View participateButton;

    private DynamicTopicOuterClass.DynamicTopic topic;
    /**
     * Records which icon set is showing, so the back and share icons are swapped only when the
     * offset crosses 3/4 of the range, not on every offset change.
     */
    private boolean toolbarCollapsed = false;

    /**
     * Built on the first share click and reused after that.
     */
    private SharePopup sharePopup;
    /**
     * Channel from the latest popup selection; onShareContentReady shares nothing while this is
     * null.
     */
    private ShareItem shareInfo;
    /**
     * Last fetched share data, reused by onItemSelected when it belongs to the current topic and
     * has a URL for the chosen channel.
     */
    private ShareInfo shareContent;
    private boolean rtlLayout = false;
    /**
     * Read only for the second image URL sent with the INS channel; it stays null unless
     * setFeedInfo is called.
     */
    private FeedInfoModel feedInfo;

    public TopicDetailView(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(manager, inflater, parent);
        inflateView(R.layout.topic_detail_layout, inflater, parent);
    }

    @Override
    public void initViews() {
        // Must be set before initViewPager, which reverses the tabs and picks the start page from
        // it.
        rtlLayout = isRtlLayout();

        // The activity has to be started with a serializable topic extra, because setData reads
        // from this object right away.
        topic = (DynamicTopicOuterClass.DynamicTopic) manager.getActivity().getIntent().getSerializableExtra("topic");

        toolbarBackground = view.findViewById(R.id.toolbarBackground);
        viewPager = view.findViewById(R.id.viewPager);
        coverView = view.findViewById(R.id.cover_view);
        nameView = view.findViewById(R.id.nameView);
        summaryView = view.findViewById(R.id.summaryView);
        participantsView = view.findViewById(R.id.participantsView);
        videoCountView = view.findViewById(R.id.videoCountView);
        viewCountView = view.findViewById(R.id.viewCountView);
        backButton = view.findViewById(R.id.backButton);
        shareButton = view.findViewById(R.id.shareButton);
        participateButton = view.findViewById(R.id.participateButton);

        // Runs after the header views are found, because it writes into them.
        setData();

        // initToolbar assigns tabLayout, which initViewPager uses, so these two calls must stay in
        // this order.
        initToolbar();
        initViewPager();

        // The placeholder is set after setData, so it shows while the cover loads or when the
        // topic has no cover URL.
        coverView.getHierarchy().setPlaceholderImage(R.color.warm_grey_30);

        participateButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // Stays hidden until updateTopic gets a topic with a non-empty region code.
        participateButton.setVisibility(View.GONE);
    }

    /**
     * Replaces the current topic and redraws the header. When the stored first-partake flag is
     * still set, it is cleared before the guide bubble is scheduled, so the bubble is offered only
     * once per stored flag.
     */
    public void updateTopic(DynamicTopicOuterClass.DynamicTopic item) {
        topic = item;
        setData();
        if (!TextUtils.isEmpty(topic.getRegionCode())) {
            participateButton.setVisibility(View.VISIBLE);
            if (UserPrefs.isFirstPartakeTopic()) {
                UserPrefs.setFirstPartakeTopic(false);
                showGuideBubble();
            }
        }
    }

    /**
     * Empty strings and counts of zero or less are shown as blank text; for example, a partake
     * count of 0 leaves participantsView empty. An empty cover URL leaves the current image or
     * placeholder in place.
     */
    public void setData() {
        if (!TextUtils.isEmpty(topic.getCoverUrl())) {
            coverView.setImageURI(topic.getCoverUrl());
        }
        nameView.setText(TextUtils.isEmpty(topic.getTopicName()) ? "" : topic.getTopicName());
        summaryView.setText(TextUtils.isEmpty(topic.getSummary()) ? "" : topic.getSummary());
        participantsView.setText(topic.getPartakeNum() > 0 ? String.valueOf(topic.getPartakeNum()) : "");
        videoCountView.setText(topic.getAllVideoNum() > 0 ? String.valueOf(topic.getAllVideoNum()) : "");
        viewCountView.setText(topic.getOnLookNum() > 0 ? String.valueOf(topic.getOnLookNum()) : "");
    }

    public void setFeedInfo(FeedInfoModel feedInfo) {
        this.feedInfo = feedInfo;
    }

    /**
     * Builds two VideoListFragment pages for the same topic, hot first and newest second, with tab
     * titles in the same order.
     */
    private void initViewPager() {
        // 话题视频列表
        List<BaseUpFragment> fragments = new ArrayList<>();
        // 按热度
        VideoListConfig config1 = new VideoListConfig();
        config1.setCurrentType(VideoListConfig.VideoType.TOPIC_HOT);
        config1.setTopic(topic);
        fragments.add(VideoListFragment.newInstanceWithConfig(config1));

        // 按时间
        VideoListConfig config2 = new VideoListConfig();
        config2.setCurrentType(VideoListConfig.VideoType.TOPIC_NEW);
        config2.setTopic(topic);
        fragments.add(VideoListFragment.newInstanceWithConfig(config2));

        // The hosting fragment's child fragment manager owns the two list pages, so they are tied
        // to that fragment.
        FragmentTitlePagerAdapter adapter = new FragmentTitlePagerAdapter(manager.fragment.getChildFragmentManager(),
                fragments, new String[]{getString(R.string.discovery_tab_hot), getString(R.string.topic_newest)});
        // In right-to-left layouts the adapter is told to reverse and page 1 is selected instead
        // of page 0, so the start page follows the reversed order.
        adapter.setReversed(rtlLayout);
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive while switching.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(rtlLayout ? 1 : 0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                // Tab colors are recomputed on each page change, and once more after setup below.
                tabLayout.refreshTabColors();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabLayout.refreshTabColors();
    }

    private void initToolbar() {
        tabLayout = view.findViewById(R.id.tabLayout);
        toolbarTitle = view.findViewById(R.id.toolbarTitle);
        toolbarTitle.setTextColor(getColor(R.color.white));

        // Tabs are linked to the pager here, before initViewPager sets the adapter.
        tabLayout.setupWithViewPager(viewPager);

        appBarLayout = view.findViewById(R.id.appBarLayout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Alpha is the collapsed fraction scaled to 0..255 with integer division. With a
                // scroll range of 400 and an offset of -100, alpha is 100*255/400 = 63. At full
                // collapse this background color is then replaced by the bordered drawable below.
                toolbarBackground.setBackgroundColor(blendColor(Math.abs(verticalOffset) * 255 / appBarLayout.getTotalScrollRange(), R.color.bg_gray));
                toolbarTitle.setTextColor(blendColor(Math.abs(verticalOffset) * 255 / appBarLayout.getTotalScrollRange(), R.color.warm_grey_70));

                // Fully expanded: the title is cleared and made white, and FeatureFlag(true) is
                // posted. Every other state posts FeatureFlag(false).
                if (verticalOffset == 0) {
                    EventBusHelper.post(new FeatureFlag(true));
                    toolbarTitle.setTextColor(getColor(R.color.white));
                    toolbarTitle.setText("");
                } else if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    // Collapsed
                    toolbarBackground.setBackgroundResource(R.drawable.toolbar_bottom_border);
                    EventBusHelper.post(new FeatureFlag(false));
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() * 3 / 4) {
                    // Reached only from 3/4 of the range up to just short of full collapse, since
                    // exact full collapse is caught above. With a range of 400, offsets 300
                    // through 399 land here.
                    EventBusHelper.post(new FeatureFlag(false));
                    // The flag makes the icon swap happen once per crossing, not on every offset
                    // event.
                    if (!toolbarCollapsed) {
                        toolbarCollapsed = true;
                        backButton.setImageResource(R.mipmap.profile_edit_toolbar);
                        shareButton.setImageResource(R.mipmap.topic_detail_share_button);
                    }
                } else {
                    //Internediate states
                    toolbarTitle.setText(Screens.wrapWithHashMarks(topic.getTopicName()));
                    EventBusHelper.post(new FeatureFlag(false));
                    // Scrolling back below 3/4 restores the other icon pair once, while the title
                    // shows the topic name.
                    if (toolbarCollapsed) {
                        toolbarCollapsed = false;
                        backButton.setImageResource(R.mipmap.topic_detail_back_button);
                        shareButton.setImageResource(R.mipmap.topic_detail_share_button_2);
                    }
                }
            }
        });

        // The collapsing toolbar's own title stays empty; the visible title is toolbarTitle,
        // driven by the offset listener above.
        collapsingToolbar = view.findViewById(R.id.collapsingToolbar);
        collapsingToolbar.setCollapsedTitleGravity(Gravity.CENTER);
        collapsingToolbar.setCollapsedTitleTextColor(manager.getColor(R.color.warm_grey_70));
        collapsingToolbar.setTitle("");
    }

    /**
     * Handles back, share and participate clicks. Selections from the share popup come back
     * through onItemSelected.
     */
    @Override
    public void onThrottledClick(View view) {
        super.onThrottledClick(view);
        switch (view.getId()) {
            case R.id.backButton:
                manager.getActivity().finish();
                break;
            case R.id.shareButton:
                if (sharePopup == null) {
                    sharePopup = new SharePopup(manager, view);
                    sharePopup.setListener(this);
                    sharePopup.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            Logger.info("Share pop dismissed");
                        }
                    });
                }
                sharePopup.show();
                break;
            case R.id.participateButton:
                // The click is logged by country before the participate flow's own checks.
                AnalyticsTracker.onEventByCountry(manager.getActivity(), "Topic_details_participate_topics_click");
                onParticipateClick();
                break;
        }
    }

    /**
     * Guests are sent to account binding. Other users must pass the bind-mobile check before any
     * permission handling.
     */
    private void onParticipateClick() {
        AnalyticsTracker.onEventWithKey("Main_interface_small_video_button_click", UserPrefs.getCountry());
        if (UserPrefs.isGuestMode()) {
            IntentNavigator.startActivity(manager.activity, BindAccountActivity.class);
        } else if (BindMobileRightUtils.checkBindMobileRight(manager, BindMobileRightUtils.BindMobileRight.DYNAMIC_PUBLISH, true)) {
            // On API 23 and later, all missing permissions are requested together under code 201
            // and the method returns without opening the recorder. It goes on only in a later
            // call, once nothing is missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] permissions;
                List<String> requestPermissions = new ArrayList<>();
                // 麦克风
                if (ContextCompat.checkSelfPermission(manager.activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions.add(Manifest.permission.RECORD_AUDIO);
                }
                // 相机
                if (ContextCompat.checkSelfPermission(manager.activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions.add(Manifest.permission.CAMERA);
                }
                //   储存空间
                if (ContextCompat.checkSelfPermission(manager.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                // 读取相册
                if (ContextCompat.checkSelfPermission(manager.activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }

                if (requestPermissions.size() > 0) {
                    permissions = new String[requestPermissions.size()];
                    for (int i = 0; i < requestPermissions.size(); i++) {
                        permissions[i] = requestPermissions.get(i);
                    }
                    ActivityCompat.requestPermissions(manager.activity, permissions, 201);
                    return;
                }
            }
            // Below API 23, or when nothing was missing, each permission is checked again in a
            // fixed order (audio, camera, write, read). Only the first one not granted is
            // reported, in a dialog that names the app.
            PackageManager packageManager = context.getPackageManager();
            boolean permission = (packageManager.checkPermission(Manifest.permission.RECORD_AUDIO, manager.activity.getPackageName()) == PackageManager.PERMISSION_GRANTED);

            if (!permission) {
                manager.createSimpleDialog(String.format(getString(R.string.uplive_mic_permission_denied), getString(com.ixdevex.alipay.R.string.app_name)));
            } else if (!(packageManager.checkPermission(Manifest.permission.CAMERA, manager.activity.getPackageName()) == PackageManager.PERMISSION_GRANTED)) {
                manager.createSimpleDialog(String.format(getString(R.string.uplive_camera_permission_denied), getString(com.ixdevex.alipay.R.string.app_name)));
            } else if (!(packageManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, manager.activity.getPackageName()) == PackageManager.PERMISSION_GRANTED)) {
                manager.createSimpleDialog(String.format(getString(R.string.uplive_storage_permission_denied), getString(com.ixdevex.alipay.R.string.app_name)));
            } else if (!(packageManager.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, manager.activity.getPackageName()) == PackageManager.PERMISSION_GRANTED)) {
                manager.createSimpleDialog(String.format(getString(R.string.uplive_read_permission_denied), getString(com.ixdevex.alipay.R.string.app_name)));
            } else {
                // With every permission granted, the recorder is started with the current topic
                // under KEY_TOPIC.
                Bundle b = new Bundle();
                b.putSerializable("KEY_TOPIC", topic);
                IntentNavigator.startActivityWithBundle(manager.getActivity(), RecordActivity.class, b);
            }
        }
    }

    /**
     * Returns the RGB of the given color resource with the given alpha.
     */
    private int blendColor(int value, int baseColor) {
        int color = manager.getColor(baseColor);
        int alpha = value;
        // The resource color's own alpha byte is dropped: 0x80336699 with value 63 gives
        // 0x3F336699.
        int red = (0xff0000 & color) >> 16;
        int green = (0x00ff00 & color) >> 8;
        int blue = (0x0000ff & color);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Layout direction exists only from API 17, so earlier versions count as left-to-right.
     */
    private boolean isRtlLayout() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Called with message 20002's result. The result is cached even when no channel has been
     * chosen yet, and sharing happens only when a channel and a result both exist.
     */
    void onShareContentReady(ShareInfo result) {
        shareContent = result;

        // 分享
        if (shareInfo != null && result != null) {
            // The URL is picked for the channel from the fetched data, and the topic cover is sent
            // as the image. For INS only, a second URL is the first resource URL of feedInfo, or
            // empty when feedInfo, its content or its resource list is missing.
            String shareUrl = shareContent.getUrlForChannel(shareInfo.getChannel());
            String coverUrl = "";
            if (shareInfo.getChannel() == PP_SHARE_CHANNEL.INS) {
                coverUrl = feedInfo != null && feedInfo.getContent() != null && AppUtils.isListNotEmpty(feedInfo.getContent().getResourceUrls()) ? feedInfo.getContent().getResourceUrls().get(0) : "";
            }

            ShareLiveHelper.shareContent(manager, shareInfo.getChannel(), shareContent.getTitle(), shareContent.getDesc() ,
                    shareUrl, topic.getCoverUrl(), coverUrl, new ShareListener() {
                @Override
                public void onSuccess(PP_SHARE_CHANNEL channel) {
                    // Success shows a toast and dismisses the popup. Error only shows a toast, and
                    // cancel does nothing.
                    manager.showToastById(R.string.invite_success);
                    if (sharePopup != null) {
                        sharePopup.dismiss();
                    }
                }

                @Override
                public void onError(PP_SHARE_CHANNEL channel, Throwable throwable) {
                    manager.showToastById(R.string.share_failed);
                }

                @Override
                public void onCancel(PP_SHARE_CHANNEL channel) {
                }
            });
        }
    }

    /**
     * Stores the channel first, so a later onShareContentReady uses it. Cached data is reused only
     * if it came from a request for this same topic id and has a non-empty URL for this channel.
     * Otherwise message 20001 asks the page for fresh data, with short URLs requested when
     * ShareItemManager reports a messaging channel. The click is logged only on this fetch path.
     */
    @Override
    public void onItemSelected(ShareItem shareInfo) {
        this.shareInfo = shareInfo;
        if (shareContent != null
                && shareContent.getTopicShareUrlRequest() != null
                && !TextUtils.isEmpty(shareContent.getUrlForChannel(shareInfo.getChannel()))
                && shareContent.getTopicShareUrlRequest().getTopicId() == topic.getTopicId()) {
            onShareContentReady(shareContent);
        } else {
            manager.sendMessage(manager.obtainMessage(20001,
                    DynamicTopicGetShareUrl.Request.newBuilder().setTopicId(topic.getTopicId()).setNeedShortUrl(new ShareItemManager(manager).containsMessagingChannel()).build()));
            String channelName = getChannelName(shareInfo.getChannel());
            if (!TextUtils.isEmpty(channelName)) {
                AnalyticsTracker.onEventWithKey("Topic_details_share_click", channelName);
            }
        }
    }

    /**
     * Marks the view destroyed, dismisses any guide bubble that is showing and removes the pending
     * guide runnable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        if (guideBubble != null) {
            guideBubble.dismiss();
            guideBubble = null;
        }
        if (guideRunnable != null) {
            manager.removeCallbacks(guideRunnable);
            guideRunnable = null;
        }
    }

    /**
     * Maps a share channel to its analytics label. Null and unlisted channels give an empty
     * string, which onItemSelected treats as nothing to log.
     */
    private String getChannelName(PP_SHARE_CHANNEL channel) {
        return channel == null ? "" :
                channel == PP_SHARE_CHANNEL.QQ ? "qq" :
                        channel == PP_SHARE_CHANNEL.QZONE ? "qzone" :
                                channel == PP_SHARE_CHANNEL.WEIXIN ? "wechat" :
                                        channel == PP_SHARE_CHANNEL.WEIXIN_CIRCLE ? "wechat_friend" :
                                                channel == PP_SHARE_CHANNEL.SINA ? "sina" :
                                                        channel == PP_SHARE_CHANNEL.WHATSAPP ? "whatsapp" :
                                                                channel == PP_SHARE_CHANNEL.FACEBOOK ? "facebook" :
                                                                        channel == PP_SHARE_CHANNEL.LINE ? "line" :
                                                                                channel == PP_SHARE_CHANNEL.TWITTER ? "twitter" :
                                                                                        channel == PP_SHARE_CHANNEL.MESSENGER ? "messager" :
                                                                                                channel == PP_SHARE_CHANNEL.INS ? "instagram" :
                                                                                                        channel == PP_SHARE_CHANNEL.COPY_LINK ? "copylink" : "";
    }

    /**
     * After one second, if the guide is still due, shows a bubble above the participate button,
     * calls setGuideShown(false) and re-posts the same runnable five seconds later. On that later
     * run it shows the bubble again if the guide is still due, or dismisses the bubble if it is
     * not.
     */
    void showGuideBubble() {
        try {
            if (GuideState2.shouldShowGuide()) {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (!destroyed) {
                            if (GuideState2.shouldShowGuide()) {
                                GuideState2.setGuideShown(false);
                                guideBubble = LiveHintPopups.createColoredBubble(participateButton, R.string.dynamic_tips_new, BubbleStyle.ArrowDirection.Down,
                                        manager.getColor(R.color.email_verify),
                                        manager.getColor(R.color.white));
                                manager.postDelayed(this, 5000);
                            } else if (guideBubble != null) {
                                guideBubble.dismiss();
                            }
                        }
                    }
                };
                manager.postDelayed(guideRunnable = runnable, 1000);
            }
        } catch (Exception e) {
            if (guideBubble != null) {
                guideBubble.dismiss();
            }
        }
    }
}
