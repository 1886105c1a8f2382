package com.pelnono.car.entity;

/**
 * The wrapper of the violation-query service's replies; result is null when the query failed.
 */
public class JuheBaseDate<T> {

    private T result;

    public T getResult() {
        return result;
    }
}
