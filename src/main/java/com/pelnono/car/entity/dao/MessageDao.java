/*
 * Maps Message objects to rows of the MESSAGE table and back. bindValues fills an insert or update
 * statement column by column, turning each payload object into text through its converter. The two
 * readEntity methods rebuild a Message from a cursor in the same column order, parsing the text
 * with the same converters. Four places must agree on the column order: the Properties ordinals,
 * the CREATE TABLE list, the bind positions and the read positions. The cursor index is the
 * ordinal, and the statement index is the ordinal plus one. The autoincrement _id is the key, and
 * updateKeyAfterInsert copies it back into the entity after an insert.
 */
package com.pelnono.car.entity.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelnono.car.entity.dao.convert.CarMessageConvert;
import com.pelnono.car.entity.dao.convert.DiagnosisVoConvert;
import com.pelnono.car.entity.dao.convert.KnowledgeMessageConvert;
import com.pelnono.car.entity.dao.convert.MallMessageConvert;
import com.pelnono.car.entity.dao.convert.PushMessageConvert;
import com.pelnono.car.entity.dao.convert.RailMessageConvert;
import com.pelnono.car.entity.dao.convert.SMSMessageConvert;
import com.pelnono.car.entity.dao.convert.TripMessageConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE". Each payload object of a Message is stored as JSON text in its own
 * column through the matching converter; a null payload leaves its column NULL.
 */
public class MessageDao extends AbstractDao<Message, Long> {

    /**
     * Must match the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "MESSAGE";

    /**
     * Properties of entity Message.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag) on the _id column. Each ordinal is also the
         * cursor column that readEntity reads, counted from offset.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * id is a separate NOT NULL long and is not the row key; it is kept apart from _id.
         */
        public final static Property Id = new Property(1, long.class, "id", false, "ID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Creattime = new Property(3, long.class, "creattime", false, "CREATTIME");
        /**
         * The boolean is held in an INTEGER column as 1 or 0.
         */
        public final static Property Isread = new Property(4, boolean.class, "isread", false, "ISREAD");
        /**
         * The payload properties are typed String because each column holds the text its converter
         * produces, not the payload object.
         */
        public final static Property CarMessage = new Property(5, String.class, "carMessage", false, "CAR_MESSAGE");
        public final static Property KnowledgeMessage = new Property(6, String.class, "knowledgeMessage", false, "KNOWLEDGE_MESSAGE");
        public final static Property MallMessage = new Property(7, String.class, "mallMessage", false, "MALL_MESSAGE");
        public final static Property RailMessage = new Property(8, String.class, "railMessage", false, "RAIL_MESSAGE");
        public final static Property SmsMessage = new Property(9, String.class, "smsMessage", false, "SMS_MESSAGE");
        public final static Property TripMessage = new Property(10, String.class, "tripMessage", false, "TRIP_MESSAGE");
        public final static Property PushMessage = new Property(11, String.class, "pushMessage", false, "PUSH_MESSAGE");
        public final static Property DiagnosisVO = new Property(12, String.class, "diagnosisVO", false, "DIAGNOSIS_VO");
    }

    /**
     * There is one converter per payload column. The same field both writes
     * (convertToDatabaseValue) and reads (convertToEntityProperty), so each column's text is
     * parsed by the converter class that wrote it.
     */
    private final CarMessageConvert carMessageConverter = new CarMessageConvert();
    private final KnowledgeMessageConvert knowledgeMessageConverter = new KnowledgeMessageConvert();
    private final MallMessageConvert mallMessageConverter = new MallMessageConvert();
    private final RailMessageConvert railMessageConverter = new RailMessageConvert();
    private final SMSMessageConvert smsMessageConverter = new SMSMessageConvert();
    private final TripMessageConvert tripMessageConverter = new TripMessageConvert();
    private final PushMessageConvert pushMessageConverter = new PushMessageConvert();
    private final DiagnosisVoConvert diagnosisVOConverter = new DiagnosisVoConvert();

