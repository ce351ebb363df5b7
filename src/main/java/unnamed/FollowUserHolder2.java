/*
 * Binds one FollowUserModel row: avatar, auth badge, name, gender icon, level, code text and a
 * follow toggle. Clicks do not call the network; the row click opens the profile, and the follow
 * button sends message 10019 or 10022 to the owning page with the row position in arg1 and the
 * user id in obj, which FollowUserController handles. headerVisible comes from FollowUserAdapter3
 * when the list shows recommended users, and then both clicks also log an analytics event.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

public class FollowUserHolder2 extends RecyclerHolder {
    private SimpleDraweeView avatorView;
    private TextView nameText;
    private TextView txtDes;
    private ImageView followButton;
    private ImageView genderIcon;
    private LevelBadgeView gradeView;
    private OfficialAuthBadge badgeView;

    /**
     * Copied from the adapter when the holder is created, so it reflects the adapter flag at that
     * moment.
     */
    private boolean headerVisible;

    public FollowUserHolder2(BasePage manager, View view) {
        super(manager, view);
        initViews(view);
    }

    private void initViews(View view) {
        avatorView = (SimpleDraweeView) view.findViewById(R.id.simple_avator);
        nameText = (TextView) view.findViewById(R.id.txt_name);
        txtDes = (TextView) view.findViewById(R.id.txt_des);
        followButton = (ImageView) view.findViewById(R.id.img_follow);
        genderIcon = (ImageView) view.findViewById(R.id.img_gender);
        gradeView = new LevelBadgeView(view);
        badgeView = new OfficialAuthBadge(view);
    }

    public void setHeaderVisible(boolean headerVisible) {
        this.headerVisible = headerVisible;
    }

    @Override
    public void setDatas(@NonNull Object object, int position) {
        bindUser((FollowUserModel) object, position);
    }

    public void bindUser(@NonNull final FollowUserModel user, final int position) {
        // The avatar URL is cached in the tag, so rebinding the same URL skips the image reload.
        // getAvatar() must not be null.
        if (avatorView.getTag() == null || !user.getAvatar().equals(avatorView.getTag())) {
            // Loads the URL with _80_80 inserted before the extension, while the tag keeps the
            // plain URL used for the comparison on the next bind.
            avatorView.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(user.getAvatar(), "_80_80")));
            avatorView.setTag(user.getAvatar());
        }
        badgeView.showAuthBadge(user.getOfficialAuth(), 0, 0);
        nameText.setText(user.getUsername());
        genderIcon.setImageResource(Screens.getTypeIconRes(user.getGender()));
        gradeView.setGrade(user.getGrade());

        // A new listener is set on every bind so it captures this row's user and position rather
        // than those of an earlier bind.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (headerVisible) {
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "e_explore_search_anchor_click");
                }
                IntentNavigator.startProfile(manager.getActivity(), user.getUid());
            }
        });

        txtDes.setText(user.getUpliveCode());

        // Reset to visible first because a reused holder may have hidden it for the current user's
        // own row.
        followButton.setVisibility(View.VISIBLE);
        if (user.getUid() == UserPrefs.getUserId()) {
            followButton.setVisibility(View.GONE);
        } else {
            // The icon is chosen from the follow type, so it matches the state updateFollowType
            // last set.
            followButton.setImageResource(Screens.getTypeDrawableRes(user.getFollowType()));
        }
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (headerVisible) {
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "e_explore_search_anchor_click");
                }
                // Types 1 and 3 are what updateFollowType sets after a follow, so they count as
                // already following and the tap asks to unfollow.
                if (user.getFollowType() == 1 ||
                        user.getFollowType() == 3) {
                    // already following: request unfollow
                    manager.sendMessage(manager.obtainMessage(10022,
                            position, 0, user.getUid()));
                } else {
                    // Only the follow path logs the subscribe event.
                    AnalyticsTracker.trackEvent(new AnalyticsEvent(manager.getActivity(), "e_fb_subscribe"));

                    // not following: request follow
                    manager.sendMessage(manager.obtainMessage(10019,
                            position, 0, user.getUid()));
                }
            }
        });
    }
}
