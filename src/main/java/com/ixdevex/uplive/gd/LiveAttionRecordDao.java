/*
 * Maps LiveAttionRecord objects to LIVE_ATTION_RECORD rows through greenDAO's AbstractDao. Each
 * row holds an auto-assigned Long id, two required long values (roomId and uid) and an optional
 * date string. Inserts bind the fields in column order, SQLite supplies the id when it is null,
 * and updateKeyAfterInsert stores that id back on the object. readEntity rebuilds or refreshes
 * objects from the four columns that start at a cursor offset.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.LiveAttionRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LIVE_ATTION_RECORD".
 */
public class LiveAttionRecordDao extends AbstractDao<LiveAttionRecord, Long> {

    public static final String TABLENAME = "LIVE_ATTION_RECORD";

    /**
     * Properties of entity LiveAttionRecord.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A primitive long, so the column is NOT NULL and the value is bound on every write; the
         * same holds for uid.
         */
        public final static Property RoomId = new Property(1, long.class, "roomId", false, "roomId");
        public final static Property Uid = new Property(2, long.class, "uid", false, "uid");
        public final static Property Date = new Property(3, String.class, "date", false, "date");
    }


    public LiveAttionRecordDao(DaoConfig config) {
        super(config);
    }

    public LiveAttionRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LIVE_ATTION_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"roomId\" INTEGER NOT NULL ," + // 1: roomId
                "\"uid\" INTEGER NOT NULL ," + // 2: uid
                "\"date\" TEXT );"); // 3: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIVE_ATTION_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LiveAttionRecord entity) {
        // Cleared bindings leave id and date as NULL when those fields are null, instead of
        // carrying over values from an entity bound earlier.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // roomId and uid are primitives and cannot be null, so they are bound at indices 2 and 3
        // without a check.
        stmt.bindLong(2, entity.getRoomId());
        stmt.bindLong(3, entity.getUid());

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LiveAttionRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getRoomId());
        stmt.bindLong(3, entity.getUid());

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LiveAttionRecord readEntity(Cursor cursor, int offset) {
        // Columns offset+1 and offset+2 are read without an isNull check because createTable
        // declares them NOT NULL. With offset 4, they come from columns 5 and 6.
        LiveAttionRecord entity = new LiveAttionRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // roomId
            cursor.getLong(offset + 2), // uid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // date
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LiveAttionRecord entity, int offset) {
        // Refreshes an existing object from the current row, overwriting all four fields,
        // including id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoomId(cursor.getLong(offset + 1));
        entity.setUid(cursor.getLong(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(LiveAttionRecord entity, long rowId) {
        // The rowId that SQLite returns becomes the id, because _id is an INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LiveAttionRecord entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LiveAttionRecord entity) {
        // Only the id decides the result, so a non-null id of 0 still counts as a key; entity must
        // be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
