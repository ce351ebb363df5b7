/*
 * Sends a create-group request and turns the server's answer into messages for the owning page.
 * Success produces MSG_GROUP_CREATED with the response; otherwise it sends
 * MSG_GROUP_CREATE_FAILED, with a string resource id in arg1 for the three limit and permission
 * codes it recognises. The two detach methods remove UserInfo entities from the database session
 * obtained through DaoManager2.
 */
package unnamed;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.model.GroupCreateResponse;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.proto.ImGroupCreate;
import com.ixdevex.uplive.proto.ResultResponse;

public class GroupCreatePresenter extends MessageSender {
    public static final int MSG_GROUP_CREATE = 610001;
    public static final int MSG_GROUP_CREATED = 610002;
    public static final int MSG_GROUP_CREATE_FAILED = 610003;

    private GroupApi groupRepository;

    public GroupCreatePresenter(BasePage base) {
        super(base);

        groupRepository = new GroupApiClient(base.getActivity().getApplicationContext());
    }

    /**
     * Only users with a nonzero follow type are detached; type 0 users stay attached.
     */
    public void detachUser(UserInfo info) {
        if (info.getFollowType() != 0) {
            DaoManager2.getDaoSession(UPApplication.getContext()).getUserInfoDao().detach(info);
        }
    }

    public void detachAll() {
        DaoManager2.getDaoSession(UPApplication.getContext()).getUserInfoDao().detachAll();
    }

    public void createGroup(final ImGroupCreate.Request request) {
        groupRepository.createGroup(request, new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object result) {
                onGroupCreateResponse((GroupCreateResponse) result);
            }

            public void onGroupCreateResponse(GroupCreateResponse result) {
                // Runs on every response, failures included, before the result is examined.
                groupRepository.fetchPermission(null, null);

                if (result == null) {
                    sendEmptyMessage(MSG_GROUP_CREATE_FAILED);
                } else if (result.getCode() == ResultResponse.Code.SC_SUCCESS && result.getResponse() != null) {
                    // The name set on the result is taken from the request's gname, not from the
                    // server response.
                    result.setName(request.toBuilder().getGname());
                    sendObjectMessage(MSG_GROUP_CREATED, result);
                } else if (result.getCode() == ResultResponse.Code.IM_CREATE_PERMISSION_DENIED) {
                    sendArg1Message(MSG_GROUP_CREATE_FAILED, R.string.error_create_group_no_permission);
                } else if (result.getCode() == ResultResponse.Code.IM_BEYOND_GROUP_NUM_LIMIT) {
                    sendArg1Message(MSG_GROUP_CREATE_FAILED, R.string.error_create_group_over_max_count);
                } else if (result.getCode() == ResultResponse.Code.IM_BEYOND_GROUP_USER_NUM_LIMIT) {
                    sendArg1Message(MSG_GROUP_CREATE_FAILED, R.string.error_group_over_max_num);
                } else {
                    // Any other code fails the same way as a null result, with arg1 left at 0.
                    sendEmptyMessage(MSG_GROUP_CREATE_FAILED);
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object result) {
                // A request error posts a different code than MSG_GROUP_CREATE_FAILED, so handlers
                // for that constant don't see it.
                handler.sendEmptyMessage(10000);
            }
        });
    }
}
