/*
 * Stand-in for com.sendbird.android.BaseMessage of the Sendbird Chat SDK v3, which no registry
 * here serves. Written from the app's callers: a message of a channel with the id the stand-in's
 * store gives it when it is sent (0 while it is still pending).
 */
package com.sendbird.android;

public abstract class BaseMessage {
    final long messageId;
    final String channelUrl;
    final String senderId;
    final long createdAt;

    BaseMessage(long messageId, String channelUrl, String senderId, long createdAt) {
        this.messageId = messageId;
        this.channelUrl = channelUrl;
        this.senderId = senderId;
        this.createdAt = createdAt;
    }

    public long getMessageId() {
        return messageId;
    }
}
