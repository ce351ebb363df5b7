package com.ixdevex.uplive.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.SwitchCompat;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.StartApp;
import com.ixdevex.uplive.settings.ui.GiftSettingsActivity;
import com.ixdevex.uplive.settings.ui.NotificationSettingsActivity;
import com.ixdevex.uplive.settings.ui.SettingsActivity;
import com.ixdevex.uplive.webview.ComWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.UserPrefs;

import static com.ixdevex.uplive.Jobs.find;
import static com.ixdevex.uplive.Jobs.idle;
import static com.ixdevex.uplive.Jobs.letRun;
import static com.ixdevex.uplive.Jobs.opened;
import static com.ixdevex.uplive.Jobs.press;
import static com.ixdevex.uplive.Jobs.scrollTo;
import static com.ixdevex.uplive.Jobs.server;
import static com.ixdevex.uplive.Jobs.serverSetting;
import static com.ixdevex.uplive.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Part B settings jobs that the server keeps (B15, B19, B20: a switch flipped, saved, shown again after reopening; B21: the help page). */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @Test
    public void highLevelTextSwitchIsSavedOnTheServerAndShownAfterReopening() {
        Activity home = StartApp.settle();
        SwitchCompat sw = settings(home).findViewById(R.id.highLevelSwitch);
        boolean wanted = !sw.isChecked();
        sw.performClick();
        assertTrue(saved("highLevelText", wanted));
        assertEquals(wanted, ((SwitchCompat) settings(home).findViewById(R.id.highLevelSwitch)).isChecked());
    }

    @Test
    public void pushSwitchIsSavedOnTheServerAndShownAfterReopening() {
        Activity home = StartApp.settle();
        SwitchCompat sw = openFromSettings(home, R.id.notificationItem, NotificationSettingsActivity.class).findViewById(R.id.push);
        boolean wanted = !sw.isChecked();
        press(sw);
        assertTrue(saved("push", wanted));
        assertEquals(wanted, ((SwitchCompat) openFromSettings(home, R.id.notificationItem, NotificationSettingsActivity.class).findViewById(R.id.push)).isChecked());
    }

    @Test
    public void roomNoticeSwitchIsSavedOnTheServerAndShownAfterReopening() {
        Activity home = StartApp.settle();
        SwitchCompat sw = openFromSettings(home, R.id.giftItem, GiftSettingsActivity.class).findViewById(R.id.roomNotice);
        boolean wanted = !sw.isChecked();
        sw.performClick();
        assertTrue(saved("roomNotice", wanted));
        assertEquals(wanted, ((SwitchCompat) openFromSettings(home, R.id.giftItem, GiftSettingsActivity.class).findViewById(R.id.roomNotice)).isChecked());
    }

    /** B21: the settings' help row opens the customer service page with the level the server gave the user. */
    @Test
    public void helpRowOpensTheServicePageWithTheUsersLevel() {
        Activity home = StartApp.settle();
        server().grantExp(UserPrefs.getUserId(), 300); // level 3
        Activity settings = settings(home); // the Me tab on the way loads the profile
        assertTrue(waitFor(() -> UserPrefs.getProfileModel().getGrade() == 3));
        scrollTo(settings.findViewById(R.id.helpItem)).performClick();
        String url = shadowOf(find(opened(ComWebViewActivity.class).getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("&level=3"));
    }

    /** B21: the user taps the help page's file field and picks a photo: the page gets the photo. */
    @Test
    public void aFilePickedOnTheHelpPageReachesThePage() {
        scrollTo(settings(StartApp.settle()).findViewById(R.id.helpItem)).performClick();
        Activity help = opened(ComWebViewActivity.class);
        WebView web = find(help.getWindow().getDecorView(), WebView.class);
        Uri[][] got = new Uri[1][];
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> got[0] = uris, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
        })); // the page's <input type="file">, tapped
        Uri photo = Uri.parse("content://media/external/images/media/1");
        shadowOf(help).receiveResult(shadowOf(help).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));
        idle();
        assertEquals(photo, got[0] == null ? null : got[0][0]);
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

    /** Taps the home's Me tab, then its Settings row; the settings screen that opens. */
    public static Activity settings(Activity home) {
        letRun(); // a finger's taps are a moment apart (the app ignores a second tap within half a second)
        home.findViewById(R.id.main_content_profile).performClick();
        idle();
        scrollTo(home.findViewById(R.id.row_settings)).performClick(); // the Me tab scrolls: a user scrolls down to its Settings row
        return opened(SettingsActivity.class);
    }

    /** Taps the settings row and opens the screen it starts. */
    public static <T extends Activity> T openFromSettings(Activity home, int row, Class<T> screen) {
        settings(home).findViewById(row).performClick();
        return opened(screen);
    }
}
