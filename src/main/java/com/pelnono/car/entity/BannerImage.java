/*
 * A mutable pair of strings, banner and banner_image_url. Both are given at construction and can
 * be changed later by the setters. Nothing is validated, so null or empty values pass through
 * unchanged.
 */
package com.pelnono.car.entity;

public class BannerImage {
    private String banner;
    private String banner_image_url;

    public BannerImage(String banner, String banner_image_url) {
        this.banner = banner;
        this.banner_image_url = banner_image_url;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getBanner_image_url() {
        return banner_image_url;
    }

    public void setBanner_image_url(String banner_image_url) {
        this.banner_image_url = banner_image_url;
    }
}
