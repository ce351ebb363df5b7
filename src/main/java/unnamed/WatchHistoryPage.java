/*
 * Connects the watch-history view to HistoryPresenter2 through message codes. Loading starts only
 * when message 100 arrives with a page number; the constructor sends nothing. The presenter's work
 * ends in the view updates below, and clearing goes through a loading dialog that every clear
 * outcome dismisses.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.proto.RoomNormalIntoHistory;

import java.util.List;

/**
 * Watch history: the rooms the user entered, loaded page by page, and clearing them.
 * Messages: 100 load page (obj), 101 loaded list, 104 no more rows, 105 clear, 106/107/108 clear
 * succeeded / refused / failed, 10000 load failed.
 */
public class WatchHistoryPage extends BasePage {

    private IntoHistoryPage view;
    private HistoryPresenter2 presenter;

    public WatchHistoryPage(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);

        view = new IntoHistoryPage(this, inflater, container);
        presenter = new HistoryPresenter2(this);
        setItemHolder(view);
        // Unlike the other pages, nothing is requested here; the first load waits for message 100.
        setContentView(view);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                // obj must be an Integer page number; a null obj throws NullPointerException when
                // it is unboxed.
                presenter.loadHistory((Integer) msg.obj);
                break;
            case 101:
                // Unchecked cast: obj must be a list of IntoHistoryInfo.
                view.onHistoryLoaded((List<RoomNormalIntoHistory.IntoHistoryInfo>) msg.obj);
                break;
            case 104:
                // Both the no-more-rows case and a load failure stop the refresh spinner before
                // they show their state.
                view.stopRefreshing();
                view.showEmptyError();
                break;
            case 10000:
                view.stopRefreshing();
                view.showNetError();
                break;
            case 105:
                showDefaultLoadingDialog();
                // The clear request goes through presenter.submitVerification, and the dialog
                // stays up until message 106, 107 or 108.
                presenter.submitVerification();
                break;
            case 106:
                dismissLoadingDialog();
                // The list is cleared on screen only after a successful clear, so a refused or
                // failed one leaves it unchanged.
                view.clear();
                break;
            case 107:
                dismissLoadingDialog();
                // A refused clear shows the server error, while 108 shows the network error.
                showLongSnackbarRes(R.string.server_error);
                break;
            case 108:
                dismissLoadingDialog();
                showLongSnackbarRes(R.string.Error_Net);
                break;
            default:
                break;
        }
    }

    @Override
    public ContentView getContentView() {
        return view;
    }
}