    /**
     * Builds the DAO without a session; DaoSession uses the two-argument form.
     */
    public MessageDao(DaoConfig config) {
        super(config);
    }

    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing on an existing table; without it, creating a
        // table that already exists fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // An unbound _id lets SQLite assign it through AUTOINCREMENT. The four scalar columns are
        // NOT NULL, while the eight payload columns accept NULL for an absent payload.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"CREATTIME\" INTEGER NOT NULL ," + // 3: creattime
                "\"ISREAD\" INTEGER NOT NULL ," + // 4: isread
                "\"CAR_MESSAGE\" TEXT," + // 5: carMessage
                "\"KNOWLEDGE_MESSAGE\" TEXT," + // 6: knowledgeMessage
                "\"MALL_MESSAGE\" TEXT," + // 7: mallMessage
                "\"RAIL_MESSAGE\" TEXT," + // 8: railMessage
                "\"SMS_MESSAGE\" TEXT," + // 9: smsMessage
                "\"TRIP_MESSAGE\" TEXT," + // 10: tripMessage
                "\"PUSH_MESSAGE\" TEXT," + // 11: pushMessage
                "\"DIAGNOSIS_VO\" TEXT);"); // 12: diagnosisVO
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists, dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Message entity) {
        // Clearing first means any column not bound below goes in as NULL, not as a value left
        // from an earlier use of the statement.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // A null _id stays unbound, so on insert SQLite picks the key; a set _id is written as
        // given.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // Statement indices are one-based, one above the Property ordinals: id at ordinal 1 binds
        // at index 2.
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getCreattime());
        // Stored as 1 or 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(5, entity.getIsread() ? 1L : 0L);

        // Each payload is bound only when present. For example, a Message carrying only a
        // CarMessage leaves indices 7 to 13 NULL, and only CAR_MESSAGE holds text.
        CarMessage carMessage = entity.getCarMessage();
        if (carMessage != null) {
            stmt.bindString(6, carMessageConverter.convertToDatabaseValue(carMessage));
        }

        KnowledgeMessage knowledgeMessage = entity.getKnowledgeMessage();
        if (knowledgeMessage != null) {
            stmt.bindString(7, knowledgeMessageConverter.convertToDatabaseValue(knowledgeMessage));
        }

        MallMessage mallMessage = entity.getMallMessage();
        if (mallMessage != null) {
            stmt.bindString(8, mallMessageConverter.convertToDatabaseValue(mallMessage));
        }

        RailMessage railMessage = entity.getRailMessage();
        if (railMessage != null) {
            stmt.bindString(9, railMessageConverter.convertToDatabaseValue(railMessage));
        }

        SMSMessage smsMessage = entity.getSmsMessage();
        if (smsMessage != null) {
            stmt.bindString(10, smsMessageConverter.convertToDatabaseValue(smsMessage));
        }

        TripMessage tripMessage = entity.getTripMessage();
        if (tripMessage != null) {
            stmt.bindString(11, tripMessageConverter.convertToDatabaseValue(tripMessage));
        }

        PushMessage pushMessage = entity.getPushMessage();
        if (pushMessage != null) {
            stmt.bindString(12, pushMessageConverter.convertToDatabaseValue(pushMessage));
        }

        DiagnosisVO diagnosisVO = entity.getDiagnosisVO();
        if (diagnosisVO != null) {
            // Index 13 is the last column, DIAGNOSIS_VO, ordinal 12.
            stmt.bindString(13, diagnosisVOConverter.convertToDatabaseValue(diagnosisVO));
        }
    }

    /**
     * Binds the same values as the DatabaseStatement version above, but on an Android
     * SQLiteStatement. Both must stay identical, or a row's stored form would depend on which
     * statement type wrote it.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Message entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getCreattime());
        stmt.bindLong(5, entity.getIsread() ? 1L : 0L);

        CarMessage carMessage = entity.getCarMessage();
        if (carMessage != null) {
            stmt.bindString(6, carMessageConverter.convertToDatabaseValue(carMessage));
        }

        KnowledgeMessage knowledgeMessage = entity.getKnowledgeMessage();
        if (knowledgeMessage != null) {
            stmt.bindString(7, knowledgeMessageConverter.convertToDatabaseValue(knowledgeMessage));
        }

        MallMessage mallMessage = entity.getMallMessage();
        if (mallMessage != null) {
            stmt.bindString(8, mallMessageConverter.convertToDatabaseValue(mallMessage));
        }

        RailMessage railMessage = entity.getRailMessage();
        if (railMessage != null) {
            stmt.bindString(9, railMessageConverter.convertToDatabaseValue(railMessage));
        }

        SMSMessage smsMessage = entity.getSmsMessage();
        if (smsMessage != null) {
            stmt.bindString(10, smsMessageConverter.convertToDatabaseValue(smsMessage));
        }

        TripMessage tripMessage = entity.getTripMessage();
        if (tripMessage != null) {
            stmt.bindString(11, tripMessageConverter.convertToDatabaseValue(tripMessage));
        }

        PushMessage pushMessage = entity.getPushMessage();
        if (pushMessage != null) {
            stmt.bindString(12, pushMessageConverter.convertToDatabaseValue(pushMessage));
        }

        DiagnosisVO diagnosisVO = entity.getDiagnosisVO();
        if (diagnosisVO != null) {
            stmt.bindString(13, diagnosisVOConverter.convertToDatabaseValue(diagnosisVO));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, starting at offset. It is null when the
        // cursor holds NULL there.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Message readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+12 in Property order; offset is where this entity's
        // columns begin in the cursor. getShort != 0 restores isread. Each payload is null when
        // its column is NULL, and is otherwise parsed by its converter. For example, a row with
        // only CAR_MESSAGE set gives a Message whose other seven payloads are null.
        Message entity = new Message( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.getLong(offset + 1), // id
                cursor.getInt(offset + 2), // type
                cursor.getLong(offset + 3), // creattime
                cursor.getShort(offset + 4) != 0, // isread
                cursor.isNull(offset + 5) ? null : carMessageConverter.convertToEntityProperty(cursor.getString(offset + 5)), // carMessage
                cursor.isNull(offset + 6) ? null : knowledgeMessageConverter.convertToEntityProperty(cursor.getString(offset + 6)), // knowledgeMessage
                cursor.isNull(offset + 7) ? null : mallMessageConverter.convertToEntityProperty(cursor.getString(offset + 7)), // mallMessage
                cursor.isNull(offset + 8) ? null : railMessageConverter.convertToEntityProperty(cursor.getString(offset + 8)), // railMessage
                cursor.isNull(offset + 9) ? null : smsMessageConverter.convertToEntityProperty(cursor.getString(offset + 9)), // smsMessage
                cursor.isNull(offset + 10) ? null : tripMessageConverter.convertToEntityProperty(cursor.getString(offset + 10)), // tripMessage
                cursor.isNull(offset + 11) ? null : pushMessageConverter.convertToEntityProperty(cursor.getString(offset + 11)), // pushMessage
                cursor.isNull(offset + 12) ? null : diagnosisVOConverter.convertToEntityProperty(cursor.getString(offset + 12)) // diagnosisVO
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Message entity, int offset) {
        // Uses the same column mapping as the method above, but fills an existing Message in
        // place. Every field is overwritten, and a NULL payload column sets that field to null
        // instead of keeping its old value.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setCreattime(cursor.getLong(offset + 3));
        entity.setIsread(cursor.getShort(offset + 4) != 0);
        entity.setCarMessage(cursor.isNull(offset + 5) ? null : carMessageConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setKnowledgeMessage(cursor.isNull(offset + 6) ? null : knowledgeMessageConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setMallMessage(cursor.isNull(offset + 7) ? null : mallMessageConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setRailMessage(cursor.isNull(offset + 8) ? null : railMessageConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setSmsMessage(cursor.isNull(offset + 9) ? null : smsMessageConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setTripMessage(cursor.isNull(offset + 10) ? null : tripMessageConverter.convertToEntityProperty(cursor.getString(offset + 10)));
        entity.setPushMessage(cursor.isNull(offset + 11) ? null : pushMessageConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setDiagnosisVO(cursor.isNull(offset + 12) ? null : diagnosisVOConverter.convertToEntityProperty(cursor.getString(offset + 12)));
    }

    @Override
    protected final Long updateKeyAfterInsert(Message entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so a later update or delete of the
        // same object finds its row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Message entity) {
        // A null entity gives a null key.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Message entity) {
        // True once the entity has a row id, either set by the caller or written back after
        // insert.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
