/*
 * Binds one ranking row: avatar with official badge, name, level badge, medal icon and a
 * description built from the money amount. The constructor finds the views once and sets the medal
 * by position, bindData fills them for each item, and clear blanks them. A tap on the avatar opens
 * the profile of the bound item. initGradeViews and formatDescription are the hooks that
 * subclasses override, and initGradeViews runs from the constructor, before any subclass
 * constructor body.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.model.json.RankHostModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Description: 主播或礼物排行榜
 */

public class RankItemHolder3 extends BaseViewController implements View.OnClickListener {

    private SimpleDraweeView avatarView;
    private TextView usernameView;
    protected LevelBadgeView gradeView;
    private ImageView rankIconView;
    protected TextView txtDes;
    private OfficialAuthBadge officialAuthView;

    public RankItemHolder3(BasePage manager, View parent, int type) {
        super(manager);
        // Views are looked up here rather than in initViews, which is left empty.
        bindViews(parent, type);
    }

    @Override
    public void initViews(View root) {
    }

    private void bindViews(View parent, int type) {
        avatarView = (SimpleDraweeView) parent.findViewById(R.id.item_avatar);
        usernameView = (TextView) parent.findViewById(R.id.item_account);
        txtDes = (TextView) parent.findViewById(R.id.item_alc);
        rankIconView = (ImageView) parent.findViewById(R.id.item_rank);
        avatarView.setOnClickListener(RankItemHolder3.this);
        officialAuthView = new OfficialAuthBadge(parent);
        // Positions 0, 1 and 2 get the first, second and third medal; any other value leaves the
        // icon as the layout defines it.
        switch (type) {
            case 0: {
                rankIconView.setImageResource(R.drawable.img_rank_top1);
            }
            break;
            case 1: {
                rankIconView.setImageResource(R.drawable.img_rank_top2);
            }
            break;
            case 2: {
                rankIconView.setImageResource(R.drawable.img_rank_top3);
            }
            break;
        }
        initGradeViews(parent);
    }

    public void initGradeViews(View parent){
        gradeView = new LevelBadgeView(parent);
    }

    public void bindData(RankHostModel item, RankTypeModel rankModel, final int type) {
        try {
            // The bound item is stored as the avatar tag. When an equal model is bound again, the
            // avatar and official badge aren't reloaded, while name, grade and description are
            // always refreshed.
            if (!(avatarView.getTag() != null && avatarView.getTag() instanceof RankHostModel && avatarView.getTag().equals(item))) {
                avatarView.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(item.getAvatar(), "_300_300")));
                officialAuthView.setOfficialAuth(item.getOfficialAuth());
                avatarView.setTag(item);
            }
            usernameView.setText(item.getUsername());
            gradeView.setGrade(item.getGrade());
            // Any exception while binding is logged, which can leave the row partly filled.
            txtDes.setText(formatDescription(rankModel, type, Screens.formatGroupedLong(item.getMoneyAmount())));
        } catch (Exception e) {
            Logger.logException(e);
        }

    }


    public String formatDescription(RankTypeModel rankModel, int type, String value) {
        // The template is chosen by the rank's type name. ANCHOR gives an empty description at
        // position 0 and rank_info_alc elsewhere, WEALTH uses rank_info_alc4, and any other type
        // uses rank_info_alc1. For example, an ANCHOR row at position 1 formats value with
        // rank_info_alc.
        if (rankModel.getTypeName().equals(RankListManager.RankType.ANCHOR.toString())) {
            if (type == 0) {
                return "";
            } else {
                return String.format(manager.getString(R.string.rank_info_alc), value);
            }
        } else if (rankModel.getTypeName().equals(RankListManager.RankType.WEALTH.toString())) {
            return String.format(manager.getString(R.string.rank_info_alc4), value);
        } else {
            return String.format(manager.getString(R.string.rank_info_alc1), value);
        }
    }

    public void clear() {
        avatarView.setImageURI("");
        // Clearing the tag makes the next bindData reload the avatar, even for the same item.
        avatarView.setTag(null);
        officialAuthView.setOfficialAuth(0);
        usernameView.setText("");
        gradeView.setVisibility(View.GONE);
        txtDes.setText("");
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v == avatarView) {
            // Only a RankHostModel tag, as set by bindData, opens a profile.
            if (v.getTag() != null && v.getTag() instanceof RankHostModel) {
                RankHostModel rankHostModel = (RankHostModel) v.getTag();
                IntentNavigator.startProfile(manager.getActivity(), rankHostModel.getUid());
            }
        }
    }


}
