/*
 * Maps LiveSpeakLimit objects, an auto-assigned Long id and a required int grade, to the
 * two-column LIVE_SPEAK_LIMIT table through greenDAO's AbstractDao. Inserts bind id and grade, and
 * SQLite assigns the id when it is null. updateKeyAfterInsert writes that id back so the object
 * carries its key, and readEntity turns a cursor row back into an object.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.LiveSpeakLimit;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LIVE_SPEAK_LIMIT".
 */
public class LiveSpeakLimitDao extends AbstractDao<LiveSpeakLimit, Long> {

    public static final String TABLENAME = "LIVE_SPEAK_LIMIT";

    /**
     * Properties of entity LiveSpeakLimit.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A primitive int column declared NOT NULL, so grade is bound and read without null
         * handling.
         */
        public final static Property Grade = new Property(1, int.class, "grade", false, "grade");
    }


    public LiveSpeakLimitDao(DaoConfig config) {
        super(config);
    }

    public LiveSpeakLimitDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LIVE_SPEAK_LIMIT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"grade\" INTEGER NOT NULL );"); // 1: grade
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIVE_SPEAK_LIMIT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LiveSpeakLimit entity) {
        // Needed because a null id skips its bind. With bindings cleared, the id becomes NULL and
        // SQLite generates the row id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Grade is written at index 2 after widening from int to long.
        stmt.bindLong(2, entity.getGrade());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LiveSpeakLimit entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getGrade());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LiveSpeakLimit readEntity(Cursor cursor, int offset) {
        // Reads id from column offset, turning NULL into null, and grade from offset+1.
        LiveSpeakLimit entity = new LiveSpeakLimit( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1) // grade
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LiveSpeakLimit entity, int offset) {
        // Updates an existing object in place, overwriting both id and grade.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGrade(cursor.getInt(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(LiveSpeakLimit entity, long rowId) {
        // Example: a new limit with a null id that is inserted as row 5 ends up with getId()
        // returning 5.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LiveSpeakLimit entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LiveSpeakLimit entity) {
        // False only for a null id; entity must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
