/*
 * Plain holder for one message row: a local database key, the message's own id, its type, creation
 * time and read flag. It also holds up to seven optional payload objects such as car, trip or push
 * data. Nothing in this class ties type to which payload is filled, so callers must read the right
 * one themselves.
 */
package com.pelnono.car.entity.dao;

/**
 * Mutable and unvalidated; any payload field may be null.
 */
public class Message {
    /**
     * 本地数据库id
     */
    private Long _id;
    /**
     * 消息id
     */
    private long id;
    /**
     * 消息类型
     */
    private int type;
    /**
     * 消息创建时间
     */
    private long creattime;
    /**
     * 消息是否已读
     */
    private boolean isread;

    /**
     * 车况信息
     */
    private CarMessage carMessage;
    /**
     * 车知识信息
     */
    private KnowledgeMessage knowledgeMessage;

    /**
     * These payloads are independent of each other; setting one does not clear the others.
     */
    private MallMessage mallMessage;
    private RailMessage railMessage;
    private SMSMessage smsMessage;
    private TripMessage tripMessage;
    private PushMessage pushMessage;
    private DiagnosisVO diagnosisVO;
    /**
     * Arguments are assigned in declaration order; since several are objects of different types, a
     * mistake in ordering is caught by the compiler, but _id and id are not interchangeable,
     * because one is Long and the other long.
     */
    public Message(Long _id, long id, int type, long creattime, boolean isread,
            CarMessage carMessage, KnowledgeMessage knowledgeMessage,
            MallMessage mallMessage, RailMessage railMessage, SMSMessage smsMessage,
            TripMessage tripMessage, PushMessage pushMessage,
            DiagnosisVO diagnosisVO) {
        this._id = _id;
        this.id = id;
        this.type = type;
        this.creattime = creattime;
        this.isread = isread;
        this.carMessage = carMessage;
        this.knowledgeMessage = knowledgeMessage;
        this.mallMessage = mallMessage;
        this.railMessage = railMessage;
        this.smsMessage = smsMessage;
        this.tripMessage = tripMessage;
        this.pushMessage = pushMessage;
        this.diagnosisVO = diagnosisVO;
    }
    /**
     * Leaves _id and every payload null and the primitives at zero or false.
     */
    public Message() {
    }

    /**
     * Boxes the primitive id, so this never returns null, unlike get_id.
     */
    public Long getId() {
        return this.id;
    }
    /**
     * Unboxes the argument, so passing null throws NullPointerException.
     */
    public void setId(Long id) {
        this.id = id;
    }
    public int getType() {
        return this.type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public long getCreattime() {
        return this.creattime;
    }
    public void setCreattime(long creattime) {
        this.creattime = creattime;
    }
    /**
     * Same value as isIsread; both accessors read the one isread field.
     */
    public boolean getIsread() {
        return this.isread;
    }
    public void setIsread(boolean isread) {
        this.isread = isread;
    }
    public CarMessage getCarMessage() {
        return this.carMessage;
    }
    public void setCarMessage(CarMessage carMessage) {
        this.carMessage = carMessage;
    }
    public KnowledgeMessage getKnowledgeMessage() {
        return this.knowledgeMessage;
    }
    public void setKnowledgeMessage(KnowledgeMessage knowledgeMessage) {
        this.knowledgeMessage = knowledgeMessage;
    }
    public MallMessage getMallMessage() {
        return this.mallMessage;
    }
    public void setMallMessage(MallMessage mallMessage) {
        this.mallMessage = mallMessage;
    }
    public RailMessage getRailMessage() {
        return this.railMessage;
    }
    public void setRailMessage(RailMessage railMessage) {
        this.railMessage = railMessage;
    }
    public SMSMessage getSmsMessage() {
        return this.smsMessage;
    }
    public void setSmsMessage(SMSMessage smsMessage) {
        this.smsMessage = smsMessage;
    }
    public TripMessage getTripMessage() {
        return this.tripMessage;
    }
    public void setTripMessage(TripMessage tripMessage) {
        this.tripMessage = tripMessage;
    }
    public PushMessage getPushMessage() {
        return this.pushMessage;
    }
    public void setPushMessage(PushMessage pushMessage) {
        this.pushMessage = pushMessage;
    }
    public boolean isIsread() {
        return this.isread;
    }
    public DiagnosisVO getDiagnosisVO() {
        return this.diagnosisVO;
    }
    public void setDiagnosisVO(DiagnosisVO diagnosisVO) {
        this.diagnosisVO = diagnosisVO;
    }
    /**
     * Returns null until a key is set, for example on an object built with the no-argument
     * constructor.
     */
    public Long get_id() {
        return this._id;
    }
    public void set_id(Long _id) {
        this._id = _id;
    }
    /**
     * Overload of setId(Long); a primitive or int literal argument such as setId(5) resolves here,
     * while a Long object resolves to the boxed version.
     */
    public void setId(long id) {
        this.id = id;
    }
}
