/*
 * Shows a row with a stack of avatars built from a FeedItem's mediaList and a formatted count.
 * Tapping an avatar opens that user's profile. bindItem collapses the row to zero height when the
 * list is empty. The bound item is kept as the row's tag, and onClick reads it to open
 * FeedLikesActivity with the rid and count in a bundle.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.feed.details.likes.FeedLikesActivity;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.widget.StackedLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;
import android.support.annotation.NonNull;

public class FeedLikesHolder extends FeedBaseHolder implements View.OnClickListener {

    private StackedLinearLayout likedUsersView;
    private TextView likesCountText;

    @Override
    public void setDatas(@NonNull FeedItem obj) {
        bindItem(obj);
    }

    public FeedLikesHolder(BasePage manager, View itemView) {
        super(manager, itemView);
    }

    /**
     * Builds a DynamicFeed whose user info holds only the given uid and avatar; every other field
     * keeps its default.
     */
    public static DynamicFeed buildUserInfo(long uid, String avatar) {
        DynamicFeed userInfo = new DynamicFeed();
        FeedUserModel userModel = new FeedUserModel();

        userModel.setAvatar(avatar);
        userModel.setUid(uid);

        userInfo.setUserInfo(userModel);
        return userInfo;
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);

        likedUsersView = (StackedLinearLayout) itemView.findViewById(R.id.liked_users_view);
        likesCountText = (TextView) itemView.findViewById(R.id.likes_count_text);

        // Tapping anywhere on the row runs onClick below, which relies on the tag that bindItem
        // sets.
        itemView.setOnClickListener(this);
    }

    public void bindItem(@NonNull FeedItem feedItem) {
        super.setDatas(feedItem);
        itemView.setTag(feedItem);

        final List<DynamicFeed> mediaList = feedItem.mediaList;
        if (AppUtils.isListNotEmpty(mediaList)) {
            Resources resources = manager.getActivity().getResources();
            // The height is set back from the zero the empty case leaves, since a reused holder
            // may have been collapsed; setLayoutParams is needed for the changed height to take
            // effect.
            itemView.getLayoutParams().height = resources.getDimensionPixelSize(R.dimen.likes_view_height);
            itemView.setLayoutParams(itemView.getLayoutParams());
            // Clears avatars left from an earlier binding before the new ones are added.
            likedUsersView.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
            // added in reverse order so the stack shows the list from its start
            for (int i = mediaList.size() - 1; i >= 0; i--) {
                SimpleDraweeView childView = (SimpleDraweeView) inflater.inflate(R.layout.item_feed_avatar_stacked, likedUsersView, false);
                childView.setImageURI(ImageUrlUtil.insertBeforeExtension(mediaList.get(i).getAvatar(), "_80_80"));

                // A final per-iteration copy lets each listener open the profile of its own user.
                final DynamicFeed likeUser = mediaList.get(i);
                childView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        AnalyticsTracker.onEvent("feed_details_liked_user_click");
                        IntentNavigator.startProfile(v.getContext(), likeUser.getUid());
                    }
                });
                likedUsersView.addView(childView);
            }
        } else {
            // collapse the row when nobody liked the dynamic
            likedUsersView.removeAllViews();
            itemView.getLayoutParams().height = 0;
            itemView.setLayoutParams(itemView.getLayoutParams());
        }

        // The count shown is the item's mediaType, formatted by AppUtils.formatCount and placed
        // into the feed_likes_activity_name string.
        likesCountText.setText(String.format(manager.getString(R.string.feed_likes_activity_name), AppUtils.formatCount(feedItem.mediaType)));
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The tag is null if the row was never bound; the bundle then stays empty but
        // FeedLikesActivity still opens.
        FeedItem feedItem = (FeedItem) v.getTag();
        Bundle bundle = new Bundle();
        if (feedItem != null) {
            bundle.putLong("rid", feedItem.rid);
            bundle.putLong("likes", feedItem.mediaType);
            Logger.info("FeedLikesActivity with rid: " + feedItem.rid);
        }
        IntentNavigator.startActivityWithBundle(v.getContext(), FeedLikesActivity.class, bundle);
        AnalyticsTracker.onEvent("feed_details_liked_list_click");
    }
}
