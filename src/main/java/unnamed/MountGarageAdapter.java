/*
 * Builds garage rows by pairing each garage entry with the mount info that has the same mount id,
 * and later patches those rows in place from change lists.
 */
package unnamed;

import com.ixdevex.uplive.proto.MallMountGarageList;
import com.ixdevex.uplive.proto.MallMountInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class MountGarageAdapter extends MallMountAdapter {


    public MountGarageAdapter(BasePage manager) {
        super(manager);
    }


    public void bindResponse(MallMountGarageList.Response response) {
        datas.clear();
        List<MallMountInfo.MountInfo> list = response.getMountInfoList();
        for (MallMountGarageList.GarageInfo item : response.getGarageInfosList()) {
            addMatchedGarage(list, item);
        }
        notifyDataSetChanged();
    }

    /**
     * Only the first matching mount is used, and a garage entry with no matching mount adds no
     * row. Rows keep the garage list's order, minus unmatched entries.
     */
    private void addMatchedGarage(List<MallMountInfo.MountInfo> list, MallMountGarageList.GarageInfo garageInfo) {
        int mountId = garageInfo.getMountId();
        for (MallMountInfo.MountInfo mountInfo : list) {
            if (mountId == mountInfo.getMountId()) {
                datas.add(MountItem.ofGarage(garageInfo, mountInfo));
                break;
            }
        }
    }

    /**
     * Keyed by mount id, so a later entry with the same id wins. Example: changes for ids 5 and 9
     * replace garage info only on rows with those ids, and other rows keep theirs.
     */
    public void update(List<MallMountGarageList.GarageInfo> changeResultList) {

        Map<Integer, MallMountGarageList.GarageInfo> map = new HashMap<>();
        for (MallMountGarageList.GarageInfo e : changeResultList) {
            map.put(e.getMountId(), e);
        }
        for (MountItem mountItem : datas) {
            MallMountGarageList.GarageInfo info = map.get(mountItem.garageInfo.getMountId());
            if (info != null) {
                mountItem.garageInfo = info;
            }
        }
        notifyDataSetChanged();
    }
}
