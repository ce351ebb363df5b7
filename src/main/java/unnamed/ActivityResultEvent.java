/*
 * Mutable holder of one activity result: the returned Intent, the request and result codes, and a
 * uid, filled through setters after the no-argument constructor.
 */
package unnamed;

import android.content.Intent;

/**
 * An activity result forwarded on the event bus to the fragments that started the request.
 */
public class ActivityResultEvent {
    private Intent intent;
    private int requestCode;
    private int resultCode;
    /**
     * Plain long id carried with the result; zero when never set.
     */
    private long uid;

    public ActivityResultEvent() {
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
