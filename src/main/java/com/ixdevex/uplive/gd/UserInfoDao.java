/*
 * Maps UserInfo objects to the USER_INFO table for greenDAO's AbstractDao: twelve columns keyed by
 * the Long uid stored in _id. Properties ordinals 0 to 11 fix the column order that createTable,
 * bindValues (index is ordinal plus one) and the readEntity cursor offsets (offset plus ordinal)
 * all follow, so adding or reordering a column means updating all of them together. Nullable Long
 * and String fields are bound only when non-null and null-checked when read, while the four int
 * fields are always bound and read directly, matching their NOT NULL columns. Since uid is an
 * INTEGER PRIMARY KEY, an insert with a null uid gets a key assigned by SQLite, and
 * updateKeyAfterInsert writes it back.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.chat.model.UserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_INFO".
 */
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.
     */
    public static class Properties {
        /**
         * uid is the key, but its column is named _id, so raw SQL must use _id, not uid.
         */
        public final static Property Uid = new Property(0, Long.class, "uid", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "userName");
        public final static Property Avatar = new Property(2, String.class, "avatar", false, "avatar");
        /**
         * Primitive int properties map to NOT NULL columns and never hold null.
         */
        public final static Property Gender = new Property(3, int.class, "gender", false, "gender");
        public final static Property Grade = new Property(4, int.class, "grade", false, "grade");
        public final static Property FollowType = new Property(5, int.class, "followType", false, "followType");
        public final static Property OfficialAuth = new Property(6, int.class, "officialAuth", false, "officialAuth");
        /**
         * m1 to m5 are nullable strings at ordinals 7 to 11, bound at indices 8 to 12.
         */
        public final static Property M1 = new Property(7, String.class, "m1", false, "m1");
        public final static Property M2 = new Property(8, String.class, "m2", false, "m2");
        public final static Property M3 = new Property(9, String.class, "m3", false, "m3");
        public final static Property M4 = new Property(10, String.class, "m4", false, "m4");
        public final static Property M5 = new Property(11, String.class, "m5", false, "m5");
    }


    public UserInfoDao(DaoConfig config) {
        super(config);
    }

    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order must equal the Properties ordinals; the trailing comments give each
        // ordinal.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: uid
                "\"userName\" TEXT ," + // 1: userName
                "\"avatar\" TEXT ," + // 2: avatar
                "\"gender\" INTEGER NOT NULL ," + // 3: gender
                "\"grade\" INTEGER NOT NULL ," + // 4: grade
                "\"followType\" INTEGER NOT NULL ," + // 5: followType
                "\"officialAuth\" INTEGER NOT NULL ," + // 6: officialAuth
                "\"m1\" TEXT ," + // 7: m1
                "\"m2\" TEXT ," + // 8: m2
                "\"m3\" TEXT ," + // 9: m3
                "\"m4\" TEXT ," + // 10: m4
                "\"m5\" TEXT );"); // 11: m5
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Clearing leaves any null nullable field unbound, so the row gets NULL rather than the
        // previous entity's value on this reused statement.
        stmt.clearBindings();

        Long uid = entity.getUid();
        if (uid != null) {
            // A null uid stays unbound, letting SQLite choose the key on insert.
            stmt.bindLong(1, uid);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
        // The ints are bound unconditionally at indices 4 to 7; a new int field needs a NOT NULL
        // column and an unconditional bind like these.
        stmt.bindLong(4, entity.getGender());
        stmt.bindLong(5, entity.getGrade());
        stmt.bindLong(6, entity.getFollowType());
        stmt.bindLong(7, entity.getOfficialAuth());

        String m1 = entity.getM1();
        if (m1 != null) {
            stmt.bindString(8, m1);
        }

        String m2 = entity.getM2();
        if (m2 != null) {
            stmt.bindString(9, m2);
        }

        String m3 = entity.getM3();
        if (m3 != null) {
            stmt.bindString(10, m3);
        }

        String m4 = entity.getM4();
        if (m4 != null) {
            stmt.bindString(11, m4);
        }

        String m5 = entity.getM5();
        if (m5 != null) {
            // Index 12 is m5, the last column; the statement has exactly twelve parameters.
            stmt.bindString(12, m5);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        // Mirrors the DatabaseStatement overload index for index; a change to one needs the same
        // change here.
        stmt.clearBindings();

        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
        stmt.bindLong(4, entity.getGender());
        stmt.bindLong(5, entity.getGrade());
        stmt.bindLong(6, entity.getFollowType());
        stmt.bindLong(7, entity.getOfficialAuth());

        String m1 = entity.getM1();
        if (m1 != null) {
            stmt.bindString(8, m1);
        }

        String m2 = entity.getM2();
        if (m2 != null) {
            stmt.bindString(9, m2);
        }

        String m3 = entity.getM3();
        if (m3 != null) {
            stmt.bindString(10, m3);
        }

        String m4 = entity.getM4();
        if (m4 != null) {
            stmt.bindString(11, m4);
        }

        String m5 = entity.getM5();
        if (m5 != null) {
            stmt.bindString(12, m5);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the entity's first column in the cursor; when USER_INFO follows a joined table
        // with 4 columns, offset is 4 and m5 is read from column 15.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // Argument order follows the UserInfo constructor's parameter order, which matches the
        // ordinals.
        UserInfo entity = new UserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // avatar
            cursor.getInt(offset + 3), // gender
            cursor.getInt(offset + 4), // grade
            cursor.getInt(offset + 5), // followType
            cursor.getInt(offset + 6), // officialAuth
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // m1
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // m2
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // m3
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // m4
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // m5
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Sets every field from the row, nulls included, so nothing stays from the entity's
        // earlier contents.
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAvatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Int columns are read without an isNull check because the schema declares them NOT NULL.
        entity.setGender(cursor.getInt(offset + 3));
        entity.setGrade(cursor.getInt(offset + 4));
        entity.setFollowType(cursor.getInt(offset + 5));
        entity.setOfficialAuth(cursor.getInt(offset + 6));
        entity.setM1(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setM2(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setM3(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setM4(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setM5(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        // _id is INTEGER PRIMARY KEY and so equals the row id, which becomes the uid.
        entity.setUid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserInfo entity) {
        // Returns null for a null entity rather than failing.
        if (entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfo entity) {
        // A null uid marks an entity that has not been inserted.
        return entity.getUid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, reporting to the base class that UserInfo entities can be modified in
        // place.
        return true;
    }

}
