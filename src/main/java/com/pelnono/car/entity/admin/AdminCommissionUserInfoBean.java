/*
 * Holds a user's commission account figures as mutable fields with plain accessors: two int ids,
 * the needResetPwd int and three commission totals.
 */
package com.pelnono.car.entity.admin;

public class AdminCommissionUserInfoBean {
    private int id;
    private int userId;
    /**
     * An int rather than a boolean, so any value can be stored; it is zero when unset.
     */
    private int needResetPwd;
    /**
     * The three totals are independent doubles, and nothing here keeps totalCommission equal to
     * offeredCommission plus unsettledCommission, so whoever sets them must keep any such
     * relation.
     */
    private double totalCommission;
    private double offeredCommission;
    private double unsettledCommission;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getNeedResetPwd() {
        return needResetPwd;
    }

    public void setNeedResetPwd(int needResetPwd) {
        this.needResetPwd = needResetPwd;
    }

    public double getTotalCommission() {
        return totalCommission;
    }

    public void setTotalCommission(double totalCommission) {
        this.totalCommission = totalCommission;
    }

    public double getOfferedCommission() {
        return offeredCommission;
    }

    public void setOfferedCommission(double offeredCommission) {
        this.offeredCommission = offeredCommission;
    }

    public double getUnsettledCommission() {
        return unsettledCommission;
    }

    public void setUnsettledCommission(double unsettledCommission) {
        this.unsettledCommission = unsettledCommission;
    }
}
