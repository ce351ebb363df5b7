/*
 * Maps LiveGameModel objects to rows of the SQLite table livegamemodel1, keyed by the nullable
 * Long gameId stored in _id. Every other column is nullable TEXT. Each optional field is therefore
 * bound only when non-null and read back as null when the column is NULL. Column order, bind index
 * (ordinal + 1) and cursor offset (offset + ordinal) must stay aligned across Properties,
 * createTable, bindValues and readEntity. After an insert the library passes the row id to
 * updateKeyAfterInsert, which sets gameId.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.LiveGameModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "livegamemodel1".
 */
public class LiveGameModelDao extends AbstractDao<LiveGameModel, Long> {

    /**
     * The table name differs from the entity class name, and createTable and dropTable repeat it
     * literally, so all three must agree.
     */
    public static final String TABLENAME = "livegamemodel1";

    /**
     * Properties of entity LiveGameModel, with their column names.
     */
    public static class Properties {
        /**
         * gameId is the primary key, stored in the column _id.
         */
        public final static Property GameId = new Property(0, Long.class, "gameId", true, "_id");
        public final static Property GameName = new Property(1, String.class, "gameName", false, "gameName");
        public final static Property BigPicUrl = new Property(2, String.class, "bigPicUrl", false, "bigPicUrl");
        public final static Property SmallPicUrl = new Property(3, String.class, "smallPicUrl", false, "smallPicUrl");
        public final static Property RedirectUrl = new Property(4, String.class, "redirectUrl", false, "redirectUrl");
    }


    public LiveGameModelDao(DaoConfig config) {
        super(config);
    }

    public LiveGameModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so a NULL key gets a SQLite-chosen row
        // id that may reuse one from a deleted row. The other four columns are nullable TEXT with
        // no constraints.
        db.execSQL("CREATE TABLE " + constraint + "\"livegamemodel1\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: gameId
                "\"gameName\" TEXT," + // 1: gameName
                "\"bigPicUrl\" TEXT," + // 2: bigPicUrl
                "\"smallPicUrl\" TEXT," + // 3: smallPicUrl
                "\"redirectUrl\" TEXT);"); // 4: redirectUrl
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"livegamemodel1\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LiveGameModel entity) {
        // Resetting all parameters to NULL means a null field below leaves its column NULL rather
        // than keeping a previous entity's value.
        stmt.clearBindings();

        // A null gameId leaves parameter 1 NULL, and SQLite then assigns the id.
        Long gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindLong(1, gameId);
        }

        // Each string is bound at its ordinal plus one, so gameName at ordinal 1 goes to index 2
        // and redirectUrl at ordinal 4 goes to index 5.
        String gameName = entity.getGameName();
        if (gameName != null) {
            stmt.bindString(2, gameName);
        }

        String bigPicUrl = entity.getBigPicUrl();
        if (bigPicUrl != null) {
            stmt.bindString(3, bigPicUrl);
        }

        String smallPicUrl = entity.getSmallPicUrl();
        if (smallPicUrl != null) {
            stmt.bindString(4, smallPicUrl);
        }

        String redirectUrl = entity.getRedirectUrl();
        if (redirectUrl != null) {
            stmt.bindString(5, redirectUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LiveGameModel entity) {
        // This overload mirrors the DatabaseStatement one above. Both must change together so that
        // every statement type writes identical rows.
        stmt.clearBindings();

        Long gameId = entity.getGameId();
        if (gameId != null) {
            stmt.bindLong(1, gameId);
        }

        String gameName = entity.getGameName();
        if (gameName != null) {
            stmt.bindString(2, gameName);
        }

        String bigPicUrl = entity.getBigPicUrl();
        if (bigPicUrl != null) {
            stmt.bindString(3, bigPicUrl);
        }

        String smallPicUrl = entity.getSmallPicUrl();
        if (smallPicUrl != null) {
            stmt.bindString(4, smallPicUrl);
        }

        String redirectUrl = entity.getRedirectUrl();
        if (redirectUrl != null) {
            stmt.bindString(5, redirectUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the entity's first column, read at offset + 0, and a NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LiveGameModel readEntity(Cursor cursor, int offset) {
        // Every column is null-checked because none of them is declared NOT NULL.
        LiveGameModel entity = new LiveGameModel(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // gameId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // gameName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bigPicUrl
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // smallPicUrl
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // redirectUrl
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LiveGameModel entity, int offset) {
        // This refills an existing entity in place, using the same offsets and null handling as
        // the constructor path above.
        entity.setGameId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGameName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBigPicUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSmallPicUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRedirectUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(LiveGameModel entity, long rowId) {
        // For an INTEGER PRIMARY KEY table the row id equals _id, so it becomes the entity's
        // gameId.
        entity.setGameId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LiveGameModel entity) {
        // A null entity gives a null key instead of an exception.
        return entity != null ? entity.getGameId() : null;
    }

    @Override
    public boolean hasKey(LiveGameModel entity) {
        // This reads gameId without a null check on the entity, so callers must pass a non-null
        // entity.
        return entity.getGameId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao write the key and fields back into existing
        // LiveGameModel objects.
        return true;
    }

}
