/*
 * Maps PopupModel objects to and from rows of a SQLite table whose key is a Long id stored in the
 * "_id" column. Properties fixes each field's ordinal, type and column, createTable builds columns
 * in that order, bindValues binds field n at parameter n + 1 and readEntity reads it at cursor
 * column offset + n. Object-typed fields (Long id and Strings) may be null and are stored as NULL.
 * Primitive int and long fields map to NOT NULL INTEGER columns and are always bound. After an
 * insert, the row id SQLite produced is copied back into the entity's id.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.PopupModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "POPUP_MODEL".
 */
public class PopupModelDao extends AbstractDao<PopupModel, Long> {

    public static final String TABLENAME = "POPUP_MODEL";

    /**
     * Properties of entity PopupModel.
     */
    public static class Properties {
        /**
         * The key field id is stored in column "_id", not "id"; queries must use this Property
         * rather than the field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Country = new Property(1, String.class, "country", false, "country");
        public final static Property Images = new Property(2, String.class, "images", false, "images");
        public final static Property JumpUrl = new Property(3, String.class, "jumpUrl", false, "jumpUrl");
        /**
         * int and long primitives (rank, showLocation, showTime, type, version, activityNumber)
         * become INTEGER NOT NULL columns, because a primitive can never be null.
         */
        public final static Property Rank = new Property(4, int.class, "rank", false, "rank");
        public final static Property ShowLocation = new Property(5, int.class, "showLocation", false, "showLocation");
        public final static Property ShowTime = new Property(6, int.class, "showTime", false, "showTime");
        public final static Property Title = new Property(7, String.class, "title", false, "title");
        public final static Property Type = new Property(8, int.class, "type", false, "type");
        public final static Property Version = new Property(9, long.class, "version", false, "version");
        public final static Property ActivityId = new Property(10, String.class, "activityId", false, "activityId");
        public final static Property ActivityNumber = new Property(11, long.class, "activityNumber", false, "activityNumber");
        public final static Property ActivityNameTemplate = new Property(12, String.class, "activityNameTemplate", false, "activityNameTemplate");
    }


    public PopupModelDao(DaoConfig config) {
        super(config);
    }

    public PopupModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table and its rows are kept; with false the CREATE
        // fails when the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" is INTEGER PRIMARY KEY, which SQLite treats as the row id, so inserting NULL there
        // makes SQLite pick a new id.
        db.execSQL("CREATE TABLE " + constraint + "\"POPUP_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"country\" TEXT ," + // 1: country
                "\"images\" TEXT ," + // 2: images
                "\"jumpUrl\" TEXT ," + // 3: jumpUrl
                "\"rank\" INTEGER NOT NULL ," + // 4: rank
                "\"showLocation\" INTEGER NOT NULL ," + // 5: showLocation
                "\"showTime\" INTEGER NOT NULL ," + // 6: showTime
                "\"title\" TEXT ," + // 7: title
                "\"type\" INTEGER NOT NULL ," + // 8: type
                "\"version\" INTEGER NOT NULL ," + // 9: version
                "\"activityId\" TEXT ," + // 10: activityId
                "\"activityNumber\" INTEGER NOT NULL ," + // 11: activityNumber
                "\"activityNameTemplate\" TEXT );"); // 12: activityNameTemplate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POPUP_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PopupModel entity) {
        // Every parameter is reset to NULL before binding, so a field skipped below because it is
        // null cannot inherit the previous entity's value on a reused statement.
        stmt.clearBindings();

