/*
 * Builds the topic list view and its loader, shows a loading dialog and asks for topics with
 * argument 0. Messages 100 and 10000 show the network error, and 101 shows the TopicListResponse
 * carried in obj. Each of these three ends both the dialog and the spinner. Message 102 restarts
 * the spinner and loads again.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;

public class TopicPage extends BasePage {

    private TopicListView2 topicListView;

    private VideoListLoader presenter;

    public TopicPage(BaseFragment fragment, LayoutInflater inflater, ViewGroup parent) {
        super(fragment, inflater, parent);
        topicListView = new TopicListView2(this, inflater, parent);
        setItemHolder(topicListView);
        presenter = new VideoListLoader(this);
        showDefaultLoadingDialog();
        presenter.loadTopics(0);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                dismissLoadingDialog();
                topicListView.setRefreshing(false);
                topicListView.showNetError();
                break;
            case 101:
                dismissLoadingDialog();
                topicListView.setRefreshing(false);
                topicListView.showTopics((TopicListResponse) msg.obj);
                break;
            case 10000:
                dismissLoadingDialog();
                topicListView.setRefreshing(false);
                topicListView.showNetError();
                break;
            case 102:
                topicListView.setRefreshing(true);
                presenter.loadTopics(0);
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        return topicListView;
    }
}
