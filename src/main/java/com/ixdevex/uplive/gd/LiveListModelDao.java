/*
 * Maps LiveListModel entities to rows of the livelist11 SQLite table for greenDAO's AbstractDao,
 * which calls every method here. createTable and dropTable manage the schema, the two bindValues
 * overloads write an entity's fields into a prepared statement, and readKey and the two readEntity
 * forms turn a cursor row back into an entity. All of them depend on one shared column order: the
 * Property ordinals 0 to 13, which match the CREATE TABLE order, with bind slots at ordinal plus
 * one. The key is roomId, stored in the "_id" column at ordinal 5 rather than first. After an
 * insert without a roomId, the new row id is written back into the entity.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.model.db.LiveListModel;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;


/**
 * DAO for table "livelist11".
 */
public class LiveListModelDao extends AbstractDao<LiveListModel, Long> {

    /**
     * The create and drop SQL below repeat this name as a literal, so renaming the table means
     * changing all three places.
     */
    public static final String TABLENAME = "livelist11";

    /**
     * Properties of entity LiveListModel.
     */
    public static class Properties {
        /**
         * Each Property carries ordinal, Java type, field name, primary-key flag and column name,
         * in that order. The ordinal must match the column's position in createTable and the
         * cursor offsets read below. Only RoomId is flagged as the key.
         */
        public final static Property Uid = new Property(0, long.class, "uid", false, "uid");
        public final static Property Username = new Property(1, String.class, "username", false, "username");
        public final static Property Avatar = new Property(2, String.class, "avatar", false, "avatar");
        public final static Property Gender = new Property(3, int.class, "gender", false, "gender");
        public final static Property Location = new Property(4, String.class, "location", false, "location");
        /**
         * RoomId is a boxed Long so that null can mean the entity has no row yet; hasKey tests
         * exactly that, and SQLite fills the "_id" INTEGER PRIMARY KEY from the rowid when it is
         * left unbound.
         */
        public final static Property RoomId = new Property(5, Long.class, "roomId", true, "_id");
        public final static Property OnlineTotal = new Property(6, int.class, "onlineTotal", false, "onlineTotal");
        public final static Property RoomTitle = new Property(7, String.class, "roomTitle", false, "roomTitle");
        public final static Property LiveMsg = new Property(8, String.class, "liveMsg", false, "liveMsg");
        public final static Property OfficialAuth = new Property(9, int.class, "officialAuth", false, "officialAuth");
        public final static Property OfficialAuthContent = new Property(10, String.class, "officialAuthContent", false, "officialAuthContent");
        public final static Property QualityAuth = new Property(11, int.class, "qualityAuth", false, "qualityAuth");
        public final static Property UpliveCode = new Property(12, String.class, "upliveCode", false, "upliveCode");
        public final static Property CountryCode = new Property(13, String.class, "countryCode", false, "countryCode");
    }


    public LiveListModelDao(DaoConfig config) {
        super(config);
    }

