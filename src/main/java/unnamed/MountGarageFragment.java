/*
 * Routes the garage page's work as Handler-style messages: view actions and network results go to
 * the garage presenter, which owns the views, or to the mall presenter, which makes the requests.
 * Message 102 starts a list refresh. It is sent when the presenter initializes its views and when
 * a GotoGarageEvent arrives on the event bus. Buy and status clicks show a loading dialog that the
 * matching success or failure message dismisses.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.proto.MallMountGarageList;
import com.ixdevex.uplive.proto.MallMountInfo;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class MountGarageFragment extends BasePage {

    private final MountGaragePresenter garagePresenter;

    private final MallPresenter actionPresenter;

    public MountGarageFragment(BaseFragment baseFragment, LayoutInflater inflater, ViewGroup viewGroup) {
        super(baseFragment, inflater, viewGroup);
        garagePresenter = new MountGaragePresenter(this, inflater, viewGroup);
        actionPresenter = new MallPresenter(this);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // The spinner and layout are shown before the request, so the list-ok or list-fail
            // message can stop the spinner.
            case 102: {
                garagePresenter.setRefreshing(true);
                garagePresenter.showLayout();
                actionPresenter.loadGarageList();
                break;
            }
            case MallPresenter.MSG_GARAGE_LIST_OK: {
                garagePresenter.setRefreshing(false);
                MallMountGarageList.Response response = (MallMountGarageList.Response) msg.obj;
                garagePresenter.onGarageListLoaded(response);
                break;
            }
            case MallPresenter.MSG_GARAGE_LIST_FAIL: {
                dismissLoadingDialog();
                garagePresenter.setRefreshing(false);
                garagePresenter.showNetError();
                break;
            }
            case MallPresenter.MSG_BUY_CLICK: {
                showDefaultLoadingDialog();
                // msg.obj carries the mount, and arg1 is passed to buyMount as is.
                actionPresenter.buyMount((MallMountInfo.MountInfo) msg.obj, msg.arg1);
                break;
            }
            case MallPresenter.MSG_BUY_SUCCESS: {
                dismissLoadingDialog();
                garagePresenter.showPurchaseSuccess((MountBuyModel) msg.obj);
                break;
            }
            case MallPresenter.MSG_BUY_FAIL: {
                dismissLoadingDialog();
                garagePresenter.handlePurchaseError((MountBuyModel) msg.obj);
                break;
            }
            case MallPresenter.MSG_SHOW_PRICE_LIST: {
                garagePresenter.addMount((MallMountInfo.MountInfo) msg.obj);
                break;
            }
            case MallPresenter.MSG_STATUS_CLICK: {
                showDefaultLoadingDialog();
                // Same shape as a buy click: the mount is in obj, and arg1 is forwarded to
                // updateGarageStatus.
                actionPresenter.updateGarageStatus((MallMountInfo.MountInfo) msg.obj, msg.arg1);
                break;
            }
            case MallPresenter.MSG_STATUS_OK: {
                garagePresenter.onGarageStatusChanged((MountGarageStatusModel) msg.obj);
                dismissLoadingDialog();
                break;
            }
            case MallPresenter.MSG_STATUS_FAIL: {
                garagePresenter.onGarageStatusError((MountGarageStatusModel) msg.obj);
                dismissLoadingDialog();
                break;
            }
        }
    }

    /**
     * The presenter also serves as this page's content view.
     */
    @Override
    public ContentView getContentView() {
        return garagePresenter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GotoGarageEvent event) {
        sendEmptyMessage(102);
    }

}
