/*
 * Maps user and group ids onto fixed sets of model classes by remainder. A one-to-one chat is
 * keyed by the peer's id modulo 10 and built as ChatModel0 to ChatModel9. A group is keyed by its
 * id modulo 30 and built as GroupChatModel0 to GroupChatModel29. peerIdOf decides which side of a
 * message is the peer, relative to UserPrefs.getUserId(). isGroupNoticeType picks out the message
 * types that MessageParser.parseContent decodes as a group notice. All members are static and keep
 * no state.
 */
package unnamed;

import com.ixdevex.garuda.im.proto.IMMessage;
import com.ixdevex.uplive.chat.model.ChatModel;
import com.ixdevex.uplive.chat.model.GroupChatModel;
import com.ixdevex.uplive.chat.model.chatmodels.ChatModel0;
import com.ixdevex.uplive.chat.model.chatmodels.ChatModel1;
import com.ixdevex.uplive.chat.model.chatmodels.ChatModel2;
import com.ixdevex.uplive.chat.model.chatmodels.ChatModel3;
import com.ixdevex.uplive.chat.model.chatmodels.ChatModel4;
import com.ixdevex.uplive.chat.model.chatmodels.ChatModel5;
import com.ixdevex.uplive.chat.model.chatmodels.ChatModel6;
import com.ixdevex.uplive.chat.model.chatmodels.ChatModel7;
import com.ixdevex.uplive.chat.model.chatmodels.ChatModel8;
import com.ixdevex.uplive.chat.model.chatmodels.ChatModel9;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel0;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel1;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel10;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel11;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel12;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel13;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel14;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel15;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel16;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel17;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel18;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel19;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel2;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel20;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel21;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel22;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel23;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel24;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel25;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel26;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel27;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel28;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel29;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel3;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel4;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel5;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel6;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel7;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel8;
import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel9;

public class ChatModelFactory {

    /**
     * Java's remainder keeps the sign of the dividend, so the result lies in -9..9 and the int
     * cast loses nothing; 1234 gives 4, while -13 gives -3.
     */
    public static int chatModelSlot(long uid) {
        return (int) (uid % 10);
    }

    /**
     * Same rule with 30 slots: 1234 gives 4 and 47 gives 17, while a negative id gives a value in
     * -29..-1.
     */
    public static int groupModelSlot(long uid) {
        return (int) (uid % 30);
    }

    /**
     * The side that is not the current user is the peer. With current user 5, a message with rId 5
     * and sId 9 yields 9, and one with sId 5 and rId 9 also yields 9. A message whose sender and
     * receiver are both the current user yields the user's own id.
     */
    public static long peerIdOf(IMMessage.GMessage gMessage) {
        return UserPrefs.getUserId() == gMessage.getRId() ? gMessage.getSId() : gMessage.getRId();
    }

    /**
     * True for seventeen types: 265, 266, every value from 268 to 280, 288 and 290; 267 and every
     * other value give false.
     */
    public static boolean isGroupNoticeType(int mtype) {
        switch (mtype) {
            case 265:
            case 266:
            case 268:
            case 269:
            case 270:
            case 271:
            case 272:
            case 273:
            case 274:
            case 275:
            case 276:
            case 277:
            case 278:
            case 279:
            case 280:
            case 288:
            case 290:
                return true;
            default:
                return false;
        }
    }


    /**
     * The slot from chatModelSlot picks the class, so every chat with the same peer id gets the
     * same class; for example, peer 1234 gives a ChatModel4. MessageParser passes the id from
     * peerIdOf.
     */
    public static ChatModel createChatModel(long peerId) {
        ChatModel model = null;
        switch (chatModelSlot(peerId)) {
            case 0:
                model = new ChatModel0();
                break;
            case 1:
                model = new ChatModel1();
                break;
            case 2:
                model = new ChatModel2();
                break;
            case 3:
                model = new ChatModel3();
                break;
            case 4:
                model = new ChatModel4();
                break;
            case 5:
                model = new ChatModel5();
                break;
            case 6:
                model = new ChatModel6();
                break;
            case 7:
                model = new ChatModel7();
                break;
            case 8:
                model = new ChatModel8();
                break;
            case 9:
                model = new ChatModel9();
                break;
            // Only a negative peer id reaches here, because chatModelSlot then returns -1..-9; the
            // model stays null and null is returned.
            default:
                break;
        }

        return model;
    }

    /**
     * Picks the class through groupModelSlot in the same way; for example, group 47 gives a
     * GroupChatModel17.
     */
    public static GroupChatModel createGroupChatModel(long gid) {
        GroupChatModel model;

        switch (groupModelSlot(gid)) {
            case 0:
                model = new GroupChatModel0();
                break;
            case 1:
                model = new GroupChatModel1();
                break;
            case 2:
                model = new GroupChatModel2();
                break;
            case 3:
                model = new GroupChatModel3();
                break;
            case 4:
                model = new GroupChatModel4();
                break;
            case 5:
                model = new GroupChatModel5();
                break;
            case 6:
                model = new GroupChatModel6();
                break;
            case 7:
                model = new GroupChatModel7();
                break;
            case 8:
                model = new GroupChatModel8();
                break;
            case 9:
                model = new GroupChatModel9();
                break;
            case 10:
                model = new GroupChatModel10();
                break;
            case 11:
                model = new GroupChatModel11();
                break;
            case 12:
                model = new GroupChatModel12();
                break;
            case 13:
                model = new GroupChatModel13();
                break;
            case 14:
                model = new GroupChatModel14();
                break;
            case 15:
                model = new GroupChatModel15();
                break;
            case 16:
                model = new GroupChatModel16();
                break;
            case 17:
                model = new GroupChatModel17();
                break;
            case 18:
                model = new GroupChatModel18();
                break;
            case 19:
                model = new GroupChatModel19();
                break;
            case 20:
                model = new GroupChatModel20();
                break;
            case 21:
                model = new GroupChatModel21();
                break;
            case 22:
                model = new GroupChatModel22();
                break;
            case 23:
                model = new GroupChatModel23();
                break;
            case 24:
                model = new GroupChatModel24();
                break;
            case 25:
                model = new GroupChatModel25();
                break;
            case 26:
                model = new GroupChatModel26();
                break;
            case 27:
                model = new GroupChatModel27();
                break;
            case 28:
                model = new GroupChatModel28();
                break;
            case 29:
                model = new GroupChatModel29();
                break;
            // A negative group id lands here and falls back to GroupChatModel0, so unlike
            // createChatModel this method never returns null.
            default:
                model = new GroupChatModel0();
                break;
        }
        return model;
    }
}
