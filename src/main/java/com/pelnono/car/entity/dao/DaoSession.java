/*
 * Builds one session from the master's config map. Each DAO gets its own clone of its config with
 * the chosen identity scope and is created against this session. Each is then registered under its
 * entity class, so generic session calls on Message or UpdateInfoBean reach the right DAO.
 */
package com.pelnono.car.entity.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig messageDaoConfig;
    private final DaoConfig updateInfoBeanDaoConfig;

    private final MessageDao messageDao;
    private final UpdateInfoBeanDao updateInfoBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps this session's identity scope off the master's shared config. get
        // returns null for a DAO class that DaoMaster never registered, and the clone call then
        // throws a NullPointerException.
        messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);

        updateInfoBeanDaoConfig = daoConfigMap.get(UpdateInfoBeanDao.class).clone();
        updateInfoBeanDaoConfig.initIdentityScope(type);

        messageDao = new MessageDao(messageDaoConfig, this);
        updateInfoBeanDao = new UpdateInfoBeanDao(updateInfoBeanDaoConfig, this);

        registerDao(Message.class, messageDao);
        registerDao(UpdateInfoBean.class, updateInfoBeanDao);
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public UpdateInfoBeanDao getUpdateInfoBeanDao() {
        return updateInfoBeanDao;
    }

}
