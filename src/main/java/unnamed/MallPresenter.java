/*
 * Presenter that runs the mall's server requests through MallRemoteDataSource and sends each
 * result back to its BasePage as a message code through MessageSender. The load calls report
 * success only for a non-null response. The buy and garage-status calls report success only when
 * the returned model's code is SC_SUCCESS, and then refresh the user's profile. Network errors map
 * to the same failure codes, while loadMountList sends no message and only starts resource
 * downloads.
 */
package unnamed;

import com.ixdevex.uplive.proto.MallMountBuy;
import com.ixdevex.uplive.proto.MallMountGarageList;
import com.ixdevex.uplive.proto.MallMountGarageStatus;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.MallMountList;
import com.ixdevex.uplive.proto.MallMountMallIndex;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

public class MallPresenter extends MessageSender {

    /**
     * Built from the page's application context in the constructor; every request below goes
     * through it.
     */
    private MallApi service;

    /**
     * These codes arrive in the page's handleMessage as msg.what, so each must stay distinct from
     * the page's other codes, such as 102.
     */
    public static final int MSG_MALL_INDEX_OK = 19001;
    public static final int MSG_MALL_INDEX_FAIL = 19002;


    public static final int MSG_GARAGE_LIST_OK = 19004;
    public static final int MSG_GARAGE_LIST_FAIL = 19005;

    /**
     * 点击购买按钮
     */
    public static final int MSG_BUY_CLICK = 19006;
    public static final int MSG_BUY_SUCCESS = 19007;
    public static final int MSG_BUY_FAIL = 19008;

    /**
     * 显示价格列表
     */
    public static final int MSG_SHOW_PRICE_LIST = 19009;

    public static final int MSG_STATUS_CLICK = 19010;
    public static final int MSG_STATUS_OK = 19011;
    public static final int MSG_STATUS_FAIL = 19012;

    public static final int MSG_19013 = 19013;

    /**
     * 载入座驾列表
     */
    public static final int MSG_LOAD_MOUNT_LIST = 19014;


    public MallPresenter(BasePage basePage) {
        super(basePage);
        service = new MallRemoteDataSource(basePage.appContext);
    }

