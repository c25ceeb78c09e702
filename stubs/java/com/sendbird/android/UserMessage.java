/*
 * Stand-in for com.sendbird.android.UserMessage of the Sendbird Chat SDK v3, which no registry
 * here serves. Written from the app's callers: a text message with the request id given when it
 * was sent (which identifies it before the store gives it a message id).
 */
package com.sendbird.android;

public class UserMessage extends BaseMessage {
    final String requestId;
    private final String message;
    final String data;
    final String customType;

    UserMessage(long messageId, String requestId, String channelUrl, String senderId, long createdAt,
                String message, String data, String customType) {
        super(messageId, channelUrl, senderId, createdAt);
        this.requestId = requestId;
        this.message = message;
        this.data = data;
        this.customType = customType;
    }

    public String getMessage() {
        return message;
    }

    public String getRequestId() {
        return requestId;
    }
}
