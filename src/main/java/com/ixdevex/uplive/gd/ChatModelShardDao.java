/*
 * Shares one table layout and one row mapping among the message shard DAOs; each subclass supplies
 * its table name, the Property for column 0 and a factory for its entity. The static
 * createShardTable and dropShardTable build the schema from Columns. The instance methods
 * bindValues and readEntity hard-code the same column order, so Columns, the SQL builder and both
 * mappings must change together. The chatColumn field, set once in the constructor, picks the
 * branch for column 0 on both write and read. With Void as key type, getKey and readKey return
 * null and hasKey returns false for every entity.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.GroupChatModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The DAO of every message shard table: CHAT_MODEL0-9 (one-to-one, ChatModel0-9Dao) and
 * GROUP_CHAT_MODEL0-29 (group, GroupChatModel0-29Dao). All have the same columns except the first,
 * which names the chat: "id" (the peer uid, may be null) or "gid" (the group id). The tables have
 * no primary key, so the key type is Void.
 * <p>
 * greenDAO's DaoConfig reads TABLENAME and the fields declared in the nested Properties class of
 * each shard DAO itself, so those stay in the shard DAOs; their fields are the Columns below.
 */
public abstract class ChatModelShardDao<T extends BaseChatModel> extends AbstractDao<T, Void> {

    /** Makes an empty entity of the shard, filled by readEntity. */
    public interface EntityFactory<T> {
        /**
         * readEntity(Cursor, int) fills and returns the result directly, so each call must return
         * a new object or all read rows would alias one entity.
         */
        T newEntity();
    }

    /**
     * The columns of the shard tables, by their ordinal. A table has either Id or Gid as column 0.
     */
    public static class Columns {
        /**
         * Id is the boxed Long, so columnSql leaves it nullable, while Gid is a primitive long and
         * gets NOT NULL. Both claim ordinal 0, so a shard lists only one of them.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "id");
        public final static Property Gid = new Property(0, long.class, "gid", false, "gid");
        public final static Property Rid = new Property(1, long.class, "rid", false, "rid");
        public final static Property Sid = new Property(2, long.class, "sid", false, "sid");
        public final static Property MType = new Property(3, int.class, "mType", false, "mType");
        public final static Property Type = new Property(4, int.class, "type", false, "type");
        public final static Property MFormat = new Property(5, int.class, "mFormat", false, "mFormat");
        public final static Property ReceiveTime = new Property(6, long.class, "receiveTime", false, "receiveTime");
        public final static Property Body = new Property(7, byte[].class, "body", false, "body");
        public final static Property ReadFlag = new Property(8, int.class, "readFlag", false, "readFlag");
        public final static Property Msgid = new Property(9, String.class, "msgid", false, "msgid");
        public final static Property SendTime = new Property(10, long.class, "sendTime", false, "sendTime");
        public final static Property MsgVersion = new Property(11, long.class, "msgVersion", false, "msgVersion");
        public final static Property SubVersion = new Property(12, long.class, "subVersion", false, "subVersion");
        public final static Property SendResult = new Property(13, int.class, "sendResult", false, "sendResult");
        /**
         * The entity property is str1 but the SQL column is m1 (likewise str2-str10 map to
         * m2-m10), so any hand-written SQL must use the m names.
         */
        public final static Property Str1 = new Property(14, String.class, "str1", false, "m1");
        public final static Property Str2 = new Property(15, String.class, "str2", false, "m2");
        public final static Property Str3 = new Property(16, String.class, "str3", false, "m3");
        public final static Property Str4 = new Property(17, String.class, "str4", false, "m4");
        public final static Property Str5 = new Property(18, String.class, "str5", false, "m5");
        public final static Property Str6 = new Property(19, String.class, "str6", false, "m6");
        public final static Property Str7 = new Property(20, String.class, "str7", false, "m7");
        public final static Property Str8 = new Property(21, String.class, "str8", false, "m8");
        public final static Property Str9 = new Property(22, String.class, "str9", false, "m9");
        public final static Property Str10 = new Property(23, String.class, "str10", false, "m10");
        public final static Property L1 = new Property(24, long.class, "l1", false, "l1");
        public final static Property L2 = new Property(25, long.class, "l2", false, "l2");

        /** Columns 1-25, after the chat column. */
        static final Property[] SHARED = {Rid, Sid, MType, Type, MFormat, ReceiveTime, Body, ReadFlag, Msgid,
                SendTime, MsgVersion, SubVersion, SendResult, Str1, Str2, Str3, Str4, Str5, Str6, Str7, Str8, Str9,
                Str10, L1, L2};
    }

    /**
     * Compared by identity with Columns.Gid in bindValues and readEntity; any other Property,
     * Columns.Id included, takes the one-to-one path through getId/setId.
     */
    private final Property chatColumn;
    private final EntityFactory<T> factory;

    /**
     * @param chatColumn Columns.Id for a one-to-one shard, Columns.Gid for a group shard (whose
     *                   entities are GroupChatModels)
     */
    protected ChatModelShardDao(DaoConfig config, DaoSession daoSession, Property chatColumn, EntityFactory<T> factory) {
        super(config, daoSession);
        this.chatColumn = chatColumn;
        this.factory = factory;
    }

