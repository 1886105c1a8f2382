package com.pelnono.car.entity.admin;

/**
 * A customer's service appointment as the admin list shows it. Times are epoch milliseconds,
 * 0 when not set; state: 1 to confirm, 2 cancelled, 3 refused, 4 booked, 5 done, 6 to review.
 */
public class AdminAppointBean {

    private int appointmentid;
    private String userName;
    private String phone;
    private int state;
    private String licensePlate;
    private String brandTypeName;
    private String modelName;
    private long createTime;
    private long appointmenTime;
    private long fixTime;

    public int getAppointmentid() {
        return appointmentid;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public int getState() {
        return state;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getBrandTypeName() {
        return brandTypeName;
    }

    public String getModelName() {
        return modelName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getAppointmenTime() {
        return appointmenTime;
    }

    public long getFixTime() {
        return fixTime;
    }
}
