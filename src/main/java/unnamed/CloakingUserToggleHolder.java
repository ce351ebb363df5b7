/*
 * Binds a RankCloakingUserModel into a row like CloakingUserHolder, but its follow icon toggles
 * the cloaked flag in both directions. The description shows the user's signature, or a fallback
 * string when the signature is empty. The icon is shown for every user, including the signed-in
 * one, because `bind` never changes its visibility. A click on the icon opens a confirmation
 * dialog whose message depends on the current state. Confirming flips the flag, updates the icon
 * and posts UserStatus with 1 for cloaked or 0 for uncloaked. The `user` field is written by
 * `bind` and read by the click handlers when they fire.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.model.RankCloakingUserModel;
import com.ixdevex.weixin.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class CloakingUserToggleHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    private SimpleDraweeView avatarView;
    private TextView nameView;
    private TextView txtDes;
    private ImageView genderIcon;
    private LevelBadgeView gradeView;
    private OfficialAuthBadge authView;
    private ImageView followIcon;
    /**
     * Last bound model, shared with the row listener, the icon handler and the dialog callback.
     */
    private RankCloakingUserModel user;

    public CloakingUserToggleHolder(View itemView) {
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
        // The avatar is reloaded only when the avatar value changes.
        if (avatarView.getTag() == null || !(user.getAvatar().equals(avatarView.getTag()))) {
            // The tag keeps the raw avatar value, not the "_80_80" URL, so the comparison above
            // matches on the next bind.
            avatarView.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(user.getAvatar(), "_80_80")));
            avatarView.setTag(user.getAvatar());
        }
        authView.showAuthBadge(user.getOfficialAuth(), R.dimen.avatar_threesize, R.dimen.avatar_threesize);
        nameView.setText(user.getUsername());
        genderIcon.setImageResource(Screens.getTypeIconRes(user.getGender()));
        gradeView.setGrade(user.getGrade());
        // Reads `CloakingUserToggleHolder.this.user` at click time, so it opens the profile of the
        // user bound most recently.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                IntentNavigator.startProfile(itemView.getContext(), CloakingUserToggleHolder.this.user.getUid());
            }
        });

        // A null or empty signature is replaced by the `desp_empty` string, so the description
        // line is never left blank by `bind`.
        txtDes.setText(TextUtils.isEmpty(user.getSignature()) ? itemView.getContext().getString(R.string.desp_empty) : user.getSignature());
        followIcon.setImageResource(user.isCloaked() ? R.drawable.ico_rank_unknown_1 : R.drawable.ico_rank_unknown_3);
        followIcon.setOnClickListener(this);

    }

    @Override
    @Instrumented
    public void onClick(final View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_follow_user:
                String title = view.getContext().getString(R.string.title_hint);
                // An uncloaked user gets the `msg_cloaking` prompt and a cloaked user gets the
                // `expose_identity` prompt. Both are formatted with the username.
                String detail = !user.isCloaked() ? String.format(view.getContext().getString(R.string.msg_cloaking), user.getUsername()) : String.format(view.getContext().getString(R.string.expose_identity), user.getUsername());
                String leftText = view.getContext().getString(R.string.btn_no);
                String rightText = view.getContext().getString(R.string.btn_yes);
                // The yes text is passed before the no text, in the same order CloakingUserHolder
                // uses.
                new DialogHelper(view.getContext()).showDialogWithButtons(title,
                        detail,
                        rightText, leftText,
                        null, new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialogInterface, int i) {
                                VdsAgent.onClick(this, dialogInterface, i);
                                // Flips the flag, then derives the icon and event from the new
                                // value. For example, cloaked true becomes false, the icon becomes
                                // `ico_rank_unknown_3`, and the event carries 0.
                                user.setCloaked(!user.isCloaked());
                                followIcon.setImageResource(user.isCloaked() ? R.drawable.ico_rank_unknown_1 : R.drawable.ico_rank_unknown_3);
                                EventBusHelper.post(new UserStatus(user.getUid(), !user.isCloaked() ? 0 : 1));
                            }
                        });
        }
    }
}
