/*
 * Stand-in for com.sendbird.android.PreviousMessageListQuery of the Sendbird Chat SDK v3, which no
 * registry here serves: the message history of a channel of the in-memory store that SendBird
 * holds. Each load gives the next older page, up to limit messages, from the latest down.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PreviousMessageListQuery {

    public interface MessageListQueryResult {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    private final String channelUrl;
    /** Messages older than this are left to load. */
    private long before = Long.MAX_VALUE;

    PreviousMessageListQuery(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    /** reverse: newest first. */
    public void load(int limit, boolean reverse, MessageListQueryResult handler) {
        List<BaseMessage> page = new ArrayList<>();
        SendBirdException error = null;
        synchronized (SendBird.LOCK) {
            SendBird.ChannelRecord channel = SendBird.channels.get(channelUrl);
            if (!SendBird.isOpen()) {
                error = SendBird.connectionRequired();
            } else if (channel == null) {
                error = GroupChannel.notFound(channelUrl);
            } else {
                for (int i = channel.messages.size() - 1; i >= 0 && page.size() < limit; i--) {
                    UserMessage message = channel.messages.get(i);
                    if (message.createdAt < before) {
                        page.add(message);
                    }
                }
                if (!page.isEmpty()) {
                    before = page.get(page.size() - 1).createdAt;
                }
                if (!reverse) {
                    Collections.reverse(page);
                }
            }
        }
        SendBirdException e = error;
        SendBird.post(() -> handler.onResult(e == null ? page : null, e));
    }
}
