/*
 * Fills the end-of-broadcast panel from a RoomFinishModel: viewer, like, fan and earnings counts,
 * live duration, a highlighted ranking sentence and an optional monthly line. showFinishData is
 * the entry point and needs initViews to have bound the views first. It stores the model that
 * getLiveTimeText reads, and it ends with the inherited resetPanel, which makes the panel visible.
 * Clicks come through onClick, which lets the parent handle the home button first.
 */
package unnamed;

import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.model.RoomFinishModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LiveFinishPanel extends LiveSharePanel {

    /**
     * Last model passed to showFinishData, null until then. Once it is set, later successful
     * results are skipped.
     */
    private RoomFinishModel finishModel;
    TextView moneyView;
    TextView likeCountView;
    TextView fansView;
    private TextView rankView;
    private TextView monthlyView;

    public LiveFinishPanel(BasePage basePage) {
        super(basePage);
    }

    /**
     * The inherited backButton and the monthly line both use this panel as click listener, so
     * their taps reach onClick below.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);
        likeCountView = (TextView) view.findViewById(R.id.tv_e_likes);
        moneyView = (TextView) view.findViewById(R.id.tv_e_diamonds);
        fansView = (TextView) view.findViewById(R.id.tv_e_fans);
        backButton = (Button) view.findViewById(R.id.btn_e_home);
        monthlyView = (TextView) view.findViewById(R.id.tv_e_monthly);
        monthlyView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        rankView = (TextView) view.findViewById(R.id.tv_e_rank);
        avatarView.setImageURI(Uri.parse(UserPrefs.getAvatar()));
    }

    /**
     * A zero uid, which setRoomInfo passes on unchanged from the room data, is replaced by the
     * user id stored in UserPrefs.
     */
    @Override
    public void setUid(long uid) {
        if (uid != 0) {
            super.setUid(uid);
        } else {
            super.setUid(UserPrefs.getUserId());
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        // Only the monthly line is handled here. It does nothing unless roomInfo has a positive
        // uid.
        switch (v.getId()) {
            case R.id.tv_e_monthly:
                if (roomInfo != null && roomInfo.getUid() > 0) {
                    AnalyticsTracker.onEvent("monthly_button_click");
                    IntentNavigator.startRankList(manager.getActivity(), roomInfo.getUid(), false);
                }
                break;
        }
    }

    public void showFinishData(RoomFinishModel model, View backgroundView) {
        // a successful result is shown only once
        if (finishModel != null && model != null && ResultResponse.Code.SC_SUCCESS == model.getCode()) {
            return;
        }
        finishModel = model;
        avatarView.setImageURI(Uri.parse(UserPrefs.getAvatar()));
        if (finishModel != null) {
            peopleCountView.setText(String.valueOf(model.getPeoples()));
            likeCountView.setText(String.valueOf(model.getLikeNum()));
            moneyView.setText(String.valueOf(model.getMoneyTotal()));
            liveTimeView.setText(getLiveTimeText());
            fansView.setText(String.valueOf(model.getFansIncr()));
            // The beat percentage, e.g. 85, becomes "85%", is put into the placing template, and
            // only that substring is colored and enlarged. If the text is not found, indexOf gives
            // -1, setSpan throws, and the catch hides the rank line.
            try {
                String detail = manager.getString(R.string.live_end_placing);
                String percent = String.format("%d%%", model.getBeatPercentage());
                detail = String.format(detail, percent);
                SpannableString sp = new SpannableString(detail);
                int start = detail.indexOf(percent);
                int end = start + percent.length();
                sp.setSpan(new ForegroundColorSpan(manager.context.getResources().getColor(R.color.pink_color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(manager.context, 25f)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                rankView.setText(sp);
            } catch (Exception e) {
                rankView.setVisibility(View.GONE);
            }
            // A gift total of zero or less hides the line. Otherwise the template comes from
            // followCount minus giftTotal: followCount 0 uses countequal, 5 and 5 (difference 0)
            // use followless, 8 and 5 (3) use the plain template, and 3 and 5 (-2) use moreless.
            if (model.getGiftTotal() <= 0) {
                monthlyView.setVisibility(View.GONE);
            } else {
                try {
                    String monthlyText;
                    long more = model.getFollowCount() - model.getGiftTotal();
                    if (model.getFollowCount() == 0) {
                        monthlyText = String.format(manager.context.getString(R.string.live_end_to_monthly_countequal), model.getGiftTotal());
                    } else if (more == 0) {
                        monthlyText = String.format(manager.context.getString(R.string.live_end_to_monthly_followless), model.getGiftTotal());
                    } else if (more > 0) {
                        monthlyText = String.format(manager.context.getString(R.string.live_end_to_monthly), model.getGiftTotal(), model.getFollowCount());
                    } else {
                        monthlyText = String.format(manager.context.getString(R.string.live_end_to_monthly_moreless), model.getGiftTotal(), model.getFollowCount());
                    }

                    // highlight every number in the text
                    SpannableString sp = new SpannableString(monthlyText);
                    // Matches each run of digits, so a text containing 12 and 30 gets both numbers
                    // colored.
                    Pattern p = Pattern.compile("\\d[0-9]*");
                    Matcher m = p.matcher(sp);
                    while (m.find()) {
                        int start = m.start();
                        int end = m.end();
                        sp.setSpan(new ForegroundColorSpan(manager.context.getResources().getColor(R.color.pink_color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    monthlyView.setText(sp);
                } catch (Exception e) {
                    monthlyView.setVisibility(View.GONE);
                }
            }
        }
        // This runs after the fields are filled. A non-success code keeps the counts but shows "?"
        // for earnings along with the server-error snackbar.
        if (model != null) {
            if (ResultResponse.Code.SC_SUCCESS != model.getCode()) {
                moneyView.setText("?");
                manager.showLongSnackbarRes(R.string.server_error);
            }
        } else {
            manager.showLongSnackbarRes(R.string.server_error);
            moneyView.setText("?");
        }
        super.resetPanel(backgroundView);
    }

    /**
     * Reads finishModel, which is non-null at the call in showFinishData.
     */
    @Override
    public String getLiveTimeText() {
        return formatLiveTime(finishModel.getLiveTimes());
    }

    @Override
    public String getAvatar() {
        return UserPrefs.getAvatar();
    }
}
