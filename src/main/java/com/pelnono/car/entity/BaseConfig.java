/*
 * A mutable record of thirteen text settings, mostly names, phone numbers and descriptive text,
 * each with its own getter and setter. The no-argument constructor fills every field, making all
 * of them non-null. The eleven-argument constructor sets every field except INTEGRAL_DEDUCTION and
 * FOURS_BRAND. Setters accept any value, including null, without checks.
 */
package com.pelnono.car.entity;

public class BaseConfig {

    /**
     * Gives a fully non-null default: eleven fields become empty strings, and INTEGRAL_DEDUCTION
     * becomes "100".
     */
    public BaseConfig() {
        FOURS_NAME = "";
        FOURS_PHONE = "";
        FOURS_BOOK_PHONE = "";
        FOURS_SALE_PHONE = "";
        FOURS_COMPLAIN_PHONE = "";
        FOURS_SAVE_M_PHONE = "";
        FOURS_SAVE_PHONE = "";
        FOURS_LOCATION = "";
        FOURS_APP_NAME = "";
        FOURS_INTRODUCE = "";
        FOURS_ZIPCODE = "";
        // The ratio is kept as text, so any numeric use needs parsing; the default here is "100".
        INTEGRAL_DEDUCTION = "100";
        FOURS_BRAND = "";
    }

    /**
     * Parameters follow this order, not the field declaration order, so callers must match it
     * exactly. INTEGRAL_DEDUCTION and FOURS_BRAND are not assigned here and stay null until their
     * setters run.
     */
    public BaseConfig(String FOURS_APP_NAME, String FOURS_BOOK_PHONE, String FOURS_COMPLAIN_PHONE, String FOURS_INTRODUCE, String FOURS_LOCATION, String FOURS_NAME, String FOURS_PHONE, String FOURS_SALE_PHONE, String FOURS_SAVE_M_PHONE, String FOURS_SAVE_PHONE, String FOURS_ZIPCODE) {
        this.FOURS_APP_NAME = FOURS_APP_NAME;
        this.FOURS_BOOK_PHONE = FOURS_BOOK_PHONE;
        this.FOURS_COMPLAIN_PHONE = FOURS_COMPLAIN_PHONE;
        this.FOURS_INTRODUCE = FOURS_INTRODUCE;
        this.FOURS_LOCATION = FOURS_LOCATION;
        this.FOURS_NAME = FOURS_NAME;
        this.FOURS_PHONE = FOURS_PHONE;
        this.FOURS_SALE_PHONE = FOURS_SALE_PHONE;
        this.FOURS_SAVE_M_PHONE = FOURS_SAVE_M_PHONE;
        this.FOURS_SAVE_PHONE = FOURS_SAVE_PHONE;
        this.FOURS_ZIPCODE = FOURS_ZIPCODE;
    }

    /**
     * 道路救援电话
     */
    private String FOURS_SAVE_PHONE;
    /**
     * 道路救援电话（货车）
     */
    private String FOURS_SAVE_M_PHONE;
    /**
     * 投诉电话
     */
    private String FOURS_COMPLAIN_PHONE;

    /**
     * Assigned by both constructors; empty after the no-argument one.
     */
    private String FOURS_NAME;
    /**
     * 预约电话
     */
    private String FOURS_BOOK_PHONE;
    /**
     * 客服经理电话
     */
    private String FOURS_PHONE;

    /**
     * Assigned by both constructors; empty by default.
     */
    private String FOURS_APP_NAME;

    /**
     * Assigned by both constructors; empty by default.
     */
    private String FOURS_LOCATION;

    /**
     * Assigned by both constructors; empty by default.
     */
    private String FOURS_INTRODUCE;

    /**
     * Assigned by both constructors; empty by default.
     */
    private String FOURS_ZIPCODE;
    /**
     * 积分抵扣比例
     */
    private String INTEGRAL_DEDUCTION;

    /**
     * 品牌
     */
    private String FOURS_BRAND;

