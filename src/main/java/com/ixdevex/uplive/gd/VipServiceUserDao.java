/*
 * Maps VipServiceUser objects to the one-column VIP_SERVICE_USER table through the hooks that
 * greenDAO's AbstractDao calls. createTable and dropTable manage the schema. bindValues writes the
 * uid into statement slot 1, and readKey and readEntity turn a cursor row starting at a given
 * offset back into a key or an object. updateKeyAfterInsert copies the new row id back into the
 * object. Column index 0, parameter slot 1 and the Properties.Uid ordinal 0 all refer to the uid
 * column and must change together.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.chat.model.VipServiceUser;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;


public class VipServiceUserDao extends AbstractDao<VipServiceUser, Long> {

    public static final String TABLENAME = "VIP_SERVICE_USER";

    public VipServiceUserDao(DaoConfig config) {
        super(config);
    }

    public VipServiceUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }


    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is an INTEGER PRIMARY KEY, so SQLite treats it as the rowid and fills it in when an
        // insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"VIP_SERVICE_USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: uid
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIP_SERVICE_USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VipServiceUser entity) {
        // Clearing first means a null uid leaves slot 1 NULL rather than holding a value from an
        // earlier use of the statement, so SQLite assigns the id.
        stmt.clearBindings();

        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VipServiceUser entity) {
        stmt.clearBindings();

        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VipServiceUser readEntity(Cursor cursor, int offset) {
        VipServiceUser entity = new VipServiceUser(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // uid
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VipServiceUser entity, int offset) {
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VipServiceUser entity, long rowId) {
        // rowId is the _id that SQLite stored, because _id is the rowid; for example, a null uid
        // inserted as row 5 leaves the object with uid 5.
        entity.setUid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VipServiceUser entity) {
        if(entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VipServiceUser entity) {
        return entity.getUid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    public static class Properties {
    
        public final static Property Uid = new Property(0, Long.class, "uid", true, "_id");
    }


}
