/*
 * Hosts the group-name edit screen. The constructor reads the group from the launching intent and
 * gives it to a GroupNameEditPresenter, which is the content view, while a GroupPresenter makes
 * the network call. Message 103 carries an ImGroupModify.Request: it shows a loading dialog and
 * starts the modify call. The presenter's result messages dismiss the dialog, then either toast
 * success, post a GroupEditCloseEvent and finish the activity, or show an error toast.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.chat.model.GroupEditCloseEvent;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ImGroupModify;
import com.ixdevex.uplive.proto.ResultResponse;

public class GroupEditDelegate extends BasePage {

	private GroupNameEditPresenter editView;
	private GroupPresenter presenter;

	private GroupInfo groupInfo;

	public GroupEditDelegate(BaseFragment fragment, LayoutInflater inflater, ViewGroup view) {
		super(fragment, inflater, view);

		editView = new GroupNameEditPresenter(this, inflater, view);
		presenter = new GroupPresenter(this);

		// getParcelableExtra returns null when the intent lacks this extra, and the value goes to
		// the edit view unchecked.
		groupInfo = getActivity().getIntent().getParcelableExtra("KEY_GROUP_INFO");

		setItemHolder(editView);

		editView.setGroupInfo(groupInfo);
	}


	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 103:
				showDefaultLoadingDialog();
				presenter.modifyGroup((ImGroupModify.Request)msg.obj);

				break;
			case GroupPresenter.MSG_MODIFY_NAME:
				dismissLoadingDialog();
				ResponseBaseModel responseBaseModel = (ResponseBaseModel) msg.obj;
				// A reply that arrives with a non-success code is shown as a network error and
				// leaves the screen open.
				if (ResultResponse.Code.SC_SUCCESS == responseBaseModel.getCode()) {
					showToastById(R.string.success);
					EventBusHelper.post(new GroupEditCloseEvent());
					getActivity().finish();
				} else {
					showToastById(R.string.error_network);
				}
				break;
			case GroupPresenter.MSG_MODIFY_NAME_FAILED:
				dismissLoadingDialog();
				showToastById(R.string.error_network);
				break;
			case 10000:
				dismissLoadingDialog();
				showToastById(R.string.error_service);
				break;

			default:
				break;
		}
	}

	@Override
	public ContentView getContentView() {
		return editView;
	}
}
