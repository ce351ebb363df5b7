/*
 * Stores FeedMessageModel entities in the FEED_MESSAGE_MODEL SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long id kept in the "_id" column. The static createTable and
 * dropTable methods run the schema SQL, and the table has to exist before any inherited insert,
 * load or query runs. Writes go through bindValues, which fills the statement in column order.
 * Reads go through readKey and the readEntity overloads, which take the same columns by cursor
 * offset. After an insert, updateKeyAfterInsert copies the new row id back into the entity.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.feed.model.db.FeedMessageModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FEED_MESSAGE_MODEL".
 */
public class FeedMessageModelDao extends AbstractDao<FeedMessageModel, Long> {

    public static final String TABLENAME = "FEED_MESSAGE_MODEL";

    /**
     * Properties of entity FeedMessageModel.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 must match the column order in createTable, each bind index minus one,
         * and the cursor offsets the read methods use.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Count = new Property(1, int.class, "count", false, "count");
    }


    public FeedMessageModelDao(DaoConfig config) {
        super(config);
    }

    public FeedMessageModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS "FEED_MESSAGE_MODEL"
        // (...), so a repeat call on an existing table is a no-op instead of an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FEED_MESSAGE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"count\" INTEGER NOT NULL );"); // 1: count
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FEED_MESSAGE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FeedMessageModel entity) {
        // The statement can be reused, so without this clear a previous entity's id would stay
        // bound whenever this entity's id is null.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, and SQLite then gives the INTEGER PRIMARY KEY
        // column the next free row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FeedMessageModel entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FeedMessageModel readEntity(Cursor cursor, int offset) {
        FeedMessageModel entity = new FeedMessageModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1) // count
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FeedMessageModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCount(cursor.getInt(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(FeedMessageModel entity, long rowId) {
        // Writing the generated id back lets the same object be updated or deleted by key later.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FeedMessageModel entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FeedMessageModel entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
