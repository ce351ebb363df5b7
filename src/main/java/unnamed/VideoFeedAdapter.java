/*
 * Shows feed items in a two-column staggered grid, picking one of six item layouts from each
 * item's own video view type. Banner, featured, section and divider rows span both columns. Video
 * and topic rows take one column whose width is computed once in the constructor from the screen
 * width. Video rows size their cover from the content's resource dimensions, capped at a fixed
 * ratio, and skip reloading when the view tag already holds the same URL. The banner holder is
 * kept as a state listener so the host's onResume, onStop and release calls reach it.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.video.topic.TopicActivity;
import com.ixdevex.uplive.video.topic.VideoTopicListActivity;
import com.ixdevex.uplive.video.videolist.VideoListConfig;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;
import android.support.annotation.NonNull;

/**
 * The data list and the manager page come from the base adapter, and view types come from
 * getViewTypeForVideo on each model, so the constants below must match the values the models
 * report.
 */
public class VideoFeedAdapter extends RecyclerAdapter<FeedInfoModel> {
    private static final int TYPE_BANNER = 1;
    private static final int TYPE_RECOMMEND = 2;
    private static final int TYPE_TOPIC = 3;
    /**
     * TYPE_VIDEO and TYPE_LINE are package-visible because the list fragment compares items
     * against them when collecting image videos and when appending the end-of-list divider.
     */
    static final int TYPE_VIDEO = 4;
    static final int TYPE_LINE = 5;
    private static final int TYPE_PERSON = 6;
    /**
     * screenWidth, width and maxHeight are fixed at construction; every holder created later sizes
     * itself from them, so a width change after construction is not picked up.
     */
    private int screenWidth;
    private int width;
    private int maxHeight;
    private LayoutInflater inflater;
    private OnStateUpdateListener stateListener;
    private VideoListConfig config;
    private boolean isRtl;

