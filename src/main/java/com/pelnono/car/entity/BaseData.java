package com.pelnono.car.entity;

/**
 * The server's reply wrapper that every call returns: a result code (0 = success, anything else a
 * failure), a message for the user and the payload.
 */
public class BaseData<T> {

    private int code;
    private String msg;
    private T data;

    /**
     * True when the code is 0.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    /**
     * The opposite of isSuccess: any code other than 0.
     */
    public boolean isFailure() {
        return !isSuccess();
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
