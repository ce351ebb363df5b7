package unnamed;

import android.content.Context;

import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.gd.DaoMaster;
import com.ixdevex.uplive.gd.DaoSession;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

/**
 * Holds the app's one greenDAO session over the database file that AssetPreloader fills from the
 * bundled preload.db asset.
 */
public class DaoManager2 {

    private static final String UP_DB_NAME = "up.db";

    private static DaoManager2 instance;
    private static UpOpenHelper openHelper;
    private static DaoSession daoSession;

    private DaoManager2() {
    }

    /** Name of the database file, as given to Context.getDatabasePath. */
    public static String getUpDbPath() {
        return UP_DB_NAME;
    }

    public static synchronized DaoManager2 getInstance(Context context) {
        if (instance == null) {
            instance = new DaoManager2();
        }
        getDaoSession(context);
        return instance;
    }

    public static synchronized DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            openHelper = new UpOpenHelper(context.getApplicationContext(), UP_DB_NAME);
            DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDb());
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    public static DaoSession getDaoSession() {
        return getDaoSession(UPApplication.getContext());
    }

    public static DaoSession getDefaultDaoSession() {
        return getDaoSession(UPApplication.getContext());
    }

    /**
     * Returns the session with its entity caches emptied, so rows written behind the session's
     * back (the preload copy, another session) are read again from the file.
     */
    public static synchronized DaoSession getDaoSessionAfterReset() {
        DaoSession session = getDaoSession(UPApplication.getContext());
        session.clear();
        return session;
    }

    /** Closes the database; the next call opens a fresh session (used on logout). */
    public static synchronized void clearDaoSessions() {
        if (daoSession != null) {
            daoSession.clear();
            daoSession = null;
        }
        if (openHelper != null) {
            openHelper.close();
            openHelper = null;
        }
    }

    /**
     * The file may already hold tables copied from preload.db, so tables are created only where
     * missing, and an upgrade adds the missing ones without dropping stored rows.
     */
    private static class UpOpenHelper extends DatabaseOpenHelper {

        UpOpenHelper(Context context, String name) {
            super(context, name, DaoMaster.SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            DaoMaster.createAllTables(db, true);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            DaoMaster.createAllTables(db, true);
        }
    }
}
