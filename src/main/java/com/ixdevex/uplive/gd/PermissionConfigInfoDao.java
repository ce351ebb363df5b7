/*
 * Maps PermissionConfigInfo objects to and from rows of a SQLite table through greenDAO's
 * AbstractDao, keyed by a text permission value the caller supplies rather than by a generated row
 * id. Properties gives each field an ordinal and a column name, and createTable lays the columns
 * out in that same order. bindValues writes field n to parameter n + 1, and readEntity reads it
 * from cursor column offset + n. The four must therefore change together, or values land in the
 * wrong columns.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.PermissionConfigInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PERMISSION_CONFIG_INFO".
 */
public class PermissionConfigInfoDao extends AbstractDao<PermissionConfigInfo, String> {

    public static final String TABLENAME = "PERMISSION_CONFIG_INFO";

    /**
     * Properties of entity PermissionConfigInfo.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set makes this the entity key. Its column name is
         * upper-case "PERMISSION" while the other columns keep the field spelling, and queries
         * built from these Property objects use the column names given here.
         */
        public final static Property Permission = new Property(0, String.class, "permission", true, "PERMISSION");
        public final static Property Name = new Property(1, String.class, "name", false, "name");
        public final static Property Icon = new Property(2, String.class, "icon", false, "icon");
        public final static Property DisableIcon = new Property(3, String.class, "disableIcon", false, "disableIcon");
        public final static Property IconSize = new Property(4, String.class, "iconSize", false, "iconSize");
    }


    public PermissionConfigInfoDao(DaoConfig config) {
        super(config);
    }

    public PermissionConfigInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true a second call keeps the existing table and its rows; with false
        // the CREATE fails if the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only PERMISSION is declared NOT NULL, so a row needs a permission value while every
        // other column may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PERMISSION_CONFIG_INFO\" (" + //
                "\"PERMISSION\" TEXT PRIMARY KEY NOT NULL ," + // 0: permission
                "\"name\" TEXT ," + // 1: name
                "\"icon\" TEXT ," + // 2: icon
                "\"disableIcon\" TEXT ," + // 3: disableIcon
                "\"iconSize\" TEXT );"); // 4: iconSize
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PERMISSION_CONFIG_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PermissionConfigInfo entity) {
        // Resets every parameter to NULL first; greenDAO reuses statements, so without this a
        // field that is null now would keep the previous entity's bound value, since null fields
        // below are simply not bound.
        stmt.clearBindings();

        // Parameters are 1-based, so ordinal 0 binds at index 1. A null permission is left as
        // NULL, which the NOT NULL primary key rejects.
        String permission = entity.getPermission();
        if (permission != null) {
            stmt.bindString(1, permission);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }

        String disableIcon = entity.getDisableIcon();
        if (disableIcon != null) {
            stmt.bindString(4, disableIcon);
        }

        String iconSize = entity.getIconSize();
        if (iconSize != null) {
            stmt.bindString(5, iconSize);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; both must
     * bind identical indexes in identical order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PermissionConfigInfo entity) {
        stmt.clearBindings();

        String permission = entity.getPermission();
        if (permission != null) {
            stmt.bindString(1, permission);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }

        String disableIcon = entity.getDisableIcon();
        if (disableIcon != null) {
            stmt.bindString(4, disableIcon);
        }

        String iconSize = entity.getIconSize();
        if (iconSize != null) {
            stmt.bindString(5, iconSize);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the key is read at
        // offset + 0; a NULL column becomes null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public PermissionConfigInfo readEntity(Cursor cursor, int offset) {
        // Columns are read at offset + ordinal: with offset 3, permission comes from column 3 and
        // iconSize from column 7. Each is null-checked so a NULL column yields a null field.
        PermissionConfigInfo entity = new PermissionConfigInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // permission
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // icon
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // disableIcon
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // iconSize
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PermissionConfigInfo entity, int offset) {
        // Overwrites every field of the given instance in place, including the key, using the same
        // offset rule as the constructor-based overload.
        entity.setPermission(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIcon(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDisableIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIconSize(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final String updateKeyAfterInsert(PermissionConfigInfo entity, long rowId) {
        // rowId is ignored because the key is the permission string the entity already carries,
        // not SQLite's row id.
        return entity.getPermission();
    }

    @Override
    public String getKey(PermissionConfigInfo entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getPermission();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PermissionConfigInfo entity) {
        // Unlike getKey this dereferences entity, so it must not be null.
        return entity.getPermission() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks these entities as mutable to greenDAO, matching the setter-based readEntity
        // overload.
        return true;
    }

}
