/*
 * Shows locally pending feed posts as a nested list inside the feed that does not scroll on its
 * own. bindPublishList copies the item's localPublishList into the adapter's backing list and
 * refreshes it. Each row shows a cover, a video mark, and either a progress bar or a failure view.
 * The retry and close buttons carry their row's model in the view tag. Retry posts the model on
 * the event bus when it is not already publishing and the network is available. Close asks for
 * confirmation and then sends message 27 with the model to the page.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public class PublishListHolder extends FeedBaseHolder {

    private RecyclerView recyclerView;
    private PublishAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so binding mutates it in place and never
     * replaces it.
     */
    private List<FeedPublishLocalModel> publishList;


    @Override
    public void setDatas(@NonNull FeedItem o) {
        bindPublishList(o);
    }

    PublishListHolder(BasePage manager, View itemView) {
        super(manager, itemView);
    }

    @Override
    public void initView(View itemView) {
        recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_publish);

        publishList = new ArrayList<>();

        adapter = new PublishAdapter(publishList, manager);

        // Turning off vertical scrolling on the nested list leaves drag gestures to the enclosing
        // feed.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(manager.getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void bindPublishList(@NonNull FeedItem feedItem) {
        super.setDatas(feedItem);
        // A non-empty source replaces the contents. A null or empty source just clears the list.
        // In both cases the adapter is refreshed, so no stale rows remain.
        if (AppUtils.isListNotEmpty(feedItem.localPublishList)) {
            publishList.clear();
            publishList.addAll(feedItem.localPublishList); //本地发布的集合
            adapter.notifyDataSetChanged();
        } else {
            publishList.clear();
            adapter.notifyDataSetChanged();
        }
    }

    class PublishAdapter extends RecyclerAdapter<FeedPublishLocalModel> {

        PublishAdapter(List<FeedPublishLocalModel> datas, BasePage manager) {
            super(datas, manager);
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_publish_item, parent, false);
            // Every row holder shares the page manager, which the close confirmation later uses to
            // send its message.
            return new PublishItemHolder(manager, itemView);
        }
    }

    class PublishItemHolder extends RecyclerHolder implements View.OnClickListener {

        private SimpleDraweeView coverView;
        private ImageView retryButton;
        private ImageView closeButton;
        private View failedView;
        private ProgressBar progressBar;
        private View videoIcon;

        @Override
        public void setDatas(@NonNull Object o) {
            bindModel((FeedPublishLocalModel) o);
        }

        PublishItemHolder(BasePage manager, View itemView) {
            super(manager, itemView);
            initViews(itemView);
        }

        public void initViews(View itemView) {
            coverView = (SimpleDraweeView) itemView.findViewById(R.id.cover_view);
            retryButton = (ImageView) itemView.findViewById(R.id.retry_button);
            closeButton = (ImageView) itemView.findViewById(R.id.close_view);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);//上传中的视图
            failedView = itemView.findViewById(R.id.failed_view);//上传失败的图片
            videoIcon = itemView.findViewById(R.id.video_icon);//视频标识

            retryButton.setOnClickListener(this); //重试上传
            closeButton.setOnClickListener(this); //关闭
        }

        public void bindModel(@NonNull final FeedPublishLocalModel model) {
            super.setDatas(model);
            // Both status views are hidden first because RecyclerView reuses row holders. The
            // branch below then shows at most one of them.
            progressBar.setVisibility(View.GONE);
            failedView.setVisibility(View.GONE);
            if (model.isVideo()) {
                videoIcon.setVisibility(View.VISIBLE);
            } else {
                videoIcon.setVisibility(View.GONE);
            }

            //显示封面
            if (model.getCoverUrl().startsWith("http") || model.getCoverUrl().startsWith("http")) {
                coverView.setImageURI(ImageUrlUtil.insertBeforeExtension(model.getCoverUrl(), "_300_300"));
            } else {
                coverView.setImageURI("file://" + model.getCoverUrl());
            }
            // Waiting shows an empty progress bar. Publishing with progress above 0 shows the
            // progress cast to int. Every other case, including publishing at exactly 0, shows the
            // failure view.
            if (model.isWaiting()) {
                progressBar.setProgress(0);
                progressBar.setVisibility(View.VISIBLE);//待发布的时候进度条为0
            } else if (model.isPublish() && model.getProgress() > 0) {//显示进度条
                progressBar.setProgress((int) model.getProgress());//发布动态中
                progressBar.setVisibility(View.VISIBLE);
            } else {//显示重试
                failedView.setVisibility(View.VISIBLE);//发布失败视图
            }

            // Tags are reset on every bind, so the buttons act on the row's current model and not
            // on a model from a recycled row.
            retryButton.setTag(model);
            closeButton.setTag(model);
        }

        @Override
        @Instrumented
        public void onClick(final View v) {
            VdsAgent.onClick(this, v);
            if (v.getTag() != null && v.getTag() instanceof FeedPublishLocalModel) {
                final FeedPublishLocalModel model = (FeedPublishLocalModel) v.getTag();
                switch (v.getId()) {
                    case R.id.retry_button:
                        AnalyticsTracker.onEventByCountry(manager.getActivity(), "Publish_failed_tips_retry_button_clicks");
                        // Retry is ignored while the model is publishing. When offline, it shows a
                        // toast and logs the exposure event instead of posting.
                        if (!model.isPublish()) {
                            if (Screens.isNetworkAvailable(manager.getActivity())) {
                                // The model itself is posted as the event.
                                EventBusHelper.post(model);
                            } else {
                                manager.showToastById(R.string.network_unavailable);//没有网的时候不允许重试发布
                                AnalyticsTracker.onEvent("Publish_failed_tips_exposure");//曝光
                            }
                        }
                        break;
                    case R.id.close_view: //关闭
                        AnalyticsTracker.onEvent("Publish_failed_tips_close_button_clicks");
                        // The first listener only dismisses the dialog. The second dismisses it,
                        // logs the abandon event and sends message 27 with the model, so nothing
                        // is removed unless that second choice is made.
                        manager.showOptionsConfirm(
                                0, R.string.feed_delete_state, R.string.cancel, R.string.sure,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    @Instrumented
                                    public void onClick(final DialogInterface dialog, final int which) {
                                        VdsAgent.onClick(this, dialog, which);
                                        dialog.dismiss();
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    @Instrumented
                                    public void onClick(final DialogInterface dialog, final int which) {
                                        VdsAgent.onClick(this, dialog, which);
                                        dialog.dismiss();
                                        AnalyticsTracker.onEvent("Publish_failed_tips_abandon_release_clicks"); //放弃发布
                                        manager.sendMessage(manager.obtainMessage(27, model));
                                    }
                                });
                        break;
                }
            }
        }
    }
}
