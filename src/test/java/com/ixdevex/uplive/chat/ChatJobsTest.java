package com.ixdevex.uplive.chat;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.asiainnovations.ppim.service.IMServiceNative;
import com.igexin.sdk.PushManager;
import com.google.firebase.messaging.RemoteMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.ixdevex.garuda.im.proto.IMMessage.GMessage;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.garuda.im.proto.IMPresenceAuth;
import com.ixdevex.garuda.im.proto.IMServerActivity;
import com.ixdevex.pppush.UpFirebaseMessagingService;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.StartApp;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.friendrequest.FriendRequestActivity;
import com.ixdevex.uplive.chat.friendslists.FriendListActivity;
import com.ixdevex.uplive.chat.friendslists.FriendListFragment;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.vip.VipListActivity;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomAnchorStart;
import com.ixdevex.uplive.proto.RoomCommonUserlist;
import com.ixdevex.uplive.proto.VisitorRegister;
import com.ixdevex.uplive.service.MainService;
import com.ixdevex.uplive.widget.BadgeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.AesCipher;
import unnamed.AppConfig;
import unnamed.IntentNavigator;
import unnamed.PhotoLoader;
import unnamed.PpimManager;
import unnamed.UserPrefs;

import static com.ixdevex.uplive.Jobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Part D jobs (IM and chat), each from the launcher through the app's screens; the other side of each chat is a
 * second IM client on a plain socket, as another device would be.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    /**
     * The test's own peer, if it made one; logout closes its socket. A second peer inside a test
     * closes itself through try-with-resources.
     */
    private Peer peer;
    /**
     * Stays null when no start request for MainService was queued; logout then skips destroying
     * it.
     */
    private ServiceController<MainService> mainService;

    /**
     * The system's part (TestUPApplication makes each test a fresh process): binding the app's IM service hands
     * back its binder, and the service the app started at launch is created.
     */
    @Before
    public void freshInstall() throws Exception {
        // Started once per JVM; the app's network code reads the server's address from the
        // properties this sets.
        StartApp.server();
        Application app = RuntimeEnvironment.getApplication();
        // The service's binder is registered for its component, so the app's bindService for
        // IMServiceNative is answered with this instance's binder.
        IMServiceNative im = Robolectric.setupService(IMServiceNative.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, IMServiceNative.class), im.onBind(null));
        // Drains every start request queued so far. Only MainService's request is acted on, with
        // create and one start command (flags 0, start id 1); other requests are consumed and
        // dropped.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (i.getComponent() != null && MainService.class.getName().equals(i.getComponent().getClassName())) {
                mainService = Robolectric.buildService(MainService.class, i).create().startCommand(0, 1);
            }
        }
    }

    @After
    public void logout() throws Exception {
        // Ends the IM session first, then destroys the main service if one was created, then
        // closes the peer's socket if this test made a peer.
        PpimManager.getInstance().logout();
        if (mainService != null) {
            mainService.destroy();
        }
        if (peer != null) {
            peer.close();
        }
    }

    // ------------------------------------------------------------------ D34: IM login

    @Test
    public void imLogsInWhenTheAppStarts() {
        StartApp.settle();
        // Both must hold: the app's own login flag, and the server's record of the user as online.
        assertTrue(waitFor(() -> AppConfig.imLoggedIn && StartApp.server().imOnline(UserPrefs.getUserId())));
    }

    // ------------------------------------------------------------------ D5: send a private text

    @Test
    public void textTypedInAPrivateChatReachesTheOtherUser() throws Exception {
        peer = new Peer("ChatFriend");
        Activity home = start();
        // Befriended after the home screen is up; befriend makes the two follow each other, since
        // only friends may chat here.
        peer.befriend();
        Activity chat = openChat(home, peer);
        EditText input = chat.findViewById(R.id.chat_content);
        input.setText("hello from the app");
        chat.findViewById(R.id.chat_send).performClick();
        // Frames of other types reaching the peer, such as acknowledgements, are skipped until a
        // type 7 private message arrives.
        GMessage got = peer.next(7);
        assertEquals(UserPrefs.getUserId(), got.getSId());
        // The body is AES-encrypted with the peer's session key; open decrypts it before it is
        // parsed as a text.
        assertEquals("hello from the app", IMMsgContent.MsgText.parseFrom(peer.open(got)).getContent());
        // The sent text must also appear in the app's own message list, not only at the peer.
        assertTrue(waitFor(() -> texts(chat.findViewById(R.id.message_list)).contains("hello from the app")));
    }

    // ------------------------------------------------------------------ D14: receive, store, notify

    @Test
    public void textFromTheOtherUserShowsInTheOpenChat() throws Exception {
        peer = new Peer("Chatter");
        Activity home = start();
        Activity chat = openChat(home, peer);
        // Sent after the chat is open, so the text must arrive live in the open list rather than
        // be loaded from storage.
        peer.send(UserPrefs.getUserId(), "hi from the other side");
        View list = chat.findViewById(R.id.message_list);
        assertTrue(waitFor(() -> texts(list).contains("hi from the other side")));
    }

    @Test
    public void textReceivedInTheBackgroundIsNotifiedAndOpensItsChat() throws Exception {
        peer = new Peer("Notifier");
        Activity home = start();
        // Home is paused and stopped, and the task list reports the launcher on top, so the
        // incoming message finds the app in the background.
        leave(home);

        peer.send(UserPrefs.getUserId(), "are you there?");
        NotificationManager nm = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(waitFor(() -> !shadowOf(nm).getAllNotifications().isEmpty()));
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        // The title is the sender's name, which Peer's constructor set on the server through
        // ProfileSet.
        assertEquals("Notifier", shadowOf(n).getContentTitle().toString());
        assertEquals("are you there?", shadowOf(n).getContentText().toString());

        // Robolectric's PendingIntent keeps the intent it wraps; building ChatActivity from that
        // intent stands for the user tapping the notification.
        Intent tapped = shadowOf(n.contentIntent).getSavedIntent();
        Activity chat = Robolectric.buildActivity(ChatActivity.class, tapped).setup().get();
        View list = chat.findViewById(R.id.message_list);
        assertTrue(waitFor(() -> texts(list).contains("are you there?")));
    }

    // ------------------------------------------------------------------ D4: a private chat's history

    @Test
    public void privateChatPagesBackThroughItsHistory() throws Exception {
        peer = new Peer("Historian");
        Activity home = start();
        for (int i = 1; i <= 30; i++) {
            peer.send(UserPrefs.getUserId(), "news " + i); // back to back: several arrive in one millisecond
        }
        TextView unread = home.findViewById(R.id.main_message_num);
        // The home tab's unread counter reaching 30 shows that every text arrived.
        assertTrue(waitFor(() -> "30".contentEquals(unread.getText())));
        letRun(); // the last ones are stored

        Activity chat = openFromChatList(home, "Historian");
        RecyclerView list = chat.findViewById(R.id.message_list);
        // Waits for the newest message, so the first page has loaded before the user pulls.
        shows(list, "news 30");
        // The first page holds the newest 18 (or a few more); the user pulls the list down for the earlier ones.
        pullDown(chat.findViewById(R.id.refresh_layout));
        idle();
        List<String> all = new ArrayList<>();
        for (int i = 1; i <= 30; i++) {
            all.add("news " + i);
        }
        // After the pull the whole history must read news 1 to news 30 in order, with none missing
        // or repeated even though several share a millisecond. Rows that do not start with "news "
        // are filtered out.
        assertEquals(all, rowTexts(list).stream().filter(t -> t.startsWith("news ")).collect(java.util.stream.Collectors.toList()));
    }

    // ------------------------------------------------------------------ D2: the chat list with badges

    @Test
    public void chatListShowsTheConversationWithItsUnreadBadge() throws Exception {
        peer = new Peer("Lister");
        Activity home = start();
        peer.send(UserPrefs.getUserId(), "see me in the list");
        TextView unread = home.findViewById(R.id.main_message_num);
        assertTrue(waitFor(() -> "1".contentEquals(unread.getText())));
        // The home screen's message tab; idle lets its page lay out before the list is looked up.
        home.findViewById(R.id.main_content_message).performClick();
        idle();
        View list = home.findViewById(R.id.recycle_view);
        shows(list, "Lister", "see me in the list");
        // One unread message must give the row a single badge that reads 1.
        assertEquals(List.of("1"), badges(rowWithText(list, "Lister")));
        peer.send(UserPrefs.getUserId(), "and now this");
        shows(list, "Lister", "and now this");
        // A row shows only its newest message, so the earlier text must be gone from the list.
        assertFalse(texts(list).contains("see me in the list"));
        // The second unread message raises the same badge to 2.
        assertEquals(List.of("2"), badges(rowWithText(list, "Lister")));
    }


    // ------------------------------------------------------------------ D1: the notification center

    @Test
    public void notificationCenterOffersWhatTheServerAllows() {
        Activity home = start();
        home.findViewById(R.id.main_content_message).performClick();
        idle();
        // Both tabs of the message page must be present before the menu is opened.
        assertTrue(texts(home.findViewById(R.id.tab_layout)).containsAll(List.of("Chat list", "Friend list")));
        home.findViewById(R.id.fab).performClick();
        // The menu opens as a dialog; the wait ends once the latest dialog is showing.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // The server lets a user who owns fewer groups than the limit create one.
        assertEquals(List.of("Create group", "Mark all read", "Cancel"), texts(find(dialogView(), ListView.class)));
        // The raw reply that UserPrefs kept must carry the permission flag and the limit.
        assertTrue(UserPrefs.getGroupPermissionResponse().contains("\"permission\":1,\"limit\":100"));
    }

    // ------------------------------------------------------------------ D3: mark all read

    @Test
    public void markAllReadClearsTheUnreadBadges() throws Exception {
        peer = new Peer("Unread");
        Activity home = start();
        peer.send(UserPrefs.getUserId(), "unread one");
        TextView unread = home.findViewById(R.id.main_message_num);
        assertTrue(waitFor(() -> "1".contentEquals(unread.getText())));
        home.findViewById(R.id.main_content_message).performClick();
        idle();
        View list = home.findViewById(R.id.recycle_view);
        shows(list, "Unread", "unread one");
        home.findViewById(R.id.fab).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        choose("Mark all read");
        // The home counter counts as cleared when it is hidden or shows no text.
        assertTrue(waitFor(() -> unread.getVisibility() != View.VISIBLE || "".contentEquals(unread.getText())));
        shows(list, "Unread", "unread one");
        // The conversation keeps its row and message, but no badge in the row has text.
        assertEquals(List.of(), badges(rowWithText(list, "Unread")));
    }

    // ------------------------------------------------------------------ D3: delete a conversation

    @Test
    public void deletedConversationStaysGoneFromTheChatList() throws Exception {
        peer = new Peer("Gone");
        Activity home = start();
        peer.send(UserPrefs.getUserId(), "delete this chat");
        home.findViewById(R.id.main_content_message).performClick();
        idle();
        View list = home.findViewById(R.id.recycle_view);
        shows(list, "Gone", "delete this chat");
        // The conversation is pinned first, then deleted, so the delete must also clear a pinned
        // conversation.
        rowWithText(list, "Gone").performLongClick();
        choose("Pin to top");
        letRun();
        shows(list, "Gone");
        rowWithText(list, "Gone").performLongClick();
        choose("Delete");
        assertTrue(waitFor(() -> !texts(list).contains("Gone")));
        // A new MainActivity loads the chat list again. Waiting for the official store's row
        // proves the list has loaded, so the missing "Gone" row is not simply an empty list.
        Activity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.findViewById(R.id.main_content_message).performClick();
        letRun();
        shows(again.findViewById(R.id.recycle_view), "Official store");
        assertFalse(texts(again.findViewById(R.id.recycle_view)).contains("Gone"));
    }

    // ------------------------------------------------------------------ D6: send a picture

    @Test
    public void pictureChosenInAChatReachesTheOtherUser() throws Exception {
        peer = new Peer("Viewer");
        // The photo is placed on the device before launch, so the media store already holds it
        // when the picker queries.
        byte[] photo = deviceHasPhoto("beach.png");
        Activity home = start();
        peer.befriend();
        Activity chat = openChat(home, peer);
        chat.findViewById(R.id.moreLayout).performClick();
        assertTrue(waitFor(() -> chat.findViewById(R.id.tab_picture).isShown()));
        chat.findViewById(R.id.tab_picture).performClick();
        View grid = chat.findViewById(R.id.recyclerView);
        // findViewById returns the first selectable cell of the picker grid once one is bound.
        assertTrue(waitFor(() -> grid.findViewById(R.id.selectView) != null));
        grid.findViewById(R.id.selectView).performClick();
        chat.findViewById(R.id.chat_send).performClick();
        letRun();
        GMessage got = peer.next(7);
        // The picture goes out as a private frame of format 2.
        assertEquals(2, got.getMFormat());
        String url = IMMsgContent.MsgPic.parseFrom(peer.open(got)).getOrigUrl();
        // The uploaded original must match the file on the device byte for byte.
        assertTrue(java.util.Arrays.equals(photo, download(url)));
    }

    // ------------------------------------------------------------------ D30: send a gift in a private chat

    @Test
    public void giftSentInAPrivateChatIsPaidAndShown() throws Exception {
        peer = new Peer("Giftee");
        Activity home = start();
        peer.befriend();
        buyDiamonds(1);
        Activity chat = openChat(home, peer);
        chat.findViewById(R.id.moreLayout).performClick();
        assertTrue(waitFor(() -> chat.findViewById(R.id.tab_gift).isShown()));
        chat.findViewById(R.id.tab_gift).performClick();
        sendGridItem(chat, "1"); // the cheapest gift (1 diamond, the Rose), once the server's gifts show
        // The assertion expects the server's balance for the user's token to equal 60 less the one
        // diamond the Rose costs.
        assertTrue(waitFor(() -> server().diamonds(UserPrefs.getUserToken()) == 60 - 1));
        shows(chat.findViewById(R.id.message_list), "Sent a gift: 1 × Rose");
        GMessage got = peer.next(7);
        // A gift travels as a private frame of format 8, and its content names the gift.
        assertEquals(8, got.getMFormat());
        assertEquals("Rose", IMMsgContent.MsgGift.parseFrom(peer.open(got)).getGiftName());
    }

    @Test
    public void backpackGiftSentInAPrivateChatLeavesThePack() throws Exception {
        peer = new Peer("PackFriend");
        Activity home = start();
        peer.befriend();
        // The server's grant takes the user's id, 2, an amount of three, and an expiry one day
        // (86400 s) from now, given in seconds.
        server().grantPack(UserPrefs.getUserId(), 2, 3, System.currentTimeMillis() / 1000 + 86400); // three Hearts
        // Opened from the friend list, so the chat is reached by the path a user with this friend
        // would take.
        Activity chat = openFromFriendList(home, "PackFriend");
        chat.findViewById(R.id.moreLayout).performClick();
        assertTrue(waitFor(() -> chat.findViewById(R.id.tab_pack).isShown()));
        chat.findViewById(R.id.tab_pack).performClick();
        // The pack's cell is found by its amount label.
        sendGridItem(chat, "X3");
        // The server's only valid grid must fall from three to two.
        assertTrue(waitFor(() -> packAmounts().equals(List.of(2L))));
        GMessage got = peer.next(7);
        assertEquals(8, got.getMFormat());
        assertEquals("Heart", IMMsgContent.MsgGift.parseFrom(peer.open(got)).getGiftName());
    }

    /** Taps the item of the shown gift grid whose texts hold the text, once it shows, and sends it. */
    private static void sendGridItem(Activity chat, String text) {
        // A one-element array lets the lambda hand the matched view out of waitFor.
        View[] found = new View[1];
        // Searches the whole window, because the gift panel sits outside the message list. It
        // takes the first shown child of any GridView whose texts include the label.
        assertTrue(waitFor(() -> (found[0] = all(chat.getWindow().getDecorView()).stream().filter(v -> v.getParent() instanceof GridView
                && v.isShown() && texts(v).contains(text)).findFirst().orElse(null)) != null));
        GridView grid = (GridView) found[0].getParent();
        // The child index is passed as the position, which equals the adapter position only while
        // the grid shows its first item at the top.
        grid.performItemClick(found[0], grid.indexOfChild(found[0]), 0);
        chat.findViewById(R.id.chat_send).performClick();
    }

    // ------------------------------------------------------------------ D7: resend what failed to go out

    @Test
    public void textSentWhileTheLineIsDownGoesOutAgain() throws Exception {
        peer = new Peer("Patient");
        Activity home = start();
        peer.befriend();
        Activity chat = openChat(home, peer);
        server().setImLineDown(UserPrefs.getUserId(), true); // the client logs in again at once: the line stays down
        // Dropping the connections makes the client reconnect, and the down line refuses it, so
        // the user goes offline.
        server().dropImConnections(UserPrefs.getUserId());
        // Waits until the server reports the user offline, before the text is typed.
        assertTrue(waitFor(() -> !server().imOnline(UserPrefs.getUserId())));
        ((EditText) chat.findViewById(R.id.chat_content)).setText("did you get this?");
        chat.findViewById(R.id.chat_send).performClick();
        // The line comes back only after the send. The text can then reach the peer only through
        // the client resending what was still pending.
        server().setImLineDown(UserPrefs.getUserId(), false);
        // The client logs in again and sends what is still pending.
        assertTrue(waitFor(() -> server().imOnline(UserPrefs.getUserId())));
        // The login that comes back is waited for first; letRun then gives the resend time to go
        // out.
        letRun();
        assertEquals("did you get this?", IMMsgContent.MsgText.parseFrom(peer.open(peer.next(7))).getContent());
    }

    @Test
    public void noticeMissedWhileTheLineIsDownShowsInTheChatList() throws Exception {
        peer = new Peer("Notices");
        Activity home = start();
        server().setImLineDown(UserPrefs.getUserId(), true);
        server().dropImConnections(UserPrefs.getUserId());
        assertTrue(waitFor(() -> !server().imOnline(UserPrefs.getUserId())));
        // A notice-account message (type 9); the client pulls it in the offline batch when the line is up again.
        peer.send(GMessage.newBuilder().setType(9).setRId(UserPrefs.getUserId()), 0,
                IMMsgContent.MsgText.newBuilder().setContent("missed notice").build());
        // Once the line is up again and the user is back online, the offline batch carrying the
        // notice must be pulled in.
        server().setImLineDown(UserPrefs.getUserId(), false);
        assertTrue(waitFor(() -> server().imOnline(UserPrefs.getUserId())));
        letRun();
        home.findViewById(R.id.main_content_message).performClick();
        idle();
        // The chat list must show the notice under the sending peer's name.
        shows(home.findViewById(R.id.recycle_view), "Notices", "missed notice");
    }

    // ------------------------------------------------------------------ D8: delete one message

    @Test
    public void deletedMessageStaysGoneWhenTheChatReopens() throws Exception {
        peer = new Peer("Deleter");
        Activity home = start();
        peer.send(UserPrefs.getUserId(), "keep me");
        peer.send(UserPrefs.getUserId(), "drop me");
        Activity chat = openChat(home, peer);
        View list = chat.findViewById(R.id.message_list);
        shows(list, "keep me", "drop me");
        // The long press goes to the message bubble inside the row, which is what opens the
        // message menu.
        rowWithText(list, "drop me").findViewById(R.id.chat_container).performLongClick();
        choose("Delete");
        // Checked at once without waiting, since choose idles the main looper after the tap.
        assertFalse(texts(list).contains("drop me"));
        chat.finish();
        // The chat is finished and opened again, so the list is loaded from storage and the delete
        // must have been stored.
        View again = openChat(home, peer).findViewById(R.id.message_list);
        shows(again, "keep me");
        assertFalse(texts(again).contains("drop me"));
    }

    // ------------------------------------------------------------------ D9: send a friend request

    @Test
    public void friendRequestFromAChatReachesTheOtherUser() throws Exception {
        peer = new Peer("Stranger");
        Activity chat = openChat(start(), peer);
        // With no friendship, tapping bottom_tips in this chat opens the request dialog that is
        // filled in below.
        chat.findViewById(R.id.bottom_tips).performClick();
        idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.edt_txt)).setText("be my friend");
        ask.findViewById(R.id.send).performClick();
        assertTrue(waitFor(() -> "Friend request sent".equals(ShadowToast.getTextOfLatestToast())));
        GMessage got = peer.next(7);
        // The request travels as a frame of mType 257 from the user to the peer.
        assertEquals(257, got.getMType());
        assertEquals(UserPrefs.getUserId(), got.getSId());
        assertEquals("be my friend", IMMsgContent.MsgText.parseFrom(peer.open(got)).getContent());
    }

    // ------------------------------------------------------------------ D10, D11: friend requests

    @Test
    public void friendRequestShowsInTheRequestList() throws Exception {
        peer = new Peer("Asker");
        Activity requests = openRequests(start(), peer, "hello, add me");
        shows(requests.getWindow().getDecorView(), "Asker", "hello, add me");
    }

    @Test
    public void followingBackARequestMakesFriends() throws Exception {
        peer = new Peer("Asker");
        Activity requests = openRequests(start(), peer, "add me");
        View row = rowWithText(requests.getWindow().getDecorView(), "Asker");
        row.findViewById(R.id.follow).performClick();
        // The follow list for the user's own token and id must now include the peer.
        assertTrue(waitFor(() -> follows(UserPrefs.getUserToken(), UserPrefs.getUserId()).contains(peer.uid)));
        // Following back also sends the peer a frame of mType 258; afterwards the request's row
        // must leave the list.
        assertEquals(258, peer.next(7).getMType());
        assertTrue(waitFor(() -> !texts(requests.getWindow().getDecorView()).contains("Asker")));
    }

    // ------------------------------------------------------------------ D12: the friend list

    @Test
    public void newFriendShowsInTheFriendList() throws Exception {
        peer = new Peer("Pal");
        Activity home = start();
        home.findViewById(R.id.main_content_message).performClick();
        idle();
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        idle();
        slide(home);
        // Befriended only after the friend list is showing, so the new friend must appear while
        // the list is open.
        peer.befriend();
        View friends = fragment(home, FriendListFragment.class).getView();
        shows(friends, "Pal");
    }


    // ------------------------------------------------------------------ D27: feedback to the official account

    @Test
    public void feedbackTypedToTheStoreAccountReachesTheServer() {
        Activity home = start();
        home.findViewById(R.id.main_content_message).performClick();
        idle();
        View list = home.findViewById(R.id.recycle_view);
        shows(list, "Official store");
        rowWithText(list, "Official store").performClick();
        // opened takes the activity the row's tap started; idle lets it lay out.
        Activity chat = opened(ChatActivity.class);
        idle();
        // In the store's chat the toolbar action opens the feedback input directly, with no menu.
        chat.findViewById(R.id.toolbar_action_btn).performClick();
        idle();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edt_txt)).setText("the store is great");
        input.findViewById(R.id.send).performClick();
        assertTrue(waitFor(() -> "Thanks for your feedback!".equals(ShadowToast.getTextOfLatestToast())));
        // The server's record for the user must hold exactly this one entry.
        assertEquals(List.of("2:10005:the store is great"), server().imFeedbackOf(UserPrefs.getUserId()));
    }

    @Test
    public void vipServiceAccountsChatOffersFeedback() throws Exception {
        peer = new Peer("VipHelper");
        Activity home = start();
        // Sent as a type 14 frame. In this chat the toolbar action opens a menu first, where the
        // store's chat opened the input directly.
        peer.send(GMessage.newBuilder().setType(14).setRId(UserPrefs.getUserId()), 0,
                IMMsgContent.MsgText.newBuilder().setContent("I am your VIP service").build());
        Activity chat = openFromChatList(home, "VipHelper");
        shows(chat.findViewById(R.id.message_list), "I am your VIP service");
        chat.findViewById(R.id.toolbar_action_btn).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        choose(chat.getString(R.string.im_chat_feedback));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edt_txt)).setText("thanks for the help");
        input.findViewById(R.id.send).performClick();
        // The server's entry names the peer's uid as the account that got the feedback.
        assertTrue(waitFor(() -> server().imFeedbackOf(UserPrefs.getUserId()).contains("2:" + peer.uid + ":thanks for the help")));
    }

    // ------------------------------------------------------------------ D28: the VIP-service whitelist

    @Test
    public void whitelistedServiceAccountTakesTextsWithoutFriendship() throws Exception {
        peer = new Peer("Helper");
        // Made a service account before the app starts; the wait below ensures the app's own
        // whitelist has it too.
        server().addImServiceAccount(peer.uid);
        Activity chat = openChat(start(), peer);
        assertTrue(waitFor(() -> UserPrefs.isSpecialUser(peer.uid)));
        ((EditText) chat.findViewById(R.id.chat_content)).setText("I need help");
        chat.findViewById(R.id.chat_send).performClick();
        // There is no befriend here, so the text can go out only because the peer is on the
        // whitelist.
        assertEquals("I need help", IMMsgContent.MsgText.parseFrom(peer.open(peer.next(7))).getContent());
    }

    // ------------------------------------------------------------------ D29: the VIP list

    /**
     * D29: the user is made a VIP-service account (staff's part), which his profile page shows; his friend list offers
     * the VIP list, which shows the member whose paid recharges made him VIP, not the one who recharged less.
     */
    @Test
    public void vipListShowsTheMembersWhoseRechargesMadeThemVip() {
        // Both members recharge before the app starts, with amounts of 4 and 1; only the larger
        // recharge may count toward VIP.
        buyDiamonds(memberToken("Vippy"), 4);
        buyDiamonds(memberToken("Smally"), 1);
        Activity home = StartApp.settle();
        // The user is made a service account after launch. Opening the profile tab leads the app
        // to pick this up, and the wait ends when UserPrefs marks the user official.
        server().addImServiceAccount(UserPrefs.getUserId());
        home.findViewById(R.id.main_content_profile).performClick();
        assertTrue(waitFor(UserPrefs::isOfficialAuth));
        home.findViewById(R.id.main_content_message).performClick();
        idle();
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        idle();
        slide(home);
        fragment(home, FriendListFragment.class).getView().findViewById(R.id.layout_vip_join).performClick();
        View vips = opened(VipListActivity.class).getWindow().getDecorView();
        shows(vips, "Vippy");
        assertFalse(texts(vips).contains("Smally"));
    }

    // ------------------------------------------------------------------ D31: a goto message

    @Test
    public void liveLinkInAChatOpensTheRoom() throws Exception {
        peer = new Peer("LinkHost");
        // goLive creates the peer's room and starts it with the title, returning the room id.
        long room = peer.goLive("Linked live");
        openRoomFromLink(openChat(start(), peer), peer, peer.uid, room);
        // Watching the room must make the server list the user in its audience.
        assertTrue(waitFor(() -> audience(room).contains(UserPrefs.getUserId())));
    }

    // ------------------------------------------------------------------ D13: share a live to friends

    @Test
    public void liveSharedToAFriendReachesHim() throws Exception {
        // host[0] is the host's uid and host[1] the room id, the order openRoomFromLink takes them
        // in.
        long[] host = host("SharedHost", "Shared live");
        peer = new Peer("Buddy");
        Activity home = start();
        peer.befriend();
        Activity room = openRoomFromLink(openChat(home, peer), peer, host[0], host[1]);
        room.findViewById(R.id.share_button).performClick();
        idle();
        popupRow("Friends").performClick();
        // The share choice starts an activity; the wait ends once one is queued, before opened
        // takes it.
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        View friends = opened(FriendListActivity.class).getWindow().getDecorView();
        shows(friends, "Buddy");
        rowWithText(friends, "Buddy").performClick();
        assertTrue(waitFor(() -> friends.findViewById(R.id.btn_send).isEnabled()));
        friends.findViewById(R.id.btn_send).performClick();
        GMessage got = peer.next(7);
        // The share goes out as a frame of format 7, and its bubble body names the shared room.
        assertEquals(7, got.getMFormat());
        assertTrue(IMMsgContent.MsgBubble.parseFrom(peer.open(got)).getBizBody().contains(String.valueOf(host[1])));
    }

    // ------------------------------------------------------------------ D32, D33: push

    @Test
    public void livePushInTheBackgroundOpensTheRoom() throws Exception {
        long[] host = host("PushHost", "Pushed live");
        Activity home = start();
        leave(home);
        // The live push payload names the host and room and is stamped with the current time.
        String push = "{\"aps\":{\"p\":\"live\",\"alert\":{\"t\":501,\"s\":" + host[0] + ",\"roomid\":" + host[1]
                + ",\"g\":0,\"i\":\"1\",\"title\":\"PushHost\",\"body\":\"PushHost is live\",\"d\":" + System.currentTimeMillis() + "}}}";
        // Hands the payload to the push SDK's PushManager as a message it has received.
        PushManager.getInstance().deliverMessage("task-1", "message-1", push.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        NotificationManager nm = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(waitFor(() -> shadowOf(nm).getAllNotifications().stream()
                .anyMatch(n -> "PushHost is live".equals(String.valueOf(shadowOf(n).getContentText())))));
        // Picked by its text, because other notifications may also be present.
        Notification n = shadowOf(nm).getAllNotifications().stream()
                .filter(x -> "PushHost is live".equals(String.valueOf(shadowOf(x).getContentText()))).findFirst().get();
        Intent tapped = shadowOf(n.contentIntent).getSavedIntent();
        // Building LiveWatchActivity from the saved intent stands for the tap.
        Robolectric.buildActivity(LiveWatchActivity.class, tapped).setup();
        assertTrue(waitFor(() -> audience(host[1]).contains(UserPrefs.getUserId())));
    }

    @Test
    public void fcmPushesAreNotifiedAndOpenTheirTargets() throws Exception {
        long[] host = host("FcmHost", "Fcm live");
        peer = new Peer("FcmFriend");
        Activity home = start();
        leave(home);
        UpFirebaseMessagingService fcm = Robolectric.setupService(UpFirebaseMessagingService.class);
        // The first data message is the live push, in the same payload form as the other push
        // channel.
        fcm.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("data", "{\"aps\":{\"p\":\"live\",\"alert\":{\"t\":501,"
                + "\"s\":" + host[0] + ",\"roomid\":" + host[1] + ",\"g\":0,\"i\":\"1\",\"title\":\"FcmHost\","
                + "\"body\":\"FcmHost is live\",\"d\":" + System.currentTimeMillis() + "}}}").build());
        // The second data message is a chat push from the peer, carrying its uid and the text that
        // should show.
        fcm.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("data", "{\"aps\":{\"alert\":{\"t\":600,\"it\":7,"
                + "\"mt\":256,\"mf\":0,\"s\":" + peer.uid + ",\"body\":\"push for you\",\"v\":7,\"d\":" + System.currentTimeMillis() + "}}}").build());
        Robolectric.buildActivity(LiveWatchActivity.class, notified(home, "FcmHost is live")).setup();
        assertTrue(waitFor(() -> audience(host[1]).contains(UserPrefs.getUserId())));
        Activity chat = Robolectric.buildActivity(ChatActivity.class, notified(home, "push for you")).setup().get();
        // The chat opened by the tap must name the peer.
        assertTrue(waitFor(() -> texts(chat.getWindow().getDecorView()).contains("FcmFriend")));
    }

    /** What a tap on the notification that shows the text starts, once it shows. */
    private static Intent notified(Activity home, String text) {
        NotificationManager nm = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification[] n = new Notification[1];
        // The text doubles as the assertion message, naming which notification never showed.
        assertTrue(text, waitFor(() -> (n[0] = shadowOf(nm).getAllNotifications().stream()
                .filter(x -> text.equals(String.valueOf(shadowOf(x).getContentText()))).findFirst().orElse(null)) != null));
        // The intent stored in the notification's PendingIntent is what a tap would start.
        return shadowOf(n[0].contentIntent).getSavedIntent();
    }

    @Test
    public void pushClientIdIsRegisteredWithTheServer() throws Exception {
        start();
        // Stands for the push SDK reporting its client id; the app must register that id with the
        // server for the user.
        PushManager.getInstance().deliverClientId("getui-client-1");
        assertTrue(waitFor(() -> "5:getui-client-1".equals(server().pushTokenOf(UserPrefs.getUserId()))));
    }


    // ------------------------------------------------------------------ D35: the preloaded database

    @Test
    public void sensitiveWordOfThePreloadedDatabaseIsMaskedInAText() throws Exception {
        peer = new Peer("Careful");
        Activity home = start();
        peer.befriend();
        Activity chat = openChat(home, peer);
        ((EditText) chat.findViewById(R.id.chat_content)).setText("see scamlink now");
        chat.findViewById(R.id.chat_send).performClick();
        // The word from the preloaded database must reach the peer masked with three stars.
        assertEquals("see *** now", IMMsgContent.MsgText.parseFrom(peer.open(peer.next(7))).getContent());
    }

    // ---------------------------------------------------------------------------------------- helpers

    /** The peer asks the app's user for friendship; the user opens the request list from the chat list. */
    private static Activity openRequests(Activity home, Peer peer, String text) {
        // The request goes through the server's follow API with the peer's token and addFriend
        // set, carrying the text.
        call("/service/follow/user/add", peer.token, FollowUserAdd.Request.newBuilder().setFuid(UserPrefs.getUserId())
                .setAddFriend(true).setContent(text).build());
        home.findViewById(R.id.main_content_message).performClick();
        idle();
        // letRun gives the request time to reach the app before its entry is tapped.
        letRun();
        home.findViewById(R.id.ll_friend_request).performClick();
        Activity requests = opened(FriendRequestActivity.class);
        idle();
        return requests;
    }


    private static View dialogView() {
        // The decor view of the dialog that was shown most recently.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps the item of the shown list dialog that reads the text. */
    private static void choose(String item) {
        // Takes the first ListView in the latest dialog. An item matches when its String.valueOf
        // equals the text exactly.
        ListView list = find(dialogView(), ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(String.valueOf(list.getItemAtPosition(i)))) {
                // The item's view is taken as child i, which holds while the list is unscrolled,
                // as a short menu is.
                list.performItemClick(list.getChildAt(i), i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    /** The numbers the badges of a chat-list row show. */
    private static List<String> badges(View row) throws Exception {
        List<String> out = new ArrayList<>();
        // badgeText is private in BadgeView. A badge whose text is null is left out, so an empty
        // result means no badge shows a number.
        java.lang.reflect.Field text = BadgeView.class.getDeclaredField("badgeText");
        text.setAccessible(true);
        for (View v : all(row)) {
            if (v instanceof BadgeView && text.get(v) != null) {
                out.add((String) text.get(v));
            }
        }
        return out;
    }

    /** The peer sends a link to the live room; the user taps it in the chat and watches the room. */
    private static Activity openRoomFromLink(Activity chat, Peer peer, long hostUid, long roomId) throws Exception {
        // A goto text of format 1 whose body carries the host's uid and the room id.
        peer.send(UserPrefs.getUserId(), 1, IMMsgContent.MsgGotoText.newBuilder().setContent("watch this live").setGotoType(1)
                .setBizBody("{\"uid\":" + hostUid + ",\"roomId\":" + roomId + "}").build());
        View list = chat.findViewById(R.id.message_list);
        shows(list, "watch this live");
        // Tapping the bubble, not the row, is what follows the link.
        rowWithText(list, "watch this live").findViewById(R.id.chat_container).performClick();
        idle();
        return opened(LiveWatchActivity.class);
    }

    /** The device's camera folder holds one photo (a noisy PNG of some 100 KB); returns its bytes. */
    private static byte[] deviceHasPhoto(String name) throws Exception {
        // Random RGB pixels from a fixed seed give the same image on every run, and they barely
        // compress, so the PNG stays at least near its raw 76,800 bytes.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(160, 160, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.util.Random random = new java.util.Random(7);
        for (int x = 0; x < 160; x++) {
            for (int y = 0; y < 160; y++) {
                image.setRGB(x, y, random.nextInt());
            }
        }
        java.io.File file = new java.io.File(PhotoLoader.CAMERA_DIRECTORY, name);
        file.getParentFile().mkdirs();
        javax.imageio.ImageIO.write(image, "png", file);
        // Set before the provider is registered, because query reads this static field.
        Gallery.path = file.getAbsolutePath();
        // Registered under "media", the media store's authority, so the app's MediaStore queries
        // reach Gallery.
        Robolectric.setupContentProvider(Gallery.class, "media");
        return java.nio.file.Files.readAllBytes(file.toPath());
    }

    /** The device's media store: the one photo of {@link #deviceHasPhoto}. */
    public static final class Gallery extends android.content.ContentProvider {
        static String path;

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] columns, String selection, String[] args, String order) {
            // The cursor takes the caller's columns, and the row's three values fill them in
            // order. MatrixCursor.addRow rejects the row unless exactly three columns were asked
            // for.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(columns);
            cursor.addRow(new Object[]{1, path, 0});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "image/png";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            // The store is read-only: nothing is inserted, deleted or updated.
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The amounts of the user's backpack grids, as the server lists them. */
    private static List<Long> packAmounts() {
        List<Long> out = new ArrayList<>();
        // Only the grids the server still counts as valid are listed.
        for (com.ixdevex.uplive.proto.PackGridOuterClass.PackGrid g : unpack(call("/pack/pack/info/valid", UserPrefs.getUserToken(),
                com.google.protobuf.Empty.getDefaultInstance()), com.ixdevex.uplive.proto.PackInfoValid.Response.class).getGridsList()) {
            out.add((long) g.getAmount());
        }
        return out;
    }

    /** The users in the live room, as the server lists them. */
    private static List<Long> audience(long roomId) {
        // Only the first page of up to 100 users is read.
        RoomCommonUserlist.Response r = unpack(call("/room/room/common/userlist", UserPrefs.getUserToken(), RoomCommonUserlist.Request
                .newBuilder().setRoomId(roomId).setPage(1).setPageSize(100).build()), RoomCommonUserlist.Response.class);
        List<Long> out = new ArrayList<>();
        for (RoomCommonUserlist.ChatroomUserInfo u : r.getChatroomUserInfosList()) {
            out.add(u.getUId());
        }
        return out;
    }

    /** The user leaves the app: the home screen stops, the launcher is on top. */
    static void leave(Activity home) {
        // Pause comes before stop, the order a device uses when the app leaves the screen.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(home);
        ShadowInstrumentation.getInstrumentation().callActivityOnStop(home);
        // The task list now names only the launcher on top, so app code that asks for the top
        // activity finds the app in the background.
        ActivityManager.RunningTaskInfo launcher = new ActivityManager.RunningTaskInfo();
        launcher.topActivity = new ComponentName("com.android.launcher", "com.android.launcher.Launcher");
        shadowOf((ActivityManager) home.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(launcher));
    }

    /** The launcher to the home screen, where the IM has logged in. */
    private static Activity start() {
        Activity home = StartApp.settle();
        // Returns only once the IM has logged in, so a chat test never starts against a client
        // that cannot send.
        assertTrue("IM not logged in", waitFor(() -> AppConfig.imLoggedIn));
        return home;
    }

    /** The messages page's chat list: the user taps the row of the chat with the name. */
    static Activity openFromChatList(Activity home, String name) {
        home.findViewById(R.id.main_content_message).performClick();
        idle();
        View list = home.findViewById(R.id.recycle_view);
        shows(list, name);
        rowWithText(list, name).performClick();
        Activity chat = opened(ChatActivity.class);
        idle();
        return chat;
    }

    /** The messages page's friend list: the user taps the friend's row. */
    static Activity openFromFriendList(Activity home, String name) {
        home.findViewById(R.id.main_content_message).performClick();
        idle();
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        idle();
        slide(home);
        View friends = fragment(home, FriendListFragment.class).getView();
        shows(friends, name);
        rowWithText(friends, name).performClick();
        Activity chat = opened(ChatActivity.class);
        idle();
        return chat;
    }

    /** Opens the private chat with the peer as the profile's chat button does. */
    private static Activity openChat(Activity from, Peer peer) {
        // Only the uid and name are set, the two fields the chat needs to show the peer.
        UserInfo user = new UserInfo();
        user.setUid(peer.uid);
        user.setUserName(peer.name);
        IntentNavigator.startUserChat(from, user);
        Activity chat = opened(ChatActivity.class);
        idle();
        return chat;
    }

    /** The other user: registered on the server with a name, logged in to the IM over a plain socket. */
    static final class Peer implements AutoCloseable {
        final long uid;
        final String token;
        final String name;
        private final Socket socket;
        private final byte[] key;

        Peer(String name) throws Exception {
            this.name = name;
            // Each peer registers under a fresh random device id, so every Peer is a new user.
            VisitorRegister.Response reg = unpack(call("/safe/visitor/register", null, VisitorRegister.Request.newBuilder()
                    .setDeviceId("peer-" + UUID.randomUUID()).build()), VisitorRegister.Response.class);
            uid = reg.getProfile().getUid();
            token = reg.getProfile().getUserToken();
            call("/service/profile/set", token, ProfileSet.Request.newBuilder().setUsername(name).build());
            // The auth reply carries the session key (m1) used for every body, and the port of the
            // IM socket.
            IMPresenceAuth.AuthResponse auth = unpack(call("/im/presence/auth", token, IMPresenceAuth.AuthRequest.newBuilder()
                    .setAppkey(PpimManager.APP_KEY).setUId(uid).setUserToken(token).setTermType(1).build()),
                    IMPresenceAuth.AuthResponse.class);
            key = auth.getM1().toByteArray();
            socket = new Socket("127.0.0.1", auth.getPort());
            // With the 10 s read timeout, next fails instead of hanging when no frame comes.
            socket.setSoTimeout(10000);
            // The login frame is type 1, and its body is the encrypted Ck holding the uid and the
            // current time.
            byte[] ck = IMPresenceAuth.Ck.newBuilder().setUId(uid).setTimestamp(System.currentTimeMillis()).build().toByteArray();
            GMessage.newBuilder().setType(1).setSId(uid).setAppkey(PpimManager.APP_KEY)
                    .setBody(ByteString.copyFrom(AesCipher.getInstance().encrypt(ck, key))).build()
                    .writeDelimitedTo(socket.getOutputStream());
            // The first type 1 frame back must report a register result of 0 before the peer can
            // be used.
            assertEquals(0, IMServerActivity.Register.parseFrom(open(next(1))).getRResult());
        }

        /** The app's user and this one follow each other (friends may chat). */
        void befriend() {
            // Each side follows the other, the user with their token and the peer with its own;
            // letRun then lets the app hear of it.
            call("/service/follow/user/add", UserPrefs.getUserToken(), FollowUserAdd.Request.newBuilder().setFuid(uid).build());
            call("/service/follow/user/add", token, FollowUserAdd.Request.newBuilder().setFuid(UserPrefs.getUserId()).build());
            letRun();
        }

        /** A private text (type 7, mType 256, mFormat 0), as the app sends one. */
        void send(long to, String text) throws Exception {
            send(to, 0, IMMsgContent.MsgText.newBuilder().setContent(text).build());
        }

        /** A private message of the format (type 7, mType 256). */
        void send(long to, int format, Message content) throws Exception {
            send(GMessage.newBuilder().setType(7).setRId(to), format, content);
        }

        /** A text to the group (type 8), as the app sends one. */
        void sendToGroup(long gid, String text) throws Exception {
            send(GMessage.newBuilder().setType(8).setGId(gid), 0, IMMsgContent.MsgText.newBuilder().setContent(text).build());
        }

        /** A message of the frame's type and addressee, mType 256. */
        void send(GMessage.Builder frame, int format, Message content) throws Exception {
            byte[] body = content.toByteArray();
            // Fills the sender, app key, a fresh message id and the send time, then encrypts the
            // body with the session key. Frames are written length-delimited, the framing next
            // reads back.
            frame.setMType(256).setMFormat(format).setSId(uid).setAppkey(PpimManager.APP_KEY)
                    .setMsgid(UUID.randomUUID().toString()).setSendTime(System.currentTimeMillis())
                    .setBody(ByteString.copyFrom(AesCipher.getInstance().encrypt(body, key))).build()
                    .writeDelimitedTo(socket.getOutputStream());
        }

        /** Goes live with the title; returns the room id. */
        long goLive(String title) {
            long room = unpack(call("/room/room/anchor/create", token, RoomAnchorCreate.Request.newBuilder().build()),
                    RoomAnchorCreate.Response.class).getRoomId();
            call("/room/room/anchor/start", token, RoomAnchorStart.Request.newBuilder().setRoomId(room).setTitle(title).build());
            return room;
        }

        /** The next frame of the type (socket times out after 10 s). */
        GMessage next(int type) throws Exception {
            // Frames of other types are read and dropped. parseDelimitedFrom returns null at the
            // end of the stream, which fails the assertion.
            while (true) {
                GMessage m = GMessage.parseDelimitedFrom(socket.getInputStream());
                assertTrue("IM connection closed", m != null);
                if (m.getType() == type) {
                    return m;
                }
            }
        }

        byte[] open(GMessage m) throws Exception {
            return AesCipher.getInstance().decrypt(m.getBody().toByteArray(), key);
        }

        @Override
        public void close() throws Exception {
            socket.close();
        }
    }

    /** The texts of every row of the list, top to bottom, each row scrolled to in turn. */
    static List<String> rowTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Each position is scrolled to in turn, because RecyclerView binds only rows near the
        // screen and an unbound position has no holder.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            out.addAll(texts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return out;
    }

    /** Waits until the view shows all the texts; fails naming what it shows. */
    static void shows(View root, String... wanted) {
        // On a timeout the message lists every text the view showed, to make the failure easy to
        // read.
        if (!waitFor(() -> texts(root).containsAll(List.of(wanted)))) {
            throw new AssertionError("expected " + List.of(wanted) + " among " + texts(root));
        }
    }

    /**
     * D12: a friend stops following back and an official account (with the same default avatar) becomes a friend; the
     * friend list's row then shows the official badge, and its avatar opens the official's profile.
     */
    @Test
    public void friendListRowShowsTheNewFriendsBadgeAndOpensHisProfile() throws Exception {
        peer = new Peer("Pal");
        Activity home = start();
        peer.befriend();
        home.findViewById(R.id.main_content_message).performClick();
        idle();
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        idle();
        slide(home);
        View friends = fragment(home, FriendListFragment.class).getView();
        shows(friends, "Pal");
        // The second peer is closed by try-with-resources, since the peer field holds only the
        // first.
        try (Peer official = new Peer("Officer")) {
            server().addImServiceAccount(official.uid);
            // The first peer stops following the user, so the friendship is no longer mutual and
            // its row must leave the list.
            call("/service/follow/user/unfollow", peer.token, com.ixdevex.uplive.proto.FollowUserUnfollow.Request.newBuilder()
                    .setFuid(UserPrefs.getUserId()).build());
            official.befriend();
            // Both changes must show in the open list: the new friend in and the old one out.
            assertTrue(waitFor(() -> texts(friends).contains("Officer") && !texts(friends).contains("Pal")));
            View row = rowWithText(friends, "Officer");
            assertTrue(row.findViewById(R.id.layout_official_badge).isShown());
            row.findViewById(R.id.item_user_pic).performClick();
            // Tapping the avatar must open the profile of the official account, with its uid
            // passed in the intent.
            assertEquals(official.uid, opened(com.ixdevex.uplive.profile.ui.ProfileActivity.class).getIntent().getLongExtra("uid", 0));
        }
    }
}
