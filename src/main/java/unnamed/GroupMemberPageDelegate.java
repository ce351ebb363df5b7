/*
 * Hosts the member list screen. The constructor reads three values from the launching intent and
 * passes them to a GroupMemberListDelegate, which is the content view: the group, the mode
 * ("forwhat", default 0) and the quit flag. handleMessage routes messages both ways. Requests from
 * the view (100 for members, owner change and quit) go to GroupPresenter, and owner change and
 * quit show a loading dialog first. The presenter's result and failure messages go back to the
 * view or end in a toast. A successful owner transfer finishes the activity here, while quit
 * results are handled by the view.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupQuitReponse;
import com.ixdevex.uplive.chat.model.GroupUsersReponse;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ImGroupOwnerchange;
import com.ixdevex.uplive.proto.ImGroupQuit;
import com.ixdevex.uplive.proto.ImGroupUsers;
import com.ixdevex.uplive.proto.ResultResponse;

public class GroupMemberPageDelegate extends BasePage {

	private GroupMemberListDelegate memberView;
	private GroupPresenter presenter;

	private GroupInfo groupInfo;
	private int mode;
	private boolean quitMode;

	public GroupMemberPageDelegate(BaseFragment fragment, LayoutInflater inflater, ViewGroup view) {
		super(fragment, inflater, view);

		groupInfo = getActivity().getIntent().getParcelableExtra("KEY_GROUP_INFO");
		mode = getActivity().getIntent().getIntExtra("forwhat", 0);
		quitMode = getActivity().getIntent().getBooleanExtra("is_quit", false);

		memberView = new GroupMemberListDelegate(this, inflater, view, mode, groupInfo);
		memberView.setQuitMode(quitMode);
		presenter = new GroupPresenter(this);

		setItemHolder(memberView);
	}


	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 100:
				presenter.fetchMembers((ImGroupUsers.Request)msg.obj);
				break;
			case GroupPresenter.MSG_GROUP_USERS:
				memberView.onUsersLoaded((GroupUsersReponse)msg.obj);
				break;
			case GroupPresenter.MSG_GROUP_USERS_FAILED:
				memberView.stopRefreshing();
				break;
			case GroupPresenter.MSG_OWNER_CHANGE_REQUEST:
				showDefaultLoadingDialog();
				presenter.changeOwner((ImGroupOwnerchange.Request)msg.obj);
				break;
			case GroupPresenter.MSG_OWNER_CHANGE_DONE:
				dismissLoadingDialog();
				ResponseBaseModel responseBaseModel = (ResponseBaseModel) msg.obj;
				if (ResultResponse.Code.SC_SUCCESS == responseBaseModel.getCode()) {
					showToastById(R.string.transfer_suc);
					getActivity().finish();
				} else {
					showToastById(R.string.transfer_fail);
				}
				break;
			case GroupPresenter.MSG_OWNER_CHANGE_FAILED:
				dismissLoadingDialog();
				// A positive arg1 from the presenter shows the banned-account dialog instead of
				// the plain failure toast.
				if (msg.arg1 > 0) {
					showOptionsDialog(R.string.hint, R.string.banned_account, 0, R.string.ok);
				} else {
					showToastById(R.string.transfer_fail);
				}
				break;
			case GroupPresenter.MSG_QUIT_REQUEST:
				showDefaultLoadingDialog();
				presenter.quitGroup((ImGroupQuit.Request)msg.obj);
				break;
			case GroupPresenter.MSG_QUIT_FAILED:
				showToastById(R.string.group_quit_fail);
				dismissLoadingDialog();
				break;
			// The view chooses the toast and finishes the activity on success; the dialog is
			// dismissed after it returns.
			case GroupPresenter.MSG_QUIT_DONE:
				memberView.onQuitResponse((GroupQuitReponse) msg.obj);
				dismissLoadingDialog();
				break;
			case GroupPresenter.MSG_FOLLOW:
				memberView.onUserSelected((UserInfo)msg.obj);
				break;
			// Stops the refresh indicator and lets the view choose between the full error layout
			// and a snackbar.
			case 10000:
				memberView.stopRefreshing();
				memberView.showNetError();
				break;

			default:
				break;
		}
	}

	@Override
	public ContentView getContentView() {
		return memberView;
	}
}
