/*
 * Maps ChatListModel objects to rows of CHAT_LIST_MODEL through greenDAO, keyed by an
 * autoincrement long _id, and indexes the chatWithId column. The bind and read methods translate
 * all 18 columns by fixed position, and every attached entity receives the DaoSession kept by the
 * two-argument constructor. The "deep" methods run a cached SELECT that left-joins USER_INFO on
 * chatWithId. Each cursor row holds all of this table's columns followed by UserInfo's, which
 * loadCurrentDeep splits by column count. Deep loading needs that two-argument constructor,
 * because getSelectDeep and loadCurrentDeep call into daoSession.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.chat.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CHAT_LIST_MODEL".
*/
public class ChatListModelDao extends AbstractDao<ChatListModel, Long> {

    public static final String TABLENAME = "CHAT_LIST_MODEL";

    /**
     * Properties of entity ChatListModel.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static Property Str1 = new Property(0, String.class, "str1", false, "m1");
        public final static Property Str2 = new Property(1, String.class, "str2", false, "m2");
        public final static Property Str3 = new Property(2, String.class, "str3", false, "m3");
        public final static Property Str4 = new Property(3, String.class, "str4", false, "m4");
        public final static Property Str5 = new Property(4, String.class, "str5", false, "m5");
        public final static Property L1 = new Property(5, long.class, "l1", false, "l1");
        public final static Property L2 = new Property(6, long.class, "l2", false, "l2");
        /**
         * The key sits at ordinal 7, not 0, so readKey and the bind code use position 8 (offset +
         * 7 and parameter 8) for it.
         */
        public final static Property Id = new Property(7, Long.class, "id", true, "_id");
        public final static Property Badge = new Property(8, int.class, "badge", false, "badge");
        public final static Property MType = new Property(9, int.class, "mType", false, "mType");
        public final static Property Rid = new Property(10, long.class, "rid", false, "rid");
        public final static Property Sid = new Property(11, long.class, "sid", false, "sid");
        public final static Property Type = new Property(12, int.class, "type", false, "type");
        public final static Property Gid = new Property(13, long.class, "gid", false, "gid");
        public final static Property ChatWithId = new Property(14, long.class, "chatWithId", false, "chatWithId");
        public final static Property ReceiveTime = new Property(15, long.class, "receiveTime", false, "receiveTime");
        /**
         * The only nullable non-string column besides id; the table stores it as a BLOB.
         */
        public final static Property Body = new Property(16, byte[].class, "body", false, "body");
        public final static Property MFormat = new Property(17, int.class, "mFormat", false, "mFormat");
    }

    /**
     * Assigned only by the two-argument constructor; with the one-argument constructor it stays
     * null.
     */
    private DaoSession daoSession;


    public ChatListModelDao(DaoConfig config) {
        super(config);
    }
    
    public ChatListModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes every position elsewhere: a property's ordinal is its cursor
        // offset, and ordinal + 1 is its bind parameter. Because _id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, SQLite assigns a new id when NULL is inserted there.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_LIST_MODEL\" (" + //
                "\"m1\" TEXT," + // 0: str1
                "\"m2\" TEXT," + // 1: str2
                "\"m3\" TEXT," + // 2: str3
                "\"m4\" TEXT," + // 3: str4
                "\"m5\" TEXT," + // 4: str5
                "\"l1\" INTEGER NOT NULL ," + // 5: l1
                "\"l2\" INTEGER NOT NULL ," + // 6: l2
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 7: id
                "\"badge\" INTEGER NOT NULL ," + // 8: badge
                "\"mType\" INTEGER NOT NULL ," + // 9: mType
                "\"rid\" INTEGER NOT NULL ," + // 10: rid
                "\"sid\" INTEGER NOT NULL ," + // 11: sid
                "\"type\" INTEGER NOT NULL ," + // 12: type
                "\"gid\" INTEGER NOT NULL ," + // 13: gid
                "\"chatWithId\" INTEGER NOT NULL ," + // 14: chatWithId
                "\"receiveTime\" INTEGER NOT NULL ," + // 15: receiveTime
                "\"body\" BLOB," + // 16: body
                "\"mFormat\" INTEGER NOT NULL );"); // 17: mFormat
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CHAT_LIST_MODEL_chatWithId ON \"CHAT_LIST_MODEL\"" +
                " (\"chatWithId\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_LIST_MODEL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatListModel entity) {
        // Clearing is needed because null strings, id and body are skipped rather than bound;
        // without it a reused statement would keep the previous entity's values in those slots.
        stmt.clearBindings();
 
        String str1 = entity.getStr1();
        if (str1 != null) {
            stmt.bindString(1, str1);
        }
 
        String str2 = entity.getStr2();
        if (str2 != null) {
            stmt.bindString(2, str2);
        }
 
        String str3 = entity.getStr3();
        if (str3 != null) {
            stmt.bindString(3, str3);
        }
 
        String str4 = entity.getStr4();
        if (str4 != null) {
            stmt.bindString(4, str4);
        }
 
        String str5 = entity.getStr5();
        if (str5 != null) {
            stmt.bindString(5, str5);
        }
        // Primitive fields are always bound, matching their NOT NULL columns; a value left unset
        // on the entity is written as 0.
        stmt.bindLong(6, entity.getL1());
        stmt.bindLong(7, entity.getL2());
 
        // A null id leaves parameter 8 unbound (NULL after the clear), so an insert lets SQLite
        // pick the next autoincrement id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(8, id);
        }
        stmt.bindLong(9, entity.getBadge());
        stmt.bindLong(10, entity.getMType());
        stmt.bindLong(11, entity.getRid());
        stmt.bindLong(12, entity.getSid());
        stmt.bindLong(13, entity.getType());
        stmt.bindLong(14, entity.getGid());
        stmt.bindLong(15, entity.getChatWithId());
        stmt.bindLong(16, entity.getReceiveTime());
 
        byte[] body = entity.getBody();
        if (body != null) {
            stmt.bindBlob(17, body);
        }
        // mFormat is ordinal 17, so it binds as parameter 18, the last one.
        stmt.bindLong(18, entity.getMFormat());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatListModel entity) {
        // Must stay in step with the DatabaseStatement variant above: same 18 parameters, same
        // null-skipping.
        stmt.clearBindings();
 
        String str1 = entity.getStr1();
        if (str1 != null) {
            stmt.bindString(1, str1);
        }
 
        String str2 = entity.getStr2();
        if (str2 != null) {
            stmt.bindString(2, str2);
        }
 
        String str3 = entity.getStr3();
        if (str3 != null) {
            stmt.bindString(3, str3);
        }
 
        String str4 = entity.getStr4();
        if (str4 != null) {
            stmt.bindString(4, str4);
        }
 
        String str5 = entity.getStr5();
        if (str5 != null) {
            stmt.bindString(5, str5);
        }
        stmt.bindLong(6, entity.getL1());
        stmt.bindLong(7, entity.getL2());
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(8, id);
        }
        stmt.bindLong(9, entity.getBadge());
        stmt.bindLong(10, entity.getMType());
        stmt.bindLong(11, entity.getRid());
        stmt.bindLong(12, entity.getSid());
        stmt.bindLong(13, entity.getType());
        stmt.bindLong(14, entity.getGid());
        stmt.bindLong(15, entity.getChatWithId());
        stmt.bindLong(16, entity.getReceiveTime());
 
        byte[] body = entity.getBody();
        if (body != null) {
            stmt.bindBlob(17, body);
        }
        stmt.bindLong(18, entity.getMFormat());
    }

    @Override
    protected final void attachEntity(ChatListModel entity) {
        // Calls the base first so the identity-scope bookkeeping runs, then gives the entity this
        // DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the 8th column, so it sits at offset + 7 relative to the first column of this
        // table in the row.
        return cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7);
    }    

    @Override
    public ChatListModel readEntity(Cursor cursor, int offset) {
        // Only nullable columns get an isNull check; the NOT NULL integer columns are read
        // directly, and their order must match the constructor's parameters.
        ChatListModel entity = new ChatListModel( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // str1
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // str2
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // str3
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // str4
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // str5
            cursor.getLong(offset + 5), // l1
            cursor.getLong(offset + 6), // l2
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // id
            cursor.getInt(offset + 8), // badge
            cursor.getInt(offset + 9), // mType
            cursor.getLong(offset + 10), // rid
            cursor.getLong(offset + 11), // sid
            cursor.getInt(offset + 12), // type
            cursor.getLong(offset + 13), // gid
            cursor.getLong(offset + 14), // chatWithId
            cursor.getLong(offset + 15), // receiveTime
            cursor.isNull(offset + 16) ? null : cursor.getBlob(offset + 16), // body
            cursor.getInt(offset + 17) // mFormat
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChatListModel entity, int offset) {
        // Refreshes an existing instance in place, using the same offsets as the constructor path.
        entity.setStr1(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStr2(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStr3(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStr4(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStr5(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setL1(cursor.getLong(offset + 5));
        entity.setL2(cursor.getLong(offset + 6));
        entity.setId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setBadge(cursor.getInt(offset + 8));
        entity.setMType(cursor.getInt(offset + 9));
        entity.setRid(cursor.getLong(offset + 10));
        entity.setSid(cursor.getLong(offset + 11));
        entity.setType(cursor.getInt(offset + 12));
        entity.setGid(cursor.getLong(offset + 13));
        entity.setChatWithId(cursor.getLong(offset + 14));
        entity.setReceiveTime(cursor.getLong(offset + 15));
        entity.setBody(cursor.isNull(offset + 16) ? null : cursor.getBlob(offset + 16));
        entity.setMFormat(cursor.getInt(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ChatListModel entity, long rowId) {
        // Copies the SQLite row id into the entity. For example, inserting with id null where
        // SQLite assigns 42 sets the entity's id to 42 and returns 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChatListModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ChatListModel entity) {
        // A null id means the row has not been inserted yet; the entity itself must be non-null
        // here.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Built on first use by getSelectDeep and reused afterwards.
     */
    private String selectDeep;
    
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // Alias T is this table and T0 is USER_INFO; WHERE clauses passed to queryDeep must
            // use these aliases.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getUserInfoDao().getAllColumns());
            builder.append(" FROM CHAT_LIST_MODEL T");
            // A LEFT JOIN keeps chat rows with no matching user; their USER_INFO columns come back
            // NULL.
            builder.append(" LEFT JOIN USER_INFO T0 ON T.\"chatWithId\"=T0.\"_id\"");
            // The trailing space separates the cached prefix from the WHERE text that loadDeep and
            // queryDeep append.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected ChatListModel loadCurrentDeep(Cursor cursor, boolean lock) {
        ChatListModel entity = loadCurrent(cursor, 0, lock);
        // This table's columns fill positions 0 to 17, so the joined UserInfo columns start at
        // offset 18.
        int offset = getAllColumns().length;

        UserInfo userInfo = loadCurrentOther(daoSession.getUserInfoDao(), cursor, offset);
        // When loadCurrentOther yields null, setUserInfo is skipped and the entity's user info
        // keeps whatever value it already had.
        if (userInfo != null) {
            entity.setUserInfo(userInfo);
        }

        return entity;    
    }

    public ChatListModel loadDeep(Long key) {
        // Throws if this entity does not have exactly one primary-key column, since the WHERE
        // clause below binds a single value.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality test on T's key column with one placeholder, bound by keyArray.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row returns null; more than one row throws, reporting the count.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock true because this single load is not already inside an identity-scope
            // lock.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closes the cursor on every path, including the null return and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ChatListModel objects. */
    public List<ChatListModel> loadAllDeepFromCursor(Cursor cursor) {
        // The count presizes the list and the identity scope's room.
        int count = cursor.getCount();
        List<ChatListModel> list = new ArrayList<ChatListModel>(count);
        
        if (cursor.moveToFirst()) {
            // Locks the identity scope once for the whole batch, which is why loadCurrentDeep is
            // called with lock false inside the loop.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocks in finally so a failure while reading a row cannot leave the scope
                // locked.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Closes the cursor even when reading fails; loadAllDeepFromCursor itself leaves it open.
     */
    protected List<ChatListModel> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<ChatListModel> queryDeep(String where, String... selectionArg) {
        // The where text is appended directly after the cached SELECT, so it must start with its
        // own keyword. For example, queryDeep("WHERE T.\"chatWithId\"=?", "5") selects chats with
        // user 5, each with its UserInfo attached when one matched.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
