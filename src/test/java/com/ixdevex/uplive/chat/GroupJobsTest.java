package com.ixdevex.uplive.chat;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ixdevex.garuda.im.proto.IMMessage.GMessage;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.StartApp;
import com.ixdevex.uplive.chat.ChatJobsTest.Peer;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.group.create.GroupCreateActivity;
import com.ixdevex.uplive.proto.ImGroupInfo;
import com.ixdevex.uplive.proto.ImGroupList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserPrefs;

import static com.ixdevex.uplive.Jobs.call;
import static com.ixdevex.uplive.Jobs.idle;
import static com.ixdevex.uplive.Jobs.letRun;
import static com.ixdevex.uplive.Jobs.opened;
import static com.ixdevex.uplive.Jobs.rowWithText;
import static com.ixdevex.uplive.Jobs.texts;
import static com.ixdevex.uplive.Jobs.unpack;
import static com.ixdevex.uplive.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Part D group jobs (D15-D26), each from the launcher through the app's screens to what the server computed. The
 * other members are second IM clients on plain sockets ({@link Peer}), as other devices would be.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {

    private final List<Peer> peers = new ArrayList<>();

    @After
    public void closePeers() throws Exception {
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
        assertTrue(waitFor(() -> texts(home.findViewById(R.id.pager)).containsAll(List.of("Alice", "Bob"))));
        tab(home, 0);
        home.findViewById(R.id.fab).performClick();
        letRun();
        ListView menu = com.ixdevex.uplive.Jobs.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        menu.performItemClick(menu.getChildAt(0), 0, 0); // "Create group"
        idle();

        Activity create = opened(GroupCreateActivity.class);
        letRun();
        View screen = create.getWindow().getDecorView();
        ((EditText) create.findViewById(R.id.et_chat_content)).setText("Weekend plans");
        rowWithText(screen, "Alice").performClick();
        rowWithText(screen, "Bob").performClick();
        idle();
        create.findViewById(R.id.toolbar_action_btn).performClick();
        letRun();

        Activity chat = opened(ChatActivity.class);
        ImGroupInfo.Group group = myGroups().get(0);
        assertEquals("Weekend plans", group.getName());
        assertEquals(1, group.getIdentity()); // the user owns it
        GMessage invite = alice.next(8);
        assertEquals(267, invite.getMType());
        assertEquals(group.getGid(), invite.getGId());
        assertEquals(group.getGid(), bob.next(8).getGId());
        assertTrue(waitFor(() -> texts(chat.getWindow().getDecorView()).contains("Weekend plans")));
    }

    // ---------------------------------------------------------------------------------------- helpers

    /** Another user, logged in to the IM on his own device, who and the app's user follow each other. */
    private Peer friend(String name) throws Exception {
        Peer p = new Peer(name);
        peers.add(p);
        p.befriend();
        return p;
    }

    /** The groups the server holds the app's user a member of. */
    private static List<ImGroupInfo.Group> myGroups() {
        return unpack(call("/im/group/list", UserPrefs.getUserToken(), ImGroupList.Request.newBuilder().build()),
                ImGroupList.Response.class).getGroupsList();
    }

    private static void openMessages(Activity home) {
        home.findViewById(R.id.main_content_message).performClick();
        idle();
    }

    /** Taps the messages page's tab at the position (0 chats, 1 friends). */
    private static void tab(Activity home, int position) {
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        ((View) tabs.getTabAt(position).getCustomView().getParent()).performClick();
        letRun();
    }
}
