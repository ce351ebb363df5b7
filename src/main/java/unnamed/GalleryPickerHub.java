/*
 * Starts the media picker and reads its answer back. A caller chains from(...), any Creator
 * setters and then forResult. The setters write straight into the PickerBuilder instance the
 * Creator took when it was made, and the launch Intent carries no extras, so those settings reach
 * InsStyleActivity only through that instance. The result comes back through the host's
 * onActivityResult, where obtainResult or obtainPathResult unpacks it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.ixdevex.ppmediaselector.MimeType;
import com.ixdevex.ppmediaselector.ui.InsStyleActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Entry point of the media picker: from(activity) starts a session whose settings are chained
 * and which opens InsStyleActivity with forResult; obtainResult reads the chosen uris back.
 * A process-wide listener hears the picker's page events.
 */
public final class GalleryPickerHub {

    /**
     * Page events of the picker (for analytics).
     */
    public interface Listener {
        void onPageShown();

        void onCancel();

        void onNextStepClick();

        void onSwitchAlbumClick();

        void onVideoLimitShown();
    }

    /**
     * Static, so one listener serves every picker session; setListener or a direct write replaces
     * the previous one.
     */
    public static Listener listener;

    /**
     * Weak references keep the hub from holding its host in memory; once the host is collected,
     * forResult returns without launching.
     */
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;

    private GalleryPickerHub(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    public static void setListener(Listener l) {
        listener = l;
    }

    public static Creator from(Activity activity) {
        return new Creator(new GalleryPickerHub(activity, null));
    }

    /**
     * The activity is read from the fragment now, so a fragment not yet attached gives null here
     * and forResult later does nothing.
     */
    public static Creator from(Fragment fragment) {
        return new Creator(new GalleryPickerHub(fragment.getActivity(), fragment));
    }

    /**
     * Gives null when the result extra is absent, and throws if data itself is null.
     */
    public static List<Uri> obtainResult(Intent data) {
        return data.getParcelableArrayListExtra(InsStyleActivity.EXTRA_RESULT_SELECTION_KEY);
    }

    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra(InsStyleActivity.EXTRA_RESULT_SELECTION_PATH_KEY);
    }

    /**
     * Settings of one picker session, written into the shared PickerBuilder.
     */
    public static final class Creator {
        private final GalleryPickerHub hub;
        private final PickerBuilder spec;

        Creator(GalleryPickerHub hub) {
            this.hub = hub;
            this.spec = PickerBuilder.getCleanInstance();
        }

        public Creator setMimeTypes(Set<MimeType> mimeTypes) {
            spec.mimeTypeSet = mimeTypes;
            return this;
        }

        public Creator setTheme(int themeId) {
            spec.themeId = themeId;
            return this;
        }

        /**
         * The list is created before the null check, so a rejected null still leaves spec.filters
         * as an empty list; accepted filters pile up in call order.
         */
        public Creator addFilter(MediaFilter filter) {
            if (spec.filters == null) {
                spec.filters = new ArrayList<>();
            }
            if (filter == null) {
                throw new IllegalArgumentException("filter cannot be null");
            }
            spec.filters.add(filter);
            return this;
        }

        public Creator setOnSelectedCallback(PickerBuilder.OnSelectedCallback callback) {
            spec.applyInterceptor = callback;
            return this;
        }

        public Creator setCountable(boolean countable) {
            spec.countable = countable;
            return this;
        }

        /**
         * Grid columns, e.g. 3; 0 or less throws and leaves spec unchanged.
         */
        public Creator setSpanCount(int spanCount) {
            if (spanCount < 1) {
                throw new IllegalArgumentException("spanCount cannot be less than 1");
            }
            spec.spanCount = spanCount;
            return this;
        }

        public Creator setCaptureEnabled(boolean enabled) {
            spec.captureEnabled = enabled;
            return this;
        }

        public Creator setCaptureStrategy(PickerBuilder.CaptureStrategy strategy) {
            spec.captureStrategy = strategy;
            return this;
        }

        /**
         * Must be at least 1: setMaxSelectable(9) stores 9, while 0 throws.
         */
        public Creator setMaxSelectable(int maxSelectable) {
            if (maxSelectable < 1) {
                throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
            }
            spec.maxSelectable = maxSelectable;
            return this;
        }

        public Creator setOrientation(int orientation) {
            spec.orientation = orientation;
            return this;
        }

        /**
         * requestCode is echoed back to onActivityResult. When the session came from a fragment
         * that is still reachable, the fragment starts the picker, so the result goes to that
         * fragment instead of its activity.
         */
        public void forResult(int requestCode) {
            Activity activity = hub.activityRef.get();
            if (activity == null) {
                return;
            }
            Intent intent = new Intent(activity, InsStyleActivity.class);
            Fragment fragment = hub.fragmentRef.get();
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }
}
