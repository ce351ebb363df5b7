/*
 * Ties the GROUP_CHAT_MODEL8 table to GroupChatModel8 entities by extending the generic shard DAO,
 * which receives the Gid column and a GroupChatModel8 factory. Its column list, createTable and
 * dropTable are written the same way as in the other GroupChatModelNDao classes, which differ only
 * in TABLENAME and entity type.
 */
package com.ixdevex.uplive.gd;

import com.ixdevex.uplive.chat.model.groupchat.GroupChatModel8;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GROUP_CHAT_MODEL8" (see ChatModelShardDao).
 */
public class GroupChatModel8Dao extends ChatModelShardDao<GroupChatModel8> {

    /**
     * Passed to both createShardTable and dropShardTable, so this name alone decides which table
     * the static helpers create or drop.
     */
    public static final String TABLENAME = "GROUP_CHAT_MODEL8";

    /**
     * Properties of entity GroupChatModel8 (greenDAO's DaoConfig reads the fields declared here).
     */
    public static class Properties {
        /**
         * Each field holds the same Property object as the matching Columns entry, so every shard
         * DAO shares one set of column definitions. A column left out of this list is not among
         * the fields DaoConfig reads.
         */
        public final static Property Gid = Columns.Gid, Rid = Columns.Rid, Sid = Columns.Sid, MType = Columns.MType,
                Type = Columns.Type, MFormat = Columns.MFormat, ReceiveTime = Columns.ReceiveTime, Body = Columns.Body,
                ReadFlag = Columns.ReadFlag, Msgid = Columns.Msgid, SendTime = Columns.SendTime,
                MsgVersion = Columns.MsgVersion, SubVersion = Columns.SubVersion, SendResult = Columns.SendResult,
                Str1 = Columns.Str1, Str2 = Columns.Str2, Str3 = Columns.Str3, Str4 = Columns.Str4,
                Str5 = Columns.Str5, Str6 = Columns.Str6, Str7 = Columns.Str7, Str8 = Columns.Str8,
                Str9 = Columns.Str9, Str10 = Columns.Str10, L1 = Columns.L1, L2 = Columns.L2;
    }

    public GroupChatModel8Dao(DaoConfig config, DaoSession daoSession) {
        // Gid is handed to the base together with the GroupChatModel8 constructor reference, the
        // one entity factory this DAO supplies.
        super(config, daoSession, Columns.Gid, GroupChatModel8::new);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists is forwarded unchanged, and Gid is passed along with the table name.
        createShardTable(db, ifNotExists, TABLENAME, Columns.Gid);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        dropShardTable(db, ifExists, TABLENAME);
    }

}
