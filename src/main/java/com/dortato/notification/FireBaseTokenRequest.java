/*
 * Request body that carries the messaging token to the server; the constructor always sets
 * deviceType and appType to 1.
 */
package com.dortato.notification;

class FireBaseTokenRequest {

    public FireBaseTokenRequest(String token) {
        this.token = token;
        this.deviceType = 1;
        this.appType = 1;
    }

    private String token;

    private Integer deviceType;
    private Integer appType;
}