    /** Creates a shard table and its index on the chat column. */
    protected static void createShardTable(Database db, boolean ifNotExists, String tablename, Property chatColumn) {
        // The same prefix guards both the CREATE TABLE and the CREATE INDEX, so ifNotExists
        // applies to both statements.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        StringBuilder sql = new StringBuilder("CREATE TABLE " + constraint + "\"" + tablename + "\" (");
        // Column 0 comes first, then SHARED in ordinal order, which must match the parameter
        // indices in bindValues and the offsets in readEntity.
        sql.append(columnSql(chatColumn));
        for (Property column : Columns.SHARED) {
            sql.append(",").append(columnSql(column));
        }
        // For CHAT_MODEL3 this runs CREATE TABLE "CHAT_MODEL3" ("id" INTEGER ,"rid" INTEGER NOT
        // NULL ,… ,"l2" INTEGER NOT NULL ); and then the index IDX_CHAT_MODEL3_id on "id". A group
        // shard gets an index named IDX_<table>_gid instead.
        db.execSQL(sql.append(");").toString());
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_" + tablename + "_" + chatColumn.columnName + " ON \"" + tablename + "\"" +
                " (\"" + chatColumn.columnName + "\" ASC);");
    }

    /** e.g. "rid" INTEGER NOT NULL , or "m1" TEXT , (nullable columns have no NOT NULL). */
    private static String columnSql(Property column) {
        // Only String and byte[] get TEXT and BLOB; every other type, whether int, long or Long,
        // becomes INTEGER.
        String type = column.type == String.class ? "TEXT" : column.type == byte[].class ? "BLOB" : "INTEGER";
        return "\"" + column.columnName + "\" " + type + (column.type.isPrimitive() ? " NOT NULL " : " ");
    }

    /** Drops a shard table. */
    protected static void dropShardTable(Database db, boolean ifExists, String tablename) {
        // SQLite drops a table's indexes with it, so the chat-column index needs no separate
        // statement.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + tablename + "\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, T entity) {
        // A null value below skips its bind call, so clearing first makes such a slot NULL instead
        // of leaving the previous entity's value on a reused statement.
        stmt.clearBindings();

        // A group shard requires entities that are GroupChatModels; the cast throws
        // ClassCastException otherwise.
        if (chatColumn == Columns.Gid) {
            stmt.bindLong(1, ((GroupChatModel) entity).getGid());
        } else {
            // A null peer id leaves parameter 1 unbound, so after clearBindings the column is
            // stored as NULL.
            Long id = entity.getId();
            if (id != null) {
                stmt.bindLong(1, id);
            }
        }
        // Statement parameters are 1-based, one above the column ordinal: rid, ordinal 1, binds at
        // 2, and l2, ordinal 25, at 26.
        stmt.bindLong(2, entity.getRid());
        stmt.bindLong(3, entity.getSid());
        stmt.bindLong(4, entity.getMType());
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getMFormat());
        stmt.bindLong(7, entity.getReceiveTime());

        // A null body is stored as NULL in the nullable BLOB column.
        byte[] body = entity.getBody();
        if (body != null) {
            stmt.bindBlob(8, body);
        }
        stmt.bindLong(9, entity.getReadFlag());
        bindString(stmt, 10, entity.getMsgid());
        stmt.bindLong(11, entity.getSendTime());
        stmt.bindLong(12, entity.getMsgVersion());
        stmt.bindLong(13, entity.getSubVersion());
        stmt.bindLong(14, entity.getSendResult());
        bindString(stmt, 15, entity.getStr1());
        bindString(stmt, 16, entity.getStr2());
        bindString(stmt, 17, entity.getStr3());
        bindString(stmt, 18, entity.getStr4());
        bindString(stmt, 19, entity.getStr5());
        bindString(stmt, 20, entity.getStr6());
        bindString(stmt, 21, entity.getStr7());
        bindString(stmt, 22, entity.getStr8());
        bindString(stmt, 23, entity.getStr9());
        bindString(stmt, 24, entity.getStr10());
        stmt.bindLong(25, entity.getL1());
        stmt.bindLong(26, entity.getL2());
    }

    /** A null value leaves the column NULL. */
    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, T entity) {
        // Wrapping the raw SQLiteStatement lets both greenDAO binding paths share the single
        // mapping above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public T readEntity(Cursor cursor, int offset) {
        T entity = factory.newEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, T entity, int offset) {
        // The gid column is NOT NULL, so it is read without an isNull check, unlike the nullable
        // id.
        if (chatColumn == Columns.Gid) {
            ((GroupChatModel) entity).setGid(cursor.getLong(offset + 0));
        } else {
            entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        }
        // offset is the cursor index of column 0, and each column is read at offset plus its
        // ordinal; with offset 0, sendTime is column 10.
        entity.setRid(cursor.getLong(offset + 1));
        entity.setSid(cursor.getLong(offset + 2));
        entity.setMType(cursor.getInt(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setMFormat(cursor.getInt(offset + 5));
        entity.setReceiveTime(cursor.getLong(offset + 6));
        // Nullable columns (body, msgid, the m columns) are checked with isNull first so SQL NULL
        // becomes a Java null; NOT NULL columns are read directly.
        entity.setBody(cursor.isNull(offset + 7) ? null : cursor.getBlob(offset + 7));
        entity.setReadFlag(cursor.getInt(offset + 8));
        entity.setMsgid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSendTime(cursor.getLong(offset + 10));
        entity.setMsgVersion(cursor.getLong(offset + 11));
        entity.setSubVersion(cursor.getLong(offset + 12));
        entity.setSendResult(cursor.getInt(offset + 13));
        entity.setStr1(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setStr2(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setStr3(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setStr4(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setStr5(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setStr6(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setStr7(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setStr8(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setStr9(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setStr10(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setL1(cursor.getLong(offset + 24));
        entity.setL2(cursor.getLong(offset + 25));
    }

    /**
     * The rowid of a new row is discarded; no key is written back to the entity.
     */
    @Override
    protected final Void updateKeyAfterInsert(T entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    public Void getKey(T entity) {
        return null;
    }

    /**
     * Every entity is reported as keyless, matching the Void key and the null getKey.
     */
    @Override
    public boolean hasKey(T entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
