/*
 * Recycler adapter for a row of room user avatars. The constructor loads all label configs once.
 * Each UserHolder collapses the host and guardians to zero width, and sizes and places a label
 * icon from the user's first label via findLabelStyle and toGravity. It then loads the avatar and,
 * on tap, sends the page two messages carrying the uid.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixdevex.uplive.model.db.LabelConfigInfo;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;
import android.support.annotation.NonNull;

public class UserAvatarAdapter extends RecyclerAdapter<ReceivedUserInfo> {
    /**
     * Supplies the host uid that bindUser compares against to hide the host.
     */
    RoomTopPresenter userProvider;
    private GradeIconHelper labelBinder;
    /**
     * Snapshot taken at construction; findLabelStyle searches only this list.
     */
    List<LabelConfigInfo> labelConfigs;
    public UserAvatarAdapter(List<ReceivedUserInfo> datas, BasePage manager, RoomTopPresenter userProvider) {
        super(datas, manager);
        this.userProvider = userProvider;
        labelConfigs = new LabelPermissionSync().getAllLabelConfigs();
        labelBinder = new GradeIconHelper(manager);
    }

    class UserHolder extends RecyclerHolder {
        SimpleDraweeView avatarView;
        View badgeView;
        LevelBadgeView statusView;
        DualAvatarView labelView;
        LabelView medalView;
        @Override
        public void setDatas(@NonNull Object datas) {
            bindUser((ReceivedUserInfo) datas);
        }

        public UserHolder(BasePage manager, View itemView) {
            super(manager, itemView);
            avatarView = (SimpleDraweeView) itemView.findViewById(R.id.id_avatarView);

            badgeView = itemView.findViewById(R.id.badgeView);
            statusView = new LevelBadgeView(itemView);
            labelView = new DualAvatarView(itemView, manager);
            medalView = new LabelView(manager);
            medalView.initViews(itemView);
        }

        public void bindUser(@NonNull ReceivedUserInfo user) {
            super.setDatas(user);
            // Holders are recycled, so both branches reset visibility and width. Hidden rows get
            // GONE and width 0, and visible rows are restored to 32dp.
            if (userProvider.getHostUid() == user.getUserInfo().getUId() || user.isGuardian()) {
                itemView.setVisibility(View.GONE);
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                params.width = 0;
                itemView.setLayoutParams(params);
            } else {
                itemView.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                params.width = DensityUtils.dp2px(manager.getActivity(), 32);
                itemView.setLayoutParams(params);
            }
            FrameLayout.LayoutParams labelLayoutParams = (FrameLayout.LayoutParams) labelView.getAvatarView().getLayoutParams();
            LabelStyle labelStyle = null;
            try {
                // Only the first label of the user is used for styling.
                if (AppUtils.isListNotEmpty(user.getUserInfo().getUserLabelsList())) {
                    labelStyle = findLabelStyle(user.getUserInfo().getUserLabelsList().get(0));
                    // findLabelStyle never returns null, so its fields can be read directly.
                    labelLayoutParams.width = DensityUtils.dp2px(manager.getActivity(), labelStyle.width);
                    labelLayoutParams.height = DensityUtils.dp2px(manager.getActivity(), labelStyle.height);
                    labelLayoutParams.gravity = toGravity(labelStyle.gravity);
                }else{
                    labelLayoutParams.width = DensityUtils.dp2px(manager.getActivity(), 12f);
                    labelLayoutParams.height = DensityUtils.dp2px(manager.getActivity(), 12f);
                    labelLayoutParams.gravity = toGravity(9);
                }
            } catch (Exception e) {
                Logger.e(e);
                labelLayoutParams.width = DensityUtils.dp2px(manager.getActivity(), 12f);
                labelLayoutParams.height = DensityUtils.dp2px(manager.getActivity(), 12f);
                labelLayoutParams.gravity = toGravity(9);
            }

            labelView.setGradeResolver(labelBinder);
            // The icon is null when the user has no labels or the lookup threw before labelStyle
            // was assigned.
            labelView.showAvatar(labelStyle != null ? labelStyle.icon : null, user.getUserInfo().getOfficialAuth(), user.getUserInfo().getUserGrade());
            labelView.getAvatarView().setLayoutParams(labelLayoutParams);

            // With an empty icon URL setImageURI is skipped, so the view keeps whatever image it
            // already shows.
            if (!TextUtils.isEmpty(user.getUserInfo().getUserIcon())) {
                avatarView.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(user.getUserInfo().getUserIcon(), "_50_50")));
            }
            // Each bind installs a new listener that captures the user bound now.
            avatarView.setOnClickListener(new FastClickListener() {
                @Override
                public void onViewClicked(View v) {
                    super.onViewClicked(v);
                    AnalyticsTracker.onEvent("chatroom_avatar_click");
                    // Both messages carry the clicked user's uid; 2025 is sent before 1012.
                    manager.sendMessage(manager.obtainMessage(2025, user.getUserInfo().getUId()));
                    manager.sendMessage(manager.obtainMessage(1012, user.getUserInfo().getUId()));
                }
            });
        }
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        UserHolder userHolder = null;
        try {
            userHolder = new UserHolder(manager, LayoutInflater.from(manager.getActivity()).inflate(R.layout.room_user_item, parent, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userHolder;
    }

    /**
     * Values 1 to 9 form a 3x3 grid read row by row from the top-start corner: 1 is top-start, 5
     * is centre, and 9 is bottom-end. Any other value also gives bottom-end.
     */
    private int toGravity(int gravity) {
        switch (gravity) {
            case 1:
                return Gravity.START | Gravity.TOP;
            case 2:
                return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            case 3:
                return Gravity.END | Gravity.TOP;
            case 4:
                return Gravity.START | Gravity.CENTER_VERTICAL;
            case 5:
                return Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            case 6:
                return Gravity.END | Gravity.CENTER_VERTICAL;
            case 7:
                return Gravity.START | Gravity.BOTTOM;
            case 8:
                return Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            case 9:
            default:
                return Gravity.END | Gravity.BOTTOM;
        }
    }

    /**
     * Starts from a 12x12 style at gravity 9 with no icon. An empty key or an empty config list
     * returns that default. Every matching config overwrites icon and size, and there is no break,
     * so the last match wins. A size of 0 from the config is reset to 12. Synchronized on the
     * adapter instance.
     */
    private synchronized LabelStyle findLabelStyle(String key) {
        LabelStyle labelStyle = new LabelStyle();
        labelStyle.gravity = 9;
        labelStyle.width = 12;
        labelStyle.height=12;
        if (TextUtils.isEmpty(key) || !AppUtils.isListNotEmpty(labelConfigs)) {
            return labelStyle;
        }
        for (LabelConfigInfo config : labelConfigs) {
            if (key.equals(config.getLabel())) {
                labelStyle.icon = config.getIcon();
                ShareLiveHelper.applyLayoutParams(labelStyle, config.getIconSize());
                if (labelStyle.width == 0)
                    labelStyle.width = 12;
                if (labelStyle.height == 0)
                    labelStyle.height = 12;
            }
        }

        return labelStyle;
    }

    public int getDefaultLabelSize() {
        // Same 12dp size that bindUser uses as its fallback label size.
        return DensityUtils.dp2px(manager.getActivity(), 12f);
    }
    private DraweeController buildDraweeController(boolean autoPlay, int resId) {
        return Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("res:///" + resId))
                .setAutoPlayAnimations(autoPlay)
                .build();
    }
}
