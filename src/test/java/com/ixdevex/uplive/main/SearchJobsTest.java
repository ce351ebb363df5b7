/*
 * Robolectric tests for searching users, following and unfollowing from search rows, logging in on
 * a computer by scanning its QR code, and refusing the camera. searchFor opens the search screen
 * from the home, types the query, taps search and waits for a name, and the search and follow
 * tests start from it. Follow state is read twice: from the server's list through Jobs.follows,
 * and from the row's button image through showsFollowing. The QR test builds a preview frame
 * holding the code, reaches the scanner's camera by reflection, and passes the frame to the
 * camera's preview callback.
 */
package com.ixdevex.uplive.main;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.StartApp;
import com.ixdevex.uplive.main.search.SearchActivity;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.qrcode.ui.PCLogInActivity;
import com.ixdevex.uplive.qrcode.ui.QRCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import unnamed.UserPrefs;

import static com.ixdevex.uplive.Jobs.call;
import static com.ixdevex.uplive.Jobs.follows;
import static com.ixdevex.uplive.Jobs.host;
import static com.ixdevex.uplive.Jobs.idle;
import static com.ixdevex.uplive.Jobs.memberToken;
import static com.ixdevex.uplive.Jobs.scrollToRow;
import static com.ixdevex.uplive.Jobs.shownRow;
import static com.ixdevex.uplive.Jobs.texts;
import static com.ixdevex.uplive.Jobs.opened;
import static com.ixdevex.uplive.Jobs.server;
import static com.ixdevex.uplive.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Part B jobs B11, B12, B14 (search users, follow from the results, scan a QR code), from the launcher to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    // ------------------------------------------------------------------ B11: search users

    @Test
    public void searchingANameShowsTheServersMatchingUsers() {
        // Two hosts share the searched word. The third name ends in a number from 0 to 99999 taken
        // from nanoTime, so it varies between runs.
        host("Ysolde Varga", "b11");
        host("Ysolde Kertesz", "b11");
        host("Other" + System.nanoTime() % 100000, "b11");
        // The lowercase query must still find the capitalised names, and the helper returns once
        // Varga's row is shown.
        Activity search = searchFor("ysolde", "Ysolde Varga");
        View list = search.findViewById(R.id.recycler_view);
        assertNotNull(shownRow(list, "Ysolde Kertesz"));
        // scrollToRow returns null when no row matches, so every row in the results must be one of
        // the two Ysolde hosts.
        assertNull(scrollToRow(list, row -> !texts(row).contains("Ysolde Varga") && !texts(row).contains("Ysolde Kertesz")));
    }

    // ------------------------------------------------------------------ B12: follow, unfollow

    @Test
    public void followAndUnfollowFromASearchRowChangeTheServersFollowList() {
        // The numeric suffix makes the name unlikely to match other users, so the search lists
        // this host.
        String name = "Followable" + System.nanoTime() % 100000;
        long uid = host(name, "b12")[0];
        Activity search = searchFor(name, name);
        shownRow(search.getWindow().getDecorView(), name).findViewById(R.id.img_follow).performClick();
        // follows returns the user ids that the app user follows on the server. It is polled
        // because the follow request runs asynchronously.
        assertTrue(waitFor(() -> follows(UserPrefs.getUserToken(), UserPrefs.getUserId()).contains(uid)));
        // The server change is checked first, then the button's image in the same row.
        assertTrue(waitFor(() -> showsFollowing(search, name)));
        // A second tap on the same button must undo the follow.
        shownRow(search.getWindow().getDecorView(), name).findViewById(R.id.img_follow).performClick();
        assertTrue(waitFor(() -> !follows(UserPrefs.getUserToken(), UserPrefs.getUserId()).contains(uid)));
        assertTrue(waitFor(() -> !showsFollowing(search, name)));
    }

    /** B12 for a fan of the user: after following him back and unfollowing him, his row offers a follow again, and a tap follows him. */
    @Test
    public void unfollowingAFanFromASearchRowLetsTheNextTapFollowHim() {
        String name = "Fan" + System.nanoTime() % 100000;
        // The fan is a plain member; his user id is looked up from his token.
        String fan = memberToken(name);
        long uid = server().uidOfToken(fan);
        Activity home = StartApp.settle();
        // The fan follows the app user before the search, so the row starts out as a fan's row.
        call("/service/follow/user/add", fan, FollowUserAdd.Request.newBuilder().setFuid(UserPrefs.getUserId()).build());
        Activity search = searchFor(home, name, name);
        // The first tap follows the fan back.
        shownRow(search.getWindow().getDecorView(), name).findViewById(R.id.img_follow).performClick();
        assertTrue(waitFor(() -> showsFollowing(search, name)));
        // The second tap unfollows him, which must remove him from the server's list.
        shownRow(search.getWindow().getDecorView(), name).findViewById(R.id.img_follow).performClick();
        assertTrue(waitFor(() -> !follows(UserPrefs.getUserToken(), UserPrefs.getUserId()).contains(uid)));
        assertTrue(waitFor(() -> !showsFollowing(search, name)));
        // The third tap must follow again, which shows the row went back to offering a follow
        // after the unfollow.
        shownRow(search.getWindow().getDecorView(), name).findViewById(R.id.img_follow).performClick();
        assertTrue(waitFor(() -> follows(UserPrefs.getUserToken(), UserPrefs.getUserId()).contains(uid)));
    }

    // ------------------------------------------------------------------ B14: scan a QR code, log in on PC

    @Test
    public void scanningAComputersCodeLogsTheUserInThere() throws Exception {
        String code = server().newPcLoginCode(); // the computer's log-in page shows this as a QR code
        StartApp.settle();
        Activity scanner = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        SurfaceView preview = scanner.findViewById(R.id.qr_preview);
        ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf(preview).getFakeSurfaceHolder();
        // The callbacks are copied before the loop, so a callback that adds or removes callbacks
        // cannot break the iteration.
        for (SurfaceHolder.Callback callback : new ArrayList<>(surface.getCallbacks())) {
            callback.surfaceCreated(surface); // the device's preview surface comes up
        }
        // The camera is reached through the scanner's private fields, qrCodePresenter, then
        // cameraManager, then camera.
        Camera camera = (Camera) field(field(field(scanner, "qrCodePresenter"), "cameraManager"), "camera");
        // The frame is built at the camera's preview size so that its byte layout matches what the
        // decoder reads.
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frameShowing(code, size.width, size.height));
        // A one-element array lets the lambda store the intent it found for use after the wait.
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(PCLogInActivity.class.getName(), next[0].getComponent().getClassName());
        // The scanner must finish once it has handed the code to the login screen.
        assertTrue(scanner.isFinishing());

        // The login screen is built from the recorded intent, so it receives the scanned code.
        Activity pc = Robolectric.buildActivity(PCLogInActivity.class, next[0]).setup().get();
        pc.findViewById(R.id.pc_login_confirm).performClick();
        // The server records which user confirmed the code, and that must be the app user.
        assertTrue(waitFor(() -> server().pcLoginScannedBy(code) == UserPrefs.getUserId()));
        assertTrue(waitFor(pc::isFinishing));
    }

    /** B14: the Me tab's scanner asks for the camera; a denial is explained, not passed over. */
    @Test
    public void aDeniedCameraForTheScannerIsExplained() {
        Activity home = StartApp.settle();
        // Opening the Me tab and idling lets its views, including the scanner icon, be laid out.
        home.findViewById(R.id.main_content_profile).performClick();
        idle();
        home.findViewById(R.id.iv_qrcode).performClick(); // the app asks for the camera
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // The denial is delivered straight to the activity's result callback with the request code
        // it used.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED}); // the user denies it
        idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown != null && shown.isShowing());
        // The dialog's texts must include the no_cancel message string.
        assertTrue(texts(shown.getWindow().getDecorView()).contains(home.getString(R.string.main_message_res_id_no_cancel)));
    }

    // ------------------------------------------------------------------ helpers

    /** A camera preview frame (NV21) of the size in which the QR code of the text fills the middle. */
    private static byte[] frameShowing(String text, int width, int height) throws Exception {
        // QRCodeWriter scales the code to the requested 100 by 100 modules matrix, quiet zone
        // included.
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 100, 100);
        // An NV21 frame is a full luma plane plus a half-size interleaved chroma plane: 640x480
        // gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        // 128 is neutral chroma, so the frame has no colour; the next line sets the whole luma
        // plane to white.
        Arrays.fill(frame, (byte) 128);
        Arrays.fill(frame, 0, width * height, (byte) 255);
        // The code is centred: for a 640-wide frame, left is (640 - 100) / 2 = 270. A frame
        // smaller than the matrix gives a negative offset and out-of-range writes.
        int left = (width - qr.getWidth()) / 2;
        int top = (height - qr.getHeight()) / 2;
        for (int y = 0; y < qr.getHeight(); y++) {
            for (int x = 0; x < qr.getWidth(); x++) {
                if (qr.get(x, y)) {
                    // Dark modules become black luma pixels at row top + y and column left + x of
                    // the luma plane.
                    frame[(top + y) * width + left + x] = 0;
                }
            }
        }
        return frame;
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField finds only fields declared on the object's own runtime class, not
        // inherited ones, and throws NoSuchFieldException otherwise.
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** Whether the user's row shows the "following" image on its follow button. */
    private static boolean showsFollowing(Activity search, String name) {
        ImageView button = shownRow(search.getWindow().getDecorView(), name).findViewById(R.id.img_follow);
        // Drawables loaded separately are compared by their constant state; R.drawable.screens is
        // the image this test takes to mean "following".
        return button.getDrawable().getConstantState().equals(search.getDrawable(R.drawable.screens).getConstantState());
    }

    /** From the home's search button, types the text into the search box and searches; returns the screen once the name is listed. */
    private static Activity searchFor(String text, String name) {
        // This form first settles the app and uses the home it returns.
        return searchFor(StartApp.settle(), text, name);
    }

    private static Activity searchFor(Activity home, String text, String name) {
        home.findViewById(R.id.searchButton).performClick();
        Activity search = opened(SearchActivity.class);
        ((EditText) search.findViewById(R.id.edit_search)).setText(text);
        // The search only runs on this button, not while the text is being typed.
        search.findViewById(R.id.btn_search_act).performClick();
        // Waits for the given name, which need not equal the typed text, before handing back the
        // screen.
        assertTrue(waitFor(() -> shownRow(search.getWindow().getDecorView(), name) != null));
        return search;
    }
}
