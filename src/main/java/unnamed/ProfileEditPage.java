/*
 * Shows the current user's profile fields, read from UserPrefs, as tappable rows that lead to
 * editing each field. initViews sets up the toolbar, binds six rows and their text views,
 * registers this page as their click listener, and fills the rows through refreshUserInfo and
 * refreshCountry. Nickname, signature and photo taps open separate editing activities. Gender is
 * chosen in place through a single-choice dialog: the choice is held in the gender field and sent
 * to the owning page as message 10014 only when it differs from the stored value. The UP id row
 * opens its editor only when UserPrefs.isUpliveCodeOk allows it, and the country row only shows a
 * notice. onUserInfoChanged repaints the user fields after an edit.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevex.alipay.R;
import com.ixdevex.uplive.profile.ui.NickEditActivity;
import com.ixdevex.uplive.profile.ui.PhotoEditActivity;
import com.ixdevex.uplive.profile.ui.SignEditActivity;
import com.ixdevex.uplive.profile.ui.UNoEditActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ProfileEditPage extends BaseItemView {


    private ToolbarController titleBar;
    private SimpleDraweeView avatarView;
    private RelativeLayout photoRow;
    private LinearLayout nickRow;
    private RelativeLayout genderRow;
    private LinearLayout signRow;
    private RelativeLayout upIdRow;
    private RelativeLayout countryRow;
    private TextView nameText;
    private TextView genderText;
    private TextView signText;
    private TextView upLiveCodeText;
    private TextView countryText;

    public ProfileEditPage(BasePage manager, LayoutInflater inflater, ViewGroup group) {
        super(manager, inflater, group);
        inflateView(R.layout.profile_edit_page, inflater, group);
    }

    @Override
    public void initViews() {
        titleBar = new ToolbarController(view, manager.getActivity());
        titleBar.setTitleResId(R.string.person_edit_title);
        titleBar.setupBackNavigation();

        avatarView = (SimpleDraweeView) view.findViewById(R.id.avatar_sdv);
        nameText = (TextView) view.findViewById(R.id.name_tv);
        genderText = (TextView) view.findViewById(R.id.gender_tv);
        signText = (TextView) view.findViewById(R.id.sign_tv);
        upLiveCodeText = (TextView) view.findViewById(R.id.upid_tv);
        countryText = (TextView) view.findViewById(R.id.country_tv);

        photoRow = (RelativeLayout) view.findViewById(R.id.photo_rl);
        nickRow = (LinearLayout) view.findViewById(R.id.nick_rl);
        genderRow = (RelativeLayout) view.findViewById(R.id.gender_rl);
        signRow = (LinearLayout) view.findViewById(R.id.sign_rl);
        upIdRow = (RelativeLayout) view.findViewById(R.id.upid_rl);
        countryRow = (RelativeLayout) view.findViewById(R.id.country_rl);

        photoRow.setOnClickListener(this);
        nickRow.setOnClickListener(this);        
        genderRow.setOnClickListener(this);
        signRow.setOnClickListener(this);
        upIdRow.setOnClickListener(this);
        countryRow.setOnClickListener(this);

        refreshUserInfo();
        // The country is filled only here; onUserInfoChanged does not call this again.
        refreshCountry();

    }

    private void refreshUserInfo() {
        // Any exception ends the refresh at the failing step, so the fields after that step keep
        // their earlier text; the exception is swallowed.
        try {
            loadAvatar();
            nameText.setText(UserPrefs.getUserName());
            // Gender 2 shows as female; every other stored value shows the male label.
            if (UserPrefs.getGender() == 2) {
                genderText.setText(R.string.person_sex_female);
            } else {
                genderText.setText(R.string.person_sex_male);
            }
            signText.setText(UserPrefs.getSignature());
            upLiveCodeText.setText(UserPrefs.getUpLiveCode());
        }catch (Exception e){

        }

    }

    @Override
    public void onThrottledClick(View view) {
        switch (view.getId()) {
            case R.id.nick_rl:
                IntentNavigator.startActivity(context, NickEditActivity.class);
                break;
            case R.id.sign_rl:
                IntentNavigator.startActivity(context, SignEditActivity.class);
                break;
            case R.id.photo_rl:
                IntentNavigator.startActivity(context, PhotoEditActivity.class);
                break;
            case R.id.gender_rl:
                CustomDialog.DialogBuilder dialogBuilder = new CustomDialog.DialogBuilder(context, R.style
                        .CustomNoTitleTheme);
                // Seeded from UserPrefs each time the dialog opens, so a choice from a dialog that
                // was dismissed without confirming does not carry over.
                gender = UserPrefs.getGender();
                dialogBuilder.setSingleChoiceItems(manager.getActivity().getResources().getStringArray(R.array
                                .account_gender_array),
                        (gender == 2 ? 1 : 0),
                        new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                // Item index maps to a stored value: 0 gives 1 and 1 gives 2,
                                // matching the preselection above, where a stored 2 selects index
                                // 1 and anything else selects index 0. Other indices leave gender
                                // unchanged.
                                if (which == 0) {
                                    gender = 1;
                                } else if (which == 1) {
                                    gender = 2;
                                }
                            }
                        }).setTitle(context.getString(R.string.user_sex)).setPositiveButton(R.string.user_sure, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        // Picking the gender already stored sends nothing. Otherwise obj carries
                        // the boxed Integer, e.g. a stored 1 changed to index 1 sends what 10014
                        // with obj 2.
                        if (gender != UserPrefs.getGender()) {
                            // report the changed gender to the page
                            Message message = new Message();
                            message.what = 10014;
                            message.obj = gender;
                            manager.sendMessage(message);
                        }
                    }
                }).create().show();
                break;
            case R.id.upid_rl:
                // When the check fails, the event is logged per country and a snackbar built from
                // two string resources is shown instead of opening UNoEditActivity.
                if (!UserPrefs.isUpliveCodeOk()) {
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "my_upid_revise_toast_shown");
                    showLongSnackbar(String.format(getString(R.string.account_upid_revise_toast), getString(R.string.account_upid_revise_toast_paramter)));
                } else {
                    IntentNavigator.startActivity(context, UNoEditActivity.class);
                }
                break;
            case R.id.country_rl:
                // The country cannot be edited from here; the tap only shows a message.
                showLongSnackbarRes(R.string.country_unmodifiable);
                break;
        }
    }
    /**
     * Written by the gender dialog's item clicks and read by its confirm button; after a tap it
     * holds 1 or 2.
     */
    int gender;

    /**
     * The event's contents are not used; every user field is reread from UserPrefs.
     */
    public void onUserInfoChanged(ProfileEvent event) {
        refreshUserInfo();
    }

    private void refreshCountry() {
        // A null or empty country code shows the "not set" string; otherwise the separately stored
        // country name is shown.
        if (!TextUtils.isEmpty(UserPrefs.getCountry())) {
            countryText.setText(UserPrefs.getCountryName());
        } else {
            countryText.setText(R.string.not_seted);
        }
    }

    /**
     * Loads the URL built with "_100_100". On failure the listener reads UserPrefs.getAvatar()
     * again at that moment rather than reusing the captured avatar, so it shows whatever value is
     * stored when the failure arrives.
     */
    private void loadAvatar() {
        final String avatar = UserPrefs.getAvatar();
        final AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(ImageUrlUtil.insertBeforeExtension(avatar, "_100_100"))
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        avatarView.setImageURI(Uri.parse(UserPrefs.getAvatar()));
                    }
                }).build();
        avatarView.setController(controller);
    }
}
