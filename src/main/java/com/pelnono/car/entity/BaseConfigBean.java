package com.pelnono.car.entity;

/**
 * One entry of the dealer configuration reply. No code reads its members yet.
 */
public class BaseConfigBean {
}
