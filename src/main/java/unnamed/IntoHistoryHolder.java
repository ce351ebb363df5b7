/*
 * Shows one entry from a room's entry history as a RecyclerView row, with avatar, official badge,
 * name, signature, gender, level, online indicator and elapsed time. The constructor looks up the
 * child views once and keeps the BasePage, which supplies strings, the context and the activity
 * used to start screens. bindInfo must run every time the row is recycled. On each call it resets
 * the online badge and replaces the row's click listener. An online user then opens the live room,
 * and an offline user opens their profile, using the info captured by the latest bind.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.RoomNormalIntoHistory;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class IntoHistoryHolder extends RecyclerView.ViewHolder {
    private BasePage manager;
    private SimpleDraweeView avatarView, onlineBadge;
    protected TextView nameText;
    private OfficialAuthBadge authBadge;
    private TextView timeDiffText;
    private TextView descText;
    private ImageView genderIcon;
    private LevelBadgeView gradeView;
    private VipGradeTagView vipTag;

    public IntoHistoryHolder(View row, BasePage bp) {
        super(row);
        this.manager = bp;
        avatarView = (SimpleDraweeView) row.findViewById(R.id.avatar);
        nameText = (TextView) row.findViewById(R.id.title);
        descText = (TextView) row.findViewById(R.id.description);
        timeDiffText = (TextView) row.findViewById(R.id.live_time_diff);
        genderIcon = (ImageView) row.findViewById(R.id.gender);
        onlineBadge = (SimpleDraweeView) row.findViewById(R.id.online);
        // LevelBadgeView and OfficialAuthBadge are given the whole row and look up their own
        // children inside it.
        gradeView = new LevelBadgeView(row);
        authBadge = new OfficialAuthBadge(row);

        vipTag = (VipGradeTagView) row.findViewById(R.id.vip_grade_tag);


    }

    public void bindInfo(final RoomNormalIntoHistory.IntoHistoryInfo info) {
        // The avatar URL goes through ImageUrlUtil.insertBeforeExtension with the "_80_80" suffix,
        // while the tag below keeps the unmodified URL.
        avatarView.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(info.getAvatar(), "_80_80")));
        authBadge.showAuthBadge(info.getOfficialAuth(), R.dimen.profile_offical_auth, R.dimen.profile_offical_auth);
        avatarView.setTag(info.getAvatar());

        nameText.setText(info.getUsername());

        // TextUtils.isEmpty treats both null and "" as empty, so a missing signature shows the
        // placeholder string instead of a blank line.
        descText.setText(TextUtils.isEmpty(info.getSignature()) ? manager.getString(R.string.live_aboutme_empty): info.getSignature());
        genderIcon.setImageResource(Screens.getTypeIconRes(info.getGender()));
        gradeView.setGrade(info.getGrade());

        if (info.getOnlineFlag()) {
            // The animated controller is only built when the badge is not yet visible, so a row
            // that stays online across rebinds keeps its running animation instead of restarting
            // it.
            if (onlineBadge.getVisibility() != View.VISIBLE) {
                onlineBadge.setController(Fresco.newDraweeControllerBuilder().
                        setUri(Uri.parse("res:///" + R.drawable.live_icon_animation))
                        .setAutoPlayAnimations(true)
                        .build());
                onlineBadge.setVisibility(View.VISIBLE);
            }

        } else {
            // Clearing the image and hiding the badge means the next online bind sees a
            // non-visible badge and installs a fresh animated controller.
            onlineBadge.setImageURI("");
            onlineBadge.setVisibility(View.GONE);
        }

        timeDiffText.setText(TimeFormatter.formatElapsed(manager.context, info.getTimeDifference()));
        if (info.getOnlineFlag()) {
            // The listener is replaced on every bind because recycled rows keep the listener from
            // their previous entry.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    LiveListModel liveListModel = new LiveListModel();
                    // The room owner's uid, not a viewer id, identifies the room to open, and the
                    // LiveListModel travels to LiveWatchActivity under the "roominfo" key.
                    liveListModel.setUid(info.getRoomUid());
                    liveListModel.setUsername(info.getUsername());
                    liveListModel.setAvatar(info.getAvatar());
                    liveListModel.setGender(info.getGender());
                    liveListModel.setSignature(info.getSignature());
                    liveListModel.setGrade(info.getGrade());
                    liveListModel.setRoomId(info.getRoomId());
                    IntentNavigator.startActivityWithParcelable(manager.getActivity(), LiveWatchActivity.class, "roominfo", liveListModel);
                }
            });
        } else {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // An offline user's profile opens by passing the same room uid as the "uid"
                    // extra.
                    Intent i = new Intent(manager.context, ProfileActivity.class);
                    i.putExtra("uid", info.getRoomUid());
                    manager.context.startActivity(i);
                }
            });
        }
    }
}
