/*
 * Binds one RecommendUserModel row with the same layout as the follow list, but its button toggles
 * a selection check instead of following. Tapping it flips the model's selected flag, redraws the
 * icon through updateFollowState and sends MSG_UPDATE_SELECT_ALL to the page. The selections
 * therefore live in the models, where the page reads them. The row click opens the user's profile.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.model.user.RecommendUserModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

public class RecommendUserHolder2 extends RecyclerHolder {
    private SimpleDraweeView avatorView;
    private TextView nameText;
    private TextView txtDes;
    private ImageView followButton;
    private ImageView genderIcon;
    private LevelBadgeView gradeView;
    private OfficialAuthBadge badgeView;


    public RecommendUserHolder2(BasePage manager, View view) {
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

    @Override
    public void setDatas(@NonNull Object object, int position) {
        bindUser((RecommendUserModel) object, position);
    }

    public void bindUser(@NonNull final RecommendUserModel user, final int position) {
        // The avatar URL is kept as the view tag, so a rebind with the same URL skips reloading
        // the image. getAvatar() must not be null here.
        if (avatorView.getTag() == null || !user.getAvatar().equals(avatorView.getTag())) {
            avatorView.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(user.getAvatar(), "_80_80")));
            avatorView.setTag(user.getAvatar());
        }
        badgeView.showAuthBadge(user.getOfficialAuth(), 0, 0);
        nameText.setText(user.getUsername());
        genderIcon.setImageResource(Screens.getTypeIconRes(user.getGender()));
        gradeView.setGrade(user.getGrade());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                IntentNavigator.startProfile(manager.getActivity(), user.getUid());
            }
        });

        // An empty or null signature shows the no_des placeholder text.
        String des = user.getSignature();
        if (TextUtils.isEmpty(des)) {
            txtDes.setText(R.string.no_des);
        } else {
            txtDes.setText(des);
        }

        // Reset to visible first because updateFollowState hides the button on the user's own row
        // and holders are reused.
        followButton.setVisibility(View.VISIBLE);
        updateFollowState(user);
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The choice is stored on the model, so it survives when this row is recycled and
                // rebound.
                user.setSelected(!user.isSelected());
                updateFollowState(user);
                // notify the page that the selection changed
                manager.sendEmptyMessage(RecommendUsersService.MSG_UPDATE_SELECT_ALL);
            }
        });

    }


    /**
     * The user's own row gets no button; any other row shows the check icon for its selection
     * state.
     */
    private void updateFollowState(@NonNull RecommendUserModel user) {
        if (user.getUid() == UserPrefs.getUserId()) {
            followButton.setVisibility(View.GONE);
        } else {
            followButton.setImageResource(followIconRes(user));
        }
    }


    private int followIconRes(RecommendUserModel followUser) {
        // Selected shows the checked icon, unselected the unchecked one.
        return followUser.isSelected() ? R.drawable.btn_check_on_new_dialog : R.drawable.btn_check_off_new_dialog;
    }

}
