/*
 * Maps OrderInfo objects to ORDER_INFO rows through greenDAO's AbstractDao. Rows are keyed by the
 * orderId string and also hold an int productId plus optional token and payType text. createTable
 * and dropTable manage the schema, the two bindValues overloads fill statements for writes, and
 * readKey and readEntity rebuild objects from a cursor offset. Because the key is text set on the
 * entity rather than a row id, inserts never change it.
 */
package com.ixdevex.uplive.gd;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.OrderInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ORDER_INFO".
 */
public class OrderInfoDao extends AbstractDao<OrderInfo, String> {

    public static final String TABLENAME = "ORDER_INFO";

    /**
     * Properties of entity OrderInfo.
     */
    public static class Properties {
        /**
         * The only primary-key property, with the upper-case database name ORDER_ID; the other
         * properties use their field names as column names.
         */
        public final static Property OrderId = new Property(0, String.class, "orderId", true, "ORDER_ID");
        public final static Property ProductId = new Property(1, int.class, "productId", false, "productId");
        public final static Property Token = new Property(2, String.class, "token", false, "token");
        public final static Property PayType = new Property(3, String.class, "payType", false, "payType");
    }


    public OrderInfoDao(DaoConfig config) {
        super(config);
    }

    public OrderInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ORDER_ID is TEXT PRIMARY KEY NOT NULL, so each order id can appear only once and must be
        // set before insert.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_INFO\" (" + //
                "\"ORDER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: orderId
                "\"productId\" INTEGER NOT NULL ," + // 1: productId
                "\"token\" TEXT ," + // 2: token
                "\"payType\" TEXT );"); // 3: payType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderInfo entity) {
        // Clear first so that a null token or payType ends up NULL, rather than the previous
        // order's value on a reused statement.
        stmt.clearBindings();

        String orderId = entity.getOrderId();
        // A null orderId leaves index 1 unbound, so the insert breaks the NOT NULL constraint and
        // fails.
        if (orderId != null) {
            stmt.bindString(1, orderId);
        }
        // productId is a primitive int, so it is bound on every write, widened to long.
        stmt.bindLong(2, entity.getProductId());

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }

        String payType = entity.getPayType();
        if (payType != null) {
            stmt.bindString(4, payType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderInfo entity) {
        stmt.clearBindings();

        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(1, orderId);
        }
        stmt.bindLong(2, entity.getProductId());

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }

        String payType = entity.getPayType();
        if (payType != null) {
            stmt.bindString(4, payType);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public OrderInfo readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset+3 in Property order; productId is read without a null
        // check because its column is NOT NULL.
        OrderInfo entity = new OrderInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // orderId
            cursor.getInt(offset + 1), // productId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // token
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // payType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OrderInfo entity, int offset) {
        entity.setOrderId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setProductId(cursor.getInt(offset + 1));
        entity.setToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPayType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final String updateKeyAfterInsert(OrderInfo entity, long rowId) {
        // rowId is not used: the text key is already on the entity and is returned unchanged.
        return entity.getOrderId();
    }

    @Override
    public String getKey(OrderInfo entity) {
        if (entity != null) {
            return entity.getOrderId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrderInfo entity) {
        // A null orderId means no key; entity itself must be non-null.
        return entity.getOrderId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
