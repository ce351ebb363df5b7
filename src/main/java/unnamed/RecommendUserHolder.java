/*
 * Binds a card recommending a user: avatar, name, number of dynamics, an action button, and a
 * three-column grid of that user's dynamics. bindItem converts each protocol
 * DynamicRecommendDynamicInfo into a FeedInfoModel, all sharing one FeedUserModel built from the
 * user info. It then refills the photoItems list the adapter was built with. Clicks go three ways:
 * the button posts message 10019 with the FeedItem to the page, the more area opens the user's
 * profile, and a grid cell opens a detail activity for that dynamic. The handlers read the
 * FeedItem that bindItem sets as the view tag.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.feed.details.FeedDetailsActivity;
import com.ixdevex.uplive.feed.model.db.FeedContentModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.proto.DynamicContentOuterClass;
import com.ixdevex.uplive.proto.DynamicRecommendDynamicInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass;
import com.ixdevex.uplive.video.detail.VideoDetailActivity;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import android.support.annotation.NonNull;

public class RecommendUserHolder extends FeedBaseHolder implements View.OnClickListener {

    private ImageView likeButton;
    private SimpleDraweeView avatarView;
    private TextView nameText;
    private TextView countText;
    private RecommendPhotoAdapter photoAdapter;
    private List<FeedInfoModel> photoItems;
    private View moreArea;

    private RecyclerView recyclerView;

    /**
     * Views are looked up right away, so the holder is ready before the first bind.
     */
    RecommendUserHolder(BasePage manager, View itemView) {
        super(manager, itemView);
        initViews(itemView);
    }

    public void initViews(View itemView) {
        super.initView(itemView);
        likeButton = itemView.findViewById(R.id.like_button);

        avatarView = itemView.findViewById(R.id.avatar_view);
        nameText = itemView.findViewById(R.id.name_text);
        countText = itemView.findViewById(R.id.count_text);
        recyclerView = itemView.findViewById(R.id.recycler_view);
        moreArea = itemView.findViewById(R.id.more_area);

        // Must come after recyclerView is found, since it sets that view's layout manager and
        // adapter.
        setupPhotoList();

        likeButton.setOnClickListener(this);
        moreArea.setOnClickListener(this);
    }

    private void setupPhotoList() {
        photoItems = new ArrayList<>();
        photoAdapter = new RecommendPhotoAdapter(photoItems, manager);

        // three-column grid that never scrolls on its own
        WrapContentGridLayoutManager layoutManager = new WrapContentGridLayoutManager(manager.getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(photoAdapter);
    }

    public void bindItem(@NonNull FeedItem item) {
        super.setDatas(item);
        // Tags let the shared onClick recover the item for either view.
        likeButton.setTag(item);
        moreArea.setTag(item);

        // The button shows only when state is 0; any other state hides it.
        if (item.state == 0) {
            likeButton.setVisibility(View.VISIBLE);
        } else {
            likeButton.setVisibility(View.GONE);
        }

        // The avatar reloads only when the uid differs from that of the item last tagged on it, so
        // rebinding the same user does not restart the image load.
        if (avatarView.getTag() == null || !(avatarView.getTag() instanceof FeedItem)
                || ((FeedItem) avatarView.getTag()).recommend.getUserInfo().getUid() != item.recommend.getUserInfo().getUid()) {
            avatarView.setImageURI(ImageUrlUtil.insertBeforeExtension(item.recommend.getUserInfo().getAvatar(), "_100_100"));
            avatarView.setTag(item);
        }
        showBadge(item.recommend.getUserInfo().getOfficialAuth());

        nameText.setText(item.recommend.getUserInfo().getUserName());
        countText.setText(String.format(manager.getString(R.string.recommend_user_dy_number), item.recommend.getDynamicNum()));

        if (AppUtils.isListNotEmpty(item.recommend.getDynamicInfosList())) {
            List<FeedInfoModel> list = new ArrayList<>();
            // One FeedUserModel is built per card, and every converted dynamic and its content
            // point to that same model.
            FeedUserModel feedUser = toFeedUser(item.recommend.getUserInfo());
            for (DynamicRecommendDynamicInfoOuterClass.DynamicRecommendDynamicInfo e : item.recommend.getDynamicInfosList()) {
                FeedInfoModel feedInfoModel = new FeedInfoModel();
                feedInfoModel.setRid(e.getRid());
                feedInfoModel.setDynamicId(e.getDynamicId());
                feedInfoModel.setDynamicType(e.getDynamicType());
                feedInfoModel.setCreateTime(e.getCreateTime());
                feedInfoModel.setContent(toFeedContent(e.getContent()));
                feedInfoModel.getContent().setUserModel(feedUser);
                feedInfoModel.setUserInfo(feedUser);
                list.add(feedInfoModel);
            }

            // photoItems is refilled in place rather than replaced, keeping the same list object
            // that was handed to the adapter, and the grid is then redrawn.
            photoItems.clear();
            photoItems.addAll(list);
            photoAdapter.notifyDataSetChanged();
        } else {
            // With no dynamics the grid is emptied, so a reused holder shows no photos of the
            // previous user.
            photoItems.clear();
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setDatas(@NonNull FeedItem obj) {
        bindItem(obj);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Views without a FeedItem tag, such as before the first bind, are ignored.
        if (v.getTag() != null && v.getTag() instanceof FeedItem) {
            FeedItem feedItem = (FeedItem) v.getTag();

            switch (v.getId()) {
                case R.id.like_button:
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "New_user_recommendation_like_click");
                    // The button posts what code 10019 with the FeedItem to the page instead of
                    // acting itself.
                    manager.sendMessage(manager.obtainMessage(10019, feedItem));
                    break;
                case R.id.more_area:
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "New_user_recommendation_dynamic_list_click");
                    IntentNavigator.startProfile(manager.getActivity(), feedItem.recommend.getUserInfo().getUid());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Grid adapter over photoItems; each cell shows one dynamic's cover and opens that dynamic on
     * tap.
     */
    class RecommendPhotoAdapter extends RecyclerAdapter<FeedInfoModel> {
        private LayoutInflater inflater;

        RecommendPhotoAdapter(List<FeedInfoModel> datas, BasePage manager) {
            super(datas, manager);
            // The inflater comes from the page's context, not the parent view's.
            inflater = LayoutInflater.from(manager.context);
        }

        @Override
        public boolean bindHolder(RecyclerHolder holder, int position) {
            return super.bindHolder(holder, position);
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            // Every view type gets the same cell layout.
            View view = inflater.inflate(R.layout.item_recommend_user_photo, parent, false);
            return new RecommendPhotoHolder(manager, view);
        }

        /**
         * Cell holder that binds a cover and a badge and opens the dynamic's detail activity on
         * tap.
         */
        class RecommendPhotoHolder extends RecyclerHolder implements View.OnClickListener {
            private SimpleDraweeView coverView;
            private ImageView videoBadge;
            private View itemArea;

            RecommendPhotoHolder(BasePage manager, View itemView) {
                super(manager, itemView);
                initViews(itemView);
            }

            public void initViews(View itemView) {
                coverView = itemView.findViewById(R.id.item_cover_area);
                videoBadge = itemView.findViewById(R.id.video_badge);
                itemArea = itemView.findViewById(R.id.item_area);
                itemArea.setOnClickListener(this);
            }

            @Override
            public void setDatas(@NonNull Object obj) {
                bindCover((FeedInfoModel) obj);
            }

            public void bindCover(@NonNull FeedInfoModel feedInfo) {
                // reload the cover only when the holder shows another dynamic
                if (itemArea.getTag() == null || !(itemArea.getTag() instanceof FeedInfoModel)
                        || ((FeedInfoModel) itemArea.getTag()).getDynamicId() != feedInfo.getDynamicId()) {

                    // The tag serves both as the change check above and as the FeedInfoModel that
                    // onClick opens.
                    itemArea.setTag(feedInfo);
                    final String coverUrl = feedInfo.getContent().getCoverUrl();
                    coverView.setImageURI(ImageUrlUtil.insertBeforeExtension(coverUrl, "_300_300"));
                }

                // The badge follows FeedUtils.isImageType and is set on every bind, even when the
                // cover is kept.
                if (FeedUtils.isImageType(feedInfo.getDynamicType())) {
                    videoBadge.setVisibility(View.VISIBLE);
                } else {
                    videoBadge.setVisibility(View.GONE);
                }
            }

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (v.getTag() != null && v.getTag() instanceof FeedInfoModel) {
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "New_user_recommendation_picture_video_cover_click");
                    FeedInfoModel feedInfo = (FeedInfoModel) v.getTag();
                    // The same isImageType test picks the target: true opens VideoDetailActivity,
                    // false opens FeedDetailsActivity, and each receives the model under the key
                    // feedinfo.
                    if (FeedUtils.isImageType(feedInfo.getDynamicType())) {
                        IntentNavigator.startActivityWithParcelable(manager.getActivity(), VideoDetailActivity.class, "feedinfo", feedInfo);
                    } else {
                        IntentNavigator.startActivityWithParcelable(manager.getActivity(), FeedDetailsActivity.class, "feedinfo", feedInfo);
                    }
                }
            }
        }
    }

    /**
     * Copies cover, location, resource urls, text and resource description from the protocol
     * content. A null content gives a null model, and the author is left unset here.
     */
    private FeedContentModel toFeedContent(DynamicContentOuterClass.DynamicContent content) {
        FeedContentModel model = null;
        if (null != content) {
            model = new FeedContentModel();
            model.setCoverUrl(content.getCoverUrl());
            model.setLocation(content.getLocation());
            model.setResourceUrls(content.getResourceUrlsList());
            // texts of official accounts are shown unfiltered
            final boolean isOfficial = content.getVideoSourceUserInfo().getOfficialAuth() == 1;
            final String text = isOfficial ? content.getText() : SensitiveWordFilter.filterSensitiveWords(content.getText());
            model.setText(text);
            model.setResourceDesp(content.getResourceDesp());
        }
        return model;
    }

    /**
     * Never returns null: a null user info yields a model with default fields, so callers can
     * attach it without a check.
     */
    private FeedUserModel toFeedUser(DynamicUserInfoOuterClass.DynamicUserInfo dynamicUserInfo) {
        FeedUserModel model = new FeedUserModel();
        if (null != dynamicUserInfo) {
            model.setAvatar(dynamicUserInfo.getAvatar());
            model.setCountryCode(dynamicUserInfo.getCountryCode());
            model.setGender(dynamicUserInfo.getGender());
            model.setUid(dynamicUserInfo.getUid());
            model.setUserName(dynamicUserInfo.getUserName());
            model.setOfficialAuth(dynamicUserInfo.getOfficialAuth());
        }
        return model;
    }
}
