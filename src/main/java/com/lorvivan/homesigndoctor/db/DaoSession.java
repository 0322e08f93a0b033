/*
 * greenDAO session that owns the DAO for FollowupLocation. The constructor clones that DAO's
 * config from the shared map, gives the clone an identity scope of the requested type, then builds
 * the DAO and registers it for the entity class.
 */
package com.lorvivan.homesigndoctor.db;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig followupLocationDaoConfig;

    private final FollowupLocationDao followupLocationDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope instead of the map's shared config. If
        // the map lacks this key, get returns null and the clone call throws.
        followupLocationDaoConfig = daoConfigMap.get(FollowupLocationDao.class).clone();
        followupLocationDaoConfig.initIdentityScope(type);

        followupLocationDao = new FollowupLocationDao(followupLocationDaoConfig, this);

        registerDao(FollowupLocation.class, followupLocationDao);
    }

    /**
     * Empties only this session's cached entities; database rows are untouched.
     */
    public void clear() {
        followupLocationDaoConfig.getIdentityScope().clear();
    }

    public FollowupLocationDao getFollowupLocationDao() {
        return followupLocationDao;
    }

}
