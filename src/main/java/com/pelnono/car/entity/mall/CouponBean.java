package com.pelnono.car.entity.mall;

/**
 * A coupon of the user. state: 1 usable, 2 invalid, 3 written off, 4 invalid; code holds the
 * exchange code(s), comma-separated; available and total are whole numbers as text. The coupon
 * runs validDays days from createTime (epoch milliseconds) unless neverExpires is 1.
 */
public class CouponBean {

    private String title;
    private String code;
    private int state;
    private String useLimit;
    private String remark;
    private double amount;
    private String available;
    private String total;
    private long createTime;
    private int validDays;
    private int neverExpires;

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public int getState() {
        return state;
    }

    public String getUseLimit() {
        return useLimit;
    }

    public String getRemark() {
        return remark;
    }

    public double getAmount() {
        return amount;
    }

    public String getAvailable() {
        return available;
    }

    public String getTotal() {
        return total;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getValidDays() {
        return validDays;
    }

    public int getNeverExpires() {
        return neverExpires;
    }
}
