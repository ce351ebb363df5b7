/*
 * Shows a user in a follow list, with the same fields as the basic follow row plus an optional
 * follow button whose icon follows the user's follow type. Whether that button is used is fixed at
 * construction. Tapping the row goes to the listener from setListener or, without one, opens the
 * profile. Tapping the follow button calls followUser, which sends the page message 10022 for
 * follow types 1 and 3 and message 10019 otherwise, each carrying the adapter position and the
 * uid. All handlers are recreated on each bind so they capture the current model and position.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

public class FollowListHolder extends RecyclerHolder {
	private ImageView genderIcon;
	private TextView nameText;
	private TextView txtDes;
	private SimpleDraweeView avatarView;
	private LevelBadgeView gradeView;
	private VipGradeTagView vipTag;
	private ImageView followButton;
	private boolean showFollowButton;
	private FollowActionListener listener;

	private OfficialAuthBadge officialBadge;

	@Override
	public void setDatas(@NonNull Object obj, int position) {
		bindUser((FollowUserModel) obj, position);
	}

	public FollowListHolder(BasePage manager, View itemView, boolean show) {
		super(manager, itemView);
		// Must be assigned before initViews and any bind, because bindUser reads it on every call.
		this.showFollowButton = show;
		initViews(itemView);
	}

	public void initViews(View itemView) {
		avatarView = (SimpleDraweeView) itemView.findViewById(R.id.follow_user_icon);
		nameText = (TextView) itemView.findViewById(R.id.follow_user_name);
		txtDes = (TextView) itemView.findViewById(R.id.txt_des);
		followButton = (ImageView) itemView.findViewById(R.id.item_follow_list_button);
		genderIcon = (ImageView) itemView.findViewById(R.id.follow_user_gender);
		vipTag = (VipGradeTagView) itemView.findViewById(R.id.follow_user_list_vip);
		gradeView = new LevelBadgeView(itemView);
		officialBadge = new OfficialAuthBadge(itemView);
	}

	public void setListener(FollowActionListener listener) {
		this.listener = listener;
	}

	public void bindUser(@NonNull final FollowUserModel model, final int position) {
		// 可能会存在复用，需要判重
		if (avatarView.getTag() == null || !model.getAvatar().equals(avatarView.getTag())) {
			avatarView.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(model.getAvatar(), "_80_80")));
			avatarView.setTag(model.getAvatar());
		}
		officialBadge.showAuthBadge(model.getOfficialAuth(), 0, 0);
		nameText.setText(model.getUsername());
		genderIcon.setImageResource(Screens.getTypeIconRes(model.getGender()));
		gradeView.setGrade(model.getGrade());
		// A null or empty signature falls back to the placeholder string resource.
		txtDes.setText(TextUtils.isEmpty(model.getSignature())?manager.getString(R.string.account_new_lt_no):model.getSignature() );

		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
@Instrumented
			public void onClick(View v) {
                VdsAgent.onClick(this, v);
				if (listener != null) {
					listener.onUserClick(model.getUid());
				} else {
					IntentNavigator.startProfile(manager.getActivity(), model.getUid());
				}
			}
		});
		//设置关注图标
		if (showFollowButton) {
			// Reset to visible first so a recycled row that was hidden for the current user's own
			// entry shows the button again for someone else.
			followButton.setVisibility(View.VISIBLE);
			// The row for the logged-in user hides the button, since there is nothing to follow.
			if (model.getUid() == UserPrefs.getUserId()) {
				followButton.setVisibility(View.GONE);
			} else {
				// The icon is chosen from the follow type through Screens.getTypeDrawableRes.
				followButton.setImageResource(Screens.getTypeDrawableRes(model.getFollowType()));
			}
			// Captures the position passed to this bind, so the message refers to where the row
			// was when bound.
			followButton.setOnClickListener(new View.OnClickListener() {
				@Override
@Instrumented
				public void onClick(View v) {
                    VdsAgent.onClick(this, v);
					followUser(model, position);
				}
			});
		}
	}


	public void followUser(FollowUserModel model, int position) {
		// 取消订阅事件
		if (model.getFollowType() == 1 || model.getFollowType() == 3) {
			// Types 1 and 3 go down this branch; arg1 is the position and obj is the uid boxed as
			// Long.
			manager.sendMessage(manager.obtainMessage(10022, position, 0, Long.valueOf(model.getUid())));
		} else {
			// The analytics event is tracked only on this branch, before message 10019 is sent.
			AnalyticsTracker.trackEvent(new AnalyticsEvent(manager.getActivity(), "e_fb_subscribe"));
			manager.sendMessage(manager.obtainMessage(10019, position, 0, Long.valueOf(model.getUid())));
		}
	}
}
