/*
 * Maps FeedPublishLocalModel objects to and from rows of the feedPublishLocalModel1 SQLite table
 * for greenDAO's AbstractDao. The Properties ordinals set one column order shared by all the other
 * members. createTable declares the columns in that order, both bindValues overloads fill
 * statement parameters at ordinal plus one, and the readEntity overloads read cursor columns at
 * offset plus ordinal. readKey, getKey and hasKey deal only with the id, and updateKeyAfterInsert
 * writes the row id SQLite assigned back into the entity after an insert.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;


/**
 * DAO for table "feedPublishLocalModel1".
*/
public class FeedPublishLocalModelDao extends AbstractDao<FeedPublishLocalModel, Long> {

    /**
     * The same literal appears inside the createTable and dropTable SQL, so a rename has to touch
     * all three places.
     */
    public static final String TABLENAME = "feedPublishLocalModel1";

    /**
     * Properties of entity FeedPublishLocalModel.
     */
    public static class Properties {
        /**
         * Id, at ordinal 0, is the only primary key and is stored in the _id column. Each ordinal
         * is the bind index minus one and the cursor column relative to readEntity's offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Apart from _id, every column name equals its field name, camel case included, and
         * createTable spells them the same way.
         */
        public final static Property Text = new Property(1, String.class, "text", false, "text");
        public final static Property CoverUrl = new Property(2, String.class, "coverUrl", false, "coverUrl");
        public final static Property ResourceList = new Property(3, String.class, "resourceList", false, "resourceList");
        public final static Property Location = new Property(4, String.class, "location", false, "location");
        public final static Property ResourceDesp = new Property(5, String.class, "resourceDesp", false, "resourceDesp");
        /**
         * Ordinals 6 to 9 are primitive fields backed by NOT NULL INTEGER columns. They sit
         * between two groups of nullable String columns, ordinals 1 to 5 and 10 to 12.
         */
        public final static Property DynamicType = new Property(6, int.class, "dynamicType", false, "dynamicType");
        public final static Property FormUid = new Property(7, long.class, "formUid", false, "formUid");
        public final static Property ShareChannel = new Property(8, int.class, "shareChannel", false, "shareChannel");
        public final static Property TopicId = new Property(9, long.class, "topicId", false, "topicId");
        public final static Property M1 = new Property(10, String.class, "m1", false, "m1");
        public final static Property M2 = new Property(11, String.class, "m2", false, "m2");
        public final static Property M3 = new Property(12, String.class, "m3", false, "m3");
    }


