/*
 * A mutable pair of strings, href and pic_img. Both are set through the constructor and can be
 * replaced by the setters, and no value is checked, so either may be null.
 */
package com.pelnono.car.entity;

public class AdsImageBean {
    private String href;
    private String pic_img;

    public AdsImageBean(String href, String pic_img) {
        this.href = href;
        this.pic_img = pic_img;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getPic_img() {
        return pic_img;
    }

    public void setPic_img(String pic_img) {
        this.pic_img = pic_img;
    }
}
