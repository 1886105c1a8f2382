package com.pelnono.car.entity.mall;

/**
 * Category entry holding only the type id, description and status, without the goods list.
 */
public class MallTypeBean {
    private int vgoodType;
    private String vgoodDescription;
    private int vgoodTypeStatus;

    public int getVgoodType() {
        return vgoodType;
    }

    public void setVgoodType(int vgoodType) {
        this.vgoodType = vgoodType;
    }

    public String getVgoodDescription() {
        return vgoodDescription;
    }

    public void setVgoodDescription(String vgoodDescription) {
        this.vgoodDescription = vgoodDescription;
    }

    public int getVgoodTypeStatus() {
        return vgoodTypeStatus;
    }

    public void setVgoodTypeStatus(int vgoodTypeStatus) {
        this.vgoodTypeStatus = vgoodTypeStatus;
    }

}
