/*
 * Shows recommended users as a selectable list on the feed page. A tap on a row flips the bound
 * FeedUserModel's selected flag and redraws the list. It also sends MSG_REFRESH_LOCAL so
 * DynamicFeedHandler updates its follow button. Binding reads the flag to choose the checkbox
 * image.
 */
package unnamed;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class FeedUserAdapter extends RecyclerAdapter<FeedUserModel> {

    public FeedUserAdapter(List<FeedUserModel> mList, BasePage manager) {
        super(mList, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(manager.getActivity()).inflate(R.layout.item_feed_recommend_user, parent, false);
        return new FeedUserHolder(manager, view);
    }

    public class FeedUserHolder extends RecyclerHolder {

        private TextView nameView;
        private SimpleDraweeView avatarView;
        private ImageView checkView;
        private FeedUserModel user;

        public FeedUserHolder(BasePage manager, View view) {
            super(manager, view);
            nameView = view.findViewById(R.id.item_user_name);
            avatarView = view.findViewById(R.id.item_user_avatar);
            checkView = view.findViewById(R.id.item_user_state);
            view.setOnClickListener(new FastClickListener() {
                @Override
                public void onViewClicked(View v) {
                    super.onViewClicked(v);
                    // user stays null until the first bind, so a tap before then does nothing.
                    if (user != null) {
                        user.setSelected(!user.isSelected());
                        // The checkbox image is set only in bind, so the list must rebind before
                        // the flipped flag shows.
                        notifyDataSetChanged();
                        manager.sendEmptyMessage(DynamicFeedHandler.MSG_REFRESH_LOCAL);
                    }
                }
            });
        }

        @Override
        public void setDatas(@NonNull Object mData, int position) {
            // The adapter's data must be FeedUserModel objects; any other type fails this cast.
            bind((FeedUserModel) mData, position);
        }

        public void bind(@NonNull FeedUserModel model, int position) {
            // The base holder's setDatas runs first, then this holder keeps the model for its
            // click listener.
            super.setDatas(model, position);
            user = model;
            if (user.isSelected()) {
                checkView.setBackgroundResource(R.mipmap.icon_checkbox_on);
            } else {
                checkView.setBackgroundResource(R.mipmap.ic_checkbox_off);
            }
            nameView.setText(model.getUserName());
            // The size suffix "_100_100" is inserted into the avatar URL before it is parsed into
            // a Uri.
            avatarView.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(model.getAvatar(), "_100_100")));
        }
    }
}
