/*
 * Maps FeedInfoModel objects to and from rows of the feedInfoModel1 SQLite table through
 * greenDAO's AbstractDao base class, which calls the hooks defined here. createTable and dropTable
 * issue the table SQL, and the Properties ordinals fix one column order that everything else
 * follows. bindValues writes an entity's fields into statement parameters in that order, while
 * readKey and both readEntity overloads read them back from a cursor at the same positions. After
 * an insert, updateKeyAfterInsert copies the row id SQLite assigned into the entity. The schema
 * string, the Properties list and every bind and read index must therefore be changed together.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;


/**
 * DAO for table "feedInfoModel1".
*/
public class FeedInfoModelDao extends AbstractDao<FeedInfoModel, Long> {

    /**
     * The same literal is repeated inside the createTable and dropTable SQL, so renaming the table
     * means editing all three places.
     */
    public static final String TABLENAME = "feedInfoModel1";

    /**
     * Properties of entity FeedInfoModel.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal is the cursor column relative to readEntity's offset and one less than the
         * bind index, so Rid at ordinal 0 is bound as parameter 1 and read at offset + 0. Rid is
         * the only key and lives in the _id column.
         */
        public final static Property Rid = new Property(0, Long.class, "rid", true, "_id");
        public final static Property DynamicId = new Property(1, long.class, "dynamicId", false, "DYNAMIC_ID");
        public final static Property DynamicType = new Property(2, int.class, "dynamicType", false, "DYNAMIC_TYPE");
        public final static Property Status = new Property(3, int.class, "status", false, "STATUS");
        public final static Property CommentNum = new Property(4, int.class, "commentNum", false, "COMMENT_NUM");
        public final static Property LikeNum = new Property(5, int.class, "likeNum", false, "LIKE_NUM");
        public final static Property ShareNum = new Property(6, int.class, "shareNum", false, "SHARE_NUM");
        public final static Property CreateTime = new Property(7, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(8, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property ViewType = new Property(9, int.class, "viewType", false, "VIEW_TYPE");
        /**
         * Ordinals 10 to 15 are the String fields backed by TEXT columns without NOT NULL, and
         * together with Rid they are the only fields that may hold null.
         */
        public final static Property CotentStr = new Property(10, String.class, "cotentStr", false, "COTENT_STR");
        public final static Property UserinfoStr = new Property(11, String.class, "userinfoStr", false, "USERINFO_STR");
        public final static Property ShareStr = new Property(12, String.class, "shareStr", false, "SHARE_STR");
        /**
         * m1, m2 and m3 keep their lower-case field names as column names, unlike the upper-case
         * names above; createTable uses the same spelling.
         */
        public final static Property M1 = new Property(13, String.class, "m1", false, "m1");
        public final static Property M2 = new Property(14, String.class, "m2", false, "m2");
        public final static Property M3 = new Property(15, String.class, "m3", false, "m3");
    }


    /**
     * Builds the DAO from its config alone, without passing a session to the base class.
     */
    public FeedInfoModelDao(DaoConfig config) {
        super(config);
    }

    /**
     * Hands the DaoSession to the base class along with the config.
     */
    public FeedInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // if the table is already there; with false, creating an existing table makes execSQL
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so a row inserted with a NULL id gets a new row id from
        // SQLite. The primitive-backed columns are NOT NULL and the String-backed ones accept
        // NULL, which matches the fields bindValues may leave unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"feedInfoModel1\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: rid
                "\"DYNAMIC_ID\" INTEGER NOT NULL ," + // 1: dynamicId
                "\"DYNAMIC_TYPE\" INTEGER NOT NULL ," + // 2: dynamicType
                "\"STATUS\" INTEGER NOT NULL ," + // 3: status
                "\"COMMENT_NUM\" INTEGER NOT NULL ," + // 4: commentNum
                "\"LIKE_NUM\" INTEGER NOT NULL ," + // 5: likeNum
                "\"SHARE_NUM\" INTEGER NOT NULL ," + // 6: shareNum
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 7: createTime
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 8: updateTime
                "\"VIEW_TYPE\" INTEGER NOT NULL ," + // 9: viewType
                "\"COTENT_STR\" TEXT," + // 10: cotentStr
                "\"USERINFO_STR\" TEXT," + // 11: userinfoStr
                "\"SHARE_STR\" TEXT," + // 12: shareStr
                "\"m1\" TEXT," + // 13: m1
                "\"m2\" TEXT," + // 14: m2
                "\"m3\" TEXT);"); // 15: m3
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a missing table is a no-op instead of an error; any
        // rows are lost either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"feedInfoModel1\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FeedInfoModel entity) {
        // Clearing first resets every parameter to NULL, so a field skipped below because it is
        // null is written as NULL rather than keeping a value bound for an earlier entity on a
        // reused statement.
        stmt.clearBindings();
 
