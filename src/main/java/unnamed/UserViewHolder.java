/*
 * Base row holder for a user: the constructor runs initView to find the avatar and name views and
 * wire two click listeners, and bind stores the UserInfo that later clicks act on. Avatar taps
 * call openProfile and row taps call the subclass's onItemClick, so both must happen only after a
 * bind has set userInfo.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import android.support.annotation.NonNull;

public abstract class UserViewHolder extends RecyclerHolder {
    protected SimpleDraweeView avatarView;
    protected TextView nameView;
    protected int displayMode;
    protected UserInfo userInfo;

    @Override
    public void setDatas(@NonNull Object dataBean, int position) {

        bind((UserInfo) dataBean, position);
    }

    public UserViewHolder(BasePage manager, View itemView) {
        super(manager, itemView);
        // Called from the constructor, so subclass overrides run before their own constructor
        // bodies and must call super first to get these views.
        initView(itemView);
    }

    /**
     * Set by GroupUserAdapter before each bind.
     */
    public void setMode(int mode) {
        displayMode = mode;
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
        avatarView = itemView.findViewById(R.id.avatarView);
        nameView = itemView.findViewById(R.id.nameView);
        avatarView.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClicked(View v) {
                super.onViewClicked(v);
                openProfile();
            }
        });
        itemView.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClicked(View v) {
                super.onViewClicked(v);
                UserViewHolder.this.onItemClick();
            }
        });
    }

    protected void openProfile() {
        IntentNavigator.startProfile(manager.getActivity(), userInfo.getUid());
    }

    public abstract void onItemClick();

    /**
     * Only positive uids fill the avatar and name; an empty avatar clears the image. For other
     * uids or a null user, a recycled view keeps its previous content unless a subclass sets it.
     * The avatar is requested with the "_80_80" size suffix.
     */
    public void bind(@NonNull UserInfo userInfo, int position) {
        // Calls RecyclerHolder's setDatas directly; this class's setDatas calls bind, so going
        // through it would recurse forever.
        super.setDatas(userInfo, position);
        this.userInfo = userInfo;

        if (userInfo != null && userInfo.getUid() > 0) {
            if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                avatarView.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(userInfo.getAvatar(), "_80_80")));
            } else {
                avatarView.setImageURI((Uri) null);
            }
            nameView.setText(userInfo.getUserName());
        }

    }

}