    /**
     * 加载商城首页数据
     */
    public void loadMallIndex() {
        service.getMallIndex(
                new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object lparam) {
                        // Casts the response; a null lparam reaches handleIndex and becomes
                        // MSG_MALL_INDEX_FAIL.
                        handleIndex((MallMountMallIndex.Response) lparam);
                    }

                    public void handleIndex(MallMountMallIndex.Response index) {
                        if (index != null) {
                            // The response travels in msg.obj, and MallPageController passes it to
                            // MallFragment.showMallIndex.
                            sendObjectMessage(MSG_MALL_INDEX_OK, index);
                        } else {
                            sendEmptyMessage(MSG_MALL_INDEX_FAIL);
                        }
                    }
                },
                new RequestCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object lparam) {
                        sendEmptyMessage(MSG_MALL_INDEX_FAIL);
                    }
                }
        );
    }

    /**
     * 载入车库list
     */
    public void loadGarageList() {
        service.getMountGarageList(
                new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object lparam) {
                        // Follows the same pattern as loadMallIndex: a non-null response goes out
                        // with MSG_GARAGE_LIST_OK, and null or an error yields
                        // MSG_GARAGE_LIST_FAIL.
                        handleGarageList((MallMountGarageList.Response) lparam);
                    }

                    public void handleGarageList(MallMountGarageList.Response response) {
                        if (response != null) {
                            sendObjectMessage(MSG_GARAGE_LIST_OK, response);
                        } else {
                            sendEmptyMessage(MSG_GARAGE_LIST_FAIL);
                        }
                    }
                },
                new RequestCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object lparam) {
                        sendEmptyMessage(MSG_GARAGE_LIST_FAIL);
                    }
                }
        );
    }

    /**
     * 购买
     *
     * @param mountInfo 坐骑信息
     * @param index     位置
     */
    public void buyMount(MallMountInfo.MountInfo mountInfo, int index) {
        // index must lie within the mount's price list; it arrives as msg.arg1 from the price
        // popup's selection. Example: index 1 sends the id of the second price config together
        // with the mount id.
        MallMountInfo.MountPriceConfig priceConfig = mountInfo.getPricesList().get(index);
        MallMountBuy.Request request = MallMountBuy.Request.newBuilder()
                .setMountId(mountInfo.getMountId())
                .setMountPriceId(priceConfig.getId())
                .build();

        // The model takes the mount into the service call; the success callback receives a
        // MountBuyModel and checks its result code.
        MountBuyModel dataModel = new MountBuyModel();
        dataModel.setMountInfo(mountInfo);
        service.buyMount(
                request,
                dataModel,
                new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object lparam) {
                        handleBuy((MountBuyModel) lparam);
                    }

                    public void handleBuy(MountBuyModel dataModel) {
                        if (dataModel.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            // The success message goes out first, then the profile refresh fires a
                            // profile request with no callbacks.
                            sendObjectMessage(MSG_BUY_SUCCESS, dataModel);
                            MountUtils.refreshProfile(manager.appContext);
                        } else {
                            sendObjectMessage(MSG_BUY_FAIL, dataModel);
                        }
                    }
                },
                new RequestCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object lparam) {
                        // A transport error has no model, so the failure message carries null, and
                        // receivers must handle a null obj.
                        sendObjectMessage(MSG_BUY_FAIL, null);
                    }
                }
        );
    }


    /**
     * status goes into the request unchanged. Results follow buyMount's rules: MSG_STATUS_OK on
     * SC_SUCCESS plus a profile refresh, otherwise MSG_STATUS_FAIL with the model, or with null on
     * a transport error.
     */
    public void updateGarageStatus(MallMountInfo.MountInfo mountInfo, int status) {
        MallMountGarageStatus.Request request = MallMountGarageStatus.Request.newBuilder()
                .setMountId(mountInfo.getMountId())
                .setStatus(status)
                .build();

        MountGarageStatusModel dataModel = new MountGarageStatusModel();
        dataModel.setMountInfo(mountInfo);
        service.updateMountGarageStatus(
                request,
                dataModel,
                new RequestCallbacks.SuccessCallback() {
                    @Override
                    public void onSuccess(Object lparam) {
                        handleStatus((MountGarageStatusModel) lparam);
                    }

                    public void handleStatus(MountGarageStatusModel dataModel) {
                        if (dataModel.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            sendObjectMessage(MSG_STATUS_OK, dataModel);
                            MountUtils.refreshProfile(manager.appContext);
                        } else {
                            sendObjectMessage(MSG_STATUS_FAIL, dataModel);
                        }
                    }

                },
                new RequestCallbacks.ErrorCallback() {
                    @Override
                    public void onError(Object lparam) {
                        sendObjectMessage(MSG_STATUS_FAIL, null);
                    }
                }
        );
    }


    /**
     * 加载坐骑列表
     */
    public void loadMountList() {
        // Unlike the other loads, no message reaches the page; a null response or an error is only
        // logged.
        service.getMountList(new RequestCallbacks.SuccessCallback() {
            @Override
            public void onSuccess(Object lparam) {
                MallMountList.Response response = (MallMountList.Response) lparam;
                if (response != null) {
                    saveMounts(response.getMountsList());
                } else {
                    Logger.d("拉取座驾列表失败");
                }
            }
        }, new RequestCallbacks.ErrorCallback() {
            @Override
            public void onError(Object lparam) {
                Logger.d("拉取座驾列表失败");
            }
        });
    }

    /**
     * Stores nothing. It asks GiftResourceDownloader to download each mount's resources in list
     * order, and an empty list does nothing.
     */
    private void saveMounts(List<MallMountInfo.MountInfo> mountsList) {

        for (MallMountInfo.MountInfo mountInfo : mountsList) {
            GiftResourceDownloader.downloadMountResources(mountInfo);
        }
    }
}
