package unnamed;

import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.MallMountMallIndex;

import java.util.List;

public class MallListAdapter extends MallMountAdapter {

    public MallListAdapter(BasePage basePage) {
        super(basePage);
    }

    public void refreshMallData(MallMountMallIndex.Response index) {
        // The list is rebuilt from scratch on every call.
        datas.clear();
        for (MallMountMallIndex.MountGroup mountGroup : index.getMountGroupList()) {
            // 没有上架 不显示
            if (mountGroup.getMountsCount() == 1 && !mountGroup.getMounts(0).getOnLined()) {
                continue;
            }
            datas.add(MountItem.ofTitle(mountGroup.getTitle()));
            List<MallMountInfo.MountInfo> mountInfoList = mountGroup.getMountsList();
            for (MallMountInfo.MountInfo mountInfo : mountInfoList) {
                // 添加前过滤掉未上架的
                if (mountInfo.getOnLined()) {
                    datas.add(MountItem.ofMount(mountInfo));
                }
            }
        }

        this.notifyDataSetChanged();
    }


}
