package com.pelnono.car.entity;

/**
 * A menu row read from assets/json (Mine.json, Message.json): title, subtitle, drawable name, the
 * screen class it opens and an extra string, the spacing in dp, and for message rows the unread
 * count (index) and the time of the latest message (epoch milliseconds, 0 = none).
 */
public class ItemBean {

    private String title;
    private String subtitle;
    private String leftIcon;
    private String clazz;
    private String extra;
    private int itemTop;
    private int lineHeight;
    private int lineMarginLeft;
    private int lineMarginRight;
    private int index;
    private long lastTime;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLeftIcon() {
        return leftIcon;
    }

    public String getClazz() {
        return clazz;
    }

    public String getExtra() {
        return extra;
    }

    public int getItemTop() {
        return itemTop;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public int getLineMarginLeft() {
        return lineMarginLeft;
    }

    public int getLineMarginRight() {
        return lineMarginRight;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
}
