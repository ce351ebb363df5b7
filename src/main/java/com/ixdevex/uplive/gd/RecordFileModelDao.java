/*
 * Maps RecordFileModel objects to rows of the RECORD_FILE_MODEL SQLite table for greenDAO's
 * AbstractDao, which calls the overrides here. On a write, bindValues copies the entity's four
 * fields into a prepared statement by column position. On a read, readKey and the two readEntity
 * methods take the same columns back out of a cursor, starting at a given offset. After an insert,
 * updateKeyAfterInsert stores the new row id in the entity. The column order in createTable, the
 * Properties ordinals, the bind indexes and the cursor offsets must stay in step.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.RecordFileModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RECORD_FILE_MODEL".
 */
public class RecordFileModelDao extends AbstractDao<RecordFileModel, Long> {

    public static final String TABLENAME = "RECORD_FILE_MODEL";

    /**
     * Properties of entity RecordFileModel.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the column's position: cursor offset + ordinal, and bind index =
         * ordinal + 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property VideoPath = new Property(1, String.class, "videoPath", false, "videoPath");
        public final static Property CoverPath = new Property(2, String.class, "coverPath", false, "coverPath");
        public final static Property Duration = new Property(3, long.class, "duration", false, "duration");
    }


    public RecordFileModelDao(DaoConfig config) {
        super(config);
    }

    public RecordFileModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Declaring _id as INTEGER PRIMARY KEY makes it an alias of SQLite's rowid, so inserting
        // with a null id lets SQLite assign one.
        db.execSQL("CREATE TABLE " + constraint + "\"RECORD_FILE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"videoPath\" TEXT ," + // 1: videoPath
                "\"coverPath\" TEXT ," + // 2: coverPath
                "\"duration\" INTEGER NOT NULL );"); // 3: duration
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECORD_FILE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecordFileModel entity) {
        // The statement is reused across entities, and null fields are skipped rather than bound.
        // Clearing first resets every parameter to NULL, so a skipped field stores NULL instead of
        // the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String videoPath = entity.getVideoPath();
        if (videoPath != null) {
            stmt.bindString(2, videoPath);
        }

        String coverPath = entity.getCoverPath();
        if (coverPath != null) {
            stmt.bindString(3, coverPath);
        }
        // Duration is a primitive long and its column is NOT NULL, so it is bound on every call;
        // column ordinal 3 binds at index 4.
        stmt.bindLong(4, entity.getDuration());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RecordFileModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String videoPath = entity.getVideoPath();
        if (videoPath != null) {
            stmt.bindString(2, videoPath);
        }

        String coverPath = entity.getCoverPath();
        if (coverPath != null) {
            stmt.bindString(3, coverPath);
        }
        stmt.bindLong(4, entity.getDuration());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; with offset 0 the key is
        // column 0. A NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RecordFileModel readEntity(Cursor cursor, int offset) {
        RecordFileModel entity = new RecordFileModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // videoPath
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // coverPath
            cursor.getLong(offset + 3) // duration
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RecordFileModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVideoPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCoverPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDuration(cursor.getLong(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(RecordFileModel entity, long rowId) {
        // rowId is the value SQLite assigned to _id. For example, inserting an entity whose id is
        // null and receiving rowId 7 leaves getId() equal to 7, so later updates and deletes can
        // find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RecordFileModel entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecordFileModel entity) {
        // Unlike getKey, this dereferences entity, so entity must be non-null. It returns true
        // once an id was set by hand or assigned by an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
