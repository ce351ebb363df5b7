/*
 * Shows a feed row holding a horizontal strip of topic cards and a moreTopics view that opens the
 * full topic list. TopicsHolder creates one ArrayList and hands it to TopicAdapter. On each bind
 * it clears and refills that same list, then notifies the adapter. TopicAdapter inflates a
 * TopicViewHolder for each card, and these inner holders read the enclosing holder's itemWidth and
 * itemHeight, so both sizes must be computed before initView runs. Tapping a card opens
 * TopicActivity with that card's topic.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.video.topic.TopicActivity;
import com.ixdevex.uplive.video.topic.VideoTopicListActivity;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class TopicsHolder extends RecyclerHolder implements View.OnClickListener{
    private RecyclerView recyclerView;
    private List<DynamicTopicOuterClass.DynamicTopic> topics;
    private TopicAdapter topicAdapter;

    private int itemWidth;
    private int itemHeight;

    TopicsHolder(BasePage manager, View itemView) {
        super(manager, itemView);
        // Card width is four ninths of the activity width, divided first so the remainder is
        // dropped: for 1080, 1080 / 9 = 120, and 120 * 4 gives 480.
        this.itemWidth = Screens.getActivityWidth(manager.getActivity()) / 9 * 4;
        // With integer math a 480 width gives 480 * 188 / 330 = 273. Both sizes are set before
        // initView, because every TopicViewHolder sizes its views from them.
        this.itemHeight = itemWidth * 188 / 330;  //视频封面宽高比；
        initView(itemView);
    }

    @Override
    public void setDatas(@NonNull Object obj, int position) {
        // The cast assumes this holder is only ever bound with a FeedInfoModel; any other object
        // throws ClassCastException here.
        FeedInfoModel feedInfoModel = (FeedInfoModel) obj;
        bindTopics(feedInfoModel, position);
    }

    @Override
    public void initView(View v) {

        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(manager.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        // This list object is shared with topicAdapter and is only changed in place afterwards, so
        // bindTopics never swaps the reference.
        topics = new ArrayList<>();
        topicAdapter = new TopicAdapter(topics, manager);
        recyclerView.setAdapter(topicAdapter);

        // Clicks on moreTopics arrive in onClick below, which switches on the view id.
        v.findViewById(R.id.moreTopics).setOnClickListener(this);
    }

    public void bindTopics(@NonNull FeedInfoModel feedInfoModel, int position) {
        super.setDatas(feedInfoModel);
        // When AppUtils.isListNotEmpty rejects the model's topics, the strip keeps the topics left
        // by the previous bind, yet the adapter is still notified.
        if(AppUtils.isListNotEmpty(feedInfoModel.getTopics())) {
            topics.clear();
            topics.addAll(feedInfoModel.getTopics());
        }
        topicAdapter.notifyDataSetChanged();
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is reported to the GrowingIO agent before the view id is examined.
        VdsAgent.onClick(this,v);
        switch (v.getId()) {
            case R.id.moreTopics:
                IntentNavigator.startActivity(manager.getActivity(), VideoTopicListActivity.class);
                break;
        }
    }

    /**
     * Binds each DynamicTopic in the shared list to a TopicViewHolder built from
     * list_item_video_topic.
     */
    class TopicAdapter extends RecyclerAdapter<DynamicTopicOuterClass.DynamicTopic> {

        private LayoutInflater inflater;

        TopicAdapter(List<DynamicTopicOuterClass.DynamicTopic> dataList, BasePage page) {
            super(dataList, page);
            inflater = LayoutInflater.from(page.getActivity());
        }

        @Override
        public RecyclerHolder getViewHolder(final ViewGroup parent, final int viewType) {
            // Passing the parent without attaching lets the item's layout attributes resolve
            // against the RecyclerView while RecyclerView adds the view itself.
            View v = inflater.inflate(R.layout.list_item_video_topic, parent, false);
            return new TopicViewHolder(manager, v);
        }
    }


    /**
     * 横向话题列表中的单个话题
     **/
    class TopicViewHolder extends RecyclerHolder implements View.OnClickListener {

        private SimpleDraweeView coverView;
        private View container;
        private TextView titleView;
        private TextView countView;


        TopicViewHolder(BasePage manager, View v) {
            super(manager, v);
            initView(v);
        }

        @Override
        public void setDatas(@NonNull Object obj, int position) {
            DynamicTopicOuterClass.DynamicTopic topic = (DynamicTopicOuterClass.DynamicTopic) obj;
            bindTopic(topic, position);
        }

        @Override
        public void initView(View v) {
            super.initView(v);

            coverView = (SimpleDraweeView) v.findViewById(R.id.cover);
            container = v.findViewById(R.id.container);
            titleView = (TextView) v.findViewById(R.id.topic_title);
            countView = (TextView) v.findViewById(R.id.topic_count);

            // The cover and the clickable container get one shared itemWidth by itemHeight size
            // taken from the enclosing holder.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(itemWidth, itemHeight);
            coverView.setLayoutParams(params);
            container.setLayoutParams(params);

            container.setOnClickListener(this);
        }


        public void bindTopic(@NonNull DynamicTopicOuterClass.DynamicTopic topic, int position) {
            super.setDatas(topic);

            // The topic is stored as the container's tag so onClick can read it back without the
            // adapter position.
            container.setTag(topic);

            // The placeholder cycles through drawables by position (see getPlaceholderRes) and is
            // set before the cover URL, so it is in place while the image loads.
            coverView.getHierarchy().setPlaceholderImage(getPlaceholderRes(position));
            coverView.setImageURI(topic.getCoverUrl());
            // A null or empty topic name is shown as an empty string.
            titleView.setText(TextUtils.isEmpty(topic.getTopicName()) ? "" : topic.getTopicName());
            // The participation number is turned into a string and substituted into the
            // video_topic_count format string.
            countView.setText(String.format(manager.getString(R.string.video_topic_count), topic.getPartakeNum() + ""));
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this,v);
            switch (v.getId()) {
                case R.id.container:
                    // Only a DynamicTopic tag leads anywhere; a container without one falls
                    // through to the break.
                    if (v.getTag() != null && v.getTag() instanceof DynamicTopicOuterClass.DynamicTopic) {
                        //统计热门话题列表点击率
                        AnalyticsTracker.onEvent("hot_topics_list_click");
                        Bundle bundle = new Bundle();
                        // The topic goes into the bundle as a Serializable under the key "topic"
                        // for TopicActivity.
                        bundle.putSerializable("topic", (DynamicTopicOuterClass.DynamicTopic) v.getTag());
                        IntentNavigator.startActivityWithBundle(manager.getActivity(), TopicActivity.class, bundle);
                    }
                    break;
            }
        }

        /**
         * Builds the name video_bg_ plus position modulo 8, so position 10 asks for video_bg_2,
         * and resolves it with Resources.getIdentifier; video_bg_1 stays the result if that lookup
         * throws.
         */
        private int getPlaceholderRes(int position) {
            int resId = R.drawable.video_bg_1;
            try {
                String resName = "video_bg_" + (position % 8);
                resId = manager.getActivity().getResources().getIdentifier(resName, "drawable", manager.getActivity().getPackageName());
            } catch (Exception ex) {
            }
            return resId;
        }
    }


}