    /**
     * Assigned by both constructors; empty by default.
     */
    private String FOURS_SALE_PHONE;

    /**
     * Returns null after the eleven-argument constructor unless setFOURS_BRAND was called; returns
     * empty after the no-argument one.
     */
    public String getFOURS_BRAND() {
        return FOURS_BRAND;
    }

    public void setFOURS_BRAND(String FOURS_BRAND) {
        this.FOURS_BRAND = FOURS_BRAND;
    }

    public String getFOURS_SALE_PHONE() {
        return FOURS_SALE_PHONE;
    }

    public void setFOURS_SALE_PHONE(String FOURS_SALE_PHONE) {
        this.FOURS_SALE_PHONE = FOURS_SALE_PHONE;
    }

    /**
     * Returns "100" after the no-argument constructor, and null after the eleven-argument one
     * unless set.
     */
    public String getINTEGRAL_DEDUCTION() {
        return INTEGRAL_DEDUCTION;
    }

    /**
     * Any string is stored as given, including null or non-numeric text.
     */
    public void setINTEGRAL_DEDUCTION(String INTEGRAL_DEDUCTION) {
        this.INTEGRAL_DEDUCTION = INTEGRAL_DEDUCTION;
    }

    public String getFOURS_ZIPCODE() {
        return FOURS_ZIPCODE;
    }

    public void setFOURS_ZIPCODE(String FOURS_ZIPCODE) {
        this.FOURS_ZIPCODE = FOURS_ZIPCODE;
    }

    public String getFOURS_APP_NAME() {
        return FOURS_APP_NAME;
    }

    public void setFOURS_APP_NAME(String FOURS_APP_NAME) {
        this.FOURS_APP_NAME = FOURS_APP_NAME;
    }

    public String getFOURS_BOOK_PHONE() {
        return FOURS_BOOK_PHONE;
    }

    public void setFOURS_BOOK_PHONE(String FOURS_BOOK_PHONE) {
        this.FOURS_BOOK_PHONE = FOURS_BOOK_PHONE;
    }

    public String getFOURS_COMPLAIN_PHONE() {
        return FOURS_COMPLAIN_PHONE;
    }

    public void setFOURS_COMPLAIN_PHONE(String FOURS_COMPLAIN_PHONE) {
        this.FOURS_COMPLAIN_PHONE = FOURS_COMPLAIN_PHONE;
    }

    public String getFOURS_INTRODUCE() {
        return FOURS_INTRODUCE;
    }

    public void setFOURS_INTRODUCE(String FOURS_INTRODUCE) {
        this.FOURS_INTRODUCE = FOURS_INTRODUCE;
    }

    public String getFOURS_LOCATION() {
        return FOURS_LOCATION;
    }

    public void setFOURS_LOCATION(String FOURS_LOCATION) {
        this.FOURS_LOCATION = FOURS_LOCATION;
    }

    public String getFOURS_NAME() {
        return FOURS_NAME;
    }

    public void setFOURS_NAME(String FOURS_NAME) {
        this.FOURS_NAME = FOURS_NAME;
    }

    public String getFOURS_PHONE() {
        return FOURS_PHONE;
    }

    public void setFOURS_PHONE(String FOURS_PHONE) {
        this.FOURS_PHONE = FOURS_PHONE;
    }

    public String getFOURS_SAVE_M_PHONE() {
        return FOURS_SAVE_M_PHONE;
    }

    public void setFOURS_SAVE_M_PHONE(String FOURS_SAVE_M_PHONE) {
        this.FOURS_SAVE_M_PHONE = FOURS_SAVE_M_PHONE;
    }

    public String getFOURS_SAVE_PHONE() {
        return FOURS_SAVE_PHONE;
    }

    public void setFOURS_SAVE_PHONE(String FOURS_SAVE_PHONE) {
        this.FOURS_SAVE_PHONE = FOURS_SAVE_PHONE;
    }
}
