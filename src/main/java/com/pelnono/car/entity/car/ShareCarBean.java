/*
 * Holds one sharing record for a car: the account it is shared with, the car id, a share-commands
 * string, an integer authSec and two long timestamps. It has no logic, and every getter returns
 * its field as set. Unset fields keep the Java defaults of null and zero.
 */
package com.pelnono.car.entity.car;

public class ShareCarBean {
    /**
     * shareCmds : 0|1|2
     * shareEndTime : 共享到期时间
     * createTime : 添加时间
     */
    private String shareUserAccount;
    private long shareEndTime;
    private long createTime;

    private String shareCmds;
    private String carId;
    private int authSec;

    public String getShareUserAccount() {
        return shareUserAccount;
    }

    public void setShareUserAccount(String shareUserAccount) {
        this.shareUserAccount = shareUserAccount;
    }

    public long getShareEndTime() {
        return shareEndTime;
    }

    public void setShareEndTime(long shareEndTime) {
        this.shareEndTime = shareEndTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getShareCmds() {
        return shareCmds;
    }

    public void setShareCmds(String shareCmds) {
        this.shareCmds = shareCmds;
    }


    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public int getAuthSec() {
        return authSec;
    }

    public void setAuthSec(int authSec) {
        this.authSec = authSec;
    }

}
