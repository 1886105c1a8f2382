/*
 * Extends UserInfo with a chosen car id string.
 */
package com.pelnono.car.entity.admin;

import com.pelnono.car.entity.UserInfo;

public class AdminUserBean extends UserInfo {

    private String chooseCarId;

    public String getChooseCarId() {
        return chooseCarId;
    }

    public void setChooseCarId(String chooseCarId) {
        this.chooseCarId = chooseCarId;
    }

    /**
     * Any string conversion of this bean, such as concatenation or display, shows only the
     * inherited phone value.
     */
    @Override
    public String toString() {
        return this.getPhone();
    }
}
