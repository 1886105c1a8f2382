/*
 * Holds a configuration description of eight boolean feature flags plus a list of attribute
 * entries, each a name, a text value and an optional list of integers. Every field has a plain
 * getter and setter with no checks or defaults, and the class comment's sample pairs attr names
 * such as serviceUuid with their values.
 */
package com.pelnono.car.entity.btdevice;

import java.util.List;

public class XKDServerBean {
    /**
     * hasBjxx : false
     * hasQwyd : false
     * hasGpssj : true
     * hasBysj : true
     * hasJzdw : false
     * hasZjsj : true
     * hasTysj : false
     * hasZswd : false
     * atts : [{"val":"F1000052","attr":"serviceUuid"},{"attr":"notifyCharactUuid","val":"F2000052"},{"attr":"writeCharactUuid","val":"F4000052"}]
     */

    private boolean hasBjxx;
    private boolean hasQwyd;
    private boolean hasGpssj;
    private boolean hasBysj;
    private boolean hasJzdw;
    private boolean hasZjsj;
    private boolean hasTysj;
    private boolean hasZswd;
    /**
     * Stays null until setAtts is called; getAtts returns the stored list itself, so changes made
     * through it alter this bean.
     */
    private List<AttsBean> atts;

    public boolean isHasBjxx() {
        return hasBjxx;
    }

    public void setHasBjxx(boolean hasBjxx) {
        this.hasBjxx = hasBjxx;
    }

    public boolean isHasQwyd() {
        return hasQwyd;
    }

    public void setHasQwyd(boolean hasQwyd) {
        this.hasQwyd = hasQwyd;
    }

    public boolean isHasGpssj() {
        return hasGpssj;
    }

    public void setHasGpssj(boolean hasGpssj) {
        this.hasGpssj = hasGpssj;
    }

    public boolean isHasBysj() {
        return hasBysj;
    }

    public void setHasBysj(boolean hasBysj) {
        this.hasBysj = hasBysj;
    }

    public boolean isHasJzdw() {
        return hasJzdw;
    }

    public void setHasJzdw(boolean hasJzdw) {
        this.hasJzdw = hasJzdw;
    }

    public boolean isHasZjsj() {
        return hasZjsj;
    }

    public void setHasZjsj(boolean hasZjsj) {
        this.hasZjsj = hasZjsj;
    }

    public boolean isHasTysj() {
        return hasTysj;
    }

    public void setHasTysj(boolean hasTysj) {
        this.hasTysj = hasTysj;
    }

    public boolean isHasZswd() {
        return hasZswd;
    }

    public void setHasZswd(boolean hasZswd) {
        this.hasZswd = hasZswd;
    }

    public List<AttsBean> getAtts() {
        return atts;
    }

    public void setAtts(List<AttsBean> atts) {
        this.atts = atts;
    }

    /**
     * One attribute entry; attr names the property and val holds its value as text, as the sample
     * above pairs them.
     */
    public static class AttsBean {
        /**
         * val : F1000052
         * attr : serviceUuid
         */

        private String val;
        private String attr;
        /**
         * Not part of the sample entries above; if never set it stays null, so callers must check
         * before iterating.
         */
        private List<Integer> bitCode;

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public String getAttr() {
            return attr;
        }

        public void setAttr(String attr) {
            this.attr = attr;
        }

        public List<Integer> getBitCode() {
            return bitCode;
        }

        public void setBitCode(List<Integer> bitCode) {
            this.bitCode = bitCode;
        }
    }
}
