package com.pelnono.car.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.pelnono.car.entity.dao.DaoMaster;
import com.pelnono.car.entity.dao.DaoSession;
import com.pelnono.car.entity.dao.Message;
import com.pelnono.car.entity.dao.MessageDao;
import com.pelnono.car.entity.dao.UpdateInfoBean;
import com.pelnono.car.entity.dao.UpdateInfoBeanDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Local database of the app: the message center's messages and the latest update information.
 * One database ("car.db") is opened through DaoMaster.DevOpenHelper and one DaoSession is shared
 * by every caller.
 *
 * <p>The database opens on the first {@link #getDaoSession(Context)} call. Any other method called
 * before that opens it with the application kept by {@link SPManageUtils#getMapplication()}; when
 * there is none either, reads return an empty list (or null) and writes do nothing.
 *
 * <p>Message lists come newest first, by creation time.
 */
public class DbUtils {

    private static final String TAG = "DbUtils";

    private static final String DB_NAME = "car.db";

    private static volatile DbUtils instance;

    private DaoSession daoSession;

    private DbUtils() {
    }

    public static DbUtils getInstance() {
        if (instance == null) {
            synchronized (DbUtils.class) {
                if (instance == null) {
                    instance = new DbUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Opens the database on the first call, with the application context of the given context,
     * and returns the shared session. Later calls return the same session whatever the context;
     * null is returned only while the database is not open and context is null.
     */
    public synchronized DaoSession getDaoSession(Context context) {
        if (daoSession == null && context != null) {
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(appContext, DB_NAME);
            DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    private DaoSession session() {
        DaoSession session = getDaoSession(SPManageUtils.getMapplication());
        if (session == null) {
            Log.w(TAG, "database not opened yet: no context given to getDaoSession");
        }
        return session;
    }

    private MessageDao messageDao() {
        DaoSession session = session();
        return session == null ? null : session.getMessageDao();
    }

    private UpdateInfoBeanDao updateInfoBeanDao() {
        DaoSession session = session();
        return session == null ? null : session.getUpdateInfoBeanDao();
    }

    // ------------------------------------------------------------------ messages

    /**
     * Stores a received message unless the same message is stored already (see
     * {@link #checkByCreatTimeAndType(long, int, long)}).
     */
    public void add(Message message) {
        if (message == null) {
            return;
        }
        if (checkByCreatTimeAndType(message.getCreattime(), message.getType(), message.getId())) {
            Log.d(TAG, "message already stored: type " + message.getType() + ", id " + message.getId());
            return;
        }
        addWithoutCheck(message);
    }

    /**
     * Stores the message as a new row, without looking for a stored copy. Any local id the object
     * carries is dropped; the new row's id is set on it.
     */
    public void addWithoutCheck(Message message) {
        MessageDao dao = messageDao();
        if (dao == null || message == null) {
            return;
        }
        message.set_id(null);
        dao.insert(message);
    }

    /**
     * Tells whether a message of this type is stored already with the same creation time, or with
     * the same message id when id is not 0.
     */
    public boolean checkByCreatTimeAndType(long creattime, int type, long id) {
        MessageDao dao = messageDao();
        if (dao == null) {
            return false;
        }
        QueryBuilder<Message> qb = dao.queryBuilder();
        if (id != 0L) {
            qb.where(MessageDao.Properties.Type.eq(type),
                    qb.or(MessageDao.Properties.Creattime.eq(creattime), MessageDao.Properties.Id.eq(id)));
        } else {
            qb.where(MessageDao.Properties.Type.eq(type), MessageDao.Properties.Creattime.eq(creattime));
        }
        return qb.count() > 0;
    }

    /**
     * Every stored message, newest first.
     */
    public ArrayList<Message> queryAll() {
        MessageDao dao = messageDao();
        if (dao == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(dao.queryBuilder()
                .orderDesc(MessageDao.Properties.Creattime, MessageDao.Properties._id)
                .list());
    }

    /**
     * Every stored message of one type, newest first.
     */
    public ArrayList<Message> queryByType(int type) {
        MessageDao dao = messageDao();
        if (dao == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(dao.queryBuilder()
                .where(MessageDao.Properties.Type.eq(type))
                .orderDesc(MessageDao.Properties.Creattime, MessageDao.Properties._id)
                .list());
    }

    /**
     * One page of the messages of a type. page counts from 0 and holds size messages, so page 2
     * of size 10 is the 21st to the 30th message. asc false gives the newest first, true the
     * oldest first. A page past the end, or a size below 1, is an empty list.
     */
    public ArrayList<Message> queryByTypeAndPage(int type, boolean asc, int page, int size) {
        MessageDao dao = messageDao();
        if (dao == null || size <= 0) {
            return new ArrayList<>();
        }
        QueryBuilder<Message> qb = dao.queryBuilder()
                .where(MessageDao.Properties.Type.eq(type));
        if (asc) {
            qb.orderAsc(MessageDao.Properties.Creattime, MessageDao.Properties._id);
        } else {
            qb.orderDesc(MessageDao.Properties.Creattime, MessageDao.Properties._id);
        }
        qb.limit(size).offset(Math.max(page, 0) * size);
        return new ArrayList<>(qb.list());
    }

    /**
     * Writes the given messages back, for example after they were marked read. Messages that were
     * never stored (no local id) are skipped.
     */
    public void updateAll(List<Message> messages) {
        MessageDao dao = messageDao();
        if (dao == null || messages == null || messages.isEmpty()) {
            return;
        }
        List<Message> stored = new ArrayList<>(messages.size());
        for (Message message : messages) {
            if (message != null && message.get_id() != null) {
                stored.add(message);
            }
        }
        if (!stored.isEmpty()) {
            dao.updateInTx(stored);
        }
    }

    /**
     * Deletes every stored message, as on logout or when another account logs in. The update
     * information is kept: it belongs to the app, not to the account.
     */
    public void deleteAll() {
        MessageDao dao = messageDao();
        if (dao == null) {
            return;
        }
        dao.deleteAll();
    }

    // ------------------------------------------------------------------ update information

    /**
     * The stored update information, or null when none is stored.
     */
    public UpdateInfoBean getAppUpdateInfo() {
        UpdateInfoBeanDao dao = updateInfoBeanDao();
        if (dao == null) {
            return null;
        }
        List<UpdateInfoBean> list = dao.queryBuilder()
                .orderDesc(UpdateInfoBeanDao.Properties._id)
                .limit(1)
                .list();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Stores info as the one update record, replacing the stored one.
     *
     * @param fromUser true when the record was changed on the device, for example the user chose
     *                 to ignore this version: it is stored as given. false when info comes fresh
     *                 from the update check: an ignore choice made earlier for the same version
     *                 (same version code and name) is carried over, unless the update is forced
     *                 (version type 2).
     */
    public void updateAppUpdateInfo(UpdateInfoBean info, boolean fromUser) {
        final UpdateInfoBeanDao dao = updateInfoBeanDao();
        if (dao == null || info == null) {
            return;
        }
        final UpdateInfoBean stored = getAppUpdateInfo();
        if (!fromUser && stored != null && stored.getIgnore_version()
                && info.getVersion_type() != 2
                && stored.getVersion_code() == info.getVersion_code()
                && TextUtils.equals(stored.getVersion_name(), info.getVersion_name())) {
            info.setIgnore_version(true);
        }
        final UpdateInfoBean record = info;
        dao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                record.set_id(stored != null ? stored.get_id() : null);
                dao.insertOrReplace(record);
                dao.queryBuilder()
                        .where(UpdateInfoBeanDao.Properties._id.notEq(record.get_id()))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();
            }
        });
    }
}
