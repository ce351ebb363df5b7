package com.ixdevex.uplive.record;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.StartApp;
import com.ixdevex.uplive.record.record.RecordActivity;
import com.ixdevex.uplive.settings.ui.BindAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.UserPrefs;

import static com.ixdevex.uplive.Jobs.all;
import static com.ixdevex.uplive.Jobs.idle;
import static com.ixdevex.uplive.Jobs.opened;
import static com.ixdevex.uplive.Jobs.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Part C recording jobs, each from the launcher through the home's record button. */
@RunWith(RobolectricTestRunner.class)
public class RecordJobsTest {

    @Test
    public void explore() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Activity record = openRecorder();
        System.out.println("SCREEN " + record);
        for (View v : all(record.getWindow().getDecorView())) {
            System.out.println("V " + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? record.getResources().getResourceEntryName(v.getId()) : "") + " " + v.isShown());
        }
    }

    /** From the launcher a guest taps record, binds an account (Twitter) where the app sends him, taps record again. */
    static Activity openRecorder() {
        Activity home = StartApp.settle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        home.findViewById(R.id.main_record).performClick();
        idle();
        View card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_card_record);
        card.performClick();
        idle();
        Activity bind = opened(BindAccountActivity.class);
        for (View v : all(bind.getWindow().getDecorView())) {
            if (v.getId() == R.id.nameText && "Twitter".contentEquals(((TextView) v).getText())) {
                ((View) v.getParent()).performClick();
            }
        }
        assertTrue(waitFor(() -> !UserPrefs.isGuestMode()));
        bind.finish();
        card.performClick();
        idle();
        return opened(RecordActivity.class);
    }
}
