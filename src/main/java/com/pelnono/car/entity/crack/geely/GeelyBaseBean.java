package com.pelnono.car.entity.crack.geely;

/**
 * The reply wrapper of the connected-car account service: a success flag, a message and the
 * payload.
 */
public class GeelyBaseBean<T> {

    private boolean success;
    private String message;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
