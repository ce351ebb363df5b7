/*
 * Maps LiveAgreement objects, a Long id plus url and country text, to the LIVE_AGREEMENT table
 * through greenDAO's AbstractDao. The id column is an INTEGER PRIMARY KEY, so SQLite fills it in
 * when it is inserted as NULL, and the DAO copies that row id back into the entity. Both
 * bindValues overloads write fields in column order, and the read methods reverse that mapping
 * starting from a cursor position.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.LiveAgreement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LIVE_AGREEMENT".
 */
public class LiveAgreementDao extends AbstractDao<LiveAgreement, Long> {

    public static final String TABLENAME = "LIVE_AGREEMENT";

    /**
     * Properties of entity LiveAgreement.
     */
    public static class Properties {
        /**
         * The field id maps to the column named _id; the Property's column string and the name in
         * createTable must agree.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Url = new Property(1, String.class, "url", false, "url");
        public final static Property Country = new Property(2, String.class, "country", false, "country");
    }


    public LiveAgreementDao(DaoConfig config) {
        super(config);
    }

    public LiveAgreementDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LIVE_AGREEMENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"url\" TEXT ," + // 1: url
                "\"country\" TEXT );"); // 2: country
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIVE_AGREEMENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LiveAgreement entity) {
        // Clearing first matters because statements are reused. A null id then stays NULL and lets
        // SQLite choose a new row id, rather than repeating the id bound for the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }

        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(3, country);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LiveAgreement entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }

        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(3, country);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, which sits at offset; a NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LiveAgreement readEntity(Cursor cursor, int offset) {
        // Column offset+1 holds url and offset+2 holds country. With offset 0, the three values
        // come from columns 0, 1 and 2.
        LiveAgreement entity = new LiveAgreement( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // country
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LiveAgreement entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCountry(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(LiveAgreement entity, long rowId) {
        // Example: an entity inserted with a null id gets row id 12 from SQLite. Its id becomes
        // 12, and 12 is returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LiveAgreement entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LiveAgreement entity) {
        // Returns false for a null id, the case in which an insert lets SQLite pick the id; entity
        // must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
