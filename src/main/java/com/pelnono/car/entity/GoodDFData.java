/*
 * Carries one product record of plain values: a click count, a creation time, an int goods id, a
 * name, a double total amount and a long total count. DataCenterReport.Mall keeps these in its
 * per-product list. No method checks or derives anything.
 */
package com.pelnono.car.entity;

public class GoodDFData {

    private long clicknum;
    private long createtime;
    private int goodsid;
    private String goodsname;
    private double totalamount;
    private long totalcount;

    public GoodDFData() {
    }

    /**
     * Assigns all six fields in declaration order; the no-argument constructor instead leaves the
     * numbers at 0 and goodsname null for the setters to fill.
     */
    public GoodDFData(long clicknum, long createtime, int goodsid, String goodsname, double totalamount, long totalcount) {
        this.clicknum = clicknum;
        this.createtime = createtime;
        this.goodsid = goodsid;
        this.goodsname = goodsname;
        this.totalamount = totalamount;
        this.totalcount = totalcount;
    }

    public long getClicknum() {
        return clicknum;
    }

    public void setClicknum(long clicknum) {
        this.clicknum = clicknum;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public int getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(int goodsid) {
        this.goodsid = goodsid;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public double getTotalamount() {
        return totalamount;
    }

    /**
     * The amount is a double, unlike the long count beside it.
     */
    public void setTotalamount(double totalamount) {
        this.totalamount = totalamount;
    }

    public long getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(long totalcount) {
        this.totalcount = totalcount;
    }
}
