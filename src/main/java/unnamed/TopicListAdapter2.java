/*
 * Builds a vertical list of topic rows, each with a title, a video count, a hot badge and a
 * horizontal strip of video covers. The adapter constructor computes the cover size once. The row
 * and cover holders read that size through the outer fields, and the inflater the same way. Each
 * row owns a cover adapter over a list that it refills on every bind. Tapping the row header, or
 * pulling past the end of the strip, opens the topic page; tapping a cover opens that video's
 * detail screen.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.video.detail.VideoDetailActivity;
import com.ixdevex.uplive.video.topic.TopicActivity;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.ScrollRightLoadMoreView;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.ixdevex.weixin.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public class TopicListAdapter2 extends RecyclerAdapter<TopicFeeds> {

    private LayoutInflater inflater;

    /**
     * Cover width and height in pixels, shared by the more-view and every cover.
     */
    private int width;

    private int height;

    private boolean isRTL;

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_topic_item2, parent, false);
        return new TopicHolder(manager, view);
    }

    /**
     * The usable width is divided by 7 and then doubled, so three and a half covers fit. With a
     * 1080 px screen and a 48 px margin, that gives 1032 / 7 * 2 = 294. The height keeps a 200:268
     * ratio: 294 * 268 / 200 = 393. Dividing first drops the remainder before the doubling.
     */
    TopicListAdapter2(List<TopicFeeds> list, BasePage manager) {
        super(list, manager);
        inflater = LayoutInflater.from(manager.getActivity());
        int screen = AppUtils.getActivityWidth(manager.getActivity());
        int margin = manager.getActivity().getResources().getDimensionPixelSize(R.dimen.UI_SIZE_16);
        width = (screen - margin) / 7 * 2;
        height = width * 268 / 200;
        // Direction is read once here, so every holder uses the value from when the adapter was
        // created.
        isRTL = isRTL();
    }

    public boolean isRTL() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) && (manager.getActivity().getResources().getConfiguration()
            .getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
    }

    /**
     * Its views and its cover adapter are created once per holder and reused on each bind.
     */
    class TopicHolder extends RecyclerHolder implements View.OnClickListener, ScrollRightLoadMoreView.OnRefreshListener {

        private View detailView;

        private View hotBadge;

        private TextView nameView;

        private TextView videoCountView;

        private RecyclerView videoList;

        private VideoAdapter videoAdapter;

        private List<FeedInfoModel> topicVideos;

        private ScrollRightLoadMoreView moreView;

        TopicHolder(BasePage manager, View itemView) {
            super(manager, itemView);
            initView(itemView);
        }

        @Override
        public void setDatas(@NonNull Object o, int position) {
            bindTopic((TopicFeeds) o, position);
        }

        @Override
        public void initView(View view) {
            detailView = view.findViewById(R.id.clk_container);
            nameView = (TextView) view.findViewById(R.id.tv_title);
            hotBadge = view.findViewById(R.id.img_hot_badge);
            videoCountView = (TextView) view.findViewById(R.id.tv_video_count);
            videoList = (RecyclerView) view.findViewById(R.id.rv_topic_videos);
            nameView = (TextView) view.findViewById(R.id.tv_title);
            moreView = (ScrollRightLoadMoreView) view.findViewById(R.id.more_view);

            // The more-view is cover-sized, with a negative margin of one cover width on its
            // trailing side. That side is the left in right-to-left layouts and the right
            // otherwise.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
            if (isRTL) {
                lp.setMargins(-width, 0, 0, 0);
            } else {
                lp.setMargins(0, 0, -width, 0);
            }
            moreView.setMoreViewLayoutParams(lp);

            moreView.setOnRefreshListener(this);
            detailView.setOnClickListener(this);
            setupVideoList();
        }

        private void setupVideoList() {
            // The strip never reports vertical scrolling, which leaves vertical drags to the outer
            // list.
            WrapContentLinearLayoutManager layoutManager =
                new WrapContentLinearLayoutManager(manager.getActivity()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
            layoutManager.setOrientation(WrapContentLinearLayoutManager.HORIZONTAL);
            videoList.setLayoutManager(layoutManager);
            // The cover adapter keeps this list instance. bindTopic changes it in place rather
            // than replacing it, so the adapter always sees the current row's videos.
            topicVideos = new ArrayList<>();
            videoAdapter = new VideoAdapter(topicVideos, manager);
            videoList.setAdapter(videoAdapter);
        }

        public void bindTopic(@NonNull TopicFeeds entity, int position) {
            // The entity is tagged on both click targets, so their handlers know which topic this
            // recycled row shows now.
            super.setDatas(entity);
            moreView.setTag(entity);
            detailView.setTag(entity);
            if (entity.getTopic() != null) {
                nameView.setText(entity.getTopic().getTopicName());
                videoCountView.setText(String.valueOf(entity.getTopic().getAllVideoNum()));
                if (entity.getTopic().getIsHot() > 0) {
                    hotBadge.setVisibility(View.VISIBLE);
                } else {
                    hotBadge.setVisibility(View.GONE);
                }
            } else {
                // Every field is reset when the topic is missing, since the holder may come from a
                // recycled row that had values.
                nameView.setText("");
                videoCountView.setText("");
                hotBadge.setVisibility(View.GONE);
            }
            // A null feed list leaves the strip empty.
            topicVideos.clear();
            if (entity.getFeeds() != null) {
                topicVideos.addAll(entity.getFeeds());
            }
            videoAdapter.notifyDataSetChanged();
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            switch (v.getId()) {
                case R.id.clk_container:
                    // The topic is passed in a bundle under the "topic" key. A tap before any bind
                    // finds no tag and does nothing.
                    if (v.getTag() != null && (v.getTag() instanceof TopicFeeds)) {
                        AnalyticsTracker.onEvent("Topics_list_topics_details_click");
                        TopicFeeds dynamicTopic = (TopicFeeds) v.getTag();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("topic", dynamicTopic.getTopic());
                        IntentNavigator.startActivityWithBundle(manager.getActivity(), TopicActivity.class, bundle);
                    }
                    break;
            }
        }

        @Override
        public void onRefresh() {
            if (moreView.getTag() != null && (moreView.getTag() instanceof TopicFeeds)) {
                TopicFeeds dynamicTopic = (TopicFeeds) moreView.getTag();
                Bundle bundle = new Bundle();
                bundle.putSerializable("topic", dynamicTopic.getTopic());
                IntentNavigator.startActivityWithBundle(manager.getActivity(), TopicActivity.class, bundle);
            }
        }
    }

    /**
     * Inflates covers with the outer adapter's inflater.
     */
    class VideoAdapter extends RecyclerAdapter<FeedInfoModel> {

        VideoAdapter(List<FeedInfoModel> list, BasePage manager) {
            super(list, manager);
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_topic_video, parent, false);
            return new VideoHolder(manager, view);
        }
    }

    class VideoHolder extends RecyclerHolder implements View.OnClickListener {
        private SimpleDraweeView coverView;

        VideoHolder(BasePage manager, View view) {
            super(manager, view);
            initView(view);
        }

        @Override
        public void setDatas(@NonNull Object o, int position) {
            bindVideo((FeedInfoModel) o, position);
        }

        @Override
        public void initView(View view) {
            coverView = (SimpleDraweeView) view.findViewById(R.id.sdv_cover);
            // The cover must sit in a FrameLayout; its params are resized to the shared cover
            // size.
            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) coverView.getLayoutParams();
            flp.width = width;
            flp.height = height;
            coverView.setLayoutParams(flp);
            coverView.setOnClickListener(this);
        }

        /**
         * Cycles through eight placeholder drawables by position, so position 10 uses video_bg_2.
         * If the lookup throws, video_bg_0 stays.
         */
        private int placeholderRes(int position) {
            int bgRes = R.drawable.video_bg_0;
            try {
                bgRes = manager.getActivity().getResources()
                    .getIdentifier("video_bg_" + (position % 8), "drawable", manager.getActivity().getPackageName());
            } catch (Exception e) {
                // keep the default placeholder
            }
            return bgRes;
        }

        public void bindVideo(@NonNull FeedInfoModel entity, int position) {
            super.setDatas(entity);
            coverView.setTag(entity);
            // The placeholder is set before the image URI, so it shows while the cover loads. The
            // entity must carry content with a cover URL.
            coverView.getHierarchy().setPlaceholderImage(placeholderRes(position));
            coverView.setImageURI(entity.getContent().getCoverUrl());
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            switch (v.getId()) {
                case R.id.sdv_cover:
                    // The tapped video goes to the detail screen as a parcelable extra under
                    // "feedinfo".
                    if (v.getTag() != null && (v.getTag() instanceof FeedInfoModel)) {
                        AnalyticsTracker.onEvent("Topics_list_video_list_click");
                        FeedInfoModel video = (FeedInfoModel) v.getTag();
                        IntentNavigator.startActivityWithParcelable(manager.getActivity(), VideoDetailActivity.class,
                            "feedinfo", video);
                    }
                    break;
            }
        }
    }
}
