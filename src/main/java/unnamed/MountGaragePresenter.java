/*
 * Drives the garage list view: it turns the garage list response into adapter rows and keeps the
 * mount catalog from that response for name lookups. It also applies purchase and status-change
 * results to existing rows and shows toasts. onGarageListLoaded must run before
 * onGarageStatusChanged can name a mount, since findMountById searches the cached list.
 * createAdapter returns a MountGarageAdapter, which the casts in each handler rely on.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.proto.MallMountBuy;
import com.ixdevex.uplive.proto.MallMountGarageList;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.Iterator;
import java.util.List;
import android.support.annotation.NonNull;

class MountGaragePresenter extends BaseMountListFragment {

    /**
     * Mount catalog from the last non-empty list response; null until then.
     */
    private List<MallMountInfo.MountInfo> mountList;

    @Override
    protected MallMountAdapter createAdapter() {
        return createGarageAdapter();
    }

    public MountGaragePresenter(@NonNull BasePage manager, @NonNull LayoutInflater inflater, ViewGroup viewGroup) {
        super(manager, inflater, viewGroup);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_mount_garage;
    }

    /**
     * Asks the page for the first load (message 102) once the views exist.
     */
    @Override
    public void initViews() {
        super.initViews();
        stateLayout.setEmptyTextRes(R.string.base_mount_list_empty_text);
        manager.sendEmptyMessage(102);
    }

    protected MountGarageAdapter createGarageAdapter() {
        return new MountGarageAdapter(manager);
    }


    @Override
    public void showPurchaseSuccess(MountBuyModel response) {
        // The toast shows whether or not the response carries buy results; rows update only when
        // it does.
        manager.showToastById(R.string.mount_garage_toast);
        MallMountBuy.Response buyResponse = response.getBuyResponse();
        if (null != buyResponse) {
            MountGarageAdapter adapter = (MountGarageAdapter) getOrCreateAdapter();
            adapter.update(buyResponse.getBuyResultList());
        }
    }

    /**
     * A null response is ignored. One with zero garage entries shows the empty state and leaves
     * the cached catalog and rows untouched.
     */
    public void onGarageListLoaded(MallMountGarageList.Response response) {
        if (null != response) {
            if (response.getGarageInfosCount() == 0) {
                showEmptyError();
            } else {
                mountList = response.getMountInfoList();
                MountGarageAdapter adapter = (MountGarageAdapter) getOrCreateAdapter();
                adapter.bindResponse(response);
            }
        }
    }

    public void onGarageStatusChanged(MountGarageStatusModel model) {

        // Set on the first entry with status 1 even when its mount name cannot be found, so the
        // fallback toast is then skipped too.
        boolean setNotified = false;
        List<MallMountGarageList.GarageInfo> infos = model.getGarageStatus().getChangeResultList();
        if (null != infos) {
            // only the first garage entry switched to "in use" is reported
            for (MallMountGarageList.GarageInfo info : infos) {
                if (info.getStatus() == 1) {
                    setNotified = true;
                    MallMountInfo.MountInfo mountInfo = findMountById(info.getMountId());
                    if (null != mountInfo) {
                        String message = String.format(manager.getString(R.string.mount_garage_message), mountInfo.getName());
                        manager.showToast(message);
                    }
                    break;
                }
            }

            // Fallback message for a change list with no status-1 entry, using the mount the model
            // carries.
            if (!setNotified && model.getMountInfo() != null) {
                String message = String.format(manager.getString(R.string.mount_garage_message_2), model.getMountInfo().getName());
                manager.showToast(message);
            }
        }

        // Rows are updated with the change list whether or not a toast was shown.
        MountGarageAdapter adapter = (MountGarageAdapter) getOrCreateAdapter();
        adapter.update(infos);
    }

    /**
     * Linear search; returns null when the catalog is not loaded yet or has no such id.
     */
    private MallMountInfo.MountInfo findMountById(int mountId) {
        if (null != mountList) {
            Iterator<MallMountInfo.MountInfo> iterator = mountList.iterator();
            while (iterator.hasNext()) {
                MallMountInfo.MountInfo info = iterator.next();
                if (info.getMountId() == mountId) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * Codes other than the two handled here show no toast.
     */
    public void onGarageStatusError(MountGarageStatusModel model) {
        if (model == null) {
            manager.showToastById(R.string.base_mount_list_toast);
        } else if (model.getCode() == ResultResponse.Code.SC_MALL_USER_FROZEN) {
            manager.showToastById(R.string.base_mount_list_toast_2);
        } else if (model.getCode() == ResultResponse.Code.SC_MALL_GOODS_NOT_EXIST) {
            manager.showToastById(R.string.base_mount_list_toast_3);
        }
    }
}
