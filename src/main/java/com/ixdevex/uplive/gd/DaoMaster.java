/*
 * Defines the local SQLite schema through greenDAO by listing one DAO class per entity table and
 * offering three ways to act on it: create every table, drop every table, or register every DAO so
 * that sessions can be built. A DaoMaster wraps one open database, stores a config for each
 * registered DAO in the inherited daoConfigMap, and hands that map and database to every
 * DaoSession it creates. The nested open helpers link Android's database versioning to
 * SCHEMA_VERSION: a new database file gets all tables from createAllTables, and DevOpenHelper
 * handles a version bump by dropping and recreating everything. newDevSession chains these steps
 * in the order they must run: open the helper, wrap the database, then start a session.
 */
package com.ixdevex.uplive.gd;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;


/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the DaoMaster superclass and the open helpers, so Android stores it as the
     * database's version. Raising it makes existing installs go through onUpgrade. For example, a
     * file stored at 1 opened with SCHEMA_VERSION 2 calls onUpgrade(db, 1, 2), which under
     * DevOpenHelper erases every table's data.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO creates its own table. With ifNotExists true, an existing table is left alone.
        // With false, the statement fails if the table is already there, so false is only safe on
        // a database known to be empty. Adding an entity needs a line here, in dropAllTables and
        // in the constructor.
        ChatModel3Dao.createTable(db, ifNotExists);
        ChatModel2Dao.createTable(db, ifNotExists);
        ChatModel5Dao.createTable(db, ifNotExists);
        ChatModel9Dao.createTable(db, ifNotExists);
        ChatModel8Dao.createTable(db, ifNotExists);
        ChatModel4Dao.createTable(db, ifNotExists);
        ChatModel7Dao.createTable(db, ifNotExists);
        ChatModel6Dao.createTable(db, ifNotExists);
        ChatModel1Dao.createTable(db, ifNotExists);
        ChatModel0Dao.createTable(db, ifNotExists);
        FriendChangeModelDao.createTable(db, ifNotExists);
        GroupChatModel13Dao.createTable(db, ifNotExists);
        GroupChatModel8Dao.createTable(db, ifNotExists);
        GroupChatModel29Dao.createTable(db, ifNotExists);
        GroupChatModel4Dao.createTable(db, ifNotExists);
        GroupChatModel25Dao.createTable(db, ifNotExists);
        GroupChatModel24Dao.createTable(db, ifNotExists);
        GroupChatModel5Dao.createTable(db, ifNotExists);
        GroupChatModel28Dao.createTable(db, ifNotExists);
        GroupChatModel9Dao.createTable(db, ifNotExists);
        GroupChatModel12Dao.createTable(db, ifNotExists);
        GroupChatModel19Dao.createTable(db, ifNotExists);
        GroupChatModel2Dao.createTable(db, ifNotExists);
        GroupChatModel23Dao.createTable(db, ifNotExists);
        GroupChatModel15Dao.createTable(db, ifNotExists);
        GroupChatModel14Dao.createTable(db, ifNotExists);
        GroupChatModel22Dao.createTable(db, ifNotExists);
        GroupChatModel3Dao.createTable(db, ifNotExists);
        GroupChatModel18Dao.createTable(db, ifNotExists);
        GroupChatModel21Dao.createTable(db, ifNotExists);
        GroupChatModel0Dao.createTable(db, ifNotExists);
        GroupChatModel17Dao.createTable(db, ifNotExists);
        GroupChatModel16Dao.createTable(db, ifNotExists);
        GroupChatModel1Dao.createTable(db, ifNotExists);
        GroupChatModel20Dao.createTable(db, ifNotExists);
        GroupChatModel11Dao.createTable(db, ifNotExists);
        GroupChatModel27Dao.createTable(db, ifNotExists);
        GroupChatModel6Dao.createTable(db, ifNotExists);
        GroupChatModel7Dao.createTable(db, ifNotExists);
        GroupChatModel26Dao.createTable(db, ifNotExists);
        GroupChatModel10Dao.createTable(db, ifNotExists);
        FriendApplyModelDao.createTable(db, ifNotExists);
        FriendListModelDao.createTable(db, ifNotExists);
        VipServiceUserDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db, ifNotExists);
        GroupInfoDao.createTable(db, ifNotExists);
        MsgVersionModelDao.createTable(db, ifNotExists);
        VipUserInfoDao.createTable(db, ifNotExists);
        ChatListModelDao.createTable(db, ifNotExists);
        FeedMessageModelDao.createTable(db, ifNotExists);
        FeedPublishLocalModelDao.createTable(db, ifNotExists);
        FeedInfoModelDao.createTable(db, ifNotExists);
        LiveNumberModelDao.createTable(db, ifNotExists);
        SendsiveUpdateTimeDao.createTable(db, ifNotExists);
        BindMobileSwitchModelDao.createTable(db, ifNotExists);
        PermissionConfigInfoDao.createTable(db, ifNotExists);
        LabelConfigInfoDao.createTable(db, ifNotExists);
        RoomConfigInfoModelDao.createTable(db, ifNotExists);
        CountryModelDao.createTable(db, ifNotExists);
        LiveListModelDao.createTable(db, ifNotExists);
        AudioMixModelDao.createTable(db, ifNotExists);
        PopupModelDao.createTable(db, ifNotExists);
        SystemAnnouncementDao.createTable(db, ifNotExists);
        RoomEnterTextByLevelDao.createTable(db, ifNotExists);
        LiveAgreementDao.createTable(db, ifNotExists);
        LiveGameModelDao.createTable(db, ifNotExists);
        TargitLanguageDao.createTable(db, ifNotExists);
        LiveSensitiveWordDao.createTable(db, ifNotExists);
        ThirdWhiteModelDao.createTable(db, ifNotExists);
        SystemPreloadModelDao.createTable(db, ifNotExists);
        RecordFileModelDao.createTable(db, ifNotExists);
        RoomChatLimitByLevelDao.createTable(db, ifNotExists);
        ForbidenModelDao.createTable(db, ifNotExists);
        VideoAttentionHintDao.createTable(db, ifNotExists);
        ProfileModelDao.createTable(db, ifNotExists);
        LiveAttionRecordDao.createTable(db, ifNotExists);
        LiveRedpacInfoDao.createTable(db, ifNotExists);
        LiveSpeakLimitDao.createTable(db, ifNotExists);
        OrderInfoDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a table that was never created is skipped instead of raising an
        // error. DevOpenHelper passes true because an older schema may lack some of these tables.
        ChatModel3Dao.dropTable(db, ifExists);
        ChatModel2Dao.dropTable(db, ifExists);
        ChatModel5Dao.dropTable(db, ifExists);
        ChatModel9Dao.dropTable(db, ifExists);
        ChatModel8Dao.dropTable(db, ifExists);
        ChatModel4Dao.dropTable(db, ifExists);
        ChatModel7Dao.dropTable(db, ifExists);
        ChatModel6Dao.dropTable(db, ifExists);
        ChatModel1Dao.dropTable(db, ifExists);
        ChatModel0Dao.dropTable(db, ifExists);
        FriendChangeModelDao.dropTable(db, ifExists);
        GroupChatModel13Dao.dropTable(db, ifExists);
        GroupChatModel8Dao.dropTable(db, ifExists);
        GroupChatModel29Dao.dropTable(db, ifExists);
        GroupChatModel4Dao.dropTable(db, ifExists);
        GroupChatModel25Dao.dropTable(db, ifExists);
        GroupChatModel24Dao.dropTable(db, ifExists);
        GroupChatModel5Dao.dropTable(db, ifExists);
        GroupChatModel28Dao.dropTable(db, ifExists);
        GroupChatModel9Dao.dropTable(db, ifExists);
        GroupChatModel12Dao.dropTable(db, ifExists);
        GroupChatModel19Dao.dropTable(db, ifExists);
        GroupChatModel2Dao.dropTable(db, ifExists);
        GroupChatModel23Dao.dropTable(db, ifExists);
        GroupChatModel15Dao.dropTable(db, ifExists);
        GroupChatModel14Dao.dropTable(db, ifExists);
        GroupChatModel22Dao.dropTable(db, ifExists);
        GroupChatModel3Dao.dropTable(db, ifExists);
        GroupChatModel18Dao.dropTable(db, ifExists);
        GroupChatModel21Dao.dropTable(db, ifExists);
        GroupChatModel0Dao.dropTable(db, ifExists);
        GroupChatModel17Dao.dropTable(db, ifExists);
        GroupChatModel16Dao.dropTable(db, ifExists);
        GroupChatModel1Dao.dropTable(db, ifExists);
        GroupChatModel20Dao.dropTable(db, ifExists);
        GroupChatModel11Dao.dropTable(db, ifExists);
        GroupChatModel27Dao.dropTable(db, ifExists);
        GroupChatModel6Dao.dropTable(db, ifExists);
        GroupChatModel7Dao.dropTable(db, ifExists);
        GroupChatModel26Dao.dropTable(db, ifExists);
        GroupChatModel10Dao.dropTable(db, ifExists);
        FriendApplyModelDao.dropTable(db, ifExists);
        FriendListModelDao.dropTable(db, ifExists);
        VipServiceUserDao.dropTable(db, ifExists);
        UserInfoDao.dropTable(db, ifExists);
        GroupInfoDao.dropTable(db, ifExists);
        MsgVersionModelDao.dropTable(db, ifExists);
        VipUserInfoDao.dropTable(db, ifExists);
        ChatListModelDao.dropTable(db, ifExists);
        FeedMessageModelDao.dropTable(db, ifExists);
        FeedPublishLocalModelDao.dropTable(db, ifExists);
        FeedInfoModelDao.dropTable(db, ifExists);
        LiveNumberModelDao.dropTable(db, ifExists);
        SendsiveUpdateTimeDao.dropTable(db, ifExists);
        BindMobileSwitchModelDao.dropTable(db, ifExists);
        PermissionConfigInfoDao.dropTable(db, ifExists);
        LabelConfigInfoDao.dropTable(db, ifExists);
        RoomConfigInfoModelDao.dropTable(db, ifExists);
        CountryModelDao.dropTable(db, ifExists);
        LiveListModelDao.dropTable(db, ifExists);
        AudioMixModelDao.dropTable(db, ifExists);
        PopupModelDao.dropTable(db, ifExists);
        SystemAnnouncementDao.dropTable(db, ifExists);
        RoomEnterTextByLevelDao.dropTable(db, ifExists);
        LiveAgreementDao.dropTable(db, ifExists);
        LiveGameModelDao.dropTable(db, ifExists);
        TargitLanguageDao.dropTable(db, ifExists);
        LiveSensitiveWordDao.dropTable(db, ifExists);
        ThirdWhiteModelDao.dropTable(db, ifExists);
        SystemPreloadModelDao.dropTable(db, ifExists);
        RecordFileModelDao.dropTable(db, ifExists);
        RoomChatLimitByLevelDao.dropTable(db, ifExists);
        ForbidenModelDao.dropTable(db, ifExists);
        VideoAttentionHintDao.dropTable(db, ifExists);
        ProfileModelDao.dropTable(db, ifExists);
        LiveAttionRecordDao.dropTable(db, ifExists);
        LiveRedpacInfoDao.dropTable(db, ifExists);
        LiveSpeakLimitDao.dropTable(db, ifExists);
        OrderInfoDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file, so onCreate or onUpgrade runs right here,
        // before any DAO exists. On a version mismatch the DevOpenHelper drop-and-recreate happens
        // on this call and existing rows are lost.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        // The database must already be open and migrated before this constructor registers DAOs
        // against it.
        DaoMaster daoMaster = new DaoMaster(db);
        // Each call opens a new helper and a new DaoMaster, so sessions from separate calls do not
        // share an identity cache.
        return daoMaster.newSession();
    }

    /**
     * Wraps a plain Android SQLiteDatabase in greenDAO's Database interface so that both
     * constructors end in the same registration code.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The superclass keeps db and the schema version. Each registerDaoClass call builds a
        // config for one DAO class and stores it in daoConfigMap under that class. DaoSession gets
        // only the configs registered here, so a DAO that is left out of this list has no config
        // for its session.
        super(db, SCHEMA_VERSION);
        registerDaoClass(ChatModel3Dao.class);
        registerDaoClass(ChatModel2Dao.class);
        registerDaoClass(ChatModel5Dao.class);
        registerDaoClass(ChatModel9Dao.class);
        registerDaoClass(ChatModel8Dao.class);
        registerDaoClass(ChatModel4Dao.class);
        registerDaoClass(ChatModel7Dao.class);
        registerDaoClass(ChatModel6Dao.class);
        registerDaoClass(ChatModel1Dao.class);
        registerDaoClass(ChatModel0Dao.class);
        registerDaoClass(FriendChangeModelDao.class);
        registerDaoClass(GroupChatModel13Dao.class);
        registerDaoClass(GroupChatModel8Dao.class);
        registerDaoClass(GroupChatModel29Dao.class);
        registerDaoClass(GroupChatModel4Dao.class);
        registerDaoClass(GroupChatModel25Dao.class);
        registerDaoClass(GroupChatModel24Dao.class);
        registerDaoClass(GroupChatModel5Dao.class);
        registerDaoClass(GroupChatModel28Dao.class);
        registerDaoClass(GroupChatModel9Dao.class);
        registerDaoClass(GroupChatModel12Dao.class);
        registerDaoClass(GroupChatModel19Dao.class);
        registerDaoClass(GroupChatModel2Dao.class);
        registerDaoClass(GroupChatModel23Dao.class);
        registerDaoClass(GroupChatModel15Dao.class);
        registerDaoClass(GroupChatModel14Dao.class);
        registerDaoClass(GroupChatModel22Dao.class);
        registerDaoClass(GroupChatModel3Dao.class);
        registerDaoClass(GroupChatModel18Dao.class);
        registerDaoClass(GroupChatModel21Dao.class);
        registerDaoClass(GroupChatModel0Dao.class);
        registerDaoClass(GroupChatModel17Dao.class);
        registerDaoClass(GroupChatModel16Dao.class);
        registerDaoClass(GroupChatModel1Dao.class);
        registerDaoClass(GroupChatModel20Dao.class);
        registerDaoClass(GroupChatModel11Dao.class);
        registerDaoClass(GroupChatModel27Dao.class);
        registerDaoClass(GroupChatModel6Dao.class);
        registerDaoClass(GroupChatModel7Dao.class);
        registerDaoClass(GroupChatModel26Dao.class);
        registerDaoClass(GroupChatModel10Dao.class);
        registerDaoClass(FriendApplyModelDao.class);
        registerDaoClass(FriendListModelDao.class);
        registerDaoClass(VipServiceUserDao.class);
        registerDaoClass(UserInfoDao.class);
        registerDaoClass(GroupInfoDao.class);
        registerDaoClass(MsgVersionModelDao.class);
        registerDaoClass(VipUserInfoDao.class);
        registerDaoClass(ChatListModelDao.class);
        registerDaoClass(FeedMessageModelDao.class);
        registerDaoClass(FeedPublishLocalModelDao.class);
        registerDaoClass(FeedInfoModelDao.class);
        registerDaoClass(LiveNumberModelDao.class);
        registerDaoClass(SendsiveUpdateTimeDao.class);
        registerDaoClass(BindMobileSwitchModelDao.class);
        registerDaoClass(PermissionConfigInfoDao.class);
        registerDaoClass(LabelConfigInfoDao.class);
        registerDaoClass(RoomConfigInfoModelDao.class);
        registerDaoClass(CountryModelDao.class);
        registerDaoClass(LiveListModelDao.class);
        registerDaoClass(AudioMixModelDao.class);
        registerDaoClass(PopupModelDao.class);
        registerDaoClass(SystemAnnouncementDao.class);
        registerDaoClass(RoomEnterTextByLevelDao.class);
        registerDaoClass(LiveAgreementDao.class);
        registerDaoClass(LiveGameModelDao.class);
        registerDaoClass(TargitLanguageDao.class);
        registerDaoClass(LiveSensitiveWordDao.class);
        registerDaoClass(ThirdWhiteModelDao.class);
        registerDaoClass(SystemPreloadModelDao.class);
        registerDaoClass(RecordFileModelDao.class);
        registerDaoClass(RoomChatLimitByLevelDao.class);
        registerDaoClass(ForbidenModelDao.class);
        registerDaoClass(VideoAttentionHintDao.class);
        registerDaoClass(ProfileModelDao.class);
        registerDaoClass(LiveAttionRecordDao.class);
        registerDaoClass(LiveRedpacInfoDao.class);
        registerDaoClass(LiveSpeakLimitDao.class);
        registerDaoClass(OrderInfoDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default session uses the Session identity scope. Within one session, entities loaded
        // with the same key are cached and returned as the same object. Separate sessions keep
        // separate caches over the same database and configs.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the caching policy, for example IdentityScopeType.None, so that
        // each load builds a fresh entity object. The database and DAO configs are shared exactly
        // as in the no-argument form.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Base helper that only defines table creation for a brand-new database. What happens on a
     * version change is decided by subclasses such as DevOpenHelper.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Passing SCHEMA_VERSION lets Android compare it with the version stored in the file
            // and choose onCreate, onUpgrade or nothing when the database is first opened.
            super(context, name, SCHEMA_VERSION);
        }

        /**
         * Same as the two-argument constructor, but query cursors are built by the given factory.
         */
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /**
         * Called by Android's helper only when the database has no stored version, meaning a new
         * file. That is why table creation here can insist that no table already exists.
         */
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false makes creation fail loudly if any table is already present, instead of
            // silently keeping a table with an older layout.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        /**
         * Inherits onCreate from OpenHelper. Only the upgrade behaviour differs.
         */
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * Android calls this when the stored version is lower than SCHEMA_VERSION, inside the open
         * call that triggered it.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Logs the version pair before any destructive step runs.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops first with ifExists true, so tables missing from the old schema do not stop
            // the upgrade.
            dropAllTables(db, true);
            // Runs only after every table is gone: onCreate passes ifNotExists false and would
            // fail on any surviving table. The result is an empty database with the current
            // layout.
            onCreate(db);
        }
    }

}
