/*
 * Holds one points log entry: an id, the owning app user id, a points figure, an operation label,
 * a current points figure and a creation time. IntegralResultBean keeps a list of these and places
 * it in a Parcel.
 */
package com.pelnono.car.entity;

import java.io.Serializable;

public class IntegralInfoBean implements Serializable {


    /**
     * id : 33
     * appuserId : 1
     * integral : 0
     * operation : 测试积分4
     * currIntegral : 0
     * createTime : 1548693621000
     */

    private int id;
    private int appuserId;
    private int integral;
    private String operation;
    /**
     * Stored as int here, while IntegralResultBean keeps its currIntegral as long, so a value
     * above 2147483647 fits only there.
     */
    private int currIntegral;
    private long createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAppuserId() {
        return appuserId;
    }

    public void setAppuserId(int appuserId) {
        this.appuserId = appuserId;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public int getCurrIntegral() {
        return currIntegral;
    }

    public void setCurrIntegral(int currIntegral) {
        this.currIntegral = currIntegral;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
