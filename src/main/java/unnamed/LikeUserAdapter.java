/*
 * Binds liked-user rows in a RecyclerView through one view type. Each row holder shows gender
 * icon, name, signature, avatar and grade. A tap opens that user's profile and logs an analytics
 * event.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.feed.model.FeedLikeUserModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.weixin.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * Likes列表适配器
 */
public class LikeUserAdapter extends RecyclerAdapter<FeedLikeUserModel>{
    /**
     * The only view type; getItemViewType returns it for every position.
     */
    public static final int ITEM_TYPE = 0;

    public LikeUserAdapter(List<FeedLikeUserModel> data, BasePage manager) {
        super(data, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM_TYPE:
                return new LikeUserHolder(manager, mInflater.inflate(R.layout.item_like_user, parent, false));
        }

        // Reached only for a view type other than ITEM_TYPE.
        throw new IllegalStateException("View type not supported");
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE;
    }


    /**
     * 每个item的ViewHolder
     */
    public static class LikeUserHolder extends RecyclerHolder implements View.OnClickListener {
        private SimpleDraweeView avatarView;
        private TextView nameView;
        private TextView signatureView;
        private ImageView genderIcon;
        private LevelBadgeView gradeView;

        public LikeUserHolder(BasePage manager, final View itemView) {
            super(manager, itemView);

            avatarView = (SimpleDraweeView) itemView.findViewById(R.id.iv_avatar);
            nameView = (TextView) itemView.findViewById(R.id.tv_nickname);
            signatureView = (TextView) itemView.findViewById(R.id.tv_sign);
            genderIcon = (ImageView) itemView.findViewById(R.id.iv_gender);
            gradeView = new LevelBadgeView(itemView);

            // The holder handles its own row clicks, reading the bound user from the view tag.
            itemView.setOnClickListener(this);
        }


        @Override
        public void setDatas(@NonNull Object o) {
            FeedLikeUserModel feedLikeModel = (FeedLikeUserModel) o;
            bind(feedLikeModel);
        }


        public void bind(@NonNull FeedLikeUserModel model) {
            super.setDatas(model);
            // The tag is how onClick finds the user for this row after the holder is recycled and
            // rebound.
            itemView.setTag(model);

            genderIcon.setImageResource(Screens.getTypeIconRes(model.getGender()));
            nameView.setText(model.getUserName());
            // An empty or null signature falls back to the profile_sigin_default string.
            String signature = TextUtils.isEmpty(model.getSignature()) ? manager.getString(R.string.profile_sigin_default) : model.getSignature();
            signatureView.setText(signature);
            // Loads the "_80_80" variant of the avatar URL, made by inserting that suffix before
            // the extension.
            avatarView.setImageURI(ImageUrlUtil.insertBeforeExtension(model.getAvatar(), "_80_80"));
            gradeView.setGrade(model.getGrade());
        }



        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            FeedLikeUserModel likeUser = (FeedLikeUserModel)v.getTag();
            //进入用户详情页面
            IntentNavigator.startProfile(v.getContext(), likeUser.getUid());
            AnalyticsTracker.onEventByCountry(manager.context,"feed_details_liked_list_click");

        }
    }

}
