/*
 * Extends UserInfo with one boolean view flag that starts false and changes only through its
 * setter.
 */
package com.pelnono.car.entity.admin;

import com.pelnono.car.entity.UserInfo;

public class AdminCustomerBean extends UserInfo {
 private boolean showEditText =false;

    public boolean isShowEditText() {
        return showEditText;
    }

    public void setShowEditText(boolean showEditText) {
        this.showEditText = showEditText;
    }
}
