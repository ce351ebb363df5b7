/*
 * Turns an Android runtime permission request into an Observable that emits one Boolean and
 * completes. request answers true at once when it can; otherwise it finds or adds a headless
 * fragment on the activity, gives it a new PublishSubject and makes the request through that
 * fragment. The subject is the only state the two classes share: onRequestPermissionsResult emits
 * into it and then clears it. Because the fragment holds one subject at a time, each request
 * replaces the subject of any request still waiting.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks for runtime permissions and emits once whether all were granted. Already granted
 * permissions (or Android before M) emit true at once; otherwise a headless fragment of the
 * activity makes the request and emits the user's answer.
 */
public class PermissionRequest {
    /**
     * Fixed tag, so repeated requests find and reuse the same fragment.
     */
    private static final String TAG = "PermissionRequestFragment";
    private static final int REQUEST_CODE = 42;

    private final Activity activity;

    public PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        // Before M, permissions are granted at install. An empty permissions array also gives
        // true, because allGranted finds nothing to refuse.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || allGranted(permissions)) {
            return Observable.just(true);
        }
        RequestFragment fragment = fragment();
        PublishSubject<Boolean> subject = PublishSubject.create();
        // The subject is set before requestPermissions, so the result callback always finds it.
        fragment.subject = subject;
        fragment.requestPermissions(permissions, REQUEST_CODE);
        return subject;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    private RequestFragment fragment() {
        FragmentManager fragmentManager = activity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            // executePendingTransactions adds the fragment now rather than later, so it is
            // attached to the activity before requestPermissions is called on it.
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    /**
     * Headless fragment that receives the permission answer.
     */
    public static class RequestFragment extends Fragment {
        PublishSubject<Boolean> subject;

        public RequestFragment() {
            // The retained fragment, and with it the subject, survives a configuration change
            // while the dialog is open.
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || subject == null) {
                return;
            }
            // An empty result array, as when the request is interrupted, counts as not granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            PublishSubject<Boolean> target = subject;
            // The subject is cleared before emitting, so any further callback returns early at the
            // null check above.
            subject = null;
            target.onNext(granted);
            target.onComplete();
        }
    }
}
