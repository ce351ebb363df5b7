/*
 * Maps LiveSensitiveWord entities to the liveSensitiveWord4 table for greenDAO's AbstractDao,
 * keyed by the content string instead of a numeric row id. bindValues writes the six fields at
 * slots equal to Property ordinal plus one, and readEntity and readKey read them back from a
 * cursor starting at offset. getKey, hasKey and updateKeyAfterInsert all take the key from
 * content. Because the key is text, an insert never generates it, so content has to be set before
 * the entity is saved.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.LiveSensitiveWord;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;


/**
 * DAO for table "liveSensitiveWord4".
 */
public class LiveSensitiveWordDao extends AbstractDao<LiveSensitiveWord, String> {

    public static final String TABLENAME = "liveSensitiveWord4";

    /**
     * Properties of entity LiveSensitiveWord.
     */
    public static class Properties {
        /**
         * Content is the only key property. Its column is the upper-case "CONTENT", while the
         * other columns keep their field names, so hand-written SQL must use that spelling or
         * Properties.Content.columnName.
         */
        public final static Property Type = new Property(0, int.class, "type", false, "type");
        public final static Property Content = new Property(1, String.class, "content", true, "CONTENT");
        public final static Property Status = new Property(2, int.class, "status", false, "status");
        /**
         * updateTime is a primitive long, stored in a NOT NULL INTEGER column and bound as a full
         * 64-bit value.
         */
        public final static Property UpdateTime = new Property(3, long.class, "updateTime", false, "updateTime");
        public final static Property Lang = new Property(4, String.class, "lang", false, "lang");
        public final static Property Iden = new Property(5, int.class, "iden", false, "iden");
    }


    public LiveSensitiveWordDao(DaoConfig config) {
        super(config);
    }

    public LiveSensitiveWordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating over an
        // existing table is an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // A TEXT primary key is not a rowid alias, so SQLite never generates it. With NOT NULL, an
        // insert whose content is null is rejected. An insert whose content already exists fails
        // on the unique key unless an insert-or-replace is used.
        db.execSQL("CREATE TABLE " + constraint + "\"liveSensitiveWord4\" (" +
                "\"type\" INTEGER NOT NULL ," + // 0: type
                "\"CONTENT\" TEXT PRIMARY KEY NOT NULL ," + // 1: content
                "\"status\" INTEGER NOT NULL ," + // 2: status
                "\"updateTime\" INTEGER NOT NULL ," + // 3: updateTime
                "\"lang\" TEXT," + // 4: lang
                "\"iden\" INTEGER NOT NULL );"); // 5: iden
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"liveSensitiveWord4\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LiveSensitiveWord entity) {
        // Clearing makes the two null-checked fields, content and lang, bind as SQL NULL when
        // skipped. The other four fields are primitives and are always bound.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getType());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        stmt.bindLong(3, entity.getStatus());
        // type, status and iden are ints widened by bindLong, while updateTime is already a long.
        stmt.bindLong(4, entity.getUpdateTime());

        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(5, lang);
        }
        stmt.bindLong(6, entity.getIden());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LiveSensitiveWord entity) {
        // Mirrors the DatabaseStatement overload on Android's SQLiteStatement; keep the slots and
        // null checks identical in both.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getType());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getUpdateTime());

        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(5, lang);
        }
        stmt.bindLong(6, entity.getIden());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key column is read at offset + 1 because content is the second column, after type.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    @Override
    public LiveSensitiveWord readEntity(Cursor cursor, int offset) {
        // Only content and lang are checked for NULL; the four numeric columns are NOT NULL and
        // are read directly, in column order.
        LiveSensitiveWord entity = new LiveSensitiveWord(
                cursor.getInt(offset + 0), // type
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
                cursor.getInt(offset + 2), // status
                cursor.getLong(offset + 3), // updateTime
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lang
                cursor.getInt(offset + 5) // iden
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LiveSensitiveWord entity, int offset) {
        // Refills an existing instance, including its key, with the same column mapping as the
        // constructor form.
        entity.setType(cursor.getInt(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
        entity.setUpdateTime(cursor.getLong(offset + 3));
        entity.setLang(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIden(cursor.getInt(offset + 5));
    }

    @Override
    protected final String updateKeyAfterInsert(LiveSensitiveWord entity, long rowId) {
        // The key is the content string, not the row id
        return entity.getContent();
    }

    @Override
    public String getKey(LiveSensitiveWord entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getContent();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LiveSensitiveWord entity) {
        // Returns true as soon as content is set, whether or not a row with that content exists
        // yet. The entity itself must be non-null.
        return entity.getContent() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets AbstractDao write into existing instances through the setters used by the
        // refresh form of readEntity.
        return true;
    }

}
