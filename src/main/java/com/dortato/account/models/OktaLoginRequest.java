package com.dortato.account.models;

/**
 * Body of Okta's primary authentication (api/v1/authn): the user's sign-in name and password.
 */
public class OktaLoginRequest {

    private String username;
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
