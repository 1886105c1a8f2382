package com.pelnono.car.entity.push;

/**
 * A pushed message as the server keeps it: its id and the message itself as a JSON string.
 */
public class ServerPushBean {

    private long id;
    private String extra;

    public long getId() {
        return id;
    }

    public String getExtra() {
        return extra;
    }
}
