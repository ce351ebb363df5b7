/*
 * Maps TargitLanguage objects to rows of the TARGIT_LANGUAGE SQLite table for greenDAO's
 * AbstractDao, which drives inserts, queries and updates and calls back into these methods. Each
 * Properties ordinal fixes one column position and is used three ways: as the CREATE TABLE column
 * order, as the statement bind index minus one in bindValues, and as the cursor column offset in
 * readKey and readEntity. The Long id is an INTEGER PRIMARY KEY, so SQLite fills it on insert when
 * it is left null, and updateKeyAfterInsert copies the new row id back into the entity.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.TargitLanguage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TARGIT_LANGUAGE".
 */
public class TargitLanguageDao extends AbstractDao<TargitLanguage, Long> {

    /**
     * Table name for the SQL built below; it must match the quoted name in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "TARGIT_LANGUAGE";

    /**
     * Properties of entity TargitLanguage.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in the _id column; ordinals must stay contiguous
         * and in table column order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Language = new Property(1, String.class, "language", false, "language");
        public final static Property Content = new Property(2, String.class, "content", false, "content");
        public final static Property Description = new Property(3, String.class, "description", false, "description");
    }


    public TargitLanguageDao(DaoConfig config) {
        super(config);
    }

    public TargitLanguageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must equal the Properties ordinals, since binding and reading go by
        // position rather than by name.
        db.execSQL("CREATE TABLE " + constraint + "\"TARGIT_LANGUAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"language\" TEXT ," + // 1: language
                "\"content\" TEXT ," + // 2: content
                "\"description\" TEXT );"); // 3: description
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TARGIT_LANGUAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TargitLanguage entity) {
        // Clearing first means a null field leaves its parameter unbound, so SQLite stores NULL
        // instead of a value left over from the previous entity bound to this reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indices are ordinal plus one: id binds at 1 and description at 4.
            stmt.bindLong(1, id);
        }

        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(2, language);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TargitLanguage entity) {
        // Same bindings as the DatabaseStatement overload; a column added to one must be added to
        // the other with identical indices.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(2, language);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which is nonzero when they
        // follow another table's columns; with offset 5 the key is read from column 5 and
        // description from column 8.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TargitLanguage readEntity(Cursor cursor, int offset) {
        TargitLanguage entity = new TargitLanguage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // language
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // description
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TargitLanguage entity, int offset) {
        // Overwrites every field, setting null ones too, so a reused entity keeps nothing from its
        // previous row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLanguage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(TargitLanguage entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY it is the SQLite row id, so the row id returned by
        // the insert is the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TargitLanguage entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TargitLanguage entity) {
        // A null id marks an entity that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, reporting to the base class that entities of this type can be changed in
        // place.
        return true;
    }

}
