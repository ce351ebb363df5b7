/*
 * Fills the header of the signed-in user's own profile page from values in UserPrefs: avatar,
 * name, location, diamonds, code, signature, gender, grade, label, official badge and VIP tag.
 * initViews wires the views and click targets, and setData then runs each bind step. Parts that
 * may fail on missing profile data are wrapped so that a fallback is shown instead. Clicks open
 * the login, photo edit or code edit screens.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.profile.ui.PhotoEditActivity;
import com.ixdevex.uplive.profile.ui.UNoEditActivity;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 个人主页-头部
 */

public class UserProfileHolder extends BaseViewController implements View.OnClickListener {
    private SimpleDraweeView avatarView;        // 个人头像
    private TextView nameText;  //  名称
    private TextView signatureText;
    private TextView diamondText;  // 钻石数
    private TextView locationText;  // 位置
    private TextView upLiveCodeText;
    private TextView labelText;
    private LevelBadgeView gradeView;
    private OfficialAuthBadge officialAuthBadge;    // 认证图标/文案
    private OfficialAuthBadge levelBadge;           // 认证图标
    private VipGradeTagView vipGradeTag;  // VIP grade icon
    private ImageView identityIcon; // gender
    private View loginRow;
    private View itemView;


    public UserProfileHolder(BasePage manager) {
        super(manager);
    }

    @Override
    public void initViews(View itemView) {
        this.itemView = itemView;
        avatarView = (SimpleDraweeView) itemView.findViewById(R.id.profile_25_avatar_sdv);
        vipGradeTag = (VipGradeTagView) itemView.findViewById(R.id.profile_vgt_grade);
        nameText = (TextView) itemView.findViewById(R.id.profile_205_name);
        identityIcon = (ImageView) itemView.findViewById(R.id.profile_24_gender_iv);
        locationText = (TextView) itemView.findViewById(R.id.item_top_location);
        upLiveCodeText = (TextView) itemView.findViewById(R.id.profile_ucode);
        diamondText = (TextView) itemView.findViewById(R.id.profile_diamond);
        signatureText = (TextView) itemView.findViewById(R.id.profile_signature);
        labelText = (TextView) itemView.findViewById(R.id.item_top_label);
        gradeView = new LevelBadgeView(itemView);
        officialAuthBadge = new OfficialAuthBadge(itemView.findViewById(R.id.item_top_icon_item));
        levelBadge = new OfficialAuthBadge(itemView.findViewById(R.id.item_top_icon));
        loginRow = itemView.findViewById(R.id.profile_login_row);
        avatarView.setOnClickListener(this);
        upLiveCodeText.setOnClickListener(this);
        loginRow.setOnClickListener(this);
    }

