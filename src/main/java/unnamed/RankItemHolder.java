/*
 * Base holder for ranking rows, whose layout and behaviour depend on the rank type string in
 * rankType. The constructor stores rankType and then calls the overridable initViews, which looks
 * up views, wires clicks, and calls the initRankText and initVipTag hooks, so subclass fields are
 * assigned during this constructor. bindData fills the row from the response's host and stores the
 * host in the itemView and live-button tags. onClick then reads those tags to open a profile or,
 * through handleLiveClick and enterLive, join a live room and finish the current activity. The
 * countdown helpers look up their views lazily, the first time they are needed.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.RankHostModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

/**
 * Subclasses override initViews, initRankText, formatAmount, bindData and onClick, so changes to
 * call order here affect every ranking row.
 */
public class RankItemHolder extends RecyclerHolder implements View.OnClickListener {
    private ImageView genderIcon, invisibleIcon;
    private LevelBadgeView gradeView;
    private SimpleDraweeView avatarView, liveButton;
    public TextView nameText;
    private TextView descText;
    private TextView rankText;
    protected OfficialAuthBadge authBadge;
    private VipGradeTagView vipTag;
    private TextView timeText;
    /**
     * Stays null until setCountdownVisible is first called with VISIBLE, or until it is set by a
     * subclass.
     */
    protected LinearLayout countdownLayout;
    protected TextView tagText;

    protected RankTypeModel rankType;

    public RankItemHolder(BasePage manager, View row, RankTypeModel rankTypeModel) {
        super(manager, row);
        // This assignment must stay before initViews, because initViews and initVipTag compare
        // against rankType's rank type while the object is still being constructed.
        this.rankType = rankTypeModel;
        initViews(row);
    }

    public void initViews(View row) {
        avatarView = (SimpleDraweeView) row.findViewById(R.id.avatar);
        nameText = (TextView) row.findViewById(R.id.title);
        descText = (TextView) row.findViewById(R.id.description);
        genderIcon = (ImageView) row.findViewById(R.id.gender);
        invisibleIcon = (ImageView) row.findViewById(R.id.invisible_icon);
        gradeView = new LevelBadgeView(row);
        authBadge = new OfficialAuthBadge(row);
        // The live button exists only for ANCHOR_MONTH; for every other type liveButton stays null
        // and bindData skips it. Its animated controller is set once here, not per bind.
        if (rankType.getRankType().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
            liveButton = (SimpleDraweeView) row.findViewById(R.id.live_button);
            liveButton.setController(Fresco.newDraweeControllerBuilder().
                    setUri(Uri.parse("res:///" + R.drawable.live_icon_animation))
                    .setAutoPlayAnimations(true)
                    .build());
            liveButton.setOnClickListener(this);
        }
        // The row's click reaches onClick with the host that bindData stores in the row's tag.
        row.setOnClickListener(this);

        initRankText();
        initVipTag(row);
    }


    private void initVipTag(View view) {
        // Only contribution lists get a VIP tag view; a null vipTag makes bindData show the plain
        // official badge.
        if (rankType.getRankType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            vipTag = (VipGradeTagView) view.findViewById(R.id.vip_grade_tag_view);
        }
    }

    public void initRankText() {
        rankText = (TextView) itemView.findViewById(R.id.rank_text);
    }

    @Override
    public void setDatas(@NonNull Object data, int position) {
        bindData((RankHostResponse) data, position);
    }

    /**
     * The "_80_80" suffix is passed to ImageUrlUtil.insertBeforeExtension to request the avatar
     * variant for this row.
     */
    public String avatarUrl(RankHostModel user) {
        return ImageUrlUtil.insertBeforeExtension(user.getAvatar(), "_80_80");
    }

    /**
     * STAR maps to the wealth string, CONTRIBUTION to the charm string, WEALTH to the contribution
     * string, ANCHOR to the weekly string, and any other type to the monthly one. Each gets the
     * same grouped amount.
     */
    public String formatAmount(RankHostModel host, int rank) {
        String amount = Screens.formatGroupedLong(host.getMoneyAmount());

        if (rankType.getRankType().equals(RankListManager.RankType.STAR.toString())) {
            return String.format(manager.getString(R.string.wealth_user_rank_description), amount);
        } else if (rankType.getRankType().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            return String.format(manager.getString(R.string.charm_user_rank_description), amount);
        } else if (rankType.getRankType().equals(RankListManager.RankType.WEALTH.toString())) {
            return String.format(manager.getString(R.string.contribution_user_rank_description), amount);
        } else if (rankType.getRankType().equals(RankListManager.RankType.ANCHOR.toString())) {
            // The first anchor row returns "", which bindData turns into a hidden description.
            if (rank == 0)
                return "";
            else
                return String.format(manager.getString(R.string.anchor_user_week_session_rank_description), amount);
        } else {
            return String.format(manager.getString(R.string.anchor_user_month_session_rank_description), amount);
        }
    }

