/*
 * Holds one selectable policy option: its name, a selected flag, a limit text with a list of
 * limits, and a flag saying whether a limit exists.
 */
package com.pelnono.car.entity.easytrain;

import java.util.ArrayList;

public class PolicyCarBean {
    private String policyName;
    private boolean select;
    private String policyLimit;
    /**
     * The constructor and the setter store this list by reference, and the getter returns it
     * unchanged, so any edit to the list shows through this bean.
     */
    private ArrayList<String> LimitArray;
    /**
     * This flag is set on its own, and nothing here ties it to policyLimit or LimitArray being
     * non-null.
     */
    private boolean policyLimitExist;

    public PolicyCarBean(String policyName, boolean select, String policyLimit, ArrayList<String> limitArray, boolean policyLimitExist) {
        this.policyName = policyName;
        this.select = select;
        this.policyLimit = policyLimit;
        LimitArray = limitArray;
        this.policyLimitExist = policyLimitExist;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getPolicyLimit() {
        return policyLimit;
    }

    public void setPolicyLimit(String policyLimit) {
        this.policyLimit = policyLimit;
    }

    public boolean isPolicyLimitExist() {
        return policyLimitExist;
    }

    public void setPolicyLimitExist(boolean policyLimitExist) {
        this.policyLimitExist = policyLimitExist;
    }

    public ArrayList<String> getLimitArray() {
        return LimitArray;
    }

    public void setLimitArray(ArrayList<String> limitArray) {
        LimitArray = limitArray;
    }
}
