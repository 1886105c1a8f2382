package com.pelnono.car.entity;

import com.pelnono.car.entity.easytrain.PolicyCarBean;

import java.util.List;

/**
 * An insurance renewal request: the car by plate, the user, and the chosen cover items.
 */
public class PolicyCarRequestBean {

    private String licensePlate;
    private String carId;
    private String userId;
    private String phone;
    private List<PolicyCarBean> policies;

    public PolicyCarRequestBean(String licensePlate, String carId, String userId, String phone, List<PolicyCarBean> policies) {
        this.licensePlate = licensePlate;
        this.carId = carId;
        this.userId = userId;
        this.phone = phone;
        this.policies = policies;
    }
}
