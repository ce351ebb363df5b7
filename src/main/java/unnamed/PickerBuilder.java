package unnamed;

import android.content.pm.ActivityInfo;

import com.ixdevex.ppmediaselector.MimeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The settings of the current media-picker session, shared by the picker screens.
 */
public final class PickerBuilder {

    /**
     * Told the paths chosen when the user applies; returning true keeps the picker open and sets
     * no result.
     */
    public interface OnSelectedCallback {
        boolean onSelected(List<String> paths);
    }

    /**
     * Where captured photos are stored: a public or private directory under the FileProvider
     * authority.
     */
    public static class CaptureStrategy {
        public final boolean isPublic;
        public final String authority;

        public CaptureStrategy(boolean isPublic, String authority) {
            this.isPublic = isPublic;
            this.authority = authority;
        }
    }

    public Set<MimeType> mimeTypeSet;
    public int themeId;
    public int orientation;
    public boolean countable;
    public int maxSelectable;
    public List<MediaFilter> filters;
    public boolean captureEnabled;
    public CaptureStrategy captureStrategy;
    public int spanCount;
    public OnSelectedCallback applyInterceptor;

    private PickerBuilder() {
        reset();
    }

    private static final class InstanceHolder {
        private static PickerBuilder INSTANCE = new PickerBuilder();
    }

    public static PickerBuilder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Resets the shared settings to the defaults and returns them.
     */
    public static PickerBuilder getCleanInstance() {
        PickerBuilder builder = getInstance();
        builder.reset();
        return builder;
    }

    private void reset() {
        mimeTypeSet = MimeType.ofAll();
        themeId = R.style.AppTheme;
        orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        countable = false;
        maxSelectable = 1;
        filters = new ArrayList<>();
        captureEnabled = false;
        captureStrategy = null;
        spanCount = 3;
        applyInterceptor = null;
    }

    public boolean singleSelectionModeEnabled() {
        return !countable && maxSelectable == 1;
    }

    public boolean needOrientationRestriction() {
        return orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    public boolean onlyShowImages() {
        return mimeTypeSet != null && MimeType.ofImage().containsAll(mimeTypeSet);
    }

    public boolean onlyShowVideos() {
        return mimeTypeSet != null && MimeType.ofVideo().containsAll(mimeTypeSet);
    }
}
