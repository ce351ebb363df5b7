/*
 * Maps BindMobileSwitchModel objects to rows of the "bindMobileSwitch" table through greenDAO's
 * AbstractDao, with the country code string as the primary key. createTable and dropTable manage
 * the schema. bindValues writes the entity's two fields into statement parameters 1 and 2, in the
 * same column order the table is created with. readKey and both readEntity methods read those
 * columns back from a cursor, starting at a caller-given column offset. The key is the entity's
 * own text value rather than a row id, so an insert never changes it.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.BindMobileSwitchModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "bindMobileSwitch".
*/
public class BindMobileSwitchModelDao extends AbstractDao<BindMobileSwitchModel, String> {

    public static final String TABLENAME = "bindMobileSwitch";

    /**
     * Properties of entity BindMobileSwitchModel.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 must match the first column in createTable and the cursor read at offset + 0;
         * the true flag marks it as the primary key.
         */
        public final static Property CountryCode = new Property(0, String.class, "countryCode", true, "COUNTRY_CODE");
        public final static Property Actions = new Property(1, String.class, "actions", false, "actions");
    }



    public BindMobileSwitchModelDao(DaoConfig config) {
        super(config);
    }
    
    public BindMobileSwitchModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes a no-op when the table already exists,
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"bindMobileSwitch\" (" + //
                "\"COUNTRY_CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: countryCode
                "\"actions\" TEXT);"); // 1: actions
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"bindMobileSwitch\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BindMobileSwitchModel entity) {
        // Bindings stay on a reused statement, and a null field below is skipped rather than
        // bound; clearing first makes a skipped parameter NULL instead of the previous entity's
        // value.
        stmt.clearBindings();
 
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(1, countryCode);
        }
 
        String actions = entity.getActions();
        if (actions != null) {
            stmt.bindString(2, actions);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BindMobileSwitchModel entity) {
        // Must keep the same parameter order as the DatabaseStatement variant above, since either
        // can be used to write a row.
        stmt.clearBindings();
 
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(1, countryCode);
        }
 
        String actions = entity.getActions();
        if (actions != null) {
            stmt.bindString(2, actions);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns only the key column, so identity lookups can skip building a whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public BindMobileSwitchModel readEntity(Cursor cursor, int offset) {
        BindMobileSwitchModel entity = new BindMobileSwitchModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // countryCode
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // actions
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BindMobileSwitchModel entity, int offset) {
        // Refills an existing instance in place, so callers holding it see the database values.
        entity.setCountryCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setActions(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(BindMobileSwitchModel entity, long rowId) {
        // The SQLite rowId is ignored: the key is the country code the caller already set, and it
        // stays as it was.
        return entity.getCountryCode();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(BindMobileSwitchModel entity) {
        if(entity != null) {
            return entity.getCountryCode();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(BindMobileSwitchModel entity) {
        // Unlike getKey, this reads the entity without a null check, so the entity must be
        // non-null.
        return entity.getCountryCode() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
