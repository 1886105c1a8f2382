package com.pelnono.car.entity;

/**
 * A user row of the user list (UserAdapter): the name and the avatar its holder shows.
 */
public class User {

    private String name;
    private String avatarUrl;

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
