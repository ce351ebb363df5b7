/*
 * Maps LiveRedpacInfo entities to the liveRedpacInfo11 table for greenDAO's AbstractDao. The table
 * has four columns: a nullable Long key in "_id" first, then three nullable text columns.
 * bindValues writes an entity into a statement at slots equal to Property ordinal plus one, and
 * readEntity and readKey read the same order back from a cursor starting at offset.
 * updateKeyAfterInsert stores the SQLite row id into the entity after an insert. Every column is
 * nullable in both Java and SQL, so each field is null-checked before binding.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;


/**
 * DAO for table "liveRedpacInfo11".
 */
public class LiveRedpacInfoDao extends AbstractDao<LiveRedpacInfo, Long> {

    public static final String TABLENAME = "liveRedpacInfo11";

    /**
     * Properties of entity LiveRedpacInfo.
     */
    public static class Properties {
        /**
         * Id is the only key property. Because it is a boxed Long, null marks an entity that has
         * not been inserted, and hasKey reports that entity as false.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RedPacketMessage = new Property(1, String.class, "redPacketMessage", false, "redPacketMessage");
        public final static Property RedPacketContent = new Property(2, String.class, "redPacketContent", false, "redPacketContent");
        public final static Property RedPacketBestLucky = new Property(3, String.class, "redPacketBestLucky", false, "redPacketBestLucky");
    }


    public LiveRedpacInfoDao(DaoConfig config) {
        super(config);
    }

    public LiveRedpacInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating a table that
        // already exists raises an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" INTEGER PRIMARY KEY aliases the rowid, so an insert that leaves id NULL gets a
        // generated key. No column is NOT NULL, so an entity whose fields are all null still
        // inserts.
        db.execSQL("CREATE TABLE " + constraint + "\"liveRedpacInfo11\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"redPacketMessage\" TEXT," + // 1: redPacketMessage
                "\"redPacketContent\" TEXT," + // 2: redPacketContent
                "\"redPacketBestLucky\" TEXT);"); // 3: redPacketBestLucky
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"liveRedpacInfo11\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LiveRedpacInfo entity) {
        // Clearing first makes every skipped null field bind as SQL NULL. The statement is reused,
        // so a skipped slot would otherwise carry the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Leaving slot 1 unbound for a null id is what lets SQLite assign the rowid, which
            // updateKeyAfterInsert later copies back.
            stmt.bindLong(1, id);
        }

        String redPacketMessage = entity.getRedPacketMessage();
        if (redPacketMessage != null) {
            stmt.bindString(2, redPacketMessage);
        }

        String redPacketContent = entity.getRedPacketContent();
        if (redPacketContent != null) {
            stmt.bindString(3, redPacketContent);
        }

        String redPacketBestLucky = entity.getRedPacketBestLucky();
        if (redPacketBestLucky != null) {
            stmt.bindString(4, redPacketBestLucky);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LiveRedpacInfo entity) {
        // Mirrors the DatabaseStatement overload on Android's SQLiteStatement; the slot numbers
        // and null checks must stay identical in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String redPacketMessage = entity.getRedPacketMessage();
        if (redPacketMessage != null) {
            stmt.bindString(2, redPacketMessage);
        }

        String redPacketContent = entity.getRedPacketContent();
        if (redPacketContent != null) {
            stmt.bindString(3, redPacketContent);
        }

        String redPacketBestLucky = entity.getRedPacketBestLucky();
        if (redPacketBestLucky != null) {
            stmt.bindString(4, redPacketBestLucky);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column, so it is read at offset itself.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LiveRedpacInfo readEntity(Cursor cursor, int offset) {
        // Every column goes through isNull because all four are nullable. The constructor
        // arguments must stay in column order.
        LiveRedpacInfo entity = new LiveRedpacInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // redPacketMessage
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // redPacketContent
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // redPacketBestLucky
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LiveRedpacInfo entity, int offset) {
        // greenDAO uses this overload to refresh an instance it already holds, so the setters must
        // cover the same four columns as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRedPacketMessage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRedPacketContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRedPacketBestLucky(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(LiveRedpacInfo entity, long rowId) {
        // For example, if the insert creates row 7, the entity's id becomes 7 and 7 is returned as
        // its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LiveRedpacInfo entity) {
        // A null entity gives a null key; hasKey calls getId directly and so needs a non-null
        // entity.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LiveRedpacInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets AbstractDao update existing instances through their setters, as the refresh
        // form of readEntity and updateKeyAfterInsert do.
        return true;
    }

}