    public LiveListModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of raising an SQL
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns backed by Java primitives are declared NOT NULL, while the String and Long
        // columns accept NULL. Because "_id" is INTEGER PRIMARY KEY, roomId is an alias of
        // SQLite's rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"livelist11\" (" +
                "\"uid\" INTEGER NOT NULL ," + // 0: uid
                "\"username\" TEXT," + // 1: username
                "\"avatar\" TEXT," + // 2: avatar
                "\"gender\" INTEGER NOT NULL ," + // 3: gender
                "\"location\" TEXT," + // 4: location
                "\"_id\" INTEGER PRIMARY KEY ," + // 5: roomId
                "\"onlineTotal\" INTEGER NOT NULL ," + // 6: onlineTotal
                "\"roomTitle\" TEXT," + // 7: roomTitle
                "\"liveMsg\" TEXT," + // 8: liveMsg
                "\"officialAuth\" INTEGER NOT NULL ," + // 9: officialAuth
                "\"officialAuthContent\" TEXT," + // 10: officialAuthContent
                "\"qualityAuth\" INTEGER NOT NULL ," + // 11: qualityAuth
                "\"upliveCode\" TEXT," + // 12: upliveCode
                "\"countryCode\" TEXT);"); // 13: countryCode
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"livelist11\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LiveListModel entity) {
        // The statement is reused from one entity to the next, so clearing first is what turns a
        // skipped null field into SQL NULL. Without it, a null username would keep the previous
        // entity's value in slot 2.
        stmt.clearBindings();
        // Slot numbers are one-based, at Property ordinal plus one: uid (ordinal 0) goes to slot 1
        // and countryCode (ordinal 13) to slot 14.
        stmt.bindLong(1, entity.getUid());

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
        stmt.bindLong(4, entity.getGender());

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(5, location);
        }

        // When roomId is null, slot 6 stays NULL and SQLite assigns a rowid to "_id";
        // updateKeyAfterInsert then copies that value into the entity.
        Long roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindLong(6, roomId);
        }
        stmt.bindLong(7, entity.getOnlineTotal());

        String roomTitle = entity.getRoomTitle();
        if (roomTitle != null) {
            stmt.bindString(8, roomTitle);
        }

        String liveMsg = entity.getLiveMsg();
        if (liveMsg != null) {
            stmt.bindString(9, liveMsg);
        }
        stmt.bindLong(10, entity.getOfficialAuth());

        String officialAuthContent = entity.getOfficialAuthContent();
        if (officialAuthContent != null) {
            stmt.bindString(11, officialAuthContent);
        }
        stmt.bindLong(12, entity.getQualityAuth());

        String upliveCode = entity.getUpliveCode();
        if (upliveCode != null) {
            stmt.bindString(13, upliveCode);
        }

        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(14, countryCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LiveListModel entity) {
        // This does the same binding as the DatabaseStatement overload, but on Android's own
        // SQLiteStatement. Both overloads must keep identical slots and null checks, or rows
        // written through one path would differ from rows written through the other.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUid());

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
        stmt.bindLong(4, entity.getGender());

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(5, location);
        }

        Long roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindLong(6, roomId);
        }
        stmt.bindLong(7, entity.getOnlineTotal());

        String roomTitle = entity.getRoomTitle();
        if (roomTitle != null) {
            stmt.bindString(8, roomTitle);
        }

        String liveMsg = entity.getLiveMsg();
        if (liveMsg != null) {
            stmt.bindString(9, liveMsg);
        }
        stmt.bindLong(10, entity.getOfficialAuth());

        String officialAuthContent = entity.getOfficialAuthContent();
        if (officialAuthContent != null) {
            stmt.bindString(11, officialAuthContent);
        }
        stmt.bindLong(12, entity.getQualityAuth());

        String upliveCode = entity.getUpliveCode();
        if (upliveCode != null) {
            stmt.bindString(13, upliveCode);
        }

        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(14, countryCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read at offset + 5, not at offset, because roomId is the sixth column. The
        // offset lets the same layout be read when these columns follow other columns in a wider
        // cursor.
        return cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5);
    }

    @Override
    public LiveListModel readEntity(Cursor cursor, int offset) {
        // Primitive fields are read without an isNull check because their columns are NOT NULL.
        // Nullable columns map SQL NULL to Java null, and the argument order must follow the
        // column order.
        LiveListModel entity = new LiveListModel(
                cursor.getLong(offset + 0), // uid
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // username
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // avatar
                cursor.getInt(offset + 3), // gender
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // location
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // roomId
                cursor.getInt(offset + 6), // onlineTotal
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // roomTitle
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // liveMsg
                cursor.getInt(offset + 9), // officialAuth
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // officialAuthContent
                cursor.getInt(offset + 11), // qualityAuth
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // upliveCode
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // countryCode
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LiveListModel entity, int offset) {
        // Refills an existing instance through its setters, using the same column mapping as the
        // constructor form; a new column has to be added to both.
        entity.setUid(cursor.getLong(offset + 0));
        entity.setUsername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAvatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGender(cursor.getInt(offset + 3));
        entity.setLocation(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRoomId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setOnlineTotal(cursor.getInt(offset + 6));
        entity.setRoomTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLiveMsg(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOfficialAuth(cursor.getInt(offset + 9));
        entity.setOfficialAuthContent(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setQualityAuth(cursor.getInt(offset + 11));
        entity.setUpliveCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCountryCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    @Override
    protected final Long updateKeyAfterInsert(LiveListModel entity, long rowId) {
        // rowId is the SQLite rowid of the new row, which equals "_id" for an INTEGER PRIMARY KEY.
        // For example, an insert with roomId null that lands as row 42 leaves the entity with
        // roomId 42, and 42 is returned as its key.
        entity.setRoomId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LiveListModel entity) {
        // A null entity yields a null key instead of throwing; hasKey below makes no such check
        // and needs a non-null entity.
        if (entity != null) {
            return entity.getRoomId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LiveListModel entity) {
        return entity.getRoomId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao write into existing instances through their setters, as
        // readEntity(cursor, entity, offset) and updateKeyAfterInsert do.
        return true;
    }

}
