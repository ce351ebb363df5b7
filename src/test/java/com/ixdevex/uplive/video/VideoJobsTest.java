/*
 * Robolectric tests that walk the app's short-video features from the home screen through to a
 * result that the server or the UI shows. Each test first seeds the server over call() with the
 * tokens that memberToken gives: video() posts a short video and returns its id, credit() buys
 * diamonds, and gift or profile requests add senders or a region. videos() then opens the Feed
 * tab's video page, onlyVideo() taps a row into VideoDetailActivity, and watch() waits until the
 * shown page has bound. Assertions read visible texts through shownTexts, toasts, the intents an
 * activity started, or replies unpacked from the server.
 */
package com.ixdevex.uplive.video;

import android.app.Activity;
import android.app.Instrumentation;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.StartApp;
import com.ixdevex.uplive.proto.DynamicAdd;
import com.ixdevex.uplive.proto.DynamicContentOuterClass.DynamicContent;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallGiftSmallVideoSend;
import com.ixdevex.uplive.proto.MallPayOrder;
import com.ixdevex.uplive.proto.MallPayValidate;
import com.ixdevex.uplive.proto.ProfileSet;

import com.ixdevex.uplive.video.detail.VideoDetailActivity;

import unnamed.GiftInfo3;
import unnamed.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import static com.ixdevex.uplive.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Part E jobs of short videos, each from the launcher to its result on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    /** The author posts a short video with the text; returns its id. */
    static long video(String token, String text) {
        // With no URL given, the video's resource is the server's /files/v.mp4.
        return video(token, text, server().httpBase() + "/files/v.mp4");
    }

    /**
     * Takes a URL so that a test can post a file of its own, as the play-count test does with
     * silence(). Every post, whatever its URL, gets the same /files/v.png cover.
     */
    static long video(String token, String text, String url) {
        // Sends a DynamicAdd request with the author's token, carrying the text and exactly one
        // resource URL. It unpacks the reply as DynamicAdd.Response and returns its dynamic id,
        // which the gift test later sends as the business id.
        return unpack(call("/dynamic/dynamic/add", token, DynamicAdd.Request.newBuilder().setDynamicType(2)
                .setDynamicContent(DynamicContent.newBuilder().setText(text).addResourceUrls(url)
                        .setCoverUrl(server().httpBase() + "/files/v.png")).build()), DynamicAdd.Response.class).getDynamicId();
    }

    /** Opens the Feed tab's Video page; returns the home screen. */
    static Activity videos() {
        // Starts from the home screen that StartApp.settle() gives, so callers that need no
        // earlier setup on that screen can use this overload.
        return videos(StartApp.settle());
    }

    /**
     * Takes an already settled home screen for tests that must act on it first, such as crediting
     * its user or loading his rights. It returns that same activity.
     */
    static Activity videos(Activity home) {
        // Each click is followed by idle() so that the views it brings up exist before the next
        // findViewById.
        home.findViewById(R.id.main_content_dynamic).performClick();
        idle();
        TabLayout tabs = (TabLayout) home.findViewById(R.id.tab_layout);
        ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick();
        idle();
        slide(home);
        return home;
    }

    // ------------------------------------------------------------------ E17, E18: video list, watch and swipe

    /** E17: the grid fills the page and each of nine videos has its cell (cells 2-7 of eight bind placeholders of their own). */
    @Test
    public void videoPageShowsTheServersShortVideos() {
        String filmer = memberToken("Filmer");
        for (int i = 1; i <= 9; i++) {
            video(filmer, "Skate trick " + i);
        }
        Activity home = videos();
        View decor = home.getWindow().getDecorView();
        // Waits for the row of the last of the nine posts before measuring anything.
        assertTrue(waitFor(() -> shownRow(decor, "Skate trick 9") != null));
        // The grid is the parent view of a cell row.
        View grid = (View) shownRow(decor, "Skate trick 9").getParent();
        // The grid's grandparent is the page container; equal heights mean that the grid fills the
        // whole page.
        assertEquals(((View) grid.getParent().getParent()).getHeight(), grid.getHeight()); // the whole page
        // txt_des is looked up inside the same page container and must not be shown while videos
        // are listed.
        assertFalse(((View) grid.getParent().getParent()).findViewById(R.id.txt_des).isShown()); // no "Empty" under it
        for (int i = 1; i <= 9; i++) {
            View cell = shownRow(decor, "Skate trick " + i);
            // A cell passes only if it exists, shows the author's name "Filmer" and has been laid
            // out with a height above zero.
            assertTrue("cell " + i, cell != null && texts(cell).contains("Filmer") && cell.getHeight() > 0);
        }
    }

    /** The detail binds a page once it has stayed on screen for 600 ms of the device's clock. */
    public static void watch() {
        try {
            // Sleeps 700 ms, which is 100 ms past the 600 ms that the detail waits before binding
            // a page.
            Thread.sleep(700);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the interruption is not lost; watch() still goes on
            // to letRun().
            Thread.currentThread().interrupt();
        }
        // Runs the work that has been queued, including the page's binding, once the wait is over.
        letRun();
    }

    @Test
    public void videoDetailPlaysTheTappedVideoAndSwipesToTheNext() {
        video(memberToken("Filmer"), "Skate trick");
        // Cliff dive is posted after Skate trick. It is the video tapped, and the page after it is
        // expected to show the earlier Skate trick.
        video(memberToken("Diver"), "Cliff dive");
        Activity home = videos();
        assertTrue(waitFor(() -> shownRow(home.getWindow().getDecorView(), "Cliff dive") != null));
        shownRow(home.getWindow().getDecorView(), "Cliff dive").performClick();
        idle();
        Activity detail = opened(VideoDetailActivity.class);
        watch();
        // Checks both the video's text and its author's name on the bound page.
        assertTrue(shownTexts(detail).containsAll(List.of("Cliff dive", "Diver")));
        ViewPager pager = detail.findViewById(R.id.videoDetailViewPager);
        // Moving the pager one item forward stands for the swipe; watch() afterwards lets the new
        // page bind.
        pager.setCurrentItem(pager.getCurrentItem() + 1); // a swipe up
        watch();
        assertTrue(shownTexts(detail).containsAll(List.of("Skate trick", "Filmer")));
    }

    // ------------------------------------------------------------------ E22, E21: a video's gifts

    /** The user pays for 700 diamonds on the server (only a test marks an order paid). */
    static void credit(String token) {
        // Opens a pay order for product 3 with the user's token. The Javadoc states what it buys
        // (700 diamonds).
        MallPayOrder.Response order = unpack(call("/mall/mall/pay/order", token, MallPayOrder.Request.newBuilder()
                .setPurpose(1).setChannel("IAB").setProductId(3).build()), MallPayOrder.Response.class);
        // The order id is sent as a string both to markOrderPaid and to the validate request.
        String orderId = String.valueOf(order.getOrderInfo().getOrderId());
        // The order must be marked paid before validation. The assertion stops the test here if
        // the server did not find the order.
        assertTrue(server().markOrderPaid(orderId));
        // Validation runs last, once the order is marked paid, and credits the diamonds to the
        // user.
        call("/mall/mall/pay/validate", token, MallPayValidate.Request.newBuilder().setOrderId(orderId).build());
    }

    /** Opens the Video page's only video; returns its detail screen. */
    static Activity onlyVideo(Activity home, String text) {
        // Waits until the row with the text is shown, then taps it.
        assertTrue(waitFor(() -> shownRow(home.getWindow().getDecorView(), text) != null));
        shownRow(home.getWindow().getDecorView(), text).performClick();
        idle();
        Activity detail = opened(VideoDetailActivity.class);
        // Waits for the first detail page to bind, so callers can read its texts right away.
        watch();
        return detail;
    }

    @Test
    public void giftRankingListsTheVideosSendersByDiamonds() {
        long id = video(memberToken("Filmer"), "Skate trick");
        // Each entry pairs a sender's name with a gift id; 50 + 520 gives the 570 that the detail
        // is expected to show.
        for (String[] sender : new String[][]{{"Fan", "3"}, {"Rich", "4"}}) { // a Kiss (50), a Crown (520)
            String token = memberToken(sender[0]);
            credit(token);
            // One of each gift is sent to the video: the video's id, as a string, is the business
            // id.
            call("/mall/mall/gift/smallVideoSend", token, MallGiftSmallVideoSend.Request.newBuilder().setAmount(1)
                    .setGiftId(Integer.parseInt(sender[1])).setBusinessId(String.valueOf(id)).build());
        }
        Activity detail = onlyVideo(videos(), "Skate trick");
        // 570 is the sum of the two gifts, which shows that the detail totals every sender's
        // diamonds.
        assertTrue(waitFor(() -> shownTexts(detail).contains("570")));
        detail.findViewById(R.id.topThreeContainer).performClick();
        letRun();
        List<String> ranked = texts(detail.findViewById(R.id.contributionList));
        // Rich, with 520, must come before Fan, with 50. If either name is missing, the check
        // fails, because indexOf gives -1.
        assertTrue(ranked.toString(), ranked.indexOf("Rich") >= 0 && ranked.indexOf("Rich") < ranked.indexOf("Fan"));
        // The list also shows Rich's own total of 520.
        assertTrue(ranked.contains("520"));
    }

    @Test
    public void giftSentFromThePanelTakesTheDiamondsAndRanksTheSender() {
        video(memberToken("Filmer"), "Skate trick");
        // The home screen is settled first; the token that is then credited is the one UserPrefs
        // holds after that.
        Activity home = StartApp.settle();
        credit(UserPrefs.getUserToken());
        // Reuses the same home screen, so the credited user is the one who opens the detail.
        Activity detail = onlyVideo(videos(home), "Skate trick");
        detail.findViewById(R.id.giftButton).performClick();
        idle();
        GridView grid = null;
        int kiss = -1;
        for (View v : all(detail.getWindow().getDecorView())) {
            // The loop condition also holds the instanceof and adapter checks, so views that are
            // not grids, or grids without an adapter, run no iterations.
            for (int i = 0; v instanceof GridView && ((GridView) v).getAdapter() != null && i < ((GridView) v).getAdapter().getCount(); i++) {
                Object item = ((GridView) v).getAdapter().getItem(i);
                // Looks for the GiftInfo3 item named Kiss. If several grids hold one, the last one
                // found is used.
                if (item instanceof GiftInfo3 && "Kiss".equals(((GiftInfo3) item).getName())) {
                    grid = (GridView) v;
                    kiss = i;
                }
            }
        }
        assertTrue(kiss >= 0);
        // Selects the Kiss cell, passing its position as both position and id, and then sends it.
        grid.performItemClick(grid.getChildAt(kiss), kiss, kiss);
        detail.findViewById(R.id.sendButton).performClick();
        // 50 is the Kiss's price in diamonds, now shown in the video's total.
        assertTrue(waitFor(() -> shownTexts(detail).contains("50")));
        detail.findViewById(R.id.topThreeContainer).performClick();
        // The ranking must list the sender's own name with 50.
        assertTrue(waitFor(() -> texts(detail.findViewById(R.id.contributionList)).containsAll(List.of(UserPrefs.getUserName(), "50"))));
        // Expects the balance to be the 700 credited minus the 50 for the Kiss, as the sendVerify
        // reply reports it.
        assertEquals(650, (long) unpack(call("/mall/mall/gift/sendVerify", UserPrefs.getUserToken(), MallGiftSend.Request.newBuilder()
                .setGiftId(1).build()), MallGiftSend.Response.class).getDiamond());
    }

    // ------------------------------------------------------------------ E23: topics

    @Test
    public void aTopicOfTheVideoPageListsItsVideosAndOpensTheRecorderForIt() {
        String filmer = memberToken("Filmer");
        // The US country code makes Filmer's topic a regional one, which the participate button
        // needs (see the comment below).
        call("/service/profile/set", filmer, ProfileSet.Request.newBuilder().setCountryCode("US").build()); // his phone's country: the topic's region
        video(filmer, "Kickflip #skate");
        video(memberToken("Diver"), "Cliff dive");
        Activity home = videos();
        // Waits for a row matching "skate", the topic taken from the "#skate" hashtag, then taps
        // its more button to open the topic list.
        assertTrue(waitFor(() -> shownRow(home.getWindow().getDecorView(), "skate") != null));
        shownRow(home.getWindow().getDecorView(), "skate").findViewById(R.id.more).performClick();
        Activity topics = opened(com.ixdevex.uplive.video.topic.VideoTopicListActivity.class);
        assertTrue(waitFor(() -> shownRow(topics.getWindow().getDecorView(), "skate") != null));
        // Tapping clk_container in the topic's row opens that topic's page.
        shownRow(topics.getWindow().getDecorView(), "skate").findViewById(R.id.clk_container).performClick();
        Activity topic = opened(com.ixdevex.uplive.video.topic.TopicActivity.class);
        assertTrue(waitFor(() -> shownRow(topic.getWindow().getDecorView(), "Kickflip #skate") != null));
        // Cliff dive has no hashtag, so it must not appear in the skate topic.
        assertEquals(null, shownRow(topic.getWindow().getDecorView(), "Cliff dive"));
        assertTrue(waitFor(() -> topic.findViewById(R.id.participateButton).isShown())); // shown for a topic of a region
        topic.findViewById(R.id.participateButton).performClick(); // a guest signs up first
        bindTwitter();
        // The recorder's permissions are granted before the second tap, so the tap can start the
        // recorder without asking for them first.
        org.robolectric.Shadows.shadowOf(topic.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        letRun(); // the page takes taps 500 ms apart
        topic.findViewById(R.id.participateButton).performClick();
        android.content.Intent record; // the recorder (skipping what the sign-up opened)
        // Skips started activities until the first RecordActivity intent is reached.
        do {
            record = org.robolectric.Shadows.shadowOf(topic).getNextStartedActivity();
        } while (!com.ixdevex.uplive.record.record.RecordActivity.class.getName().equals(record.getComponent().getClassName()));
        // The recorder receives the topic as the serializable KEY_TOPIC extra, a DynamicTopic
        // named "skate".
        assertEquals("skate", ((com.ixdevex.uplive.proto.DynamicTopicOuterClass.DynamicTopic) record.getSerializableExtra("KEY_TOPIC")).getTopicName());
    }

    /** E23: when the recorder's permissions are asked for first, the one recorder opened once they are allowed is for the topic. */
    @Test
    public void aTopicsRecorderOpenedAfterThePermissionRequestIsForTheTopic() {
        String filmer = memberToken("Filmer");
        call("/service/profile/set", filmer, ProfileSet.Request.newBuilder().setCountryCode("US").build());
        video(filmer, "Kickflip #skate");
        video(memberToken("Diver"), "Cliff dive");
        Activity home = videos();
        assertTrue(waitFor(() -> shownRow(home.getWindow().getDecorView(), "skate") != null));
        shownRow(home.getWindow().getDecorView(), "skate").findViewById(R.id.more).performClick();
        Activity topics = opened(com.ixdevex.uplive.video.topic.VideoTopicListActivity.class);
        assertTrue(waitFor(() -> shownRow(topics.getWindow().getDecorView(), "skate") != null));
        shownRow(topics.getWindow().getDecorView(), "skate").findViewById(R.id.clk_container).performClick();
        Activity topic = opened(com.ixdevex.uplive.video.topic.TopicActivity.class);
        assertTrue(waitFor(() -> topic.findViewById(R.id.participateButton).isShown()));
        topic.findViewById(R.id.participateButton).performClick(); // a guest signs up first
        bindTwitter();
        letRun();
        // This time no permissions were granted before the tap, so the tap leads to a permission
        // request.
        topic.findViewById(R.id.participateButton).performClick(); // the app asks for the recorder's permissions
        // Reads the request that the topic page made, so the grant and the reply use its exact
        // permissions and request code.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = org.robolectric.Shadows.shadowOf(topic).getLastRequestedPermission();
        org.robolectric.Shadows.shadowOf(topic.getApplication()).grantPermissions(asked.requestedPermissions); // the user allows them all
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // permission is reported as allowed.
        int[] allowed = new int[asked.requestedPermissions.length];
        // Delivers the grant straight to the activity, as the system would after the user's
        // answer.
        topic.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, allowed);
        List<android.content.Intent> recorders = new ArrayList<>();
        // Drains every intent that the topic page started; getNextStartedActivity gives null once
        // none are left.
        for (android.content.Intent next; (next = org.robolectric.Shadows.shadowOf(topic).getNextStartedActivity()) != null; ) {
            // Intents without a component are skipped, as are activities other than the recorder.
            if (next.getComponent() != null && com.ixdevex.uplive.record.record.RecordActivity.class.getName().equals(next.getComponent().getClassName())) {
                recorders.add(next);
            }
        }
        // Exactly one recorder must have been started, with the topic below.
        assertEquals(1, recorders.size());
        assertEquals("skate", ((com.ixdevex.uplive.proto.DynamicTopicOuterClass.DynamicTopic) recorders.get(0).getSerializableExtra("KEY_TOPIC")).getTopicName());
    }

    // ------------------------------------------------------------------ E8: report a video (the post is FeedJobsTest's)

    @Test
    public void aVideoReportedFromItsMenuIsTakenByTheServer() {
        video(memberToken("Filmer"), "Skate trick");
        Activity detail = onlyVideo(videos(), "Skate trick");
        detail.findViewById(R.id.moreButton).performClick(); // no comment panel is open to close first
        idle();
        // Picks the menu option with that string's text, then the Report option in what follows.
        com.ixdevex.uplive.feed.FeedJobsTest.pick(detail.getString(2131690672));
        com.ixdevex.uplive.feed.FeedJobsTest.pick(detail.getString(R.string.feed_option_report));
        // Passes when the latest toast shows the expected string. String.valueOf keeps a null
        // toast text from throwing.
        assertTrue(waitFor(() -> detail.getString(2131690788).equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()))));
    }

    // ------------------------------------------------------------------ E19: play counts

    /** 30 s of silent MPEG audio frames (32 kbit/s, 32 kHz, mono): a track the player times without decoding. */
    public static byte[] silence() {
        // 834 frames of 144 bytes each. With 1152 samples per frame at 32 kHz, a frame lasts 36
        // ms, and 834 × 36 ms ≈ 30 s.
        byte[] out = new byte[144 * 834];
        // Writes the four header bytes at the start of each frame and leaves the other 140 bytes
        // zero.
        for (int i = 0; i < out.length; i += 144) {
            out[i] = (byte) 0xFF;
            out[i + 1] = (byte) 0xFB;
            out[i + 2] = 0x18;
            out[i + 3] = (byte) 0xC0;
        }
        return out;
    }

    @Test
    public void aVideoWatchedForSecondsCountsPlaysThatItsDetailShows() {
        // The file is stored with an .mp3 suffix and its URL becomes the video's resource, so the
        // player has a real track with a length.
        video(memberToken("Filmer"), "Ollie", server().addFile(silence(), ".mp3"));
        Activity home = videos();
        // Two plays are made because a count of one could also be the lowest count shown; "2" can
        // only come from the plays.
        for (int play = 0; play < 2; play++) { // two plays: a video never shows fewer than one
            Activity detail = onlyVideo(home, "Ollie");
            // Waits until the loading view is gone, that is, until the video is playing.
            assertTrue(waitFor(() -> detail.findViewById(R.id.loadingView).getVisibility() == View.GONE)); // it plays
            letRun(); // the user watches for some seconds of the device's clock, then closes it
            detail.findViewById(R.id.closeButton).performClick();
            // Clicking close does not itself end the activity's lifecycle here, so the test runs
            // pause, stop and destroy in that order before the next open.
            Instrumentation system = ShadowInstrumentation.getInstrumentation(); // the system ends the closed screen
            system.callActivityOnPause(detail);
            system.callActivityOnStop(detail);
            system.callActivityOnDestroy(detail);
        }
        Activity detail = onlyVideo(home, "Ollie");
        // Builds the exact text expected for two plays by formatting the resource string with "2".
        String twice = String.format(detail.getString(2131691077), "2");
        assertTrue(waitFor(() -> shownTexts(detail).contains(twice)));
    }

    // ------------------------------------------------------------------ E20: a manager removes a video from the list

    @Test
    public void aManagerTakesAVideoOutOfTheVideoListFromItsMenu() throws Exception {
        video(memberToken("Filmer"), "Wheelie");
        video(memberToken("Diver"), "Bunny hop");
        Activity home = StartApp.settle();
        // Grants the current user the hotVideoManage right on the server. The client only learns
        // of it once his profile loads.
        server().grantDynamicManageRights(UserPrefs.getUserId(), "hotVideoManage");
        home.findViewById(R.id.main_content_profile).performClick(); // the Me tab loads his profile, rights and all
        // Waits until the right has reached UserPrefs, before the menu that depends on it is
        // opened.
        assertTrue(waitFor(() -> "hotVideoManage".equals(UserPrefs.getDynamicManageRights())));
        Activity detail = onlyVideo(videos(home), "Wheelie");
        detail.findViewById(R.id.moreButton).performClick();
        idle();
        com.ixdevex.uplive.feed.FeedJobsTest.pick(detail.getString(2131691067)); // listed before Report, whose text reads alike
        // The toast must show the expected confirmation string before the list is refreshed.
        assertTrue(waitFor(() -> detail.getString(2131691069).equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        View decor = home.getWindow().getDecorView(); // the user pulls the video list down
        // Finds the list's SwipeRefreshLayout from the grandparent of the row that will remain.
        SwipeRefreshLayout pull = ((View) shownRow(decor, "Bunny hop").getParent().getParent()).findViewById(R.id.swipe_refresh_layout);
        // SwipeRefreshLayout has no public getter for its listener, so its private mListener field
        // is read by reflection. Renaming that field breaks this test.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Shows the refreshing state, then calls the listener, as a pull-down gesture would.
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        // Passes once refreshing has ended and the list holds Bunny hop but no longer Wheelie.
        assertTrue(waitFor(() -> !pull.isRefreshing() && shownRow(decor, "Bunny hop") != null && shownRow(decor, "Wheelie") == null));
    }

    static List<String> shownTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (View v : all(activity.getWindow().getDecorView())) {
            // isShown requires the view and all of its ancestors to be visible, so texts on hidden
            // panels or pages are left out.
            if (v instanceof TextView && v.isShown()) {
                out.add(text(v));
            }
        }
        return out;
    }
}
