/*
 * Maps UpdateInfoBean to and from the UPDATE_INFO_BEAN SQLite table for greenDAO's AbstractDao,
 * which calls the methods below. bindValues fills an insert or update statement, readKey and
 * readEntity turn a cursor row back into a key or a bean, and updateKeyAfterInsert writes the new
 * row id into the bean. Column position is the contract they all share: the Properties ordinal,
 * the CREATE TABLE order, the bind index (ordinal plus one) and the cursor column (offset plus
 * ordinal) must agree. createTable has to run before any read or write. dropTable removes the
 * table together with the stored ignore choice.
 */
package com.pelnono.car.entity.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "UPDATE_INFO_BEAN".
 */
public class UpdateInfoBeanDao extends AbstractDao<UpdateInfoBean, Long> {

    /**
     * The table name without quotes. createTable and dropTable spell it again in quotes, so a
     * rename has to change all three places.
     */
    public static final String TABLENAME = "UPDATE_INFO_BEAN";

    /**
     * Properties of entity UpdateInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary key. Its column name stays lower-case _id while the other
         * columns are upper-case, and each Property's column name must match createTable exactly
         * for QueryBuilder conditions to work.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Version_code = new Property(1, int.class, "version_code", false, "VERSION_CODE");
        public final static Property Version_name = new Property(2, String.class, "version_name", false, "VERSION_NAME");
        public final static Property Introduction = new Property(3, String.class, "introduction", false, "INTRODUCTION");
        public final static Property Url = new Property(4, String.class, "url", false, "URL");
        public final static Property Md5 = new Property(5, String.class, "md5", false, "MD5");
        public final static Property Version_type = new Property(6, int.class, "version_type", false, "VERSION_TYPE");
        /**
         * A Java boolean kept in an INTEGER column as 1 or 0.
         */
        public final static Property Ignore_version = new Property(7, boolean.class, "ignore_version", false, "IGNORE_VERSION");
    }

    public UpdateInfoBeanDao(DaoConfig config) {
        super(config);
    }

    public UpdateInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // version_code, version_type and ignore_version are NOT NULL because primitives always
        // have a value, while the four strings may be NULL. With ifNotExists true, a second call
        // leaves an existing table and its row alone.
        db.execSQL("CREATE TABLE " + constraint + "\"UPDATE_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"VERSION_CODE\" INTEGER NOT NULL ," + // 1: version_code
                "\"VERSION_NAME\" TEXT," + // 2: version_name
                "\"INTRODUCTION\" TEXT," + // 3: introduction
                "\"URL\" TEXT," + // 4: url
                "\"MD5\" TEXT," + // 5: md5
                "\"VERSION_TYPE\" INTEGER NOT NULL ," + // 6: version_type
                "\"IGNORE_VERSION\" INTEGER NOT NULL );"); // 7: ignore_version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UPDATE_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UpdateInfoBean entity) {
        // Statements are reused between entities. Clearing first means each field skipped below
        // for being null goes in as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // A null id is left unbound (NULL), so on insert AUTOINCREMENT gives the row its id, which
        // updateKeyAfterInsert then stores in the bean.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getVersion_code());

        String version_name = entity.getVersion_name();
        if (version_name != null) {
            stmt.bindString(3, version_name);
        }

        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(4, introduction);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }

        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(6, md5);
        }
        stmt.bindLong(7, entity.getVersion_type());
        // Example: ignore_version true binds 1 at index 8. readEntity later reads that column at
        // offset + 7 and turns any non-zero value into true.
        stmt.bindLong(8, entity.getIgnore_version() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UpdateInfoBean entity) {
        // Same bindings as the DatabaseStatement variant above, for the plain SQLiteStatement
        // path. The two must stay identical, or rows written through one path read back wrong.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getVersion_code());

        String version_name = entity.getVersion_name();
        if (version_name != null) {
            stmt.bindString(3, version_name);
        }

        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(4, introduction);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }

        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(6, md5);
        }
        stmt.bindLong(7, entity.getVersion_type());
        stmt.bindLong(8, entity.getIgnore_version() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset + 0, and a NULL there reads as a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UpdateInfoBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. The NOT NULL columns 1, 6
        // and 7 are read without a null check.
        UpdateInfoBean entity = new UpdateInfoBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.getInt(offset + 1), // version_code
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // version_name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // introduction
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // url
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // md5
                cursor.getInt(offset + 6), // version_type
                cursor.getShort(offset + 7) != 0 // ignore_version
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UpdateInfoBean entity, int offset) {
        // Reads the columns the same way as the constructor path, but fills an existing bean in
        // place, overwriting every field.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVersion_code(cursor.getInt(offset + 1));
        entity.setVersion_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIntroduction(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMd5(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVersion_type(cursor.getInt(offset + 6));
        entity.setIgnore_version(cursor.getShort(offset + 7) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(UpdateInfoBean entity, long rowId) {
        // Makes the bean carry the row id assigned on insert, so a later update or delete of the
        // same bean finds its row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UpdateInfoBean entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UpdateInfoBean entity) {
        // True once the bean has an id, that is after it was inserted or loaded.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls for this entity, matched by _id.
        return true;
    }

}
