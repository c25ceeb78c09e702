/*
 * Stand-in for com.sendbird.android.Member of the Sendbird Chat SDK v3, which no registry here
 * serves. Written from the app's callers: a channel member, as GroupChannel.getTypingMembers
 * lists them.
 */
package com.sendbird.android;

public class Member extends User {
    Member(String userId, String nickname) {
        super(userId, nickname);
    }
}
