/*
 * Shows one row of the guard ranking. Each row holds a ranked host, with a rank badge, medal,
 * name, gender, level and amount. It can also hold one top user from the host's user info, with an
 * avatar, name, gender and level. initViews is overridden without calling the parent's version, so
 * the parent's avatar, name and description fields stay null. For that reason bindData is fully
 * replaced and must not call super.bindData. Avatar clicks read the uid string stored in the
 * view's tag and open that user's profile.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.model.json.RankHostModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.proto.RankingGuardList;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

/**
 * 守护榜 holder
 */

public class RankGuardItemHolder extends RankItemHolder {

    private ImageView rankMedal;
    private SimpleDraweeView guardAvatarView;
    private TextView topNameText;
    private ImageView topGenderIcon;
    private LevelBadgeView topGradeView;
    private TextView descText;
    private LevelBadgeView guardGradeView;
    private TextView subNameText;
    private ImageView subGenderIcon;
    private SimpleDraweeView subAvatarView;
    private View guardContainer;
    private View guardLevelLayout;

    /**
     * The superclass constructor has already run initViews once through the override; the call
     * below looks the same views up again and builds fresh level badge helpers.
     */
    public RankGuardItemHolder(BasePage manager, View row, RankTypeModel rankTypeModel) {
        super(manager, row, rankTypeModel);
        this.rankType = rankTypeModel;

        initViews(row);
    }

    @Override
    public void setDatas(@NonNull Object data, int position) {
        bindData((RankHostResponse) data, position);
    }

    @Override
    public void initViews(View row) {
        // Despite its name, this avatar displays the ranked host, while guardAvatarView displays
        // the top user from getUserInfo.
        subAvatarView = (SimpleDraweeView) row.findViewById(R.id.avatar);
        rankMedal = (ImageView) row.findViewById(R.id.medal_icon);

        guardAvatarView = (SimpleDraweeView) row.findViewById(R.id.fw_avatar);
        topNameText = (TextView) row.findViewById(R.id.top_title);
        topGenderIcon = (ImageView) row.findViewById(R.id.top_gender);

        subNameText = (TextView) row.findViewById(R.id.title);
        subGenderIcon = (ImageView) row.findViewById(R.id.gender);
        descText = (TextView) row.findViewById(R.id.description);

        guardContainer = row.findViewById(R.id.layout_guard);

        //等级
        topGradeView = new LevelBadgeView(row.findViewById(R.id.top_layout_level));
        // The level layout is searched for inside the guard avatar's parent, which picks the
        // layout_level next to that avatar rather than any other view with the same id in the row.
        guardLevelLayout = ((View) guardAvatarView.getParent()).findViewById(R.id.layout_level);
        guardGradeView = new LevelBadgeView(guardLevelLayout);

        // The parent's initRankText runs here, so rankText is set and setRankBadge shows the rank
        // for this holder.
        initRankText();
        // Both avatars route to onClick, which relies on bindData storing a uid string in each
        // avatar's tag.
        subAvatarView.setOnClickListener(this);
        guardAvatarView.setOnClickListener(this);
    }

    @Override
    public String formatAmount(RankHostModel host, int rank) {

        // The rank argument is ignored; every guard row uses the same format with grouped digits.
        return String.format(manager.getString(
                R.string.contribution_user_rank_description_dibao),
                Screens.formatGroupedLong(host.getMoneyAmount()));
    }


    @Override
    public void bindData(@NonNull RankHostResponse data, int position) {
        if (data.getHost() != null) {
            setRankBadge(position);

            // The top three rows get a medal and the taller guard_main_height_top container. The
            // rest hide the medal as INVISIBLE, which keeps its space, and use guard_main_height.
            if (position <= 2) {
                if (position == 0) {
                    rankMedal.setImageResource(R.drawable.rank_gold);
                }
                if (position == 1) {
                    rankMedal.setImageResource(R.drawable.rank_sliver);
                }
                if (position == 2) {
                    rankMedal.setImageResource(R.drawable.rank_bronze);
                }
                rankMedal.setVisibility(View.VISIBLE);

                guardContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        manager.getActivity().getResources().getDimensionPixelSize(R.dimen.guard_main_height_top)));
            } else {
                rankMedal.setVisibility(View.INVISIBLE);
                guardContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        manager.getActivity().getResources().getDimensionPixelSize(R.dimen.guard_main_height)));
            }

            // The tag caches the uid as a string, e.g. "12345", so rebinding the same host does
            // not reload the image; a different uid or a missing or non-string tag triggers a
            // load.
            if (subAvatarView.getTag() == null || !(subAvatarView.getTag() instanceof String)
                    || !subAvatarView.getTag().equals(String.valueOf(data.getHost().getUid()))) {
                subAvatarView.setImageURI(ImageUrlUtil.insertBeforeExtension(data.getHost().getAvatar(), "_100_100"));
                subAvatarView.setTag(String.valueOf(data.getHost().getUid()));
            }
            topNameText.setText(data.getHost().getUsername());
            topGenderIcon.setImageResource(Screens.getTypeIconRes(data.getHost().getGender()));
            topGradeView.setGrade(data.getHost().getGrade());
            //贡献
            descText.setText(formatAmount(data.getHost(), position));


            // Without user info, the guard views are hidden.
            int guardVisibility = data.getHost().getUserInfo() != null ? View.VISIBLE : View.INVISIBLE;
            guardAvatarView.setVisibility(guardVisibility);
            subNameText.setVisibility(guardVisibility);
            subGenderIcon.setVisibility(guardVisibility);
            guardLevelLayout.setVisibility(guardVisibility);
            // The name, gender and level of the top user are only updated when user info exists;
            // otherwise they stay hidden with their previous content.
            if (data.getHost().getUserInfo() != null) {
                RankingGuardList.TopUserInfo sub = data.getHost().getUserInfo();

                // The same uid-tag cache is used here, with the smaller "_80_80" variant.
                if (guardAvatarView.getTag() == null || !(guardAvatarView.getTag() instanceof String)
                        || !guardAvatarView.getTag().equals(String.valueOf(sub.getUid()))) {
                    guardAvatarView.setImageURI(ImageUrlUtil.insertBeforeExtension(sub.getAvatar(), "_80_80"));
                    guardAvatarView.setTag(String.valueOf(sub.getUid()));
                }
                subNameText.setText(sub.getUsername());
                subGenderIcon.setImageResource(Screens.getTypeIconRes(sub.getGender()));
                guardGradeView.setGrade(sub.getGrade());
            }

        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        try {
            // An avatar bound without user info, or never bound, has no String tag, so the click
            // does nothing; a tag that does not parse as a long is caught and logged.
            if (v.getTag() != null && v.getTag() instanceof String) {
                IntentNavigator.startProfile(manager.getActivity(), Long.parseLong(String.valueOf(v.getTag())));
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
