package com.pelnono.car.entity;

/**
 * An ad card of the car page: title, text, image and the link behind "see more".
 */
public class CarEdvBean {

    private String title;
    private String content;
    private String image_url;
    private String see_more;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getSee_more() {
        return see_more;
    }
}