        // A null id is left unbound, i.e. NULL, so SQLite assigns the id on insert; a non-null id
        // is written as given, and a plain insert with an id already in the table breaks the
        // primary key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(2, country);
        }

        String images = entity.getImages();
        if (images != null) {
            stmt.bindString(3, images);
        }

        String jumpUrl = entity.getJumpUrl();
        if (jumpUrl != null) {
            stmt.bindString(4, jumpUrl);
        }
        // Primitive fields are bound unconditionally; int values widen to long for bindLong, and
        // parameter indexes stay ordinal + 1 (rank, ordinal 4, at index 5).
        stmt.bindLong(5, entity.getRank());
        stmt.bindLong(6, entity.getShowLocation());
        stmt.bindLong(7, entity.getShowTime());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(8, title);
        }
        stmt.bindLong(9, entity.getType());
        // version is already a long, bound at index 10 for ordinal 9.
        stmt.bindLong(10, entity.getVersion());

        String activityId = entity.getActivityId();
        if (activityId != null) {
            stmt.bindString(11, activityId);
        }
        // activityNumber, ordinal 11, binds at 12, leaving index 13 for activityNameTemplate.
        stmt.bindLong(12, entity.getActivityNumber());

        String activityNameTemplate = entity.getActivityNameTemplate();
        if (activityNameTemplate != null) {
            stmt.bindString(13, activityNameTemplate);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PopupModel entity) {
        // Mirror of the DatabaseStatement overload for Android's SQLiteStatement; the two must
        // bind the same fields at the same indexes.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(2, country);
        }

        String images = entity.getImages();
        if (images != null) {
            stmt.bindString(3, images);
        }

        String jumpUrl = entity.getJumpUrl();
        if (jumpUrl != null) {
            stmt.bindString(4, jumpUrl);
        }
        stmt.bindLong(5, entity.getRank());
        stmt.bindLong(6, entity.getShowLocation());
        stmt.bindLong(7, entity.getShowTime());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(8, title);
        }
        stmt.bindLong(9, entity.getType());
        stmt.bindLong(10, entity.getVersion());

        String activityId = entity.getActivityId();
        if (activityId != null) {
            stmt.bindString(11, activityId);
        }
        stmt.bindLong(12, entity.getActivityNumber());

        String activityNameTemplate = entity.getActivityNameTemplate();
        if (activityNameTemplate != null) {
            stmt.bindString(13, activityNameTemplate);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the first of this entity's columns, offset + 0; a NULL id comes back as
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PopupModel readEntity(Cursor cursor, int offset) {
        // Reads column offset + ordinal: with offset 0 the id comes from column 0 and
        // activityNameTemplate from 12. Only object fields are null-checked; the primitive columns
        // are NOT NULL and are read directly with getInt or getLong matching the field type.
        PopupModel entity = new PopupModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // country
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // images
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // jumpUrl
            cursor.getInt(offset + 4), // rank
            cursor.getInt(offset + 5), // showLocation
            cursor.getInt(offset + 6), // showTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // title
            cursor.getInt(offset + 8), // type
            cursor.getLong(offset + 9), // version
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // activityId
            cursor.getLong(offset + 11), // activityNumber
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // activityNameTemplate
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PopupModel entity, int offset) {
        // Overwrites all thirteen fields of the existing instance in place, with the same offsets
        // and null handling as the constructor-based overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCountry(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImages(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setJumpUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRank(cursor.getInt(offset + 4));
        entity.setShowLocation(cursor.getInt(offset + 5));
        entity.setShowTime(cursor.getInt(offset + 6));
        entity.setTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType(cursor.getInt(offset + 8));
        entity.setVersion(cursor.getLong(offset + 9));
        entity.setActivityId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setActivityNumber(cursor.getLong(offset + 11));
        entity.setActivityNameTemplate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    @Override
    protected final Long updateKeyAfterInsert(PopupModel entity, long rowId) {
        // Because "_id" is the SQLite row id, the rowId from the insert is the key: inserting with
        // a null id that SQLite numbers 7 sets the entity's id to 7 and returns 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PopupModel entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PopupModel entity) {
        // Dereferences entity directly, so the caller must pass a non-null entity; a new entity
        // whose id is still null reports no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks PopupModel as mutable to greenDAO, matching updateKeyAfterInsert and the
        // setter-based readEntity writing into existing instances.
        return true;
    }

}
