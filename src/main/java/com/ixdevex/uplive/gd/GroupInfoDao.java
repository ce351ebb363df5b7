/*
 * Maps GroupInfo objects to rows of the GROUP_INFO SQLite table, keyed by the nullable Long gid
 * stored in _id. The Properties ordinals, the column list in createTable, the bind indexes
 * (ordinal + 1) and the cursor offsets (offset + ordinal) all follow the same sequence of 14
 * columns. The avatars list has no SQL column type of its own. It is turned into one TEXT value by
 * avatarsConverter.joinList on write and rebuilt by splitList on read. On insert, the library
 * hands the new row id to updateKeyAfterInsert, which stores it as gid.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.chat.model.GroupInfo;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import unnamed.StringListConverter;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GROUP_INFO".
 */
public class GroupInfoDao extends AbstractDao<GroupInfo, Long> {

    /**
     * This name must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "GROUP_INFO";

    /**
     * Properties of entity GroupInfo, with their column names.
     */
    public static class Properties {
        /**
         * gid is the primary key and is mapped to the column _id rather than to a column named
         * gid.
         */
        public final static Property Gid = new Property(0, Long.class, "gid", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "name");
        /**
         * Properties with primitive types (identity, guid, total, limit, createTime, status,
         * msgOnoff) map to NOT NULL columns and are bound and read without null checks.
         */
        public final static Property Identity = new Property(2, int.class, "identity", false, "identity");
        public final static Property Guid = new Property(3, long.class, "guid", false, "guid");
        public final static Property Total = new Property(4, int.class, "total", false, "total");
        public final static Property Limit = new Property(5, int.class, "limit", false, "limit");
        public final static Property CreateTime = new Property(6, int.class, "createTime", false, "createTime");
        public final static Property Status = new Property(7, int.class, "status", false, "status");
        /**
         * The column type here is String even though the entity holds a List<String>, because the
         * converter translates between them. The column name is upper-case AVATARS, unlike the
         * other columns, so raw SQL must use that spelling.
         */
        public final static Property Avatars = new Property(8, String.class, "avatars", false, "AVATARS");
        public final static Property MsgOnoff = new Property(9, int.class, "msgOnoff", false, "msgOnoff");
        /**
         * The property names M1 to M4 are upper case while their columns are lower-case m1 to m4.
         * Queries built from these Properties use the lower-case column names.
         */
        public final static Property M1 = new Property(10, String.class, "M1", false, "m1");
        public final static Property M2 = new Property(11, String.class, "M2", false, "m2");
        public final static Property M3 = new Property(12, String.class, "M3", false, "m3");
        public final static Property M4 = new Property(13, String.class, "M4", false, "m4");
    }

    /**
     * A single converter instance serves both bindValues overloads and both readEntity methods, so
     * writes and reads use the same list-to-text format.
     */
    private final StringListConverter avatarsConverter = new StringListConverter();

    public GroupInfoDao(DaoConfig config) {
        super(config);
    }

