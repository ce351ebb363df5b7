/*
 * Detail page for one topic that owns a TopicDetailView and a ShareUrlPresenter and routes handler
 * messages between them. Message 20001 shows a loading dialog and starts the share-URL request
 * carried in msg.obj. Message 20002 hands the returned ShareInfo to the view. Messages 20003 and
 * 10000 close the dialog and show a share-failed or data-update-failed toast.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.proto.DynamicTopicGetShareUrl;
import com.ixdevex.weixin.R;

/**
 * 话题详情页面
 */
public class TopicDetailScreen extends BasePage {

    private TopicDetailView topicDetailView;

    private ShareUrlPresenter shareUrlPresenter;

    public TopicDetailScreen(BaseFragment fragment, LayoutInflater inflater, ViewGroup parent) {
        super(fragment, inflater, parent);
        topicDetailView = new TopicDetailView(this, inflater, parent);
        setItemHolder(topicDetailView);
        // The presenter is built with this page, so its replies come back through handleMessage
        // below.
        shareUrlPresenter = new ShareUrlPresenter(this);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 20001:
                showDefaultLoadingDialog();
                shareUrlPresenter.requestShareUrl((DynamicTopicGetShareUrl.Request) msg.obj);
                break;
            case 20002:
                dismissLoadingDialog();
                topicDetailView.onShareContentReady((ShareInfo) msg.obj);
                break;
            case 20003:
                dismissLoadingDialog();
                showToastById(R.string.share_failed);
                break;
            case 10000:
                dismissLoadingDialog();
                showToastById(R.string.data_update_failed);
                break;
            default:
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        return topicDetailView;
    }
}
