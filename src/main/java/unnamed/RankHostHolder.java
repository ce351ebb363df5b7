/*
 * Extends the ranking row holder for the host list with a second avatar, name and level badge
 * taken from the model's nested user info. The base constructor calls the overridden
 * initGradeViews before this constructor's body runs, so both badges exist by then. initView then
 * hides the description and divider until bindData shows them, and clear hides them again. Taps on
 * the second avatar open the profile for the uid stored in its tag.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.model.json.RankHostModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Description: 播主排行榜
 */

public class RankHostHolder extends RankItemHolder3 {

    private TextView usernameView2;
    /**
     * Assigned from initGradeViews during the base constructor; it has no field initializer, which
     * would otherwise reset it to null after that call.
     */
    private LevelBadgeView gradeView2;
    private SimpleDraweeView avatarView3;
    private View contentDivider;


    public RankHostHolder(BasePage manager, View parent, int type) {
        super(manager, parent, type);
        initView(parent);
    }

    private void initView(View parent) {
        avatarView3 = (SimpleDraweeView) parent.findViewById(R.id.item3_avatar);
        usernameView2 = (TextView) parent.findViewById(R.id.item3_nickname);
        contentDivider = parent.findViewById(R.id.item3_divider2);

        avatarView3.setOnClickListener(this);
        txtDes.setVisibility(View.GONE);
        contentDivider.setVisibility(View.GONE);
    }

    @Override
    public void initGradeViews(View parent) {
        gradeView = new LevelBadgeView(parent.findViewById(R.id.item_grade_anchor));
        gradeView2 = new LevelBadgeView(parent.findViewById(R.id.item3_grade_anchor));
    }

    @Override
    public void bindData(RankHostModel item, RankTypeModel rankModel, final int type) {
        super.bindData(item, rankModel, type);
        txtDes.setVisibility(View.VISIBLE);
        contentDivider.setVisibility(View.VISIBLE);
        try {
            // Rows without user info leave the second avatar, name and badge as they were.
            if (item.getUserInfo() != null) {
                avatarView3.setTag(item.getUserInfo().getUid());
                avatarView3.setImageURI(ImageUrlUtil.insertBeforeExtension(item.getUserInfo().getAvatar(), "_80_80"));
                usernameView2.setText(TextUtils.isEmpty(item.getUserInfo().getUsername()) ? "" : item.getUserInfo().getUsername());
                gradeView2.setGrade(item.getUserInfo().getGrade());
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    @Override
    public String formatDescription(RankTypeModel rankModel, int type, String value) {
        // Ignores the rank type and the position, so every host row uses the same rank_info2 text,
        // unlike the base class.
        return String.format(manager.getString(R.string.rank_info2), value);
    }

    @Override
    public void clear() {
        super.clear();
        avatarView3.setImageURI("");
        contentDivider.setVisibility(View.GONE);
        txtDes.setVisibility(View.GONE);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        if (v == avatarView3) {
            // The tag set in bindData is the uid; only a Long tag opens a profile.
            if (v.getTag() != null && (v.getTag() instanceof Long)) {
                IntentNavigator.startProfile(manager.getActivity(), (Long) v.getTag());
            }
        }
    }

}