    /**
     * 更改倒计时控件显示与隐藏/LinearLayout
     */
    protected void setCountdownVisible(int state) {
        // The views are only looked up when showing the countdown, so hiding it before it was ever
        // shown is a no-op because countdownLayout is still null.
        if (state == View.VISIBLE && countdownLayout == null) {
            countdownLayout = (LinearLayout) itemView.findViewById(R.id.countdown_container);
            tagText = (TextView) itemView.findViewById(R.id.tag_text);
            timeText = (TextView) itemView.findViewById(R.id.time_text);
        }

        if (countdownLayout != null) {
            countdownLayout.setVisibility(state);
        }

    }

    protected void setTagText(String text) {
        // The lookup here is separate from setCountdownVisible, so the text can be set even if the
        // countdown was never shown.
        if (tagText == null) {
            tagText = (TextView) itemView.findViewById(R.id.tag_text);
        }

        tagText.setText(text);
    }

    protected void setTimeText(String text) {
        if (timeText == null) {
            timeText = (TextView) itemView.findViewById(R.id.time_text);
        }

        timeText.setText(text);
    }

    /**
     * Returns true when the time text is "" or "00:00", e.g. "00:05" gives false. It also returns
     * false when the time view has never been looked up.
     */
    protected boolean isTimeCleared() {
        if (timeText != null) {
            return (TextUtils.isEmpty(timeText.getText().toString())
                    || timeText.getText().toString().equals("00:00"));
        }
        return false;
    }

    public void setRankBadge(int position) {
        //排名
        if (rankText != null) {
            // The text is cleared first because a recycled row may still show the number from its
            // previous position.
            rankText.setText("");
            if (position == 0) {
                rankText.setBackgroundResource(R.drawable.ranking_one);
            } else if (position == 1) {
                rankText.setBackgroundResource(R.drawable.ranking_two);
            } else if (position == 2) {
                rankText.setBackgroundResource(R.drawable.ranking_three);
            } else {
                // Positions are zero-based, so position 3 shows "4"; resource 0 removes any medal
                // background left from a top-three row.
                rankText.setText(String.valueOf(position + 1));
                rankText.setBackgroundResource(0);
            }
        }
    }

    public void setAuthBadge(int officialAuth) {
        authBadge.showAuthBadge(officialAuth, R.dimen.profile_offical_auth, R.dimen.profile_offical_auth);
    }

