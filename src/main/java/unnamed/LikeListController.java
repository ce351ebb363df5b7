/*
 * Routes messages for the liked-users list between the list view (LikeListHolder) and the network
 * requester (LikeListRequester). The holder posts load-first and load-more requests; the
 * controller shows the spinner and calls the requester. The requester posts success, append or
 * failure results back here, where the list data is replaced or extended and the spinner stops.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

/**
 * 点赞用户列表Page
 */
public class LikeListController extends BasePage{
    /**
     * Message what codes shared with LikeListHolder and LikeListRequester.
     */
    public static final int MSG_APPEND_SUCCESS = 6;
    public static final int MSG_LOAD_CANCEL = 7;

    public static final int MSG_LOAD_FIRST = 2;
    public static final int MSG_LOAD_SUCCESS = 3;
    public static final int MSG_LOAD_FAILED = 4;
    public static final int MSG_LOAD_MORE = 5;

    private LikeListRequester dataRequester;
    private LikeListHolder listHolder;

    public LikeListController(BaseFragment fragment, LayoutInflater layoutInflater, ViewGroup viewGroup){
        super(fragment, layoutInflater, viewGroup);
        // Both collaborators are created only when the fragment has arguments; rid and likes
        // default to 0.
        if(fragment.getArguments() != null){
            long rid = fragment.getArguments().getLong("rid", 0);
            long count = fragment.getArguments().getLong("likes", 0);
            listHolder = new LikeListHolder(this, layoutInflater, viewGroup);
            listHolder.setRid(rid);
            listHolder.setLikeCount(count);
            dataRequester = new LikeListRequester(this);
        }

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case MSG_LOAD_FIRST:
                listHolder.setLoading(true);
                // A first page is requested with pagination value 0 and append false, so its
                // result arrives as MSG_LOAD_SUCCESS.
                dataRequester.requestLikes(listHolder.getRid(), 0, false);
                break;
            case MSG_LOAD_SUCCESS:
                Logger.i("get likes success");
                listHolder.setLoading(false);
                LikeUserList likeData = (LikeUserList) msg.obj;
                listHolder.replaceData(likeData);
                break;
            // No break, so a failure falls through to the cancel case and only stops the spinner.
            case MSG_LOAD_FAILED :

            case MSG_LOAD_CANCEL:
                listHolder.setLoading(false);
                break;
            case MSG_LOAD_MORE:
                listHolder.setLoading(true);
                //加载更多,分页加载
                dataRequester.requestLikes(listHolder.getRid(), listHolder.getLastDynamicId(), true);
                break;
            case MSG_APPEND_SUCCESS:
                listHolder.setLoading(false);
                LikeUserList moreLikeData = (LikeUserList) msg.obj;
                listHolder.appendData(moreLikeData);
                break;
            default:
        }
    }

    @Override
    public ContentView getContentView() {
        return listHolder;
    }
}
