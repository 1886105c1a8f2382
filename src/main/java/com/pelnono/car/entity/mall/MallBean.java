/*
 * Groups one goods type, with its description, status and timestamps, together with the list of
 * MallGoodsBean that belong to it. Unlike the goods it holds, it has no Parcelable support. The
 * list is stored and returned as the same reference, so callers share it.
 */
package com.pelnono.car.entity.mall;

import java.util.List;

public class MallBean {

    private int vgoodType;
    private String vgoodDescription;
    private long createTime;
    private long modifyTime;
    private int vgoodTypeStatus;
    /**
     * Null until set, and getGoodVos returns it as is, so callers must handle null.
     */
    private List<MallGoodsBean> goodVos;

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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getVgoodTypeStatus() {
        return vgoodTypeStatus;
    }

    public void setVgoodTypeStatus(int vgoodTypeStatus) {
        this.vgoodTypeStatus = vgoodTypeStatus;
    }

    public List<MallGoodsBean> getGoodVos() {
        return goodVos;
    }

    public void setGoodVos(List<MallGoodsBean> goodVos) {
        this.goodVos = goodVos;
    }
}
