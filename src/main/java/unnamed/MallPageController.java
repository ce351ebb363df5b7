/*
 * Message hub for the shop tab. Requests such as 102 or MSG_BUY_CLICK arrive in handleMessage,
 * which calls MallPresenter. The presenter's result codes come back to the same method, which
 * updates the refresh state, the loading dialog and MallFragment.
 */
package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.ferrari.mall.FerrariMallFragment;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.MallMountMallIndex;

public class MallPageController extends BasePage {


    private MallFragment mallFragment;
    private final MallPresenter presenter;

    public MallPageController(FerrariMallFragment manager, LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        mallFragment = new MallFragment(this, inflater, container);
        presenter = new MallPresenter(this);
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            /**  加载商城数据 **/
            case 102:
                // Both MSG_MALL_INDEX_OK and MSG_MALL_INDEX_FAIL turn off the refresh indicator
                // set here, and the presenter sends one of them for every outcome of
                // loadMallIndex.
                mallFragment.setRefreshing(true);
                mallFragment.showLayout();
                presenter.loadMallIndex();
                break;

            /***  拿到商城数据  ***/
            case MallPresenter.MSG_MALL_INDEX_OK:
                mallFragment.setRefreshing(false);
                Object arg = msg.obj;
                // The presenter sends this code only with a non-null response; a null response
                // becomes MSG_MALL_INDEX_FAIL instead.
                mallFragment.showMallIndex((MallMountMallIndex.Response) arg);
                break;
            case MallPresenter.MSG_MALL_INDEX_FAIL:
                mallFragment.setRefreshing(false);
                dismissLoadingDialog();
                mallFragment.showEmptyError();
                break;


            case MallPresenter.MSG_LOAD_MOUNT_LIST:
                presenter.loadMountList();
                break;

            /**  点击购买 **/
            case MallPresenter.MSG_BUY_CLICK:
                AnalyticsTracker.trackEvent(getActivity(), "Car_mall_pay_immediately_button_click");
                // MSG_BUY_SUCCESS or MSG_BUY_FAIL dismisses the loading dialog shown here.
                // msg.arg1 is the chosen index into the mount's price list.
                showDefaultLoadingDialog();
                presenter.buyMount((MallMountInfo.MountInfo) msg.obj, msg.arg1);
                break;
            /*** 显示价格列表 **/
            case MallPresenter.MSG_SHOW_PRICE_LIST:
                AnalyticsTracker.trackEvent(getActivity(), "Car_mall_price_list_show");
                mallFragment.addMount((MallMountInfo.MountInfo) msg.obj);
                break;

            /**  购买座驾成功 **/
            case MallPresenter.MSG_BUY_SUCCESS:
                dismissLoadingDialog();
                mallFragment.showPurchaseSuccess((MountBuyModel) msg.obj);
                break;
            /**  购买座驾失败 **/
            case MallPresenter.MSG_BUY_FAIL:
                dismissLoadingDialog();
                // msg.obj may be null here. The presenter sends MSG_BUY_FAIL with null when the
                // request itself errors, and with the returned model when the server code is not a
                // success.
                mallFragment.handlePurchaseError((MountBuyModel) msg.obj);
                break;
        }

    }


    @Override
    public ContentView getContentView() {
        return mallFragment;
    }

}
