/*
 * Maps FriendListModel objects to rows of the FRIEND_LIST_MODEL SQLite table for greenDAO's
 * AbstractDao, keyed by a nullable Long row id. One column order is shared by the Properties
 * ordinals, the column list in createTable, the 1-based bind indexes in both bindValues overloads
 * and the cursor offsets in both readEntity methods. A column at ordinal n is therefore bound at
 * index n+1 and read at offset+n. On insert, the library binds the entity, runs the statement and
 * hands the new row id to updateKeyAfterInsert, which stores it back on the entity.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.chat.model.FriendListModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FRIEND_LIST_MODEL".
 */
public class FriendListModelDao extends AbstractDao<FriendListModel, Long> {

    /**
     * createTable and dropTable spell this name out in their SQL, so the constant and those
     * strings must stay the same.
     */
    public static final String TABLENAME = "FRIEND_LIST_MODEL";

    /**
     * Properties of entity FriendListModel, with their column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The uid field is stored in the column friendId, so queries built from this Property
         * filter on friendId. It is a primitive long, so it is never null and is always bound.
         */
        public final static Property Uid = new Property(1, long.class, "uid", false, "friendId");
        public final static Property M1 = new Property(2, String.class, "m1", false, "m1");
        public final static Property M2 = new Property(3, String.class, "m2", false, "m2");
        public final static Property M3 = new Property(4, String.class, "m3", false, "m3");
        public final static Property M4 = new Property(5, String.class, "m4", false, "m4");
        public final static Property M5 = new Property(6, String.class, "m5", false, "m5");
    }


    public FriendListModelDao(DaoConfig config) {
        super(config);
    }

    public FriendListModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns a new id when NULL is
        // bound and never reuses the id of a deleted row. friendId is NOT NULL UNIQUE, so a plain
        // insert of a second row with the same uid fails with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"FRIEND_LIST_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"friendId\" INTEGER NOT NULL UNIQUE ," + // 1: uid
                "\"m1\" TEXT," + // 2: m1
                "\"m2\" TEXT," + // 3: m2
                "\"m3\" TEXT," + // 4: m3
                "\"m4\" TEXT," + // 5: m4
                "\"m5\" TEXT);"); // 6: m5
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND_LIST_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FriendListModel entity) {
        // Clearing first resets every parameter to NULL. A null field then leaves its column NULL
        // instead of keeping the value bound for the previous entity when the statement is reused.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL so that SQLite picks the key; a set id is written as
        // given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // This is bound without a check because getUid returns a primitive.
        stmt.bindLong(2, entity.getUid());

        String m1 = entity.getM1();
        if (m1 != null) {
            stmt.bindString(3, m1);
        }

        String m2 = entity.getM2();
        if (m2 != null) {
            stmt.bindString(4, m2);
        }

        String m3 = entity.getM3();
        if (m3 != null) {
            stmt.bindString(5, m3);
        }

        String m4 = entity.getM4();
        if (m4 != null) {
            stmt.bindString(6, m4);
        }

        String m5 = entity.getM5();
        if (m5 != null) {
            stmt.bindString(7, m5);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FriendListModel entity) {
        // This overload mirrors the DatabaseStatement one above step for step. Both must change
        // together, or rows written through one statement type will differ from rows written
        // through the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());

        String m1 = entity.getM1();
        if (m1 != null) {
            stmt.bindString(3, m1);
        }

        String m2 = entity.getM2();
        if (m2 != null) {
            stmt.bindString(4, m2);
        }

        String m3 = entity.getM3();
        if (m3 != null) {
            stmt.bindString(5, m3);
        }

        String m4 = entity.getM4();
        if (m4 != null) {
            stmt.bindString(6, m4);
        }

        String m5 = entity.getM5();
        if (m5 != null) {
            stmt.bindString(7, m5);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor position of this entity's first column, so with offset 3 the id is
        // read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FriendListModel readEntity(Cursor cursor, int offset) {
        // The arguments follow column order from offset+0 to offset+6. uid is read with getLong
        // and no null check because its column is NOT NULL.
        FriendListModel entity = new FriendListModel(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // uid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // m1
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // m2
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // m3
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // m4
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // m5
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FriendListModel entity, int offset) {
        // This refills an existing entity in place and sets fields to null wherever the row holds
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.getLong(offset + 1));
        entity.setM1(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setM2(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setM3(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setM4(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setM5(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(FriendListModel entity, long rowId) {
        // For an INTEGER PRIMARY KEY table the SQLite row id equals _id, so storing it keeps the
        // entity matched to its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FriendListModel entity) {
        // A null entity gives a null key rather than an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(FriendListModel entity) {
        // Unlike getKey, this dereferences the entity directly, so callers must pass a non-null
        // entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao write keys and fields back into existing entities, as
        // updateKeyAfterInsert and the three-argument readEntity do.
        return true;
    }

}
