/*
 * Drives each group job end to end under Robolectric: the app is launched, its screens are tapped,
 * and the result is checked against what the server returns and what other members' IM clients
 * receive. Server-side setup such as creating or joining a group goes through `call` with a user's
 * token, so the app has to pick up state it did not create itself. The peers are opened per test
 * and collected in `peers`; `im` is set only when a test needs the app's own IM logged in. The
 * screen helpers open screens one from another, and each returns the activity it ends on.
 */
package com.ixdevex.uplive.chat;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ixdevex.garuda.im.proto.IMMessage.GMessage;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.StartApp;
import com.ixdevex.uplive.chat.ChatJobsTest.Peer;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.group.create.GroupCreateActivity;
import com.ixdevex.uplive.chat.group.edit.GroupEditActivity;
import com.ixdevex.uplive.chat.group.edit.changename.GroupChangeNameActivity;
import com.ixdevex.uplive.chat.group.edit.memberlist.GroupMemberListActivity;
import com.ixdevex.uplive.chat.group.list.GroupListActivity;
import com.ixdevex.uplive.proto.ImGroupConfirm;
import com.ixdevex.uplive.proto.ImGroupCreate;
import com.ixdevex.uplive.proto.ImGroupInfo;
import com.ixdevex.uplive.proto.ImGroupList;
import com.ixdevex.uplive.proto.ImGroupModify;
import com.ixdevex.uplive.proto.ImGroupUsers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.DaoManager2;
import unnamed.UserPrefs;

