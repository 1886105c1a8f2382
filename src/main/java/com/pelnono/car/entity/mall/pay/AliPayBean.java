/*
 * Holds two strings, an alipay value and an order number, each read and written through a plain
 * getter and setter.
 */
package com.pelnono.car.entity.mall.pay;

public class AliPayBean {

    private String alipay;
    private String orderNum;

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
