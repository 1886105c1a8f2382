package com.pelnono.car.entity.crack.geely;

/**
 * The reply wrapper of the connected-car account service: a success flag and the payload.
 */
public class GeelyBaseBean<T> {

    private boolean success;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