import static com.ixdevex.uplive.Jobs.all;
import static com.ixdevex.uplive.Jobs.call;
import static com.ixdevex.uplive.Jobs.clickButton;
import static com.ixdevex.uplive.Jobs.find;
import static com.ixdevex.uplive.Jobs.idle;
import static com.ixdevex.uplive.Jobs.letRun;
import static com.ixdevex.uplive.Jobs.opened;
import static com.ixdevex.uplive.Jobs.rowWithText;
import static com.ixdevex.uplive.Jobs.scrollToRow;
import static com.ixdevex.uplive.Jobs.server;
import static com.ixdevex.uplive.Jobs.shownRow;
import static com.ixdevex.uplive.Jobs.slide;
import static com.ixdevex.uplive.Jobs.text;
import static com.ixdevex.uplive.Jobs.texts;
import static com.ixdevex.uplive.Jobs.unpack;
import static com.ixdevex.uplive.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Part D group jobs (D15-D26), each from the launcher through the app's screens to what the server computed. The
 * other members are second IM clients on plain sockets ({@link Peer}), as other devices would be.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {

    /**
     * Every peer made through `peer` or `friend` is added here, so `closePeers` can close its
     * connection after the test whether it passed or failed.
     */
    private final List<Peer> peers = new ArrayList<>();
    /** The system's part of the IM (binding the app's IM service), as the chat jobs have it; set by {@link #imStart}. */
    private ChatJobsTest im;

    /**
     * The app's IM is logged out first, and only when `imStart` ran; tests that start with
     * `StartApp.settle` leave `im` null. After that, every peer is closed.
     */
    @After
    public void closePeers() throws Exception {
        if (im != null) {
            im.logout();
        }
        for (Peer p : peers) {
            p.close();
        }
    }

    // ------------------------------------------------------------------ D15: create a group

    @Test
    public void groupCreatedFromTheMessagesPageInvitesTheChosenFriends() throws Exception {
        Activity home = StartApp.settle();
        Peer alice = friend("Alice"), bob = friend("Bob");
        openMessages(home);
        tab(home, 1); // the user looks at his friends first: the app stores them
        // The friends tab has to have listed both friends before the create screen is opened,
        // because that screen picks its rows from the friends the app has stored.
        assertTrue(waitFor(() -> texts(home.findViewById(R.id.pager)).containsAll(List.of("Alice", "Bob"))));
        tab(home, 0);
        home.findViewById(R.id.fab).performClick();
        letRun();
        // The floating button opens a dialog whose decor view holds a `ListView` menu; the first
        // child at position 0 is the create entry.
        ListView menu = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        menu.performItemClick(menu.getChildAt(0), 0, 0); // "Create group"
        idle();

        Activity create = opened(GroupCreateActivity.class);
        letRun();
        View screen = create.getWindow().getDecorView();
        ((EditText) create.findViewById(R.id.et_chat_content)).setText("Weekend plans");
        // Tapping a friend's row marks that friend as an invitee; both taps go in before the
        // toolbar action submits the group.
        rowWithText(screen, "Alice").performClick();
        rowWithText(screen, "Bob").performClick();
        idle();
        create.findViewById(R.id.toolbar_action_btn).performClick();
        letRun();

        Activity chat = opened(ChatActivity.class);
        // The first group the server lists for the user's token is taken as the one just made.
        ImGroupInfo.Group group = myGroups().get(0);
        assertEquals("Weekend plans", group.getName());
        assertEquals(1, group.getIdentity()); // the user owns it
        // `groupFrame` reads each invitee's IM frames until one of mType 267 arrives; both
        // invitees must get one carrying the new gid.
        assertEquals(group.getGid(), groupFrame(alice, 267).getGId());
        assertEquals(group.getGid(), groupFrame(bob, 267).getGId());
        assertTrue(waitFor(() -> texts(chat.getWindow().getDecorView()).contains("Weekend plans")));
    }

    // ------------------------------------------------------------------ D16: invite friends

    @Test
    public void friendInvitedFromTheGroupSettingsMayJoin() throws Exception {
        Activity home = StartApp.settle();
        Peer carol = friend("Carol");
        // Carol is made a friend but kept out of the group, so she shows up only as someone who
        // can be invited.
        long gid = group("Book club", friend("Alice"), friend("Bob"));
        RecyclerView grid = settings(home, "Book club").findViewById(R.id.rv_group_members);
        // The tile is found by its position from the end of the member grid, so adding tiles after
        // it would change which one is tapped.
        grid.getChildAt(grid.getChildCount() - 2).performClick(); // the add tile, before the owner's remove tile
        idle();
        Activity invite = opened(GroupCreateActivity.class);
        letRun();
        rowWithText(invite.findViewById(R.id.friends_rv), "Carol").performClick();
        idle();
        invite.findViewById(R.id.toolbar_action_btn).performClick();
        // The invite screen finishing is taken as the sign that the request has gone out.
        assertTrue(waitFor(invite::isFinishing));
        assertEquals(gid, groupFrame(carol, 267).getGId());
        // Carol accepts with her own token and names the user as inviter; only after this does the
        // server list her among the members.
        call("/im/group/confirm", carol.token, ImGroupConfirm.Request.newBuilder().setGid(gid).setInviter(UserPrefs.getUserId()).build());
        assertTrue(memberNames(gid).contains("Carol"));
    }

    // ------------------------------------------------------------------ D26: my groups

    @Test
    public void myGroupsListsTheGroupsTheServerHoldsTheUserIn() throws Exception {
        Activity home = StartApp.settle();
        group("Book club", friend("Alice"), friend("Bob"));
        Activity list = myGroups(home);
        assertTrue(waitFor(() -> texts(list.findViewById(R.id.rv_group_list)).contains("Book club")));
    }

    // ------------------------------------------------------------------ D17: accept an invite

    @Test
    public void inviteFromAFriendIsAcceptedFromHisChat() throws Exception {
        // The invite reaches the app as a chat message, so the app's IM has to be logged in.
        Activity home = imStart();
        Peer alice = friend("Alice");
        // Alice creates the group with her token and names the app's user as the only invitee, so
        // the user is not a member until he accepts.
        long gid = unpack(call("/im/group/create", alice.token, ImGroupCreate.Request.newBuilder().setGname("Picnic")
                .addInviteeUids(UserPrefs.getUserId()).build()), ImGroupCreate.Response.class).getGid();
        openMessages(home);
        View chats = home.findViewById(R.id.recycle_view);
        assertTrue(waitFor(() -> texts(chats).contains("Alice invites you to the group Picnic")));
        rowWithText(chats, "Alice").performClick();
        idle();
        Activity chat = opened(ChatActivity.class);
        letRun();
        // Every message container whose texts include the invite line is clicked; tapping it is
        // how the user accepts.
        for (View v : all(chat.findViewById(R.id.message_list))) {
            if (v.getId() == R.id.chat_container && texts(v).contains("Alice invites you to the group Picnic")) {
                v.performClick();
            }
        }
        letRun();
        // The accept opens a second chat screen, the group's, whose title is checked below.
        Activity group = opened(ChatActivity.class);
        assertEquals(gid, myGroups().get(0).getGid());
        assertTrue(waitFor(() -> texts(group.getWindow().getDecorView()).contains("Picnic")));
    }

    // ------------------------------------------------------------------ D18: group chat and notices

    @Test
    public void textTypedInAGroupChatReachesTheMembersAndTheirNoticesShowInIt() throws Exception {
        Activity home = imStart();
        Peer alice = friend("Alice"), bob = friend("Bob");
        // The user is already a member through `joinedGroup`, so the group is in his list without
        // any UI steps.
        long gid = joinedGroup(alice, "Picnic", bob);
        Activity list = myGroups(home);
        rowWithText(list.findViewById(R.id.rv_group_list), "Picnic").performClick();
        idle();
        Activity chat = opened(ChatActivity.class);
        letRun();
        ((EditText) chat.findViewById(R.id.chat_content)).setText("who brings the cake?");
        chat.findViewById(R.id.chat_send).performClick();
        // Bob's frames of other mTypes are skipped until a chat message arrives; its group id and
        // sender must match the group and the user.
        GMessage got = groupFrame(bob, 256); // a chat message
        assertEquals(gid, got.getGId());
        assertEquals(UserPrefs.getUserId(), got.getSId());
        // The bytes `bob.open` returns for the frame are parsed as a text message body, and its
        // content has to equal what was typed.
        assertEquals("who brings the cake?", IMMsgContent.MsgText.parseFrom(bob.open(got)).getContent());

        // The rename is done by Alice on the server. The app has to learn of it through the IM and
        // show a notice row in the open chat.
        call("/im/group/modify", alice.token, ImGroupModify.Request.newBuilder().setGid(gid).setGname("Games night").build());
        View messages = chat.findViewById(R.id.message_list);
        assertTrue(waitFor(() -> shownRow(messages, "Alice renamed the group to Games night") != null));
        // The rename has to reach the app's local group table too, looked up by gid.
        assertEquals("Games night", DaoManager2.getDefaultDaoSession().getGroupInfoDao().load(gid).getName());
    }

    /**
     * Checks that pulling missed messages after the IM logs in again does not show a second copy
     * of a message already on screen.
     */
    @Test
    public void memberTextShowsOnceAfterTheImLogsInAgain() throws Exception {
        Activity home = imStart();
        Peer alice = friend("Alice");
        long gid = joinedGroup(alice, "Picnic");
        Activity list = myGroups(home);
        rowWithText(list.findViewById(R.id.rv_group_list), "Picnic").performClick();
        idle();
        Activity chat = opened(ChatActivity.class);
        letRun();
        alice.sendToGroup(gid, "see you at noon");
        View messages = chat.findViewById(R.id.message_list);
        assertTrue(waitFor(() -> texts(messages).contains("see you at noon")));
        server().dropImConnections(UserPrefs.getUserId()); // the server forgets him at once: only a new login makes him online
        assertTrue(waitFor(() -> server().imOnline(UserPrefs.getUserId()))); // the client logs in again and pulls what it missed
        // Lets the pull that follows the new login finish before the rows are counted.
        letRun();
        // An exact count of one fails both when the message is lost and when the pull adds it a
        // second time.
        assertEquals(1, ChatJobsTest.rowTexts((RecyclerView) messages).stream().filter("see you at noon"::equals).count());
    }

    // ------------------------------------------------------------------ D19: group settings

    @Test
    public void groupSettingsShowTheMembersTheServerHolds() throws Exception {
        Activity home = StartApp.settle();
        group("Book club", friend("Alice"), friend("Bob"));
        Activity settings = settings(home, "Book club");
        // The member count view holds three for Alice, Bob and the owner, but the check only looks
        // for "3" as a substring.
        assertTrue(waitFor(() -> texts(settings.findViewById(R.id.rv_group_members)).containsAll(List.of("Alice", "Bob"))));
        assertTrue(text(settings.findViewById(R.id.tv_group_member_count)).contains("3"));
    }

    // ------------------------------------------------------------------ D20: rename

    @Test
    public void groupRenamedByItsOwnerIsRenamedForItsMembers() throws Exception {
        Activity home = StartApp.settle();
        Peer alice = friend("Alice");
        long gid = group("Book club", alice, friend("Bob"));
        // The rename row is the one `ll_group_change_name` hides from non-owners in D24.
        settings(home, "Book club").findViewById(R.id.ll_group_change_name).performClick();
        idle();
        Activity rename = opened(GroupChangeNameActivity.class);
        ((EditText) rename.findViewById(R.id.nameInput)).setText("Film club");
        rename.findViewById(R.id.toolbar_action_btn).performClick();
        assertTrue(waitFor(rename::isFinishing));
        assertEquals("Film club", myGroups().get(0).getName());
        // Alice, a member, has to get a frame of mType 276 for the group, so the rename reaches
        // members and is not only stored.
        assertEquals(gid, groupFrame(alice, 276).getGId());
        Activity list = myGroups(home);
        assertTrue(waitFor(() -> texts(list.findViewById(R.id.rv_group_list)).contains("Film club")));
    }

    // ------------------------------------------------------------------ D21: mute

    @Test
    public void newGroupNotifiesItsMessagesUntilTheUserMutesIt() throws Exception {
        Activity home = imStart();
        Peer alice = friend("Alice");
        long gid = joinedGroup(alice, "Book club");
        // The switch starts unchecked, so the group's messages should raise notifications.
        SwitchCompat mute = settings(home, "Book club").findViewById(R.id.group_setting_message_switch);
        assertFalse(mute.isChecked());
        // The app is left before Alice sends, so the message should appear as a notification.
        ChatJobsTest.leave(home);
        alice.sendToGroup(gid, "chapter one tonight");
        NotificationManager nm = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each notification's content text is turned into a string and compared, and the loop
        // polls until one of them equals Alice's text.
        assertTrue(waitFor(() -> shadowOf(nm).getAllNotifications().stream()
                .anyMatch(n -> "chapter one tonight".equals(String.valueOf(shadowOf(n).getContentText())))));
        // Tapping the switch on the open settings screen has to set the server's `msgOnoff` for
        // the group to 1.
        mute.performClick();
        assertTrue(waitFor(() -> myGroups().get(0).getMsgOnoff() == 1));
        idle();
        // A settings screen opened afresh has to show the switch checked, so the muted state is
        // read back and not kept only on the first screen.
        assertTrue(((SwitchCompat) settings(home, "Book club").findViewById(R.id.group_setting_message_switch)).isChecked());
    }

    // ------------------------------------------------------------------ D22: member list

    @Test
    public void memberListShowsEveryMemberTheServerHolds() throws Exception {
        Activity home = StartApp.settle();
        Peer[] members = new Peer[14]; // more than the settings page shows
        for (int i = 0; i < members.length; i++) {
            // `peer` and not `friend` is used: `group` invites by uid, so the members need not be
            // the user's friends.
            members[i] = peer("Singer " + i);
        }
        group("Choir", members);
        settings(home, "Choir").findViewById(R.id.ll_group_members).performClick();
        idle();
        View list = memberList().findViewById(R.id.recycler_view);
        for (Peer p : members) {
            // `scrollToRow` scrolls the list until a row holds the name; a null result fails with
            // that member's name as the message.
            assertNotNull(p.name, scrollToRow(list, row -> texts(row).contains(p.name)));
        }
    }

    // ------------------------------------------------------------------ D23: remove members

    @Test
    public void ownerRemovesAMemberChosenInTheMemberList() throws Exception {
        Activity home = StartApp.settle();
        Peer bob = friend("Bob");
        long gid = group("Book club", friend("Alice"), bob);
        RecyclerView grid = settings(home, "Book club").findViewById(R.id.rv_group_members);
        grid.getChildAt(grid.getChildCount() - 1).performClick(); // the remove tile
        idle();
        Activity remove = memberList();
        // The member is picked on the member list, and the toolbar action then asks for
        // confirmation in a dialog.
        rowWithText(remove.findViewById(R.id.recycler_view), "Bob").performClick();
        idle();
        remove.findViewById(R.id.toolbar_action_btn).performClick();
        idle();
        clickButton(ShadowDialog.getLatestDialog(), "Confirm");
        assertTrue(waitFor(remove::isFinishing));
        // The removed member gets a frame of mType 269, and `memberNames`, which leaves the user
        // out, has only Alice left.
        assertEquals(gid, groupFrame(bob, 269).getGId());
        assertEquals(List.of("Alice"), memberNames(gid));
    }

    // ------------------------------------------------------------------ D24: transfer ownership

    @Test
    public void ownerHandsTheGroupToAMemberChosenInTheMemberList() throws Exception {
        Activity home = StartApp.settle();
        Peer alice = friend("Alice");
        long gid = group("Book club", alice, friend("Bob"));
        // Ownership transfer opens the same member list screen as removing members, so
        // `memberList` serves both.
        settings(home, "Book club").findViewById(R.id.ll_group_owner_settings).performClick();
        idle();
        Activity transfer = memberList();
        rowWithText(transfer.findViewById(R.id.recycler_view), "Alice").performClick();
        idle();
        transfer.findViewById(R.id.toolbar_action_btn).performClick();
        idle();
        clickButton(ShadowDialog.getLatestDialog(), "Confirm");
        assertTrue(waitFor(transfer::isFinishing));
        assertEquals(gid, groupFrame(alice, 273).getGId());
        // Identity 0 after the transfer, against 1 for the owner in D15, shows the user is now a
        // plain member.
        assertEquals(0, myGroups().get(0).getIdentity());
        assertFalse(settings(home, "Book club").findViewById(R.id.ll_group_change_name).isShown()); // owners only
    }

    // ------------------------------------------------------------------ D25: quit or dismiss

    @Test
    public void ownerDismissesTheGroupFromItsSettings() throws Exception {
        Activity home = StartApp.settle();
        Peer alice = friend("Alice");
        long gid = group("Book club", alice, friend("Bob"));
        Activity settings = settings(home, "Book club");
        // For the owner, quitting opens a dialog whose "Dismiss" button ends the group for
        // everyone.
        settings.findViewById(R.id.tv_group_quit).performClick();
        idle();
        clickButton(ShadowDialog.getLatestDialog(), "Dismiss");
        assertTrue(waitFor(settings::isFinishing));
        // Alice gets a frame of mType 275 for the group, and the server then lists no groups for
        // the user.
        assertEquals(gid, groupFrame(alice, 275).getGId());
        assertTrue(myGroups().isEmpty());
        Activity list = myGroups(home);
        // The list of groups opened afresh must no longer show the group.
        assertFalse(texts(list.findViewById(R.id.rv_group_list)).contains("Book club"));
    }

    @Test
    public void memberQuitsTheGroupFromItsSettings() throws Exception {
        Activity home = StartApp.settle();
        joinedGroup(friend("Alice"), "Picnic");
        Activity settings = settings(home, "Picnic");
        settings.findViewById(R.id.tv_group_quit).performClick(); // a member leaves at once
        assertTrue(waitFor(settings::isFinishing));
        assertTrue(myGroups().isEmpty());
        // The list screen opened afresh after quitting has to drop the group as well, not only the
        // server.
        assertFalse(texts(myGroups(home).findViewById(R.id.rv_group_list)).contains("Picnic"));
    }

    // ---------------------------------------------------------------------------------------- helpers

    /** The launcher to the home screen, where the app's IM has logged in. */
    private Activity imStart() throws Exception {
        // A `ChatJobsTest` instance prepares the app with `freshInstall` before launch; keeping it
        // in `im` lets `closePeers` log out afterwards.
        im = new ChatJobsTest();
        im.freshInstall();
        Activity home = StartApp.settle();
        // The IM logs in asynchronously, so the `AppConfig.imLoggedIn` flag is polled and the test
        // fails with a message if it never becomes true.
        assertTrue("IM not logged in", waitFor(() -> AppConfig.imLoggedIn));
        return home;
    }

    /** Another user, logged in to the IM on his own device. */
    private Peer peer(String name) throws Exception {
        // Each peer is recorded as soon as it is built, so it is closed even if the test fails
        // right after.
        Peer p = new Peer(name);
        peers.add(p);
        return p;
    }

    /** Another user, logged in to the IM on his own device, who and the app's user follow each other. */
    private Peer friend(String name) throws Exception {
        Peer p = peer(name);
        // `befriend` is run on a peer that is already recorded, so a failure here still leaves it
        // to be closed.
        p.befriend();
        return p;
    }

    /** A group that the app's user made on the server and the friends joined; returns its gid. */
    private static long group(String name, Peer... members) {
        // The user's own token creates the group, so he is its owner. Each member is added as an
        // invitee by uid.
        ImGroupCreate.Request.Builder create = ImGroupCreate.Request.newBuilder().setGname(name);
        for (Peer p : members) {
            create.addInviteeUids(p.uid);
        }
        long gid = unpack(call("/im/group/create", UserPrefs.getUserToken(), create.build()), ImGroupCreate.Response.class).getGid();
        // Each member confirms with its own token and names the user as inviter, so the group
        // already holds them as members when the helper returns.
        for (Peer p : members) {
            call("/im/group/confirm", p.token, ImGroupConfirm.Request.newBuilder().setGid(gid).setInviter(UserPrefs.getUserId()).build());
        }
        return gid;
    }

    /** Messages page, friends tab, "my groups": the list of the user's groups. */
    private static Activity myGroups(Activity home) {
        // The path is messages page, friends tab, then the group entry on that tab, the same taps
        // a user makes.
        openMessages(home);
        tab(home, 1);
        home.findViewById(R.id.layout_group_join).performClick();
        idle();
        Activity list = opened(GroupListActivity.class);
        letRun();
        return list;
    }

    /** My groups, the group's row (its chat), the chat's settings button: the group's settings. */
    private static Activity settings(Activity home, String group) {
        // The settings screen is reached only through the group's chat, whose toolbar action
        // button opens it.
        Activity list = myGroups(home);
        rowWithText(list.findViewById(R.id.rv_group_list), group).performClick();
        idle();
        opened(ChatActivity.class).findViewById(R.id.toolbar_action_btn).performClick();
        idle();
        Activity settings = opened(GroupEditActivity.class);
        letRun();
        return settings;
    }

    /** A group that the owner made on the server and the app's user and the others joined; returns its gid. */
    private static long joinedGroup(Peer owner, String name, Peer... others) {
        // The app's user is always the first invitee; the other peers follow.
        ImGroupCreate.Request.Builder create = ImGroupCreate.Request.newBuilder().setGname(name).addInviteeUids(UserPrefs.getUserId());
        for (Peer p : others) {
            create.addInviteeUids(p.uid);
        }
        long gid = unpack(call("/im/group/create", owner.token, create.build()), ImGroupCreate.Response.class).getGid();
        // One confirm request serves every joiner because gid and inviter are the same for all;
        // only the token that sends it differs.
        ImGroupConfirm.Request confirm = ImGroupConfirm.Request.newBuilder().setGid(gid).setInviter(owner.uid).build();
        // The user confirms with his own token, so he joins as a plain member of a group owned by
        // `owner`.
        call("/im/group/confirm", UserPrefs.getUserToken(), confirm);
        for (Peer p : others) {
            call("/im/group/confirm", p.token, confirm);
        }
        return gid;
    }

    /** The next group frame (IM type 8) of the mType that reaches the peer. */
    private static GMessage groupFrame(Peer peer, int mType) throws Exception {
        GMessage m;
        // Type 8 frames of any other mType are read and thrown away, so a later call cannot get
        // them back. Frames to wait for have to be awaited in the order they arrive.
        while ((m = peer.next(8)).getMType() != mType) {
            continue;
        }
        return m;
    }

    /**
     * The member list, removal and ownership transfer screens all open `GroupMemberListActivity`;
     * each is returned after pending tasks have run.
     */
    private static Activity memberList() {
        Activity list = opened(GroupMemberListActivity.class);
        letRun();
        return list;
    }

    /** The names of the group's members other than the app's user, as the server holds them. */
    private static List<String> memberNames(long gid) {
        List<String> out = new ArrayList<>();
        // At most 100 users are asked for. Leaving out the user means Book club with Alice and
        // Bob, once Bob is removed, yields just ["Alice"].
        for (ImGroupUsers.User u : unpack(call("/im/group/users", UserPrefs.getUserToken(), ImGroupUsers.Request.newBuilder()
                .setGid(gid).setLimit(100).build()), ImGroupUsers.Response.class).getUsersList()) {
            if (u.getUid() != UserPrefs.getUserId()) {
                out.add(u.getUserName());
            }
        }
        return out;
    }

    /** The groups the server holds the app's user a member of. */
    private static List<ImGroupInfo.Group> myGroups() {
        // The request is empty; the token alone picks whose groups are listed, so an empty list
        // means the server holds the user in no group.
        return unpack(call("/im/group/list", UserPrefs.getUserToken(), ImGroupList.Request.newBuilder().build()),
                ImGroupList.Response.class).getGroupsList();
    }

    private static void openMessages(Activity home) {
        // Tapping the bottom bar's messages entry and idling brings the messages page to the front
        // before its tabs are used.
        home.findViewById(R.id.main_content_message).performClick();
        idle();
    }

    /** Taps the messages page's tab at the position (0 chats, 1 friends). */
    private static void tab(Activity home, int position) {
        // The tab's custom view's parent, the tab view itself, is clicked as a user's tap would
        // be. `slide` then runs on the home screen after pending tasks have run.
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        ((View) tabs.getTabAt(position).getCustomView().getParent()).performClick();
        letRun();
        slide(home);
    }
}