        // A null rid leaves parameter 1 NULL, which lets the INTEGER PRIMARY KEY column take a
        // generated row id on insert.
        Long rid = entity.getRid();
        if (rid != null) {
            stmt.bindLong(1, rid);
        }
        // Parameters are 1-based, one above the Property ordinal. The int fields are widened to
        // long by bindLong and read back with getInt.
        stmt.bindLong(2, entity.getDynamicId());
        stmt.bindLong(3, entity.getDynamicType());
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getCommentNum());
        stmt.bindLong(6, entity.getLikeNum());
        stmt.bindLong(7, entity.getShareNum());
        stmt.bindLong(8, entity.getCreateTime());
        stmt.bindLong(9, entity.getUpdateTime());
        stmt.bindLong(10, entity.getViewType());
 
        // Each String field is bound only when it is non-null. A null cotentStr, for example,
        // leaves parameter 11 as NULL from clearBindings, so the column stores NULL.
        String cotentStr = entity.getCotentStr();
        if (cotentStr != null) {
            stmt.bindString(11, cotentStr);
        }
 
        String userinfoStr = entity.getUserinfoStr();
        if (userinfoStr != null) {
            stmt.bindString(12, userinfoStr);
        }
 
        String shareStr = entity.getShareStr();
        if (shareStr != null) {
            stmt.bindString(13, shareStr);
        }
 
        String m1 = entity.getM1();
        if (m1 != null) {
            stmt.bindString(14, m1);
        }
 
        String m2 = entity.getM2();
        if (m2 != null) {
            stmt.bindString(15, m2);
        }
 
        String m3 = entity.getM3();
        if (m3 != null) {
            stmt.bindString(16, m3);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, but for a raw Android SQLiteStatement;
     * both overloads must stay in step when a column is added or moved.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FeedInfoModel entity) {
        stmt.clearBindings();
 
        Long rid = entity.getRid();
        if (rid != null) {
            stmt.bindLong(1, rid);
        }
        stmt.bindLong(2, entity.getDynamicId());
        stmt.bindLong(3, entity.getDynamicType());
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getCommentNum());
        stmt.bindLong(6, entity.getLikeNum());
        stmt.bindLong(7, entity.getShareNum());
        stmt.bindLong(8, entity.getCreateTime());
        stmt.bindLong(9, entity.getUpdateTime());
        stmt.bindLong(10, entity.getViewType());
 
        String cotentStr = entity.getCotentStr();
        if (cotentStr != null) {
            stmt.bindString(11, cotentStr);
        }
 
        String userinfoStr = entity.getUserinfoStr();
        if (userinfoStr != null) {
            stmt.bindString(12, userinfoStr);
        }
 
        String shareStr = entity.getShareStr();
        if (shareStr != null) {
            stmt.bindString(13, shareStr);
        }
 
        String m1 = entity.getM1();
        if (m1 != null) {
            stmt.bindString(14, m1);
        }
 
        String m2 = entity.getM2();
        if (m2 != null) {
            stmt.bindString(15, m2);
        }
 
        String m3 = entity.getM3();
        if (m3 != null) {
            stmt.bindString(16, m3);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // With offset 0, a row whose _id is 42 yields 42, and a NULL _id yields null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FeedInfoModel readEntity(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor, so with offset 5, rid
        // comes from column 5 and m3 from column 20. The arguments must follow the Properties
        // ordinal order exactly. Nullable columns are checked with isNull so they come back as
        // null, while primitive columns are read directly.
        FeedInfoModel entity = new FeedInfoModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rid
            cursor.getLong(offset + 1), // dynamicId
            cursor.getInt(offset + 2), // dynamicType
            cursor.getInt(offset + 3), // status
            cursor.getInt(offset + 4), // commentNum
            cursor.getInt(offset + 5), // likeNum
            cursor.getInt(offset + 6), // shareNum
            cursor.getLong(offset + 7), // createTime
            cursor.getLong(offset + 8), // updateTime
            cursor.getInt(offset + 9), // viewType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // cotentStr
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // userinfoStr
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // shareStr
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // m1
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // m2
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // m3
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FeedInfoModel entity, int offset) {
        // Refills an existing entity in place from the same column positions as the other
        // overload, overwriting every field including rid.
        entity.setRid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDynamicId(cursor.getLong(offset + 1));
        entity.setDynamicType(cursor.getInt(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setCommentNum(cursor.getInt(offset + 4));
        entity.setLikeNum(cursor.getInt(offset + 5));
        entity.setShareNum(cursor.getInt(offset + 6));
        entity.setCreateTime(cursor.getLong(offset + 7));
        entity.setUpdateTime(cursor.getLong(offset + 8));
        entity.setViewType(cursor.getInt(offset + 9));
        entity.setCotentStr(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUserinfoStr(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setShareStr(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setM1(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setM2(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setM3(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FeedInfoModel entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row. Writing it into rid makes hasKey
        // true afterwards, so the object now points at that row.
        entity.setRid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FeedInfoModel entity) {
        // Returns null for a null entity, whereas hasKey below calls getRid on its argument
        // directly.
        if(entity != null) {
            return entity.getRid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(FeedInfoModel entity) {
        // True once rid is set, whether by the caller or by updateKeyAfterInsert; a null entity
        // throws NullPointerException here.
        return entity.getRid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Fixed answer for this entity type, which the base class reads.
        return true;
    }
    
}
