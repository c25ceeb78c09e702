/*
 * Stand-in for com.sendbird.android.BaseChannel of the Sendbird Chat SDK v3, which no registry
 * here serves. Written from the app's callers: the channel url, sending and editing a user
 * message, and the history query. A BaseChannel is one user's view of a channel of the in-memory
 * store that SendBird holds: what it does, it does as that user.
 */
package com.sendbird.android;

import java.util.UUID;

public abstract class BaseChannel {

    public interface SendUserMessageHandler {
        void onSent(UserMessage message, SendBirdException e);
    }

    public interface UpdateUserMessageHandler {
        void onUpdated(UserMessage message, SendBirdException e);
    }

    final String url;
    /** The user this view belongs to. */
    final String viewerId;

    BaseChannel(String url, String viewerId) {
        this.url = url;
        this.viewerId = viewerId;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the message at once as pending (message id 0, a new request id); the handler then
     * gets the stored message, or the pending one with the error.
     */
    public UserMessage sendUserMessage(String message, SendUserMessageHandler handler) {
        UserMessage pending = new UserMessage(0, UUID.randomUUID().toString(), url, viewerId,
                System.currentTimeMillis(), message, null, null);
        SendBirdException error = null;
        UserMessage sent = null;
        synchronized (SendBird.LOCK) {
            SendBird.ChannelRecord channel = SendBird.channels.get(url);
            if (!SendBird.isOpen()) {
                error = SendBird.connectionRequired();
            } else if (channel == null) {
                error = GroupChannel.notFound(url);
            } else {
                long now = SendBird.nextTimestamp();
                UserMessage stored = new UserMessage(SendBird.nextMessageId(), pending.requestId, url,
                        viewerId, now, message, null, null);
                channel.messages.add(stored);
                // The sender has read the channel up to its own message.
                channel.readAt.put(viewerId, now);
                sent = stored;
                SendBird.dispatch(channel, viewerId, (h, view) -> h.onMessageReceived(view, stored));
            }
        }
        UserMessage result = sent != null ? sent : pending;
        SendBirdException e = error;
        SendBird.post(() -> handler.onSent(result, e));
        return pending;
    }

    /** A null data or customType keeps the message's own. */
    public void updateUserMessage(long messageId, String message, String data, String customType,
                                  UpdateUserMessageHandler handler) {
        SendBirdException error = null;
        UserMessage updated = null;
        synchronized (SendBird.LOCK) {
            SendBird.ChannelRecord channel = SendBird.channels.get(url);
            int index = channel == null ? -1 : channel.indexOf(messageId);
            if (!SendBird.isOpen()) {
                error = SendBird.connectionRequired();
            } else if (index < 0) {
                error = new SendBirdException("Message " + messageId + " not found.", SendBird.ERR_NOT_FOUND);
            } else {
                UserMessage old = channel.messages.get(index);
                UserMessage edited = new UserMessage(old.messageId, old.requestId, url, old.senderId, old.createdAt,
                        message, data != null ? data : old.data, customType != null ? customType : old.customType);
                channel.messages.set(index, edited);
                updated = edited;
                SendBird.dispatch(channel, viewerId, (h, view) -> h.onMessageUpdated(view, edited));
            }
        }
        UserMessage result = updated;
        SendBirdException e = error;
        SendBird.post(() -> handler.onUpdated(result, e));
    }

    public PreviousMessageListQuery createPreviousMessageListQuery() {
        return new PreviousMessageListQuery(url);
    }
}