    public void bindData(@NonNull RankHostResponse data, int position) {
        if (data.getHost() != null) {
            // The uid string in the avatar tag avoids reloading the same avatar when the same host
            // is bound again.
            if (avatarView.getTag() == null || !(avatarView.getTag() instanceof String)
                    || !String.valueOf(avatarView.getTag()).equals(String.valueOf(data.getHost().getUid()))) {

                avatarView.setImageURI(Uri.parse(avatarUrl(data.getHost())));
                avatarView.setTag(String.valueOf(data.getHost().getUid()));
            }

            //设置贡献榜vip标签图
            if (vipTag != null) {
                // The VIP tag is reset before each bind so a recycled row does not keep an earlier
                // user's label. Only the first user label is checked, and a VIP label replaces the
                // official badge by passing 0 instead of the host's auth value.
                vipTag.setData("");
                if (AppUtils.isListNotEmpty(data.getHost().getUserLabels())
                        && !TextUtils.isEmpty(data.getHost().getUserLabels().get(0))) {

                    if (vipTag.isVip(data.getHost().getUserLabels().get(0))) {
                        vipTag.setData(data.getHost().getUserLabels().get(0));
                        setAuthBadge(0);
                    } else {
                        setAuthBadge(data.getHost().getOfficialAuth());
                    }
                } else {
                    setAuthBadge(data.getHost().getOfficialAuth());
                }
            } else {
                setAuthBadge(data.getHost().getOfficialAuth());
            }
            if (liveButton != null) {
                // The button is shown only for a host with live info, a positive room id and live
                // type 0 or 1. The host is stored in the button's tag for onClick. Otherwise
                // monthly-anchor rows keep the button's space with INVISIBLE.
                if (data.getHost().getLiveInfo() != null && data.getHost().getLiveInfo().getRoomId() > 0 &&
                        (data.getHost().getLiveInfo().getLiveType() == 0 || data.getHost().getLiveInfo().getLiveType() == 1)) {
                    liveButton.setVisibility(View.VISIBLE);
                    liveButton.setTag(data.getHost());
                } else if (rankType.getRankType().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
                    liveButton.setVisibility(View.INVISIBLE);
                } else {
                    liveButton.setVisibility(View.GONE);
                }
            }

            // onClick reads this tag for row clicks, so the row always refers to the host of the
            // latest bind.
            itemView.setTag(data.getHost());

            nameText.setText(data.getHost().getUsername());
            genderIcon.setImageResource(Screens.getTypeIconRes(data.getHost().getGender()));
            gradeView.setGrade(data.getHost().getGrade());
            if (invisibleIcon != null) {
                if (data.getHost().isInvisible()) {
                    invisibleIcon.setVisibility(View.VISIBLE);
                } else {
                    invisibleIcon.setVisibility(View.GONE);
                }
            }
            // The format strings are parsed as HTML, so markup in them is applied rather than
            // shown as text.
            descText.setText(Html.fromHtml(formatAmount(data.getHost(), position)));

            // An empty formatted amount, such as the first anchor row, hides the description
            // entirely.
            if (!TextUtils.isEmpty(descText.getText().toString())) {
                descText.setVisibility(View.VISIBLE);
            } else {
                descText.setVisibility(View.GONE);
            }

            setRankBadge(position);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Any exception thrown while handling the click is logged instead of propagating.
        try {
            if (rankType.getRankType().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
                // A live-button click is only acted on when the button's tag holds a host, which
                // bindData sets only for rooms with live type 0 or 1.
                if (v == liveButton && v.getTag() != null && v.getTag() instanceof RankHostModel) {
                    AnalyticsTracker.onEventByCountry(manager.getActivity(), "live_button_click");

                    RankHostModel user = (RankHostModel) v.getTag();
                    handleLiveClick(user);

                } else if (v.getTag() != null && v.getTag() instanceof RankHostModel) {
                    RankHostModel user = (RankHostModel) v.getTag();
                    // A uid equal to UserPrefs.getUserId() shows a snackbar instead of opening a
                    // profile.
                    if (user.getUid() == UserPrefs.getUserId()) {
                        manager.showLongSnackbarRes(R.string.profile_click_self_text);
                    } else {
                        IntentNavigator.startProfile(manager.getActivity(), user.getUid());
                    }
                }
            } else {
                // Other list types handle the same host tag as the monthly list's row click,
                // opening the profile or showing the snackbar for the current user's own uid.
                if (v.getTag() != null && v.getTag() instanceof RankHostModel) {
                    RankHostModel user = (RankHostModel) v.getTag();
                    if (user.getUid() == UserPrefs.getUserId()) {
                        manager.showLongSnackbarRes(R.string.profile_click_self_text);
                    } else {
                        IntentNavigator.startProfile(manager.getActivity(), user.getUid());
                    }
                }
            }


        } catch (Exception e) {
            Logger.logException(e);
        }

    }

    /**
     * If the list's id equals the current user's id while rankType reports living, a toast is
     * shown instead of leaving. Live type 1 asks for confirmation with the room's entry diamond
     * cost, and only the confirm button enters with hasAgreePay true. Live type 0 enters directly.
     * Any other live type does nothing.
     */
    private void handleLiveClick(final RankHostModel user) {
        if (rankType.getId() == user.getUid()) {// same host as the list: close and return
            manager.getActivity().finish();
        } else if (rankType.getId() == UserPrefs.getUserId() && rankType.isLiving()) {
            manager.showToastById(R.string.language_local_forbit);
        } else {

            if (user.getLiveInfo().getLiveType() == 1) {
                manager.createConfirmDialog(manager.getString(R.string.private_live_title), String.format(manager.getString
                                (R.string.private_live_content),
                        "" + user.getLiveInfo().getEnterNeedDiamond()), manager.getString(R.string.dialog_btn_cancel), manager
                        .getString
                                (R.string.private_live_ok_btn), new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialogInterface, int which) {
                        VdsAgent.onClick(this, dialogInterface, which);
                        dialogInterface.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialogInterface, int which) {
                        VdsAgent.onClick(this, dialogInterface, which);
                        dialogInterface.dismiss();
                        AnalyticsTracker.onEventByCountry(manager.getActivity(), "private_live_pay_ok");
                        enterLive(user, true);
                    }
                });
            } else if (user.getLiveInfo().getLiveType() == 0) {
                enterLive(user, false);
            }
        }
    }

    private void enterLive(RankHostModel user, boolean hasAgreePay) {
        // SelfLiveEvent is posted when the list belongs to the current user, otherwise UserLevel
        // with the host's uid, before the room opens.
        if (rankType.getId() == UserPrefs.getUserId()) {
            EventBusHelper.post(new SelfLiveEvent());
        } else {
            EventBusHelper.post(new UserLevel(user.getUid()));
        }

        // Only the uid, room id and pay flag are set here; the history holder's version also
        // copies name, avatar, gender, signature and grade.
        LiveListModel liveListModel = new LiveListModel();
        liveListModel.setUid(user.getUid());
        liveListModel.setRoomId(user.getLiveInfo().getRoomId());
        liveListModel.setHasAgreePay(hasAgreePay);

        IntentNavigator.startActivityWithParcelable(manager.getActivity(), LiveWatchActivity.class, "roominfo", liveListModel);
        // The current activity is finished after starting the live screen, so going back does not
        // return to this ranking list.
        manager.getActivity().finish();
    }

}
