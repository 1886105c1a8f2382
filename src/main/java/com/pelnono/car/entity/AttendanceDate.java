package com.pelnono.car.entity;

/**
 * The reply of the sign-in query. No code reads its members yet.
 */
public class AttendanceDate {
}