    public GroupInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Without AUTOINCREMENT, binding NULL to _id lets SQLite choose a row id that may reuse
        // one from a deleted row. The column "limit" works only because it is quoted, since LIMIT
        // is an SQL keyword.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: gid
                "\"name\" TEXT," + // 1: name
                "\"identity\" INTEGER NOT NULL ," + // 2: identity
                "\"guid\" INTEGER NOT NULL ," + // 3: guid
                "\"total\" INTEGER NOT NULL ," + // 4: total
                "\"limit\" INTEGER NOT NULL ," + // 5: limit
                "\"createTime\" INTEGER NOT NULL ," + // 6: createTime
                "\"status\" INTEGER NOT NULL ," + // 7: status
                "\"AVATARS\" TEXT," + // 8: avatars
                "\"msgOnoff\" INTEGER NOT NULL ," + // 9: msgOnoff
                "\"m1\" TEXT," + // 10: M1
                "\"m2\" TEXT," + // 11: M2
                "\"m3\" TEXT," + // 12: M3
                "\"m4\" TEXT);"); // 13: M4
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupInfo entity) {
        // Clearing sets every parameter to NULL first, so nullable fields left unbound below are
        // stored as NULL rather than as values from an earlier entity.
        stmt.clearBindings();

        // A null gid leaves parameter 1 NULL, and SQLite then assigns the key.
        Long gid = entity.getGid();
        if (gid != null) {
            stmt.bindLong(1, gid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // The six primitive fields at ordinals 2 to 7 are bound at indexes 3 to 8 without checks.
        // The int values are widened to long for bindLong.
        stmt.bindLong(3, entity.getIdentity());
        stmt.bindLong(4, entity.getGuid());
        stmt.bindLong(5, entity.getTotal());
        stmt.bindLong(6, entity.getLimit());
        stmt.bindLong(7, entity.getCreateTime());
        stmt.bindLong(8, entity.getStatus());

        // A null list leaves AVATARS NULL. A non-null list is joined into a single string and
        // bound at index 9, which is ordinal 8 plus 1.
        List<String> avatars = entity.getAvatars();
        if (avatars != null) {
            stmt.bindString(9, avatarsConverter.joinList(avatars));
        }
        // msgOnoff has ordinal 9, so it is bound at index 10, after the avatars text.
        stmt.bindLong(10, entity.getMsgOnoff());

        // The four optional strings M1 to M4 take indexes 11 to 14, and each is skipped when null.
        String M1 = entity.getM1();
        if (M1 != null) {
            stmt.bindString(11, M1);
        }

        String M2 = entity.getM2();
        if (M2 != null) {
            stmt.bindString(12, M2);
        }

        String M3 = entity.getM3();
        if (M3 != null) {
            stmt.bindString(13, M3);
        }

        String M4 = entity.getM4();
        if (M4 != null) {
            stmt.bindString(14, M4);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupInfo entity) {
        // This overload mirrors the DatabaseStatement one above, including the avatars conversion.
        // Both must stay identical so that every statement type writes the same row.
        stmt.clearBindings();

        Long gid = entity.getGid();
        if (gid != null) {
            stmt.bindLong(1, gid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getIdentity());
        stmt.bindLong(4, entity.getGuid());
        stmt.bindLong(5, entity.getTotal());
        stmt.bindLong(6, entity.getLimit());
        stmt.bindLong(7, entity.getCreateTime());
        stmt.bindLong(8, entity.getStatus());

        List<String> avatars = entity.getAvatars();
        if (avatars != null) {
            stmt.bindString(9, avatarsConverter.joinList(avatars));
        }
        stmt.bindLong(10, entity.getMsgOnoff());

        String M1 = entity.getM1();
        if (M1 != null) {
            stmt.bindString(11, M1);
        }

        String M2 = entity.getM2();
        if (M2 != null) {
            stmt.bindString(12, M2);
        }

        String M3 = entity.getM3();
        if (M3 != null) {
            stmt.bindString(13, M3);
        }

        String M4 = entity.getM4();
        if (M4 != null) {
            stmt.bindString(14, M4);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column is the first of the entity's columns, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GroupInfo readEntity(Cursor cursor, int offset) {
        // Values are read in column order. NOT NULL integer columns use getInt directly, and guid
        // uses getLong to match its long type. splitList runs only when AVATARS is non-NULL, so a
        // NULL column gives a null list and splitList never receives null.
        GroupInfo entity = new GroupInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // gid
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.getInt(offset + 2), // identity
                cursor.getLong(offset + 3), // guid
                cursor.getInt(offset + 4), // total
                cursor.getInt(offset + 5), // limit
                cursor.getInt(offset + 6), // createTime
                cursor.getInt(offset + 7), // status
                cursor.isNull(offset + 8) ? null : avatarsConverter.splitList(cursor.getString(offset + 8)), // avatars
                cursor.getInt(offset + 9), // msgOnoff
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // M1
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // M2
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // M3
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // M4
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GroupInfo entity, int offset) {
        // This overwrites every field of an existing entity, with the same column positions and
        // null handling as the constructor path above.
        entity.setGid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIdentity(cursor.getInt(offset + 2));
        entity.setGuid(cursor.getLong(offset + 3));
        entity.setTotal(cursor.getInt(offset + 4));
        entity.setLimit(cursor.getInt(offset + 5));
        entity.setCreateTime(cursor.getInt(offset + 6));
        entity.setStatus(cursor.getInt(offset + 7));
        // The NULL guard here matches the one in the constructor path, so a NULL column never
        // reaches splitList.
        entity.setAvatars(cursor.isNull(offset + 8) ? null : avatarsConverter.splitList(cursor.getString(offset + 8)));
        entity.setMsgOnoff(cursor.getInt(offset + 9));
        entity.setM1(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setM2(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setM3(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setM4(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    @Override
    protected final Long updateKeyAfterInsert(GroupInfo entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the inserted row id equals _id, so it is stored as gid
        // and returned as the entity's key.
        entity.setGid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GroupInfo entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getGid() : null;
    }

    @Override
    public boolean hasKey(GroupInfo entity) {
        // This dereferences the entity without a null check, so the entity must be non-null.
        return entity.getGid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao write keys and field values back into entity objects
        // after insert or refresh.
        return true;
    }

}