    /**
     * Builds the DAO from its config alone, without a session.
     */
    public FeedPublishLocalModelDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the DaoSession to the base class together with the config.
     */
    public FeedPublishLocalModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone; with false, execSQL fails if the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so inserting with a NULL id lets SQLite pick the row id.
        // Only the four primitive columns are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"feedPublishLocalModel1\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"text\" TEXT," + // 1: text
                "\"coverUrl\" TEXT," + // 2: coverUrl
                "\"resourceList\" TEXT," + // 3: resourceList
                "\"location\" TEXT," + // 4: location
                "\"resourceDesp\" TEXT," + // 5: resourceDesp
                "\"dynamicType\" INTEGER NOT NULL ," + // 6: dynamicType
                "\"formUid\" INTEGER NOT NULL ," + // 7: formUid
                "\"shareChannel\" INTEGER NOT NULL ," + // 8: shareChannel
                "\"topicId\" INTEGER NOT NULL ," + // 9: topicId
                "\"m1\" TEXT," + // 10: m1
                "\"m2\" TEXT," + // 11: m2
                "\"m3\" TEXT);"); // 12: m3
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true; without it, dropping a missing table
        // raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"feedPublishLocalModel1\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FeedPublishLocalModel entity) {
        // Resets all 13 parameters to NULL first, so any field skipped below for being null is
        // stored as NULL instead of reusing a value bound earlier on the same statement.
        stmt.clearBindings();
 
        // A null id stays unbound, so an insert gets a generated row id, which
        // updateKeyAfterInsert then copies back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // The String fields are bound only when non-null. For instance, a null coverUrl leaves
        // parameter 3, ordinal 2 plus one, as NULL.
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(2, text);
        }
 
        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(3, coverUrl);
        }
 
        String resourceList = entity.getResourceList();
        if (resourceList != null) {
            stmt.bindString(4, resourceList);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(5, location);
        }
 
        String resourceDesp = entity.getResourceDesp();
        if (resourceDesp != null) {
            stmt.bindString(6, resourceDesp);
        }
        // The primitive fields are always bound. The int ones go through bindLong and are read
        // back with getInt, and the long ones with getLong.
        stmt.bindLong(7, entity.getDynamicType());
        stmt.bindLong(8, entity.getFormUid());
        stmt.bindLong(9, entity.getShareChannel());
        stmt.bindLong(10, entity.getTopicId());
 
        // m1, m2 and m3 go to parameters 11 to 13, following the same null check as the text
        // fields above.
        String m1 = entity.getM1();
        if (m1 != null) {
            stmt.bindString(11, m1);
        }
 
        String m2 = entity.getM2();
        if (m2 != null) {
            stmt.bindString(12, m2);
        }
 
        String m3 = entity.getM3();
        if (m3 != null) {
            stmt.bindString(13, m3);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, for an Android SQLiteStatement; a column
     * change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FeedPublishLocalModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(2, text);
        }
 
        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(3, coverUrl);
        }
 
        String resourceList = entity.getResourceList();
        if (resourceList != null) {
            stmt.bindString(4, resourceList);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(5, location);
        }
 
        String resourceDesp = entity.getResourceDesp();
        if (resourceDesp != null) {
            stmt.bindString(6, resourceDesp);
        }
        stmt.bindLong(7, entity.getDynamicType());
        stmt.bindLong(8, entity.getFormUid());
        stmt.bindLong(9, entity.getShareChannel());
        stmt.bindLong(10, entity.getTopicId());
 
        String m1 = entity.getM1();
        if (m1 != null) {
            stmt.bindString(11, m1);
        }
 
        String m2 = entity.getM2();
        if (m2 != null) {
            stmt.bindString(12, m2);
        }
 
        String m3 = entity.getM3();
        if (m3 != null) {
            stmt.bindString(13, m3);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null rather than 0 when the _id column at offset is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FeedPublishLocalModel readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, so with offset 2, text comes from column 3 and
        // topicId from column 11. Nullable columns go through isNull to yield null, and the
        // argument order must match the Properties ordinals.
        FeedPublishLocalModel entity = new FeedPublishLocalModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // text
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // coverUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // resourceList
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // location
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // resourceDesp
            cursor.getInt(offset + 6), // dynamicType
            cursor.getLong(offset + 7), // formUid
            cursor.getInt(offset + 8), // shareChannel
            cursor.getLong(offset + 9), // topicId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // m1
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // m2
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // m3
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FeedPublishLocalModel entity, int offset) {
        // Overwrites every field of the given entity, including id, from the same positions the
        // constructor-based overload reads.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setText(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCoverUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setResourceList(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLocation(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setResourceDesp(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDynamicType(cursor.getInt(offset + 6));
        entity.setFormUid(cursor.getLong(offset + 7));
        entity.setShareChannel(cursor.getInt(offset + 8));
        entity.setTopicId(cursor.getLong(offset + 9));
        entity.setM1(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setM2(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setM3(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FeedPublishLocalModel entity, long rowId) {
        // Stores the row id SQLite gave the new row, after which hasKey reports true for this
        // object.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FeedPublishLocalModel entity) {
        // A null entity yields null here, while hasKey below does not accept null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(FeedPublishLocalModel entity) {
        // True once id is set. Calling it with a null entity throws NullPointerException.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Fixed answer for this entity type, which the base class reads.
        return true;
    }
    
}
