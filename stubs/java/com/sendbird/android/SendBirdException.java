/*
 * Stand-in for com.sendbird.android.SendBirdException of the Sendbird Chat SDK v3, which no
 * registry here serves. Written from the app's callers: an error with a numeric code (getCode)
 * that the stand-in's SendBird and GroupChannel hand to the callbacks.
 */
package com.sendbird.android;

public class SendBirdException extends Exception {
    private final int code;

    public SendBirdException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
