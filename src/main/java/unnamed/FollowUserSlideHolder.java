/*
 * Extends the basic follow row with a sliding control: a flag button on one side, a delete text on
 * the other, and a content area that opens the profile. The base constructor binds the shared
 * views first, and then initView here wires the sliding parts. A status holder from
 * setFollowStatus decides on each bind whether the flag is shown open, and a shared slide listener
 * can veto clicks while a menu is open. Delete and content clicks read the user from view tags set
 * in bindUser. A delete sends the page message 10034 with the position and uid.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.widget.SlidingButtonView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

public class FollowUserSlideHolder extends BaseFollowUserHolder implements View.OnClickListener {
	private SlidingButtonView slidingButton;
	private StatusHolder followStatus;

	private TextView deleteText;
	private ImageView openButton;
	private View contentView;
	private SlidingButtonView.SlideListener slideListener;

	@Override
	public void setDatas(@NonNull Object obj, int position) {
		bindUser((FollowUserModel) obj, position);
	}

	public FollowUserSlideHolder(BasePage manager, View itemView, SlidingButtonView.SlideListener slideListener) {
		super(manager, itemView);
		// Assigned before initView so that setSlideListener below gets the real listener; it may
		// be null, and the click paths check for that.
		this.slideListener = slideListener;
		initView(itemView);
	}

	@Override
	public void initView(View itemView) {
		slidingButton = (SlidingButtonView) itemView.findViewById(R.id.follow_slide_button);
		deleteText = (TextView) itemView.findViewById(R.id.delete_button_txt);
		openButton = (ImageView) itemView.findViewById(R.id.follow_user_item_flag);

		slidingButton.setLeft(openButton);
		slidingButton.setRight(deleteText);
		slidingButton.setSlideListener(slideListener);
		// Right-to-left sliding is turned on only when AppConfig.language is exactly "ar-EG".
		slidingButton.isRTL(!TextUtils.isEmpty(AppConfig.language) && AppConfig.language.equals("ar-EG"));

		contentView = itemView.findViewById(R.id.user_info_layout);
		// The content area is fixed to the full activity width with wrap_content height.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Screens.getActivityWidth(manager.getActivity()), ViewGroup.LayoutParams.WRAP_CONTENT);
		contentView.setLayoutParams(params);
		contentView.setOnClickListener(this);

		openButton.setOnClickListener(this);

		// Width in pixels as returned by Screens; 1080 or less gives a name limit of 9 ems, for
		// example 1440 gives 12.
		if (Screens.getActivityWidth(manager.getActivity()) <= 1080)
			nameText.setMaxEms(9);
		else
			nameText.setMaxEms(12);
	}

	public void setFollowStatus(StatusHolder followStatus) {
		this.followStatus = followStatus;
	}

	@Override
	public void bindUser(@NonNull final FollowUserModel item, final int position) {
		// followStatus must be set through setFollowStatus before the first bind; status 1 shows
		// the flag open and any other value shows it closed.
		slidingButton.openFlag(followStatus.status == 1);
		// Both tags are written before super.bindUser so the content click and the delete callback
		// read this item even after recycling.
		contentView.setTag(item);
		deleteText.setTag(item);
		// The base bind ends by calling bindClickListener, which resolves to the override below.
		super.bindUser(item, position);

		slidingButton.setOnDeleteListener(new SlidingButtonView.OnDeleteListener() {

			@Override
			public void onDelete(View v) {
				// Reads the item from the tag on the view passed to onDelete, and skips the
				// message if no FollowUserModel is there.
				if (v.getTag() != null && v.getTag() instanceof FollowUserModel) {
					FollowUserModel subscribeModel = (FollowUserModel) v.getTag();
					manager.sendMessage(manager.obtainMessage(10034,
							position, 0, Long.valueOf(subscribeModel.getUid())));
				}
			}
		});
	}

	@Override
	public void bindClickListener(final FollowUserModel item) {
		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
            @Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// While the slide listener reports an open menu, the tap does nothing here.
				if (slideListener != null && slideListener.isOpenMenu()) {
					return;
				}
				IntentNavigator.startProfile(manager.getActivity(), item.getUid());
			}
		});
	}

	@Override
@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
			case R.id.follow_user_item_flag:
				if (slideListener != null) {
					slideListener.isOpenMenu();
				}
				// openMenu runs whether or not a slide listener exists.
				slidingButton.openMenu();
				break;
			case R.id.user_info_layout:
				// Same rule as the row click: a content tap is ignored while a menu is open.
				if (slideListener != null && slideListener.isOpenMenu()) {
					break;
				}
				if (v.getTag() != null && v.getTag() instanceof FollowUserModel) {
					IntentNavigator.startProfile(manager.getActivity(), ((FollowUserModel) v.getTag()).getUid());
				}
				break;
			default:
				break;
		}
	}
}
