/*
 * Shows one followed or following user in a list row: avatar, official badge, name, signature,
 * gender icon and grade badge, then a click handler on the whole row. setDatas casts the generic
 * item and hands it to bindUser, and bindUser ends by calling bindClickListener, so a subclass can
 * replace only the click behaviour. Views are looked up once, from the constructor, through
 * initViews. A click goes to the listener from setListener if one is set, and otherwise opens the
 * user's profile.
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

public class BaseFollowUserHolder extends RecyclerHolder {
	private ImageView genderIcon;
	protected TextView nameText;
	private TextView txtDes;
	private SimpleDraweeView avatarView;
	private LevelBadgeView gradeView;
	private VipGradeTagView vipTag;
	private FollowActionListener listener;

	private OfficialAuthBadge officialBadge;

	@Override
	public void setDatas(@NonNull Object obj, int position) {
		bindUser((FollowUserModel) obj, position);
	}

	public BaseFollowUserHolder(BasePage manager, View itemView) {
		super(manager, itemView);
		// Runs during construction, so a subclass's own fields are not yet assigned when this
		// lookup happens.
		initViews(itemView);
	}

	public void setListener(FollowActionListener listener) {
		this.listener = listener;
	}

	protected void initViews(View itemView) {
		avatarView = (SimpleDraweeView) itemView.findViewById(R.id.follow_user_icon);
		nameText = (TextView) itemView.findViewById(R.id.follow_user_name);
		txtDes = (TextView) itemView.findViewById(R.id.txt_des);
		genderIcon = (ImageView) itemView.findViewById(R.id.follow_user_gender);
		gradeView = new LevelBadgeView(itemView);
		officialBadge = new OfficialAuthBadge(itemView);
		vipTag = (VipGradeTagView) itemView.findViewById(R.id.follow_user_list_vip);
	}

	public void bindUser(@NonNull final FollowUserModel model, final int position) {
		// 可能会存在复用，需要判重
		if (avatarView.getTag() == null || !model.getAvatar().equals(avatarView.getTag())) {
			// The requested address is the avatar URL passed through
			// ImageUrlUtil.insertBeforeExtension with "_80_80", not the plain URL.
			avatarView.setImageURI(Uri.parse(ImageUrlUtil.insertBeforeExtension(model.getAvatar(), "_80_80")));
			// The unmodified URL is stored, because the check above compares against
			// model.getAvatar() and not against the rewritten one.
			avatarView.setTag(model.getAvatar());
		}
		officialBadge.showAuthBadge(model.getOfficialAuth(), 0, 0);
		nameText.setText(model.getUsername());
		// TextUtils.isEmpty treats null and "" alike, so either one shows the placeholder string
		// resource instead of a blank line.
		txtDes.setText(TextUtils.isEmpty(model.getSignature())?manager.getString(R.string.account_new_lt_no):model.getSignature() );

		genderIcon.setImageResource(Screens.getTypeIconRes(model.getGender()));
		gradeView.setGrade(model.getGrade());

		// Rebound on every bind because the handler captures this model; a recycled row must not
		// keep the previous user's uid.
		bindClickListener(model);
	}

	/**
	 * 点击事件
	 */
	public void bindClickListener(final FollowUserModel model) {
		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
@Instrumented
			public void onClick(View v) {
                VdsAgent.onClick(this, v);
				// The listener is read when the click happens, so setListener takes effect even if
				// it is called after binding.
				if (listener != null) {
					listener.onUserClick(model.getUid());
				} else {
					IntentNavigator.startProfile(manager.getActivity(), model.getUid());
				}
			}
		});
	}
}
