/*
 * Recycler adapter for the topic picker list. Each row shows a topic's cover, name and a formatted
 * partake count. Tapping a row posts a PublishableTopic event carrying that topic with true, then
 * finishes the activity. The holder keeps the bound topic as the tag of its clickable view, so the
 * click handler reads the object that was last bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.weixin.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;
import android.support.annotation.NonNull;

/**
 * 视频话题适配器
 */
class TopicListAdapter extends RecyclerAdapter<DynamicTopicOuterClass.DynamicTopic> {

    private LayoutInflater layoutInflater;

    TopicListAdapter(List<DynamicTopicOuterClass.DynamicTopic> list, BasePage manager) {
        super(list, manager);
        layoutInflater = LayoutInflater.from(manager.getActivity());
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.fragment_video_topic_item, parent, false);
        return new TopicItemHolder(manager, view);
    }

    class TopicItemHolder extends RecyclerHolder implements View.OnClickListener {

        private SimpleDraweeView coverView;
        private TextView titleView;
        private TextView countView;
        private View itemView;

        @Override
        public void setDatas(@NonNull Object data, int position) {
            // The adapter is built over a topic list, so the data passed here is cast straight to
            // a topic.
            bind((DynamicTopicOuterClass.DynamicTopic) data, position);
        }

        TopicItemHolder(BasePage page, View view) {
            super(page, view);
            initView(view);
        }

        @Override
        public void initView(View itemView) {
            coverView = itemView.findViewById(R.id.cover_view_2);
            titleView = itemView.findViewById(R.id.titleView);
            countView = itemView.findViewById(R.id.countView);
            // This field holds the clickable child with id itemView, found inside the inflated
            // row, and it receives the row's clicks.
            this.itemView = itemView.findViewById(R.id.itemView);
            this.itemView.setOnClickListener(this);
        }

        public void bind(@NonNull DynamicTopicOuterClass.DynamicTopic item, int position) {
            super.setDatas(item);
            // The cover is reloaded only when the stored tag differs from this topic's id.
            // Rebinding the same topic skips the image load: tag "42" and topic id 42 do not
            // reload.
            if (coverView.getTag() == null || !coverView.getTag().equals(String.valueOf(item.getTopicId()))) {
                coverView.setImageURI(item.getCoverUrl());
                coverView.setTag(String.valueOf(item.getTopicId()));
            }
            titleView.setText(item.getTopicName());
            // The count is inserted into topic_video_count as a string, so a count of 0 shows as
            // "0".
            countView.setText(String.format(manager.getString(R.string.topic_video_count), "" + item.getPartakeNum()));
            itemView.setTag(item);
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            switch (view.getId()) {
                case R.id.itemView:
                    // The instanceof test also rejects a null tag. The activity finishes whether
                    // or not a topic was posted.
                    if (itemView.getTag() != null && itemView.getTag() instanceof DynamicTopicOuterClass.DynamicTopic) {
                        EventBusHelper.post(new PublishableTopic((DynamicTopicOuterClass.DynamicTopic) itemView.getTag(), true));
                    }
                    manager.getActivity().finish();
                    break;
                default:
                    break;
            }
        }
    }
}
