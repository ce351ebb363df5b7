/*
 * Controls the notification page: it owns the loader and the list view and routes work between
 * them through its message handler. The list view asks for loads with message 100. The loader
 * answers with 101 for the list, 10000 for an error and MSG_EMPTY_LIST for no more data. The
 * clear-all dialog sends MSG_DELETE_ALL. The instance registers on the event bus when built and
 * unregisters in onDestroy, so it receives DynamicDeleteEvent from long-press deletes.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.proto.DynamicMessageOuterClass;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 动态消息页面，包括评论和点赞
 */
public class FeedMessageManager extends BasePage {

    // 清除全部
    public static final int MSG_DELETE_ALL = 3000;

    /**
     * Field initializers run after the BasePage constructor returns, so the loader receives a host
     * whose superclass construction is complete.
     */
    private FeedMessageLoader loader = new FeedMessageLoader(this);
    private DynamicListView listView;

    public FeedMessageManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup viewGroup) {
        super(fragment, inflater, viewGroup);

        listView = new DynamicListView(this, inflater, viewGroup);
        itemHolder = listView;

        AnalyticsTracker.onEvent("dynamic_notification_show");

        FeedBadgeUtil.clearFeedBadge();

        EventBusHelper.register(this);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                // The cursor arrives boxed in obj and is unboxed to int here.
                loader.loadMessages((int) msg.obj);
                break;

            case 101:
                listView.showDynamics((List<DynamicMessageOuterClass.DynamicMessage>) msg.obj);
                break;

            case 10000:
                showSnackbarRes(R.string.feedinfo_bottom_error);
                break;

            case FeedMessageLoader.MSG_EMPTY_LIST:
                showSnackbarRes(R.string.dynamic_no_more);
                break;

            // Clears the list view first, then the loader's list and the stored messages through
            // the delete request.
            case MSG_DELETE_ALL:
                // 清除全部消息
                listView.showDynamics(null);
                loader.deleteAll();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        FeedBadgeUtil.clearFeedBadge();

        EventBusHelper.unregister(this);
    }

    @Override
    public ContentView getContentView() {
        return itemHolder;
    }

    /**
     * POSTING runs this on the thread that posted the event, which for the delete dialog is the
     * thread handling the click.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDeleteEvent(DynamicDeleteEvent event) {
        // 删除单个FeedMessage
        loader.removeMessage(event.dynamicId);

        listView.removeDynamic(event.dynamicId);
    }
}
