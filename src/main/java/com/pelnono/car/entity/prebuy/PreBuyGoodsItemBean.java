/*
 * Holds one row of a pre-purchase goods picker: its goods list, the selected entry and its
 * quantity, and two flags, one for whether a check is needed and one for edit mode. It is a plain
 * mutable bean, so the values are stored exactly as given, with no range or null checks.
 */
package com.pelnono.car.entity.prebuy;

import java.util.List;

public class PreBuyGoodsItemBean {
    private int select_goods;//哪个物品被选中
    private int select_goods_num;//选中物品的数量
    private boolean need;//是否需要勾选
    private boolean edit;//是否处于编辑模式
    /**
     * The list is held by reference, so changes made through the list that getGoods_list returns
     * show up in this bean.
     */
    private List<PreBuyGoodsBean> goods_list;//物品列表

    public PreBuyGoodsItemBean() {
    }

    /**
     * This constructor does not set edit, so it keeps Java's default of false, and goods_list is
     * stored as passed rather than copied.
     */
    public PreBuyGoodsItemBean(int select_goods, int select_goods_num, List<PreBuyGoodsBean> goods_list, boolean need) {
        this.select_goods = select_goods;
        this.select_goods_num = select_goods_num;
        this.goods_list = goods_list;
        this.need = need;
    }

    public int getSelect_goods() {
        return select_goods;
    }

    public void setSelect_goods(int select_goods) {
        this.select_goods = select_goods;
    }

    public int getSelect_goods_num() {
        return select_goods_num;
    }

    public void setSelect_goods_num(int select_goods_num) {
        this.select_goods_num = select_goods_num;
    }

    public List<PreBuyGoodsBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<PreBuyGoodsBean> goods_list) {
        this.goods_list = goods_list;
    }

    public boolean isNeed() {
        return need;
    }

    public void setNeed(boolean need) {
        this.need = need;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
