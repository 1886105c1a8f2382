package com.pelnono.car.entity.crack.geely;

/**
 * The connected-car account's user info. No code reads its members yet.
 */
public class GeelyUserInfoBean {
}
