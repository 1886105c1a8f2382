/*
 * Plain holder for one vehicle entry with an id, text fields, an image-address string and a count,
 * exposed through getters and setters without validation or conversion.
 */
package com.pelnono.car.entity.car;

public class CarInfoBean {
    private int id;
    private String cl_cx;
    /**
     * Declared as Object, so it can hold whatever value is assigned, and callers must cast it
     * themselves.
     */
    private Object cl_cxmc;
    /**
     * minimum and highest are kept as strings, so no numeric parsing or range check happens here.
     */
    private String minimum;
    private int  cout;
    private String imgUrls;
    private String highest;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCl_cx() {
        return cl_cx;
    }

    public void setCl_cx(String cl_cx) {
        this.cl_cx = cl_cx;
    }

    public Object getCl_cxmc() {
        return cl_cxmc;
    }

    public void setCl_cxmc(Object cl_cxmc) {
        this.cl_cxmc = cl_cxmc;
    }

    public String getMinimum() {
        return minimum;
    }

    public void setMinimum(String minimum) {
        this.minimum = minimum;
    }

    public int getCout() {
        return cout;
    }

    public void setCout(int cout) {
        this.cout = cout;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public String getHighest() {
        return highest;
    }

    public void setHighest(String highest) {
        this.highest = highest;
    }
}
