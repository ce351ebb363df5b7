/*
 * Stores VipUserInfo objects in the seven-column VIP_USER_INFO table through greenDAO's
 * AbstractDao hooks. The surrogate _id is the key, uid is a separate unique column, and the five m
 * fields are plain text. Writes go through bindValues, which fills parameter slots 1 to 7 in
 * column order. Reads go through readEntity, which takes columns offset+0 to offset+6 in the same
 * order. The column order in createTable, these slot numbers, the cursor offsets and the
 * Properties ordinals must stay aligned, or values land in the wrong columns.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.chat.model.VipUserInfo;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;


public class VipUserInfoDao extends AbstractDao<VipUserInfo, Long> {

    public static final String TABLENAME = "VIP_USER_INFO";

    public VipUserInfoDao(DaoConfig config) {
        super(config);
    }

    public VipUserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }


    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite hand out ids that are not reused after deletes. Because uid
        // is UNIQUE, a plain insert of a second row with an existing uid fails, though SQLite lets
        // many rows keep uid NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"VIP_USER_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"uid\" INTEGER UNIQUE ," + // 1: uid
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
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIP_USER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VipUserInfo entity) {
        // A null field is not bound, so after clearBindings its slot stays NULL; a null id
        // therefore lets SQLite choose the next id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(2, uid);
        }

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
    protected final void bindValues(SQLiteStatement stmt, VipUserInfo entity) {
        // Binds exactly as the DatabaseStatement overload does; greenDAO may take either path, so
        // both must bind the same slots or stored rows would depend on the path.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(2, uid);
        }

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
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VipUserInfo readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row: 0 for a plain query,
        // larger when other columns come first. With offset 3, uid is read from column 4. The
        // isNull checks keep SQL NULL as Java null instead of reading it as a number.
        VipUserInfo entity = new VipUserInfo(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // uid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // m1
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // m2
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // m3
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // m4
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // m5
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VipUserInfo entity, int offset) {
        // Refills an existing object in place, using the same column order as the constructor
        // call.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setM1(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setM2(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setM3(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setM4(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setM5(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(VipUserInfo entity, long rowId) {
        // rowId is the _id that SQLite just assigned, so the object now carries its key and later
        // updates or deletes can find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VipUserInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VipUserInfo entity) {
        // Unlike getKey, this reads from entity with no null check, so callers must pass an
        // object.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    public static class Properties {

        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column name
         * that greenDAO queries use; Id maps the field id to the column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, Long.class, "uid", false, "uid");
        public final static Property M1 = new Property(2, String.class, "m1", false, "m1");
        public final static Property M2 = new Property(3, String.class, "m2", false, "m2");
        public final static Property M3 = new Property(4, String.class, "m3", false, "m3");
        public final static Property M4 = new Property(5, String.class, "m4", false, "m4");
        public final static Property M5 = new Property(6, String.class, "m5", false, "m5");
    }


}