    public VideoFeedAdapter(List<FeedInfoModel> data, BasePage manager, VideoListConfig config) {
        super(data, manager);
        this.config = config;
        inflater = LayoutInflater.from(manager.context);
        screenWidth = Screens.getScreenWidth(manager.getActivity());
        // Each column is half the screen minus one half-margin; a 1080 px screen with a 16 px
        // half-margin gives (1080 - 16) / 2 = 532 px.
        width = (screenWidth - manager.getActivity().getResources().getDimensionPixelSize(R.dimen.default_layout_margin_horizontal_half)) / 2;
        // Integer math truncates: a 532 px column gives 532 * 574 / 358 = 852 px as the tallest
        // allowed cover.
        maxHeight = width * 574 / 358;
        // Resolved once here; VideoHolder.initView reads it to pad the footer on the start side.
        isRtl = isRtlLayout();
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        RecyclerHolder holder = null;
        if (viewType == TYPE_BANNER) {
            View bannerView = inflater.inflate(R.layout.view_live_banner_pmy, parent, false);
            StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Full span lets the banner cross both grid columns instead of sitting in one.
            layoutParams.setFullSpan(true);
            bannerView.setLayoutParams(layoutParams);
            holder = new BannerHolder2(manager, bannerView, false, "");
            // Only the most recently created banner holder is kept; creating another replaces it,
            // so lifecycle calls reach just that one.
            setStateListener((OnStateUpdateListener) holder);
        } else if (viewType == TYPE_RECOMMEND) {
            holder = createFeaturedHolder();
        } else if (viewType == TYPE_TOPIC) {
            holder = createTopicSectionHolder();
        } else if (viewType == TYPE_VIDEO) {
            View videoView = inflater.inflate(R.layout.item_video_new_list, parent, false);
            holder = new VideoHolder(manager, videoView);
        } else if (viewType == TYPE_LINE) {
            holder = createDividerHolder();
        } else if (viewType == TYPE_PERSON) {
            View view = inflater.inflate(R.layout.item_video_new_list_person, parent, false);
            holder = new TopicHolder(manager, view);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // An empty list reports zero items instead of calling size on it.
        return AppUtils.isListNotEmpty(datas) ? datas.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list or a position past the end falls back to the video type, so a holder can
        // still be built.
        return AppUtils.isListNotEmpty(datas) && position < datas.size() ? datas.get(position).getViewTypeForVideo() : TYPE_VIDEO;
    }


    private RecyclerHolder createDividerHolder() {
        // Inflated without a parent, so the staggered-grid layout params are set explicitly below
        // instead of coming from the layout root.
        View view = View.inflate(manager.getActivity(), R.layout.view_line, null);
        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setFullSpan(true);
        view.setBackgroundColor(manager.getColor(R.color.default_window_background));
        view.setLayoutParams(layoutParams);
        return new RecyclerHolder(view);
    }

    /**
     * Featured row spanning both columns, bound by TopicsHolder.
     */
    private RecyclerHolder createFeaturedHolder() {
        View view = View.inflate(manager.getActivity(), R.layout.view_video_new_topic, null);
        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setFullSpan(true);
        view.setLayoutParams(layoutParams);
        return new TopicsHolder(manager, view);
    }

    /**
     * Section header spanning both columns, bound by the plain base holder with no extra binding.
     */
    private RecyclerHolder createTopicSectionHolder() {
        View view = inflater.inflate(R.layout.item_video_list_section, null);
        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setFullSpan(true);
        view.setLayoutParams(layoutParams);
        return new RecyclerHolder(view);
    }

    private void setStateListener(OnStateUpdateListener listener) {
        this.stateListener = listener;
    }

    /**
     * These forwards do nothing until a banner holder has been created.
     */
    public void onResume() {
        if (stateListener != null) {
            stateListener.onResume();
        }
    }

    public void onStop() {
        if (stateListener != null) {
            stateListener.onStop();
        }
    }

    /**
     * Stops the banner, then drops the reference so later onResume or onStop calls do nothing.
     */
    public void release() {
        if (stateListener != null) {
            stateListener.onStop();
        }
        stateListener = null;
    }

    /**
     * One-column card for a video item: cover, description, author, and either the play count or
     * the distance.
     */
    class VideoHolder extends RecyclerHolder implements View.OnClickListener {
        private FrameLayout contentContainer;
        private SimpleDraweeView coverImage;
        private View coverFrame;
        private TextView descText;
        private SimpleDraweeView avatarImage;
        private TextView userNameText;
        private TextView playCountText;
        private TextView distanceText;
        private View footerView;
        private View badgeView;
        private View exampleBadge;
        /**
         * Read once in initView and reused in bindVideo for the item height.
         */
        private int horizontalPadding;

        VideoHolder(BasePage manager, View itemView) {
            super(manager, itemView);
            initView(itemView);
        }

        @Override
        public void initView(View view) {
            contentContainer = (FrameLayout) view.findViewById(R.id.content_container);
            coverImage = (SimpleDraweeView) view.findViewById(R.id.cover);
            descText = (TextView) view.findViewById(R.id.desc_text);
            avatarImage = (SimpleDraweeView) view.findViewById(R.id.avatar_image);
            userNameText = (TextView) view.findViewById(R.id.username_text);
            playCountText = (TextView) view.findViewById(R.id.play_count);
            coverFrame = view.findViewById(R.id.cover_frame);
            distanceText = (TextView) view.findViewById(R.id.distanceText);
            badgeView = view.findViewById(R.id.badge_topic);
            footerView = view.findViewById(R.id.footer_layout);
            exampleBadge = view.findViewById(R.id.example_content_badge);
            view.setOnClickListener(this);
            avatarImage.setOnClickListener(this);
            horizontalPadding = getDimensionSize(R.dimen.default_layout_margin_horizontal);
            // Current types with values 3 to 5 get bottom padding only; all others get top padding
            // and show the play count. The fragment uses the same 3 to 5 range to mark topic tabs.
            if (config != null && config.getCurrentType() != null && config.getCurrentType().getValue() >= 3 && config.getCurrentType().getValue() <= 5) {
                contentContainer.setPadding(horizontalPadding / 2, 0, horizontalPadding / 2, horizontalPadding);
            } else {
                contentContainer.setPadding(horizontalPadding / 2, horizontalPadding, horizontalPadding / 2, 0);
                playCountText.setVisibility(View.VISIBLE);
            }
            // The cover frame is fixed to the column width; its height follows the cover height
            // set in bindVideo.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) coverFrame.getLayoutParams();
            params.width = width;
            coverFrame.setLayoutParams(params);
            // In right-to-left layouts the footer gets a half-padding on its left side.
            if (isRtl) {
                footerView.setPadding(horizontalPadding / 2, 0, 0, 0);
            }
        }

        private int getDimensionSize(int resId) {
            return manager.getActivity().getResources().getDimensionPixelSize(resId);
        }

        @Override
        public void setDatas(@NonNull Object data, int position) {
            bindVideo((FeedInfoModel) data, position);
        }

        /**
         * Holders are recycled, so distance, play count and badge are reset first; otherwise a row
         * could keep the badge or distance of the item it showed before.
         */
        public void bindVideo(@NonNull FeedInfoModel videoModel, int position) {
            super.setDatas(videoModel);
            itemView.setTag(videoModel);
            // The show location keeps the raw adapter position, while the position set here is
            // overwritten at the end with the video-only index.
            videoModel.setShowLocation(position);
            videoModel.setPosition(position);
            FeedContentModel videoContentModel = videoModel.getContent();
            distanceText.setText("");
            playCountText.setVisibility(View.GONE);
            distanceText.setVisibility(View.GONE);
            badgeView.setVisibility(View.GONE);
            if (config != null) {
                // In topic tabs (types 3 to 5), image items show the badge.
                if (config.getCurrentType() != null && config.getCurrentType().getValue() >= 3 && config.getCurrentType().getValue() <= 5) {
                    if (FeedUtils.isImageType(videoModel.getDynamicType())) {
                        badgeView.setVisibility(View.VISIBLE);
                    }
                }
                // The default type, not the current one, decides between distance and play count;
                // a distance of 3 shows "3 Km".
                if (config.getDefaultType() != null && config.getDefaultType() == VideoListConfig.VideoType.NEARBY) {
                    distanceText.setText(videoModel.getDistance() + " Km");
                    distanceText.setVisibility(View.VISIBLE);
                } else {
                    playCountText.setVisibility(View.VISIBLE);
                }
            } else {
                playCountText.setVisibility(View.VISIBLE);
            }
            // The placeholder drawable cycles with position, so neighbouring cards get different
            // backgrounds while loading.
            coverImage.getHierarchy().setPlaceholderImage(getPlaceholderId(position));
            if (videoContentModel != null) {
                descText.setText(videoContentModel.getText());
                // Resizing and reloading are skipped when the cover tag already equals this cover
                // URL, so rebinding the same item does not reload its image; a tag that is not a
                // String counts as a mismatch.
                if (coverImage.getTag() == null || !(coverImage.getTag() instanceof String) || !((String) coverImage.getTag()).equals(videoContentModel.getCoverUrl())) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) coverImage.getLayoutParams();
                    int height;
                    if (!TextUtils.isEmpty(videoContentModel.getResourceDesp())) {
                        int[] size = new int[2];
                        videoContentModel.getResourceDespSize(size);
                        if (size[0] > 0 && size[1] > 0) {
                            // Height follows the resource aspect: width 532 with a 720 x 1280
                            // resource gives 532 * 1280 / 720 = 945, which the cap then cuts to
                            // maxHeight.
                            height = width * size[1] / size[0];
                            if (height > maxHeight) {
                                height = maxHeight;
                            }
                            lp.width = width;
                            lp.height = height;
                        } else {
                            lp.width = width;
                            lp.height = width;
                        }
                    } else {
                        lp.width = width;
                        lp.height = width;
                    }
                    // The card takes half the screen and the cover height plus one padding, so the
                    // staggered grid measures each card by its cover.
                    itemView.setLayoutParams(new FrameLayout.LayoutParams(screenWidth / 2, lp.height + horizontalPadding));
                    coverImage.setLayoutParams(lp);
                    // The image is requested with a size suffix inserted before the file
                    // extension, but the tag keeps the plain URL, which is what the check above
                    // compares.
                    coverImage.setImageURI(ImageUrlUtil.insertBeforeExtension(videoContentModel.getCoverUrl(), "_600_600"));
                    coverImage.setTag(videoContentModel.getCoverUrl());

                }
            }

            FeedUserModel userModel = videoModel.getUserInfo();
            if (userModel != null) {
                // The avatar tag holds the uid as a string; the image reloads only when the uid
                // changes, and onClick parses this same tag.
                if (avatarImage.getTag() == null || !(avatarImage.getTag() instanceof String) || !((String) avatarImage.getTag()).equals(String.valueOf(userModel.getUid()))) {
                    avatarImage.setImageURI(ImageUrlUtil.insertBeforeExtension(userModel.getAvatar(), "_50_50"));
                    avatarImage.setTag(String.valueOf(userModel.getUid()));
                }
                userNameText.setText(userModel.getUserName());
            } else {
                // With no user, the avatar tag is cleared, so a tap on the avatar does nothing.
                avatarImage.setImageURI((String) null);
                avatarImage.setTag(null);
                userNameText.setText("");
            }
            // A play count of zero shows empty text instead of "0".
            if (videoModel.getPlayNum() == 0) {
                playCountText.setText("");
            } else {
                playCountText.setText(Screens.formatCount(videoModel.getPlayNum()));
            }
            // The example badge is set only in TOPIC_HOT; in other types its visibility is left as
            // the layout defines it.
            if (config != null && config.getCurrentType() == VideoListConfig.VideoType.TOPIC_HOT) {
                exampleBadge.setVisibility(videoModel.isExample() ? View.VISIBLE : View.GONE);
            }
            // Position counts only video items: the number of videos before this one
            int videoIndex = 0;
            for (int i = position - 1; i >= 0; i--) {
                // Counts earlier videos directly, so it does not depend on their bind order.
                // Example: for [banner, video, line, video], index 1 gets 0 and index 3 gets 1.
                if (datas.get(i).getViewTypeForVideo() == TYPE_VIDEO) {
                    videoIndex++;
                }
            }
            // This overwrites the raw position stored above, so later readers of the model see the
            // video-only index.
            videoModel.setPosition(videoIndex);

        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (v.getTag() != null) {
                if (v == avatarImage) {
                    if (v.getTag() instanceof String && !TextUtils.isEmpty((String) v.getTag())) {
                        AnalyticsTracker.onEventByCountry(manager.getActivity(), "Recommend_video_page_head_click");
                        // The tag can only be a uid written with String.valueOf in bindVideo, so
                        // parsing it as a long matches how it was stored.
                        IntentNavigator.startProfile(manager.getActivity(), Long.parseLong((String) v.getTag()));
                    }
                } else if (v.getTag() instanceof FeedInfoModel) {
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "Recommend_video_page_picture_click");
                    // Passes the tapped model to the page as the payload of message 19101.
                    manager.sendMessage(manager.obtainMessage(19101, v.getTag()));
                }
            }
        }
    }

    /**
     * One-column topic card, created for the person view type, with a cover, name, participant
     * count and a "more" button.
     */
    class TopicHolder extends RecyclerHolder implements View.OnClickListener {
        private SimpleDraweeView coverImage;
        private TextView titleView;
        private TextView countView;
        private View topicContainer;
        private View moreButton;

        TopicHolder(BasePage manager, View itemView) {
            super(manager, itemView);
            initView(itemView);
        }

        @Override
        public void initView(View view) {
            super.initView(view);
            coverImage = (SimpleDraweeView) view.findViewById(R.id.topic_cover);
            titleView = (TextView) view.findViewById(R.id.topic_short_name);
            countView = (TextView) view.findViewById(R.id.topic_participants);
            topicContainer = view.findViewById(R.id.topic_layout);
            moreButton = view.findViewById(R.id.more);
            // The cover and its container are both fixed to column width by maxHeight, so every
            // topic card has the tallest video card height.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) coverImage.getLayoutParams();
            params.width = width;
            params.height = maxHeight;
            coverImage.setLayoutParams(params);
            params = (FrameLayout.LayoutParams) topicContainer.getLayoutParams();
            params.width = width;
            params.height = maxHeight;
            topicContainer.setLayoutParams(params);
            topicContainer.setOnClickListener(this);
            moreButton.setOnClickListener(this);
        }

        @Override
        public void setDatas(@NonNull Object data, int position) {
            bindTopic((FeedInfoModel) data, position);
        }

        public void bindTopic(@NonNull FeedInfoModel item, int position) {
            super.setDatas(item);
            DynamicTopicOuterClass.DynamicTopic topic = item.getTopic();
            // The tag is set even when the topic is null, so a click on a card without a topic
            // fails the instanceof check and does nothing.
            topicContainer.setTag(topic);

            if (topic != null) {
                coverImage.getHierarchy().setPlaceholderImage(getPlaceholderId(position));
                coverImage.setImageURI(topic.getCoverUrl());
                // The participant count is turned into a string before being formatted into the
                // localized template.
                countView.setText(String.format(manager.getString(R.string.video_list_participants), topic.getPartakeNum() + ""));
                titleView.setText(topic.getTopicName());
            }
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // The "more" button always opens the topic list; a card tap opens its topic only when
            // the tag holds one. Either is logged only when there is no config or the type is
            // RECOMMEND.
            switch (v.getId()) {
                case R.id.more:
                    if (config == null || config.getCurrentType() == VideoListConfig.VideoType.RECOMMEND) {
                        AnalyticsTracker.onEvent("recommend_video_topics_more_click");
                    }
                    IntentNavigator.startActivity(manager.getActivity(), VideoTopicListActivity.class);
                    break;
                case R.id.topic_layout:
                    if (v.getTag() != null && v.getTag() instanceof DynamicTopicOuterClass.DynamicTopic) {
                        if (config == null || config.getCurrentType() == VideoListConfig.VideoType.RECOMMEND) {
                            AnalyticsTracker.onEventByCountry(manager.getActivity(), "recommend_video_topics_click");
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("topic", (DynamicTopicOuterClass.DynamicTopic) v.getTag());
                        IntentNavigator.startActivityWithBundle(manager.getActivity(), TopicActivity.class, bundle);
                    }
                    break;
            }

        }
    }

    /**
     * Picks one of eight background drawables by position; position 13 looks up video_bg_5. If the
     * lookup throws, it keeps video_bg_0.
     */
    private int getPlaceholderId(int position) {
        int id = R.drawable.video_bg_0;
        try {
            id = manager.getActivity().getResources().getIdentifier("video_bg_" + (position % 8), "drawable", manager.getActivity().getPackageName());
        } catch (Exception e) {
            // keep the default placeholder
        }
        return id;
    }

    /**
     * Layout direction is read only on API 17 and later; older devices always count as
     * left-to-right.
     */
    private boolean isRtlLayout() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && manager.getActivity().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

}
