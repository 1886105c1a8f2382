package com.pelnono.car.entity.mall;

/**
 * The coupon that comes with a mall goods: its amount in yuan.
 */
public class MallGoodsCoupon {

    private double amount;

    public double getAmount() {
        return amount;
    }
}
