package com.ixdevex.uplive.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.StartApp;
import com.ixdevex.uplive.settings.ui.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.ixdevex.uplive.Jobs.idle;
import static com.ixdevex.uplive.Jobs.press;
import static com.ixdevex.uplive.Jobs.serverSetting;
import static com.ixdevex.uplive.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Part B settings jobs that the server keeps (B15, B19, B20): a switch flipped, saved, shown again after reopening. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @Test
    public void highLevelTextSwitchIsSavedOnTheServerAndShownAfterReopening() {
        StartApp.settle();
        SwitchCompat sw = settings().findViewById(R.id.highLevelSwitch);
        boolean wanted = !sw.isChecked();
        sw.performClick();
        assertTrue(saved("highLevelText", wanted));
        assertEquals(wanted, ((SwitchCompat) settings().findViewById(R.id.highLevelSwitch)).isChecked());
    }

    @Test
    public void pushSwitchIsSavedOnTheServerAndShownAfterReopening() {
        StartApp.settle();
        SwitchCompat sw = openFromSettings(R.id.notificationItem).findViewById(R.id.push);
        boolean wanted = !sw.isChecked();
        press(sw);
        assertTrue(saved("push", wanted));
        assertEquals(wanted, ((SwitchCompat) openFromSettings(R.id.notificationItem).findViewById(R.id.push)).isChecked());
    }

    @Test
    public void roomNoticeSwitchIsSavedOnTheServerAndShownAfterReopening() {
        StartApp.settle();
        SwitchCompat sw = openFromSettings(R.id.giftItem).findViewById(R.id.roomNotice);
        boolean wanted = !sw.isChecked();
        sw.performClick();
        assertTrue(saved("roomNotice", wanted));
        assertEquals(wanted, ((SwitchCompat) openFromSettings(R.id.giftItem).findViewById(R.id.roomNotice)).isChecked());
    }

    /**
     * Waits until the server holds the value and the page has its reply (the loading dialog it shows while
     * saving is gone; a user can't reopen the page before).
     */
    private static boolean saved(String key, boolean on) {
        return waitFor(() -> {
            Dialog loading = ShadowDialog.getLatestDialog();
            return loading != null && !loading.isShowing() && serverSetting().contains("\"" + key + "\":" + (on ? 1 : 0));
        });
    }

    private static Activity settings() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /** Clicks the settings row and opens the activity it starts. */
    private static Activity openFromSettings(int row) {
        settings().findViewById(row).performClick();
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
