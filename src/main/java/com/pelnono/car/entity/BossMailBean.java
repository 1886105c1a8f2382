package com.pelnono.car.entity;

/**
 * A letter to the manager: its text and the reply, if any (reply null until answered). Times are
 * epoch milliseconds.
 */
public class BossMailBean {

    private String content;
    private long createtime;
    private String reply;
    private long replytime;

    public String getContent() {
        return content;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getReply() {
        return reply;
    }

    public long getReplytime() {
        return replytime;
    }
}
