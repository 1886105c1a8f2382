package com.pelnono.car.entity;

/**
 * A user row of the user list (UserAdapter). No code reads its members yet.
 */
public class User {
}
