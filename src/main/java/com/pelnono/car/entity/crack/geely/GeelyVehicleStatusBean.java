package com.pelnono.car.entity.crack.geely;

/**
 * The vehicle status part of a car state detail. No code reads its members yet.
 */
public class GeelyVehicleStatusBean {
}
