package com.pelnono.car.entity;

/**
 * The insurance-renewal request, sent as JSON through Gson. No code sets its members yet.
 */
public class PolicyCarRequestBean {
}
