/*
 * Binds a RankCloakingUserModel into a row showing the avatar, official badge, name, gender icon,
 * grade, code text and a follow icon that reflects the cloaked flag. Clicking the row opens that
 * user's profile. Clicking the icon of a user who is not yet cloaked asks for confirmation. On
 * confirmation it marks the user cloaked, swaps the icon and posts a UserStatus event with value
 * 1. Nothing in this holder sets cloaked back to false. The `user` field connects `bind` to both
 * click handlers, which read it at click time.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.model.RankCloakingUserModel;
import com.ixdevex.weixin.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class CloakingUserHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    private SimpleDraweeView avatarView;
    private TextView nameView;
    private TextView txtDes;
    private ImageView genderIcon;
    private LevelBadgeView gradeView;
    private OfficialAuthBadge authView;
    private ImageView followIcon;
    /**
     * Set on every bind and read by the row and icon listeners when they fire, so a recycled
     * holder acts on the user it currently shows.
     */
    private RankCloakingUserModel user;

    public CloakingUserHolder(View itemView) {
        super(itemView);
        avatarView = (SimpleDraweeView) itemView.findViewById(R.id.iv_avatar);
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        txtDes = (TextView) itemView.findViewById(R.id.txt_des);
        followIcon = (ImageView) itemView.findViewById(R.id.iv_follow_user);
        genderIcon = (ImageView) itemView.findViewById(R.id.iv_type);
        gradeView = new LevelBadgeView(itemView);
        authView = new OfficialAuthBadge(itemView);
    }

    public void bind(RankCloakingUserModel user) {
        this.user = user;
        // The avatar is redrawn only when the avatar value differs from the one already loaded.
        if (avatarView.getTag() == null || !(user.getAvatar().equals(avatarView.getTag()))) {
            // The view receives the URL with "_80_80" passed through `insertBeforeExtension`. The
            // tag keeps the raw avatar value, which is what the check above compares against on
            // the next bind.
            avatarView.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(user.getAvatar(), "_80_80")));
            avatarView.setTag(user.getAvatar());
        }
        authView.showAuthBadge(user.getOfficialAuth(), R.dimen.avatar_threesize, R.dimen.avatar_threesize);
        nameView.setText(user.getUsername());
        genderIcon.setImageResource(Screens.getTypeIconRes(user.getGender()));
        gradeView.setGrade(user.getGrade());
        // A new listener is attached on each bind. It reads `CloakingUserHolder.this.user` when
        // clicked, not the value captured at bind time.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                IntentNavigator.startProfile(itemView.getContext(), CloakingUserHolder.this.user.getUid());
            }
        });

        txtDes.setText(user.getUpliveCode());
        followIcon.setVisibility(View.VISIBLE);
        //我自己的表项不显示关注按钮
        if (user.getUid() == UserPrefs.getUserId()) {
            followIcon.setVisibility(View.GONE);
        } else {
            followIcon.setVisibility(View.VISIBLE);
        }
            // The listener is attached even when the icon is GONE for the signed-in user, but a
            // GONE view receives no clicks.
            followIcon.setOnClickListener(this);
        // `ico_rank_unknown_1` marks a cloaked user and `ico_rank_unknown_3` an uncloaked one. The
        // dialog callback below sets the same pair.
        followIcon.setImageResource(user.isCloaked() ? R.drawable.ico_rank_unknown_1 : R.drawable.ico_rank_unknown_3);

    }

    @Override
    @Instrumented
    public void onClick(final View view) {
        VdsAgent.onClick(this, view);
        // Only the follow icon's id is handled. Row clicks go to the anonymous listener set in
        // `bind`.
        switch (view.getId()) {
            case R.id.iv_follow_user:
                // Already-cloaked users get no dialog, so the action works in one direction only.
                if (!user.isCloaked()){
                    new DialogHelper(view.getContext()).showDialogWithButtons(view.getContext().getString(R.string.title_hint),
                            String.format(view.getContext().getString(R.string.msg_cloaking), user.getUsername()),
                            view.getContext().getString(R.string.btn_yes), view.getContext().getString(R.string.btn_no),
                            null, new DialogInterface.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    VdsAgent.onClick(this, dialogInterface, i);
                                    // Updates the shared model and the icon in place, without a
                                    // rebind. It then posts the uid with 1, the same value
                                    // CloakingUserToggleHolder posts when a user becomes cloaked.
                                    user.setCloaked(true);
                                    followIcon.setImageResource(R.drawable.ico_rank_unknown_1);
                                    EventBusHelper.post(new UserStatus(user.getUid(), 1));
                                }
                            });
                }
        }
    }
}
