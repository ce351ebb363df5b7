/*
 * Topic picker page that pairs a TopicListView with a VideoListLoader and starts loading page 1
 * behind a loading dialog as soon as it is built. Message 102 reloads page 1 with the refresh
 * spinner on, and 101 passes a TopicListResponse to the view. Messages 100 and 10000 end loading
 * and show the network error state.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

/**
 * 话题列表页面
 */
public class TopicListScreen extends BasePage {

    private TopicListView topicView;
    private VideoListLoader topicPresenter;

    public TopicListScreen(BaseFragment fragment, LayoutInflater inflater, ViewGroup parent) {
        super(fragment, inflater, parent);
        topicView = new TopicListView(this, inflater, parent);
        setItemHolder(topicView);

        topicPresenter = new VideoListLoader( this);
        showDefaultLoadingDialog();
        topicPresenter.loadTopics(1);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                // Every reload asks for page 1, and the view replaces its rows with the result.
                topicView.setRefreshing(true);
                topicPresenter.loadTopics(1);
                break;
            case 101:
                dismissLoadingDialog();
                topicView.setRefreshing(false);
                topicView.loadTopics((TopicListResponse) msg.obj);
                break;
            case 100:
            case 10000:
                dismissLoadingDialog();
                topicView.setRefreshing(false);
                topicView.showNetError();
                break;
            default:
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        return topicView;
    }
}
