/*
 * Maps FriendApplyModel objects to and from rows of the FRIEND_APPLY_MODEL SQLite table for
 * greenDAO's AbstractDao. The eight Properties fix the column order that createTable declares,
 * bindValues fills at ordinal plus one and readEntity reads at offset plus ordinal. After an
 * insert, updateKeyAfterInsert puts the row id SQLite assigned into the entity's id, which getKey
 * and hasKey then report.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.chat.model.FriendApplyModel;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;


/**
 * DAO for table "FRIEND_APPLY_MODEL".
*/
public class FriendApplyModelDao extends AbstractDao<FriendApplyModel, Long> {

    /**
     * Also written literally in the createTable and dropTable SQL, so a rename has to touch all
     * three.
     */
    public static final String TABLENAME = "FRIEND_APPLY_MODEL";

    /**
     * Properties of entity FriendApplyModel.
     */
    public static class Properties {
        /**
         * Id, at ordinal 0, is the only key and is stored in _id. Ordinals are bind indexes minus
         * one and cursor columns relative to offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * receiveTime and readFlag are the only primitive fields and map to NOT NULL columns; m1
         * to m5 are nullable TEXT columns named after their fields.
         */
        public final static Property ReceiveTime = new Property(1, long.class, "receiveTime", false, "receiveTime");
        public final static Property ReadFlag = new Property(2, int.class, "readFlag", false, "readFlag");
        public final static Property M1 = new Property(3, String.class, "m1", false, "m1");
        public final static Property M2 = new Property(4, String.class, "m2", false, "m2");
        public final static Property M3 = new Property(5, String.class, "m3", false, "m3");
        public final static Property M4 = new Property(6, String.class, "m4", false, "m4");
        public final static Property M5 = new Property(7, String.class, "m5", false, "m5");
    }


    /**
     * Builds the DAO from its config alone.
     */
    public FriendApplyModelDao(DaoConfig config) {
        super(config);
    }

    /**
     * Also passes the DaoSession to the base class.
     */
    public FriendApplyModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true makes creation a no-op when the table exists; false makes execSQL fail
        // in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A NULL _id on insert lets SQLite assign the row id, because the column is INTEGER
        // PRIMARY KEY.
        db.execSQL("CREATE TABLE " + constraint + "\"FRIEND_APPLY_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"receiveTime\" INTEGER NOT NULL ," + // 1: receiveTime
                "\"readFlag\" INTEGER NOT NULL ," + // 2: readFlag
                "\"m1\" TEXT," + // 3: m1
                "\"m2\" TEXT," + // 4: m2
                "\"m3\" TEXT," + // 5: m3
                "\"m4\" TEXT," + // 6: m4
                "\"m5\" TEXT);"); // 7: m5
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND_APPLY_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FriendApplyModel entity) {
        // Clearing resets all eight parameters to NULL, so any null field skipped below is stored
        // as NULL rather than keeping a value from an earlier bind on the same statement.
        stmt.clearBindings();
 
        // An unset id leaves parameter 1 NULL, so insert generates one.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Always bound; the int readFlag is widened by bindLong and read back with getInt.
        stmt.bindLong(2, entity.getReceiveTime());
        stmt.bindLong(3, entity.getReadFlag());
 
        // m1 to m5 go to parameters 4 to 8 and are bound only when non-null.
        String m1 = entity.getM1();
        if (m1 != null) {
            stmt.bindString(4, m1);
        }
 
        String m2 = entity.getM2();
        if (m2 != null) {
            stmt.bindString(5, m2);
        }
 
        String m3 = entity.getM3();
        if (m3 != null) {
            stmt.bindString(6, m3);
        }
 
        String m4 = entity.getM4();
        if (m4 != null) {
            stmt.bindString(7, m4);
        }
 
        String m5 = entity.getM5();
        if (m5 != null) {
            stmt.bindString(8, m5);
        }
    }

    /**
     * Same mapping for an Android SQLiteStatement; keep it identical to the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FriendApplyModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getReceiveTime());
        stmt.bindLong(3, entity.getReadFlag());
 
        String m1 = entity.getM1();
        if (m1 != null) {
            stmt.bindString(4, m1);
        }
 
        String m2 = entity.getM2();
        if (m2 != null) {
            stmt.bindString(5, m2);
        }
 
        String m3 = entity.getM3();
        if (m3 != null) {
            stmt.bindString(6, m3);
        }
 
        String m4 = entity.getM4();
        if (m4 != null) {
            stmt.bindString(7, m4);
        }
 
        String m5 = entity.getM5();
        if (m5 != null) {
            stmt.bindString(8, m5);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FriendApplyModel readEntity(Cursor cursor, int offset) {
        // With offset 3, id comes from column 3 and m5 from column 10. The arguments follow the
        // ordinal order, and the text columns are isNull-checked so they come back as null.
        FriendApplyModel entity = new FriendApplyModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // receiveTime
            cursor.getInt(offset + 2), // readFlag
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // m1
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // m2
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // m3
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // m4
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // m5
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FriendApplyModel entity, int offset) {
        // Overwrites every field of the given entity, id included, from the same columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReceiveTime(cursor.getLong(offset + 1));
        entity.setReadFlag(cursor.getInt(offset + 2));
        entity.setM1(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setM2(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setM3(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setM4(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setM5(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FriendApplyModel entity, long rowId) {
        // Copies the generated row id into the entity so that hasKey is true afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FriendApplyModel entity) {
        // Accepts a null entity and returns null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(FriendApplyModel entity) {
        // True once id is set; a null entity throws NullPointerException here.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Fixed answer for this entity type, which the base class reads.
        return true;
    }
    
}