    /**
     * Runs location, basic info, official badge and VIP binding in that order, then the grade and
     * label. If any of the grade or label calls throws, such as with no profile model, the grade
     * falls back to 1.
     */
    public void setData() {
        bindLocation();
        bindBasicInfo();
        bindOfficialAuth();
        bindVipGrade();
        // user level update
        try {
            gradeView.setGrade(UserPrefs.getProfileModel().getGrade()); //grade, default 1
            labelText.setVisibility(View.GONE);
            // The label stays hidden unless the profile has color labels; then only the first
            // label's name is shown.
            if (AppUtils.isListNotEmpty(UserPrefs.getProfileModel().getColorLabels())) {
                labelText.setText(UserPrefs.getProfileModel().getColorLabels().get(0).getLabelName());
                labelText.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            gradeView.setGrade(1);
        }
    }

    private void bindLocation() {
        try {
            // Any error building the location text shows the profile_secret string instead.
            locationText.setText(Screens.getLocationLabel(manager.getActivity(), UserPrefs.getProfileModel().getLocation(), UserPrefs.getCountryName()));
        } catch (Exception e) {
            locationText.setText(R.string.profile_secret);
        }
    }

    // name, out diamonds, up live code, avatar, signature, gender
    public void bindBasicInfo() {
        // The login row is shown only in guest mode; in guest mode the gender icon is also hidden
        // below.
        loginRow.setVisibility(UserPrefs.isGuestMode() ? View.VISIBLE : View.GONE);

        nameText.setText(UserPrefs.getUserName());
        diamondText.setText(String.format(manager.getString(R.string.profile_outdiamond), UserPrefs.getOutDiamond()));

        // Shows the user's code when one is set; otherwise it shows the prompt to set one.
        bindUpLiveCode(!TextUtils.isEmpty(UserPrefs.getUpLiveCode()));

        bindAvatar(); // get avatar url, set image
        // A signature that is empty or only whitespace shows the placeholder text.
        if (!TextUtils.isEmpty(UserPrefs.getSignature()) && !TextUtils.isEmpty(UserPrefs.getSignature().trim())) {
            signatureText.setText(UserPrefs.getSignature());
        } else {
            signatureText.setText(R.string.profile_signature_null);
        }

        if (UserPrefs.isGuestMode()) {
            identityIcon.setVisibility(View.GONE);
        } else {
            identityIcon.setVisibility(View.VISIBLE);
            // Gender value 2 selects the male icon; any other value selects the female icon.
            identityIcon.setImageResource(UserPrefs.getGender() == 2 ? R.drawable.male : R.drawable.female);
        }

        onDataBound();
    }

    private void bindUpLiveCode(boolean set) {
        upLiveCodeText.setText(String.format(manager.getString(R.string.profile_ucode_format),
                manager.getString(R.string.live_preview_code), set ? UserPrefs.getUpLiveCode() : manager.getString(R.string.profile_set_ucode)));
    }

    private void bindAvatar() {
        // The view's tag holds the last loaded avatar URL, so the image is reloaded only when the
        // URL changed. It loads the 300x300 variant and falls back to the raw URL on failure.
        if (avatarView.getTag() == null || !avatarView.getTag().toString().equals(UserPrefs.getAvatar())) {
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(ImageUrlUtil.insertBeforeExtension(UserPrefs.getAvatar(), "_300_300"))
                    .setControllerListener(new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFailure(String id, Throwable throwable) {
                            avatarView.setImageURI(Uri.parse(UserPrefs.getAvatar()));
                        }
                    }).build();
            avatarView.setController(controller);
            // The raw URL, not the resized one, is stored so that the next comparison with
            // UserPrefs.getAvatar matches.
            avatarView.setTag(UserPrefs.getAvatar());
        }
    }


    private void bindOfficialAuth() {
        try {
            // Without a profile model both badges are left unchanged; any error while binding is
            // only logged.
            if (UserPrefs.getProfileModel() != null) {
                levelBadge.setOfficialAuth(UserPrefs.getProfileModel().getOfficialAuth());
                officialAuthBadge.showAuthTextWithSize(
                        String.format(manager.getString(R.string.profile_item_icon), UserPrefs.getProfileModel().getOfficialAuthContent()),
                        UserPrefs.getProfileModel().getOfficialAuth(),
                        R.dimen.x20,
                        R.dimen.x20);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void bindVipGrade() {
        // A VIP grade of 0 is passed on as -1.
        vipGradeTag.setGrade(UserPrefs.getVipGrade() == 0 ? -1 : UserPrefs.getVipGrade());
    }

    /**
     * Empty hook called at the end of bindBasicInfo, after all basic fields are set.
     */
    public void onDataBound() {
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.profile_login_row:
                IntentNavigator.startActivity(manager.getActivity(), LoginActivity.class);
                break;
            case R.id.profile_25_avatar_sdv:
                // click pro photo to edit your profile
                IntentNavigator.startActivity(manager.getActivity(), PhotoEditActivity.class);
                break;
            case R.id.profile_ucode:
                // Tapping the code opens the editor only while no code is set.
                if (TextUtils.isEmpty(UserPrefs.getUpLiveCode())) {
                    IntentNavigator.startActivity(manager.getActivity(), UNoEditActivity.class);
                }
                break;
            default:
                break;
        }
    }

    public View getView() {
        //返回根view
        return itemView;
    }

}
