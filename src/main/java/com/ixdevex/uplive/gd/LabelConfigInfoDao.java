/*
 * Maps LabelConfigInfo objects to LABEL_CONFIG_INFO, a three-column TEXT table keyed by the label
 * string, on top of greenDAO's AbstractDao. greenDAO calls the two bindValues overloads to fill
 * write statements and calls readKey and readEntity to turn cursor rows back into objects. Column
 * positions 0 to 2 follow one order in Properties, in the CREATE TABLE statement and in the bind
 * and read code, so all of them must change together.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.LabelConfigInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LABEL_CONFIG_INFO".
 */
public class LabelConfigInfoDao extends AbstractDao<LabelConfigInfo, String> {

    public static final String TABLENAME = "LABEL_CONFIG_INFO";

    /**
     * Properties of entity LabelConfigInfo.
     */
    public static class Properties {
        /**
         * Only this property is flagged as primary key. Its database name is upper case, while the
         * other two use their field names as column names, and each string must match createTable
         * exactly.
         */
        public final static Property Label = new Property(0, String.class, "label", true, "LABEL");
        public final static Property Icon = new Property(1, String.class, "icon", false, "icon");
        public final static Property IconSize = new Property(2, String.class, "iconSize", false, "iconSize");
    }


    public LabelConfigInfoDao(DaoConfig config) {
        super(config);
    }

    public LabelConfigInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LABEL_CONFIG_INFO\" (" + //
                "\"LABEL\" TEXT PRIMARY KEY NOT NULL ," + // 0: label
                "\"icon\" TEXT ," + // 1: icon
                "\"iconSize\" TEXT );"); // 2: iconSize
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LABEL_CONFIG_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LabelConfigInfo entity) {
        // Statements are reused between entities, so bindings are cleared first. A null field then
        // stays unbound and is written as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        String label = entity.getLabel();
        if (label != null) {
            // Bind indices are 1-based, one above the Property ordinal. A null label leaves index
            // 1 as NULL, and the write then fails the NOT NULL primary key constraint.
            stmt.bindString(1, label);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(2, icon);
        }

        String iconSize = entity.getIconSize();
        if (iconSize != null) {
            stmt.bindString(3, iconSize);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LabelConfigInfo entity) {
        stmt.clearBindings();

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(1, label);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(2, icon);
        }

        String iconSize = entity.getIconSize();
        if (iconSize != null) {
            stmt.bindString(3, iconSize);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. With offset 3, the label is
        // read from column 3, and SQL NULL becomes null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public LabelConfigInfo readEntity(Cursor cursor, int offset) {
        // Builds a new object from the consecutive columns offset to offset+2, in Property order.
        LabelConfigInfo entity = new LabelConfigInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // label
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // icon
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // iconSize
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LabelConfigInfo entity, int offset) {
        entity.setLabel(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIcon(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIconSize(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final String updateKeyAfterInsert(LabelConfigInfo entity, long rowId) {
        // The key is the label text, not SQLite's row id, so rowId is ignored and the existing
        // label is returned unchanged.
        return entity.getLabel();
    }

    @Override
    public String getKey(LabelConfigInfo entity) {
        if (entity != null) {
            return entity.getLabel();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LabelConfigInfo entity) {
        // entity must be non-null here, unlike in getKey.
        return entity.getLabel() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
