package com.pelnono.car.entity.crack.geely;

/**
 * The login result of the connected-car account; stored as JSON and read back for the request
 * headers (X-CLIENT-ID, Authorization) and the user id.
 */
public class GeelyLoginResultBean {

    private String clientId;
    private String accessToken;
    private String userId;

    public String getClientId() {
        return clientId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserId() {
        return userId;
    }
}
