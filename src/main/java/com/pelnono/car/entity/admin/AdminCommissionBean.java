/*
 * Pairs one commission user summary with a list of commission records, using plain accessors and
 * no checks.
 */
package com.pelnono.car.entity.admin;

import java.util.List;

public class AdminCommissionBean {
    private AdminCommissionUserInfoBean userInfo;
    /**
     * Held by reference and null until set, so callers must check for null before iterating.
     */
    private List<AdminCommissionInfoBean> shareCommissiom;

    public AdminCommissionUserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(AdminCommissionUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public List<AdminCommissionInfoBean> getShareCommissiom() {
        return shareCommissiom;
    }

    public void setShareCommissiom(List<AdminCommissionInfoBean> shareCommissiom) {
        this.shareCommissiom = shareCommissiom;
    }
}
