package com.ixdevex.uplive.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.internal.NativeProtocol;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.StartApp;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.banner.BannerZoneFragment;
import com.ixdevex.uplive.main.hot.HotLiveListFragment;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.ActivityShareTurntable;
import com.ixdevex.uplive.proto.DynamicAdd;
import com.ixdevex.uplive.proto.DynamicContentOuterClass.DynamicContent;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.settings.ui.BindAccountActivity;
import com.ixdevex.uplive.webview.ComWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.ContentHandler;
import java.net.URLConnection;
import java.net.URLEncoder;

import unnamed.UserPrefs;

import com.ixdevex.uplive.Jobs;
import static com.ixdevex.uplive.Jobs.all;
import static com.ixdevex.uplive.Jobs.buyDiamonds;
import static com.ixdevex.uplive.Jobs.call;
import static com.ixdevex.uplive.Jobs.clickButton;
import static com.ixdevex.uplive.Jobs.find;
import static com.ixdevex.uplive.Jobs.scrollToRow;
import static com.ixdevex.uplive.Jobs.unpack;
import static com.ixdevex.uplive.Jobs.fragment;
import static com.ixdevex.uplive.Jobs.host;
import static com.ixdevex.uplive.Jobs.idle;
import static com.ixdevex.uplive.Jobs.opened;
import static com.ixdevex.uplive.Jobs.popupRow;
import static com.ixdevex.uplive.Jobs.popupView;
import static com.ixdevex.uplive.Jobs.press;
import static com.ixdevex.uplive.Jobs.server;
import static com.ixdevex.uplive.Jobs.scrollTo;
import static com.ixdevex.uplive.Jobs.shownRow;
import static com.ixdevex.uplive.Jobs.slide;
import static com.ixdevex.uplive.Jobs.texts;
import static com.ixdevex.uplive.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Part G share jobs, each from the launcher to the link or reward the stand-in server computed. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {

    /** G18: in a room the viewer taps share, then Twitter, and again with Facebook: the app hands each the server's link to the live. */
    @Test
    public void sharingALiveHandsTwitterAndFacebookTheServersLink() throws Exception {
        long[] host = host("ShareHost", "Share title");
        Activity room = openRoom(host[1]);
        Intent sent = shareToTwitter(room);
        assertEquals("com.twitter.android", sent.getComponent().getPackageName());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT),
                sent.getStringExtra(Intent.EXTRA_TEXT).contains("/share/live.html?roomId=" + host[1]));
        room.findViewById(R.id.share_button).performClick();
        idle();
        popupRow(room.getString(R.string.channel_name_facebook)).performClick();
        assertTrue(facebookLink(sent(FACEBOOK)).contains("/share/live.html?roomId=" + host[1]));
    }

    /** G19: when Twitter reports the live shared, the app collects the share reward: the server marks today's reward taken. */
    @Test
    public void aSharedLiveEarnsTheDaysShareReward() throws Exception {
        long[] host = host("RewardHost", "Reward title");
        Activity room = openRoom(host[1]);
        Intent sent = shareToTwitter(room);
        shadowOf(room).receiveResult(sent, Activity.RESULT_OK, new Intent().putExtra("result", "success"));
        assertTrue(waitFor(() -> unpack(call("/activity/activity/share/turntable", UserPrefs.getUserToken(),
                ActivityShareTurntable.Request.newBuilder().build()), ActivityShareTurntable.Response.class).getRewarded()));
    }

    /**
     * G24: in a room whose host speaks Spanish a member turns on the translated barrage and sends a text: the
     * server translates it (and takes a diamond) and the room's chat shows it with its translation.
     */
    @Test
    public void aRoomChatMessageIsSentWithItsTranslation() {
        long[] host = host("HolaHost", "Hola title", "ES", "es");
        Activity room = openRoom(host[1]);
        becomeMember(room);
        buyDiamonds(1);
        room.findViewById(R.id.gift_button).performClick();
        idle();
        press(popupView(R.id.text_switch)); // the switch closes its popup as it toggles
        room.findViewById(R.id.my_mic_button).performClick();
        idle();
        ((EditText) room.findViewById(R.id.et_input)).setText("good night");
        room.findViewById(R.id.btn_send).performClick();
        View chat = room.findViewById(R.id.lv_chat);
        assertTrue(waitFor(() -> texts(chat).stream().anyMatch(t -> t.contains("good night/[es] good night"))));
    }

    /**
     * G26: a viewer in a room whose host speaks Spanish turns on the host's translated voice and confirms: the
     * server sells him the first minute of subtitles and the subtitle panel opens (further minutes are paid as
     * the host's captions come).
     */
    @Test
    public void aViewerBuysLiveSubtitlesByTheMinute() {
        long[] host = host("VozHost", "Voz title", "ES", "es");
        Activity room = openRoom(host[1]);
        buyDiamonds(1);
        room.findViewById(R.id.gift_button).performClick();
        idle();
        popupView(R.id.voice_switch).performClick();
        idle();
        clickButton(ShadowDialog.getLatestDialog(), room.getString(R.string.live_consume_cancel));
        assertTrue(waitFor(() -> room.findViewById(R.id.translation_off).isShown()));
        assertEquals(60 - 10, server().diamonds(UserPrefs.getUserToken()));
    }


    /**
     * G20: another user's post in the feed, the user taps its share button, then Twitter: the app hands Twitter
     * the server's link to the post; when Twitter reports it sent, the server counts the share and the row shows it.
     */
    @Test
    public void sharingAPostHandsTwitterItsLinkAndCountsTheShare() throws Exception {
        String author = Jobs.memberToken("Writer");
        long rid = post(author, "Share me", null);
        installTwitter();
        Activity home = shareFeedRow(author, "Share me", R.string.channel_name_twitter);
        Intent sent = sent(Intent.ACTION_SEND);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT).contains("/share/dynamic.html?rid=" + rid));
        shadowOf(home).receiveResult(sent, Activity.RESULT_OK, new Intent().putExtra("result", "success"));
        assertTrue(waitFor(() -> "1".equals(Jobs.text(shownRow(home.getWindow().getDecorView(), "Share me").findViewById(R.id.share_count_view)))));
    }

    /**
     * G22: the user shares another user's photo post to Twitter (the photo app the share lists offer): the app
     * fetches the photo and hands Twitter the image as a file of its FileProvider.
     */
    @Test
    public void sharingAPhotoPostHandsTwitterThePhotoFile() throws Exception {
        androidContentHandlers();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(12, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String author = Jobs.memberToken("Painter");
        post(author, "My photo", server().addFile(png.toByteArray(), ".png"));
        installTwitter();
        Activity home = shareFeedRow(author, "My photo", R.string.channel_name_twitter);
        Intent sent = sent(Intent.ACTION_SEND);
        assertEquals("image/jpeg", sent.getType());
        Uri photo = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.ixdevex.uplive.morroco.fileprovider", photo.getAuthority());
        Bitmap shared = BitmapFactory.decodeStream(home.getContentResolver().openInputStream(photo));
        assertEquals(12 + "x" + 9, shared.getWidth() + "x" + shared.getHeight());
    }

    /** As on Android, which has no content handlers for images, a connection's content is its stream. */
    static void androidContentHandlers() {
        URLConnection.setContentHandlerFactory(type -> new ContentHandler() {
            @Override
            public Object getContent(URLConnection connection) throws IOException {
                return connection.getInputStream();
            }
        });
    }

    /** The author publishes a post of the text (with the photo, if any); returns its id. */
    static long post(String author, String text, String photo) {
        DynamicContent.Builder content = DynamicContent.newBuilder().setText(text);
        if (photo != null) {
            content.addResourceUrls(photo);
        }
        return unpack(call("/dynamic/dynamic/add", author, DynamicAdd.Request.newBuilder().setDynamicType(1)
                .setDynamicContent(content).build()), DynamicAdd.Response.class).getDynamicId();
    }

    /** From the launcher: the Feed tab's row of the post (of the author the user follows), its share button, the channel. */
    static Activity shareFeedRow(String author, String text, int channel) {
        Activity home = StartApp.settle();
        call("/service/follow/user/add", UserPrefs.getUserToken(), FollowUserAdd.Request.newBuilder().setFuid(server().uidOfToken(author)).build());
        home.findViewById(R.id.main_content_dynamic).performClick();
        View[] row = new View[1];
        assertTrue(waitFor(() -> (row[0] = shownRow(home.getWindow().getDecorView(), text)) != null));
        scrollTo(row[0].findViewById(R.id.share_layout)).performClick();
        popupRow(home.getString(channel)).performClick();
        return home;
    }

    /** A guest taps the room's chat button and binds an account (Twitter) where the app sends him. */
    static void becomeMember(Activity room) {
        room.findViewById(R.id.my_mic_button).performClick();
        idle();
        String use = room.getString(R.string.confirm_use);
        for (View v : all(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (v instanceof TextView && use.contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        idle();
        Jobs.bindTwitter();
    }

    /**
     * G21: on an event's H5 page the user taps the page's Twitter button (a uplive://shareToChannel link): the
     * app hands the Twitter app the page's text and link, and when Twitter reports it sent, tells the page; so
     * does its Facebook button with Facebook.
     */
    @Test
    public void anH5PageSharesItsLinkToTwitterAndFacebook() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        long event = server().addEvent("GameCenter", "Share cup", server().httpBase() + "/event/cup.png", now - 86400, now + 86400);
        Activity page = openEventPage();
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        installTwitter();
        String url = server().httpBase() + "/event/" + event + ".html";
        String button = "{\"type\":\"tw\",\"receive\":\"\",\"jsCallback\":\"onShared\",\"platform\":{\"title\":\"Share cup\","
                + "\"desc\":\"Join the cup\",\"url\":\"" + url + "\",\"imageUrl\":\"\"}}";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "uplive://shareToChannel?json=" + URLEncoder.encode(button, "UTF-8"));
        Intent sent = sent(Intent.ACTION_SEND);
        assertEquals("Share cup " + url, sent.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(page).receiveResult(sent, Activity.RESULT_OK, new Intent().putExtra("result", "success"));
        assertTrue(waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).equals("javascript:onShared('{\"success\":1}')")));
        // the page's Facebook button: Facebook's share dialog gets the link, and when it reports it posted, the page is told
        String fb = button.replace("\"tw\"", "\"fb\"").replace("onShared", "onPosted");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "uplive://shareToChannel?json=" + URLEncoder.encode(fb, "UTF-8"));
        Intent feed = sent(FACEBOOK);
        assertEquals(url, facebookLink(feed));
        Bundle posted = new Bundle();
        posted.putString("post_id", "1_2");
        shadowOf(page).receiveResult(feed, Activity.RESULT_OK, NativeProtocol.createProtocolResultIntent(feed, posted, null));
        assertTrue(waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).equals("javascript:onPosted('{\"success\":1}')")));
    }

    /** The action of the Facebook SDK's share dialog (its web feed dialog, as no Facebook app is installed). */
    static final String FACEBOOK = "FacebookDialogFragment";

    /** The link the app hands Facebook's feed dialog. */
    static String facebookLink(Intent feed) {
        return feed.getBundleExtra(NativeProtocol.EXTRA_PROTOCOL_METHOD_ARGS).getBundle(NativeProtocol.WEB_DIALOG_PARAMS).getString("link");
    }

    /** From the launcher: taps the event banner on the home's first tab; returns the event's H5 page. */
    public static Activity openEventPage() {
        Activity home = StartApp.settle();
        find(home.getWindow().getDecorView(), TabLayout.class).getTabAt(0).select();
        BannerZoneFragment zone = fragment(home, BannerZoneFragment.class);
        assertTrue(waitFor(() -> scrollToRow(zone.getView(), row -> row.findViewById(R.id.banner_image) != null) != null));
        slide(home);
        scrollTo(scrollToRow(zone.getView(), row -> row.findViewById(R.id.banner_image) != null).findViewById(R.id.banner_image)).performClick();
        idle();
        return opened(ComWebViewActivity.class);
    }

    /** The user has the Twitter app; in the room he taps share, then Twitter; returns what the app sends it. */
    static Intent shareToTwitter(Activity room) throws Exception {
        installTwitter();
        room.findViewById(R.id.share_button).performClick();
        idle();
        popupRow(room.getString(R.string.channel_name_twitter)).performClick();
        return sent(Intent.ACTION_SEND);
    }

    /** The device has the Twitter app, which takes plain text sent to it. */
    static void installTwitter() throws Exception {
        ComponentName twitter = new ComponentName("com.twitter.android", "com.twitter.composer.ComposerActivity");
        ShadowPackageManager apps = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        apps.addActivityIfNotPresent(twitter);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        apps.addIntentFilterForActivity(twitter, send);
    }

    /** From the launcher: taps the live of the room on the home's hot list; returns the room screen. */
    public static Activity openRoom(long roomId) {
        Activity home = StartApp.settle();
        HotLiveListFragment hot = fragment(home, HotLiveListFragment.class);
        assertTrue(waitFor(() -> liveRow(hot.getView(), roomId) != null));
        liveRow(hot.getView(), roomId).performClick();
        idle();
        return opened(LiveWatchActivity.class);
    }

    private static View liveRow(View root, long roomId) {
        for (View v : all(root)) {
            if (v.getTag() instanceof LiveListModel && Long.valueOf(roomId).equals(((LiveListModel) v.getTag()).getRoomId())) {
                return v;
            }
        }
        return null;
    }

    /** The next activity intent of the action the app started, waiting for the network; fails if none. */
    static Intent sent(String action) {
        Intent[] found = new Intent[1];
        assertTrue("no " + action, waitFor(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (action.equals(next.getAction())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        }));
        return found[0];
    }
}
