package com.pelnono.car.entity.mall;

/**
 * The user's copy of a goods coupon: its state (0 received, 1 used) and amount in yuan.
 */
public class MallMyGoodsCoupon {

    private int status;
    private double amount;

    public int getStatus() {
        return status;
    }

    public double getAmount() {
        return amount;
    }
}
