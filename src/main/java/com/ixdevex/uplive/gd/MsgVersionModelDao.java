/*
 * Maps MsgVersionModel entities to the MSG_VERSION_MODEL table for greenDAO's AbstractDao. The key
 * is a nullable Long in "_id". When it is left unset, SQLite generates it with AUTOINCREMENT and
 * updateKeyAfterInsert copies it back into the entity. bindValues writes the seven fields at slots
 * equal to Property ordinal plus one, and the two readEntity forms read them back in the same
 * order from a cursor starting at offset. Two properties are stored under column names that differ
 * from their field names.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.chat.model.MsgVersionModel;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;


/**
 * DAO for table "MSG_VERSION_MODEL".
 */
public class MsgVersionModelDao extends AbstractDao<MsgVersionModel, Long> {

    public static final String TABLENAME = "MSG_VERSION_MODEL";

    /**
     * Properties of entity MsgVersionModel.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MsgVersion = new Property(1, long.class, "msgVersion", false, "msgVersion");
        public final static Property Type = new Property(2, int.class, "type", false, "type");
        public final static Property CountryCode = new Property(3, String.class, "countryCode", false, "countryCode");
        /**
         * Str1 and Str2 live in the columns "m1" and "m2", so hand-written SQL must use those
         * names or Properties.Str1.columnName and Properties.Str2.columnName.
         */
        public final static Property Str1 = new Property(4, String.class, "str1", false, "m1");
        public final static Property Str2 = new Property(5, String.class, "str2", false, "m2");
        /**
         * L1 is a primitive long, so its column is declared NOT NULL and it is always bound.
         */
        public final static Property L1 = new Property(6, long.class, "l1", false, "l1");
    }


    public MsgVersionModelDao(DaoConfig config) {
        super(config);
    }

    public MsgVersionModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating an existing
        // table is an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite hand out ids larger than any it has used in this table, so
        // ids of deleted rows are not reused. For example, with rows 1 to 5 present and row 5
        // deleted, the next generated id is 6, not 5.
        db.execSQL("CREATE TABLE " + constraint + "\"MSG_VERSION_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"msgVersion\" INTEGER NOT NULL ," + // 1: msgVersion
                "\"type\" INTEGER NOT NULL ," + // 2: type
                "\"countryCode\" TEXT," + // 3: countryCode
                "\"m1\" TEXT," + // 4: str1
                "\"m2\" TEXT," + // 5: str2
                "\"l1\" INTEGER NOT NULL );"); // 6: l1
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MSG_VERSION_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MsgVersionModel entity) {
        // Clearing makes the null-checked fields (id, countryCode, str1 and str2) bind as SQL NULL
        // when skipped, instead of keeping the previous entity's values on this reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Leaving slot 1 NULL when id is null lets AUTOINCREMENT pick the key; an id that is
            // set is inserted as given.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMsgVersion());
        stmt.bindLong(3, entity.getType());

        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(4, countryCode);
        }

        String str1 = entity.getStr1();
        if (str1 != null) {
            stmt.bindString(5, str1);
        }

        String str2 = entity.getStr2();
        if (str2 != null) {
            stmt.bindString(6, str2);
        }
        stmt.bindLong(7, entity.getL1());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MsgVersionModel entity) {
        // Mirrors the DatabaseStatement overload on Android's SQLiteStatement; both must keep the
        // same slots and null checks.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMsgVersion());
        stmt.bindLong(3, entity.getType());

        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(4, countryCode);
        }

        String str1 = entity.getStr1();
        if (str1 != null) {
            stmt.bindString(5, str1);
        }

        String str2 = entity.getStr2();
        if (str2 != null) {
            stmt.bindString(6, str2);
        }
        stmt.bindLong(7, entity.getL1());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column, so it is read at offset itself.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MsgVersionModel readEntity(Cursor cursor, int offset) {
        // Nullable columns are null-checked, while msgVersion, type and l1 are NOT NULL and read
        // directly. The constructor arguments must stay in column order.
        MsgVersionModel entity = new MsgVersionModel(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // msgVersion
                cursor.getInt(offset + 2), // type
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // countryCode
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // str1
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // str2
                cursor.getLong(offset + 6) // l1
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MsgVersionModel entity, int offset) {
        // Refreshes an existing instance in place with the same mapping as the constructor form; a
        // new column must be added to both.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgVersion(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setCountryCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStr1(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStr2(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setL1(cursor.getLong(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(MsgVersionModel entity, long rowId) {
        // For example, an insert that creates row 12 sets the entity's id to 12 and returns 12 as
        // its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MsgVersionModel entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MsgVersionModel entity) {
        // hasKey calls getId directly, so the entity must be non-null; it returns false until an
        // id is set or assigned on insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets AbstractDao update instances it already holds through the setters, as
        // updateKeyAfterInsert and the refresh form of readEntity do.
        return true;
    }

}
