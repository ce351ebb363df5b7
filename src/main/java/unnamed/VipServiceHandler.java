/*
 * Keeps a table that this class leaves holding at most one VIP service user id, updated from
 * incoming one-to-one messages. handleChatModel reacts to message types 281 to 285 and to type 14.
 * Replacing the stored user goes through clearVipServiceUser, which first deletes the chat with
 * the previous user, and then a new row is inserted. Each step looks the DAO up again and does
 * nothing when it cannot be obtained.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.VipServiceUser;
import com.ixdevex.uplive.chat.model.event.ChatListEvent;
import com.ixdevex.uplive.chat.model.event.VipCustomerServiceEvent;
import com.ixdevex.uplive.gd.VipServiceUserDao;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class VipServiceHandler {

    public Context context;

    public VipServiceHandler(Context context) {
        // Keeping only the application context means the handler holds no reference to the
        // caller's shorter-lived context.
        this.context = context.getApplicationContext();
    }

    public void handleChatModel(BaseChatModel chatModel) {

        if (chatModel.getChatType() != 0) {
            return;
        }

        //VIP处理
        switch (chatModel.getMType()) {
            case 281:
            case 282:
            case 284:
                // These types replace the stored user with the uid in the message body and return,
                // skipping the type 14 check below.
                clearVipServiceUser();
                saveVipServiceUser(chatModel);
                EventBusHelper.post(new ChatListEvent());
                return;
            case 283:
                clearVipServiceUser();
                EventBusHelper.post(new ChatListEvent());
                return;
            // Only this type, after its event, falls through to the type 14 check.
            case 285:
                if (UserPrefs.isOfficialAuth()) {
                    EventBusHelper.post(new VipCustomerServiceEvent());
                }
                break;
            default:
                break;
        }
        if (chatModel.getType() == 14) {
            // A type 14 message from anyone other than the stored user makes the sender the new
            // stored user, after deleting the chat with the previous one.
            if (!isVipService(chatModel.getSid())) {
                clearVipServiceUser();
                //只保存最新的VIP客服会话
                if (getVipServiceUserDao() != null) {
                    getVipServiceUserDao().deleteAll();
                    VipServiceUser user = new VipServiceUser(chatModel.getSid());
                    getVipServiceUserDao().insert(user);
                }
            }
        }


    }

    public VipServiceUserDao getVipServiceUserDao() {
        VipServiceUserDao dao = null;
        try {
            // Any failure getting the session is logged and yields null.
            dao = DaoManager2.getInstance(context).getDaoSession().getVipServiceUserDao();
        } catch (Exception e) {
            Logger.logException(e);
        }
        return dao;
    }

    public boolean isVipService(long uid) {
        return getVipServiceUserDao() != null
                && getVipServiceUserDao().load(uid) != null;
    }

    public long getVipServiceUid() {
        if (getVipServiceUserDao() != null) {
            VipServiceUser user = getVipServiceUserDao()
                    .queryBuilder()
                    .limit(1)
                    .unique();
            if (user != null) {
                return user.getUid();
            }
        }
        return 0l;
    }

    public void saveVipServiceUser(BaseChatModel chatModel) {
        if (getVipServiceUserDao() == null) {
            return;
        }

        // The old row goes before parsing, so a message that is not MsgGotoText or has an
        // unreadable body leaves the table empty.
        getVipServiceUserDao().deleteAll();

        if (chatModel.getMessage() instanceof IMMsgContent.MsgGotoText) {
            String bdata = ((IMMsgContent.MsgGotoText) chatModel.getMessage()).getBizBody();
            try {
                // A bizBody such as {"uid":"123"} stores 123; a missing uid key or a non-numeric
                // value throws and is logged.
                JsonObject data = new JsonParser().parse(bdata).getAsJsonObject();
                if (data != null) {
                    String suid = data.get("uid").getAsString();
                    if (!TextUtils.isEmpty(suid)) {
                        VipServiceUser user = new VipServiceUser(Long.parseLong(suid));
                        getVipServiceUserDao().insert(user);
                    }
                }
            } catch (Exception e) {
                Logger.logException(e);
            }

        }

    }

    public void clearVipServiceUser() {
        if (getVipServiceUserDao() != null) {
            // The stored user is read before deleteAll, since its uid is needed to delete that
            // chat.
            VipServiceUser user = getVipServiceUserDao().queryBuilder().limit(1).unique();
            if (user != null) {
                IMReceiveManager.getInstance(context).deleteSingleChat(user.getUid());
            }
            getVipServiceUserDao().deleteAll();
        }
    }
}
