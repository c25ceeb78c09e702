/*
 * Stand-in for com.sendbird.android.User of the Sendbird Chat SDK v3, which no registry here
 * serves. Written from the app's callers: the user a connect callback receives, and the parent of
 * Member. A snapshot of the stand-in's user record (see SendBird).
 */
package com.sendbird.android;

public class User {
    final String userId;
    private final String nickname;

    User(String userId, String nickname) {
        this.userId = userId;
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }
}
