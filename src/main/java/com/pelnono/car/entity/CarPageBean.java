/*
 * A mutable page-content holder with a banner list of integers, three integer ids, a nested list
 * of CarEdvBean and a few strings and flags. The ids stay 0 and the lists and strings stay null
 * until their setters run. isIntroduction is the only field with an explicit initial value.
 */
package com.pelnono.car.entity;

import java.util.List;

public class CarPageBean{
    /**
     * Null until setBanner; the getter returns the stored list itself, not a copy.
     */
    private List<Integer> banner;
    private int leftImgId;
    private int rightTopId;
    private int rightBottom;
    /**
     * Starts false like any unset boolean field.
     */
    private boolean hasTop;
    private List<CarEdvBean> carEdvBeans;
    private String title;
    private String content;
    private String see_more;
    /**
     * Starts true, unlike hasTop, so a fresh bean counts as an introduction until
     * setIntroduction(false) is called.
     */
    private boolean isIntroduction = true;

    public List<Integer> getBanner() {
        return banner;
    }

    public void setBanner(List<Integer> banner) {
        this.banner = banner;
    }

    /**
     * The accessor pair is named isIntroduction and setIntroduction after the property, not after
     * the field with its "is" prefix.
     */
    public boolean isIntroduction() {
        return isIntroduction;
    }

    public void setIntroduction(boolean introduction) {
        isIntroduction = introduction;
    }

    public int getLeftImgId() {
        return leftImgId;
    }

    public void setLeftImgId(int leftImgId) {
        this.leftImgId = leftImgId;
    }

    public int getRightTopId() {
        return rightTopId;
    }

    public void setRightTopId(int rightTopId) {
        this.rightTopId = rightTopId;
    }

    public int getRightBottom() {
        return rightBottom;
    }

    public void setRightBottom(int rightBottom) {
        this.rightBottom = rightBottom;
    }

    public boolean isHasTop() {
        return hasTop;
    }

    public void setHasTop(boolean hasTop) {
        this.hasTop = hasTop;
    }

    /**
     * Null until setCarEdvBeans; the stored list is handed out and shared as is.
     */
    public List<CarEdvBean> getCarEdvBeans() {
        return carEdvBeans;
    }

    public void setCarEdvBeans(List<CarEdvBean> carEdvBeans) {
        this.carEdvBeans = carEdvBeans;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSee_more() {
        return see_more;
    }

    public void setSee_more(String see_more) {
        this.see_more = see_more;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
