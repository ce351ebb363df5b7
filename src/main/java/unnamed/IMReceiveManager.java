package unnamed;

import android.content.Context;

import com.ixdevex.garuda.im.proto.IMMessage;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.chat.model.ChatModel;
import com.ixdevex.uplive.chat.model.GroupChatModel;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.MsgVersionModel;
import com.ixdevex.uplive.chat.model.event.ChatListEvent;
import com.ixdevex.uplive.gd.ChatListModelDao;
import com.ixdevex.uplive.gd.DaoSession;
import com.ixdevex.uplive.gd.MsgVersionModelDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The local IM store: the sharded message tables (ChatModel0-9 by peer uid, GroupChatModel0-29 by
 * group id), the chat list with its unread badges, the groups and the message versions.
 */
public class IMReceiveManager {

    private static final String TAG = "IMReceiveManager";
    /** sendResult of a message still being sent. */
    private static final int SEND_LOADING = 100;
    private static final int CACHE_SIZE = 50;

    private static IMReceiveManager instance;

    private final Context context;
    private final MessageParser parser = new MessageParser();
    /** The newest one-to-one message of each recent chat, by peer uid. */
    private final Map<Long, BaseChatModel> singleChatCache = new LinkedHashMap<Long, BaseChatModel>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Long, BaseChatModel> eldest) {
            return size() > CACHE_SIZE;
        }
    };

    public static synchronized IMReceiveManager getInstance(Context context) {
        if (instance == null) {
            instance = new IMReceiveManager(context.getApplicationContext());
        }
        return instance;
    }

    private IMReceiveManager(Context context) {
        this.context = context;
    }

    private DaoSession session() {
        return DaoManager2.getDaoSession(context);
    }

    private static Property property(AbstractDao<?, ?> dao, String name) {
        for (Property p : dao.getProperties()) {
            if (p.name.equals(name)) {
                return p;
            }
        }
        throw new IllegalArgumentException(dao.getTablename() + " has no " + name);
    }

    @SuppressWarnings("unchecked")
    private AbstractDao<Object, ?> daoOf(Class<?> entity) {
        return (AbstractDao<Object, ?>) session().getDao(entity);
    }

    private AbstractDao<Object, ?> singleDao(long peerId) {
        ChatModel shard = ChatModelFactory.createChatModel(peerId);
        return shard == null ? null : daoOf(shard.getClass());
    }

    private AbstractDao<Object, ?> groupDao(long gid) {
        return daoOf(ChatModelFactory.createGroupChatModel(gid).getClass());
    }

    // ---- messages

    /** The shard table of a message's chat, and the column naming that chat (id or gid). */
    private AbstractDao<Object, ?> messageDao(long chatWithId, int chatType) {
        return chatType == 0 ? singleDao(chatWithId) : groupDao(chatWithId);
    }

    /** A row read back from a table carries only its body: its content message is parsed again. */
    private <T extends BaseChatModel> T withMessage(T model) {
        if (model.getMessage() == null && model.getBody() != null) {
            try {
                model.setMessage(parser.parseContent(model.getMType(), com.google.protobuf.ByteString.copyFrom(model.getBody()),
                        model.getMFormat(), model.getSid()));
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
        return model;
    }

    private String chatColumn(AbstractDao<?, ?> dao, int chatType) {
        return property(dao, chatType == 0 ? "id" : "gid").columnName;
    }

    /** The messages of a chat received before timeStamp (all when 0), at most pageSize, oldest first. */
    public List<BaseChatModel> loadChatHistory(long chatWithId, long timeStamp, int pageSize, int chatType) {
        List<BaseChatModel> result = new ArrayList<>();
        try {
            AbstractDao<Object, ?> dao = messageDao(chatWithId, chatType);
            if (dao == null) {
                return result;
            }
            org.greenrobot.greendao.query.QueryBuilder<Object> builder = dao.queryBuilder()
                    .where(property(dao, chatType == 0 ? "id" : "gid").eq(chatWithId));
            if (timeStamp > 0) {
                builder.where(property(dao, "receiveTime").lt(timeStamp));
            }
            List<Object> rows = builder.orderDesc(property(dao, "receiveTime")).orderRaw("rowid DESC").limit(pageSize).list();
            if (rows.size() == pageSize) {
                // The page ends with every message of its oldest millisecond, as the next page starts before it.
                long oldest = ((BaseChatModel) rows.get(pageSize - 1)).getReceiveTime();
                rows.removeIf(row -> ((BaseChatModel) row).getReceiveTime() == oldest);
                rows.addAll(dao.queryBuilder().where(property(dao, chatType == 0 ? "id" : "gid").eq(chatWithId),
                        property(dao, "receiveTime").eq(oldest)).orderRaw("rowid DESC").list());
            }
            for (int i = rows.size() - 1; i >= 0; i--) {
                result.add(withMessage((BaseChatModel) rows.get(i)));
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return result;
    }

    /** Deletes one stored message (matched by its chat and msgid). */
    public void deleteChatModel(BaseChatModel model) {
        AbstractDao<Object, ?> dao = messageDao(model.getChatWithId(), model.getChatType());
        if (dao == null || model.getMsgid() == null) {
            return;
        }
        session().getDatabase().execSQL("DELETE FROM \"" + dao.getTablename() + "\" WHERE "
                        + chatColumn(dao, model.getChatType()) + "=? AND " + property(dao, "msgid").columnName + "=?",
                new Object[]{model.getChatWithId(), model.getMsgid()});
        dao.detachAll();
    }

    /** Stores the send state of an own message (1 sent, 0 failed, 100 sending). */
    public void updateSendResult(BaseChatModel model, int sendResult) {
        model.setSendResult(sendResult);
        AbstractDao<Object, ?> dao = messageDao(model.getChatWithId(), model.getChatType());
        if (dao == null || model.getMsgid() == null) {
            return;
        }
        try {
            session().getDatabase().execSQL("UPDATE \"" + dao.getTablename() + "\" SET "
                            + property(dao, "sendResult").columnName + "=? WHERE "
                            + chatColumn(dao, model.getChatType()) + "=? AND " + property(dao, "msgid").columnName + "=?",
                    new Object[]{sendResult, model.getChatWithId(), model.getMsgid()});
            dao.detachAll();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /** Marks (l1 = 1) the stored one-to-one messages with this id in the chat. */
    public void markChatL1(long id, long chatWithId) {
        AbstractDao<Object, ?> dao = singleDao(chatWithId);
        if (dao == null) {
            return;
        }
        session().getDatabase().execSQL("UPDATE \"" + dao.getTablename() + "\" SET "
                        + property(dao, "l1").columnName + "=1 WHERE " + property(dao, "id").columnName + "=?",
                new Object[]{id});
        dao.detachAll();
    }

    /** Stores a message in its shard table. */
    public void saveChatModel(BaseChatModel chatModel) {
        if (chatModel == null) {
            return;
        }
        try {
            daoOf(chatModel.getClass()).insert(chatModel);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /** Stores a batch of one-to-one messages, grouped by shard slot. */
    public void insertSingleChats(Map<Integer, List<ChatModel>> chatsBySlot) {
        if (chatsBySlot == null) {
            return;
        }
        for (List<ChatModel> chats : chatsBySlot.values()) {
            if (AppUtils.isListNotEmpty(chats)) {
                try {
                    daoOf(chats.get(0).getClass()).insertInTx(new ArrayList<Object>(chats));
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        }
    }

    /** Stores a batch of group messages, grouped by shard slot. */
    public void insertGroupChats(Map<Integer, List<GroupChatModel>> chatsBySlot) {
        if (chatsBySlot == null) {
            return;
        }
        for (List<GroupChatModel> chats : chatsBySlot.values()) {
            if (AppUtils.isListNotEmpty(chats)) {
                try {
                    daoOf(chats.get(0).getClass()).insertInTx(new ArrayList<Object>(chats));
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        }
    }

    /** Keeps the newest one-to-one message of the chat in memory. */
    public void cacheSingleChat(BaseChatModel chatModel) {
        if (chatModel != null && chatModel.getChatType() == 0) {
            synchronized (singleChatCache) {
                singleChatCache.put(chatModel.getChatWithId(), chatModel);
            }
        }
    }

    /** Own one-to-one messages still being sent, from every shard. */
    public List<ChatModel> getLoadingMessages() {
        List<ChatModel> result = new ArrayList<>();
        for (int slot = 0; slot < 10; slot++) {
            try {
                AbstractDao<Object, ?> dao = singleDao(slot);
                List<Object> rows = dao.queryBuilder()
                        .where(property(dao, "sendResult").eq(SEND_LOADING), property(dao, "sid").eq(UserPrefs.getUserId()))
                        .list();
                for (Object row : rows) {
                    result.add(withMessage((ChatModel) row));
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
        return result;
    }

    /** A message shown now (not from the cache) counts as received now, for it and its chat. */
    public void touchReceiveTime(BaseChatModel chatModel) {
        if (chatModel == null) {
            return;
        }
        chatModel.setReceiveTime(System.currentTimeMillis());
        ChatListModel row = findChat(chatModel.getChatWithId(), chatModel.getChatType() != 0);
        if (row != null) {
            row.setReceiveTime(chatModel.getReceiveTime());
            session().getChatListModelDao().update(row);
        }
    }

    // ---- message filters and versions

    /** A one-to-one message is shown when it has a body and comes from someone else than us to us. */
    public boolean shouldShowMessage(IMMessage.GMessage message) {
        return message != null && !message.getBody().isEmpty()
                && (message.getRId() == UserPrefs.getUserId() || message.getSId() == UserPrefs.getUserId());
    }

    /** A group message is shown when it has a body and belongs to a group. */
    public boolean shouldShowGroupMessage(IMMessage.GMessage message) {
        return message != null && message.getGId() > 0 && !message.getBody().isEmpty();
    }

    /** Keeps the highest message version of each kind the login pulls from: 11 system messages, 7 all others. */
    public void saveMsgVersion(IMMessage.GMessage message) {
        if (message == null || message.getMsgVersion() <= 0) {
            return;
        }
        try {
            int type = message.getType() == 11 ? 11 : 7;
            MsgVersionModelDao dao = session().getMsgVersionModelDao();
            MsgVersionModel model = dao.queryBuilder().where(MsgVersionModelDao.Properties.Type.eq(type)).limit(1).unique();
            if (model == null) {
                model = new MsgVersionModel();
                model.setType(type);
            } else if (model.getMsgVersion() >= message.getMsgVersion()) {
                return;
            }
            model.setMsgVersion(message.getMsgVersion());
            dao.insertOrReplace(model);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /** The highest stored message version of a message type, 0 when none is stored. */
    public long queryMsgVersion(int type) {
        try {
            MsgVersionModel model = session().getMsgVersionModelDao().queryBuilder()
                    .where(MsgVersionModelDao.Properties.Type.eq(type)).limit(1).unique();
            return model == null ? 0 : model.getMsgVersion();
        } catch (Exception e) {
            Logger.logException(e);
            return 0;
        }
    }

    // ---- chat list and badges

    private ChatListModel findChat(long chatWithId, boolean group) {
        ChatListModelDao dao = session().getChatListModelDao();
        return dao.queryBuilder()
                .where(ChatListModelDao.Properties.ChatWithId.eq(chatWithId),
                        group ? ChatListModelDao.Properties.Gid.gt(0) : ChatListModelDao.Properties.Gid.le(0))
                .limit(1).unique();
    }

    /** Puts the message at the head of its chat's row; an unread incoming message adds one to the badge. */
    public void updateChatList(BaseChatModel chatModel) {
        if (chatModel == null) {
            return;
        }
        try {
            boolean group = chatModel.getChatType() != 0;
            ChatListModel row = findChat(chatModel.getChatWithId(), group);
            if (row == null) {
                row = new ChatListModel();
                row.setChatWithId(chatModel.getChatWithId());
                row.setGid(group ? chatModel.getChatWithId() : 0);
            }
            row.setMType(chatModel.getMType());
            row.setType(chatModel.getType());
            row.setSid(chatModel.getSid());
            row.setRid(chatModel.getRid());
            row.setMFormat(chatModel.getMFormat());
            row.setBody(chatModel.getBody());
            row.setMessage(null); // the new body is parsed again when the list reads the row
            row.setReceiveTime(chatModel.getReceiveTime() > 0 ? chatModel.getReceiveTime() : System.currentTimeMillis());
            if (chatModel.getSid() != UserPrefs.getUserId() && chatModel.getReadFlag() == 0) {
                row.setBadge(row.getBadge() + 1);
            }
            session().getChatListModelDao().insertOrReplace(row);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /** Every chat, newest first. */
    public List<ChatListModel> getChatList() {
        try {
            // Joined with USER_INFO, so each row carries its peer as stored now.
            List<ChatListModel> rows = session().getChatListModelDao().queryDeep(
                    "ORDER BY T.\"" + ChatListModelDao.Properties.ReceiveTime.columnName + "\" DESC");
            for (ChatListModel row : rows) {
                withMessage(row);
            }
            return rows;
        } catch (Exception e) {
            Logger.logException(e);
            return new ArrayList<>();
        }
    }

    /** The chat with this peer is pinned (a VIP service chat, type 14). */
    public boolean isChatTop(long uid) {
        ChatListModel row = findChat(uid, false);
        return row != null && row.getType() == 14;
    }

    public void clearBadge(long chatWithId, int chatType) {
        ChatListModel row = findChat(chatWithId, chatType != 0);
        if (row != null && row.getBadge() != 0) {
            row.setBadge(0);
            session().getChatListModelDao().update(row);
        }
    }

    public int getTotalBadge() {
        int total = 0;
        for (ChatListModel row : getChatList()) {
            total += Math.max(0, row.getBadge());
        }
        return total;
    }

    public void resetAllBadges() {
        List<ChatListModel> rows = getChatList();
        for (ChatListModel row : rows) {
            row.setBadge(0);
        }
        session().getChatListModelDao().updateInTx(rows);
    }

    /** Removes a chat: its row in the chat list and its messages. */
    public void deleteChat(long chatWithId, boolean isSingle) {
        try {
            ChatListModel row = findChat(chatWithId, !isSingle);
            if (row != null) {
                session().getChatListModelDao().delete(row);
            }
            AbstractDao<Object, ?> dao = isSingle ? singleDao(chatWithId) : groupDao(chatWithId);
            if (dao != null) {
                dao.queryBuilder().where(property(dao, isSingle ? "id" : "gid").eq(chatWithId))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
                dao.detachAll();
            }
            if (isSingle) {
                synchronized (singleChatCache) {
                    singleChatCache.remove(chatWithId);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void deleteSingleChat(long uid) {
        deleteChat(uid, true);
    }

    // ---- groups

    public GroupInfo getGroupInfo(long gid) {
        return session().getGroupInfoDao().load(gid);
    }

    public void updateGroupStatus(long gid, int status) {
        GroupInfo info = getGroupInfo(gid);
        if (info != null) {
            info.setStatus(status);
            session().getGroupInfoDao().update(info);
        }
    }

    public void updateGroupName(long gid, String name) {
        GroupInfo info = getGroupInfo(gid);
        if (info != null) {
            info.setName(name);
            session().getGroupInfoDao().update(info);
        }
    }

    /** The group got a new owner. */
    public void updateGroupGuid(long gid, long guid) {
        GroupInfo info = getGroupInfo(gid);
        if (info != null) {
            info.setGuid(guid);
            session().getGroupInfoDao().update(info);
        }
    }

    /** We are no longer in the group: the group and its chat are removed. */
    public void onGroupRemoved(IMMessage.GMessage message) {
        long gid = message.getGId();
        session().getGroupInfoDao().deleteByKey(gid);
        deleteChat(gid, false);
        EventBusHelper.post(new ChatListEvent());
    }

    /**
     * A notice about a group we no longer know: the chat is dropped and true is returned, so the
     * notice is not shown.
     */
    public boolean deleteGroupOnNotice(IMMsgContent.GroupNotice notice, long gid) {
        if (getGroupInfo(gid) == null) {
            deleteChat(gid, false);
            return true;
        }
        return false;
    }

    /**
     * A group event (invite, removed, modify, transfer) happened: the group's chat row is marked
     * with it and the chat list refreshed.
     */
    public void showGroupSystemTip(long gid, String tip) {
        ChatListModel row = findChat(gid, true);
        if (row != null) {
            row.setStr1(tip);
            row.setReceiveTime(System.currentTimeMillis());
            session().getChatListModelDao().update(row);
        }
        EventBusHelper.post(new ChatListEvent());
    }

    /** A one-to-one message inviting us to a group (group notice) marks that group's chat. */
    public void showGroupInvitedTip(ChatModel chatModel) {
        if (chatModel != null && chatModel.getMessage() instanceof IMMsgContent.GroupNotice) {
            Logger.d(TAG, "group invite from " + chatModel.getSid());
            EventBusHelper.post(new ChatListEvent());
        }
    }
}
