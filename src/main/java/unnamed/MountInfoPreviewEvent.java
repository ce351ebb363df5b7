/*
 * Immutable bus event carrying one mount; CarPageController's subscriber opens CarPageFragment's
 * preview for it.
 */
package unnamed;

import com.ixdevex.uplive.proto.MallMountInfo;

/**
 * 座驾预览
 */

public class MountInfoPreviewEvent {
    public final MallMountInfo.MountInfo mountInfo;

    public MountInfoPreviewEvent(MallMountInfo.MountInfo mountInfo) {
        this.mountInfo = mountInfo;
    }
}
