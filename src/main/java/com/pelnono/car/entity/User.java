package com.pelnono.car.entity;

/**
 * A user row of the user list (UserAdapter): the name and the avatar its holder shows, and the id
 * that the next page is asked after.
 */
public class User {

    private int id;
    private String name;
    private String avatarUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
