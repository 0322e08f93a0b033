/*
 * Opens the app's database file, registers the config of FollowupLocationDao in a map, and builds
 * a DaoSession over the open database. The database is opened writable once, in the constructor,
 * and each DBUtils instance builds its own session.
 */
package com.lorvivan.homesigndoctor.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the app's SQLite database and hands out the one DaoSession over it.
 */
public class DBUtils {
    private static final String DB_NAME = "homesigndoctor.db";
    /**
     * Raising this number makes the helper run onUpgrade the next time the database is opened.
     */
    private static final int SCHEMA_VERSION = 1;

    private final DaoSession daoSession;

    public DBUtils(Context context) {
        // The helper holds the application context, not the context passed in. getWritableDatabase
        // is also what runs onCreate or onUpgrade when they are needed.
        SQLiteDatabase db = new OpenHelper(context.getApplicationContext()).getWritableDatabase();
        Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap = new HashMap<>();
        daoConfigMap.put(FollowupLocationDao.class, new DaoConfig(db, FollowupLocationDao.class));
        // With IdentityScopeType.Session, loading the same row twice through this session yields
        // the same FollowupLocation object.
        daoSession = new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Creates the tables on first use. On a schema change the tables are dropped and created
     * again.
     */
    private static class OpenHelper extends SQLiteOpenHelper {
        OpenHelper(Context context) {
            super(context, DB_NAME, null, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            FollowupLocationDao.createTable(db, false);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Passing true drops the table only if it exists. Every stored follow-up point is lost
            // on any version change, for example going from 1 to 2.
            FollowupLocationDao.dropTable(db, true);
            onCreate(db);
        }
    }
}
