/*
 * Holds the fields of one commission record as plain mutable state, with a getter and setter per
 * field and no validation, defaults or links between fields. Numeric fields start at zero and the
 * other fields at null until set.
 */
package com.pelnono.car.entity.admin;

public class AdminCommissionInfoBean {
    private int commissionId;
    private double amount;

    private String csnFrom;
    /**
     * needVerify and status are plain ints whose allowed values are not enforced here, and a bean
     * that was never filled reports zero for both.
     */
    private int needVerify;
    /**
     * These fields are typed Object, so any value type is accepted and a setter can store null;
     * readers must check the type and cast before using them.
     */
    private Object verifyUser;
    private Object verifyTime;
    private int buyUser;
    /**
     * A long, unlike the Object-typed update and verify times, so it reads as zero rather than
     * null when never set.
     */
    private long createTime;
    private String createTy;
    private Object updateTime;
    private Object updateBy;
    private Object remark;
    private int status;

    public int getCommissionId() {
        return commissionId;
    }

    public void setCommissionId(int commissionId) {
        this.commissionId = commissionId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCsnFrom() {
        return csnFrom;
    }

    public void setCsnFrom(String csnFrom) {
        this.csnFrom = csnFrom;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getNeedVerify() {
        return needVerify;
    }

    public void setNeedVerify(int needVerify) {
        this.needVerify = needVerify;
    }

    public Object getVerifyUser() {
        return verifyUser;
    }

    public void setVerifyUser(Object verifyUser) {
        this.verifyUser = verifyUser;
    }

    public Object getVerifyTime() {
        return verifyTime;
    }

    public void setVerifyTime(Object verifyTime) {
        this.verifyTime = verifyTime;
    }



    public int getBuyUser() {
        return buyUser;
    }

    public void setBuyUser(int buyUser) {
        this.buyUser = buyUser;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCreateTy() {
        return createTy;
    }

    public void setCreateTy(String createTy) {
        this.createTy = createTy;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }
}
