package com.pelnono.car.entity;

import com.pelnono.car.entity.car.CarDevice;

/**
 * The logged-in user as the server sends it on login, refresh and user-info calls, and as it is
 * kept (as Gson JSON) in the preferences. carDevice is the app's own: the car chosen as default.
 * Times are epoch milliseconds; sex 1 = male; vipLv 1 to 3; manger is true for dealer staff.
 */
public class UserInfo {

    private int appuserId;
    private int userId;
    private String account;
    private String phone;
    private String token;
    private String refreshToken;
    private long expireTime;
    private String nickName;
    private String userName;
    private String wxName;
    private String identityNo;
    private String avatarUrl;
    private int sex;
    private int vipLv;
    private long integral;
    private String inviteCode;
    private int inviterId;
    private int roleId;
    private boolean manger;
    private String remark;
    private CarDevice carDevice;

    public int getAppuserId() {
        return appuserId;
    }

    public int getUserId() {
        return userId;
    }

    public String getAccount() {
        return account;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserName() {
        return userName;
    }

    public String getWxName() {
        return wxName;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getSex() {
        return sex;
    }

    public int getVipLv() {
        return vipLv;
    }

    public long getIntegral() {
        return integral;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getInviterId() {
        return inviterId;
    }

    public int getRoleId() {
        return roleId;
    }

    public boolean isManger() {
        return manger;
    }

    public String getRemark() {
        return remark;
    }

    public CarDevice getCarDevice() {
        return carDevice;
    }

    public void setCarDevice(CarDevice carDevice) {
        this.carDevice = carDevice;
    }
}
