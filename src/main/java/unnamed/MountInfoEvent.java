/*
 * Mutable holder for one MountInfo, set after construction. CarPageController hands getMountInfo
 * to CarPageFragment.onMountDownloaded.
 */
package unnamed;

import com.ixdevex.uplive.proto.MallMountInfo;

/**
 * 坐骑下载完成事件
 */

public class MountInfoEvent {
    private MallMountInfo.MountInfo mountInfo;

    public MallMountInfo.MountInfo getMountInfo() {
        return mountInfo;
    }

    public void setMountInfo(MallMountInfo.MountInfo mountInfo) {
        this.mountInfo = mountInfo;
    }
}
