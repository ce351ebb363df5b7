/*
 * Binds the one-to-one message shard table CHAT_MODEL5 to ChatModel5 entities. It reuses the
 * column layout, table SQL and row mapping kept in ChatModelShardDao, with the nullable id column
 * as the chat column.
 */
package com.ixdevex.uplive.gd;

import com.ixdevex.uplive.chat.model.chatmodels.ChatModel5;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAT_MODEL5" (see ChatModelShardDao).
 */
public class ChatModel5Dao extends ChatModelShardDao<ChatModel5> {

    public static final String TABLENAME = "CHAT_MODEL5";

    /**
     * Properties of entity ChatModel5 (greenDAO's DaoConfig reads the fields declared here).
     */
    public static class Properties {
        /**
         * Each field is the same Property object as in Columns, so ordinals 0-25 appear once each
         * and Gid is absent. Editing a Columns entry therefore changes every shard at once.
         */
        public final static Property Id = Columns.Id, Rid = Columns.Rid, Sid = Columns.Sid, MType = Columns.MType,
                Type = Columns.Type, MFormat = Columns.MFormat, ReceiveTime = Columns.ReceiveTime, Body = Columns.Body,
                ReadFlag = Columns.ReadFlag, Msgid = Columns.Msgid, SendTime = Columns.SendTime,
                MsgVersion = Columns.MsgVersion, SubVersion = Columns.SubVersion, SendResult = Columns.SendResult,
                Str1 = Columns.Str1, Str2 = Columns.Str2, Str3 = Columns.Str3, Str4 = Columns.Str4,
                Str5 = Columns.Str5, Str6 = Columns.Str6, Str7 = Columns.Str7, Str8 = Columns.Str8,
                Str9 = Columns.Str9, Str10 = Columns.Str10, L1 = Columns.L1, L2 = Columns.L2;
    }

    public ChatModel5Dao(DaoConfig config, DaoSession daoSession) {
        // Passing Columns.Id sends bindValues and readEntity down the getId/setId branch, and
        // ChatModel5::new makes a fresh entity for each row read.
        super(config, daoSession, Columns.Id, ChatModel5::new);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Yields "id" INTEGER without NOT NULL, since Id is a Long, plus the index
        // IDX_CHAT_MODEL5_id.
        createShardTable(db, ifNotExists, TABLENAME, Columns.Id);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        dropShardTable(db, ifExists, TABLENAME);
    }

}
