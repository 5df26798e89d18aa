/*
 * Only the token from the login reply's data, set by name; it is null if the key is absent.
 */
package com.app.enghound.bean;

/**
 * RESPONSE_DATA of a successful login: the token that later requests carry.
 */
public class UserLoginBean {

    private String token;

    public String getToken() {
        return token;
    }
}
