/*
 * Stand-in for com.sendbird.android.GroupChannel of the Sendbird Chat SDK v3, which no registry
 * here serves. Written from the app's callers (BaseChatActivity, ActivityChat, ProfileActivity,
 * GroupChatFragment): create a channel with members or fetch it by url, refresh it, typing,
 * unread count and read state. The channels live in the in-memory store that SendBird holds; a
 * GroupChannel is one user's view of one of them.
 */
package com.sendbird.android;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps group channels in the in-memory store that SendBird holds in this JVM, read and changed
 * under SendBird.LOCK, where the real Sendbird SDK asks its chat server; a GroupChannel is one
 * user's view of a stored channel, so its counts and typing members are worked out from the shared
 * record on each call. Create, get and refresh check the connection and the store, then answer
 * their handler through SendBird.post once the lock is released. Typing and read changes reach
 * other members' channel handlers through SendBird.dispatch.
 */
public class GroupChannel extends BaseChannel {

    public interface GroupChannelCreateHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelGetHandler {
        void onResult(GroupChannel groupChannel, SendBirdException e);
    }

    public interface GroupChannelRefreshHandler {
        void onResult(SendBirdException e);
    }

    GroupChannel(String url, String viewerId) {
        super(url, viewerId);
    }

    public static void createChannelWithUserIds(List<String> userIds, boolean isDistinct, String name,
                                                String coverUrl, String data, GroupChannelCreateHandler handler) {
        createChannelWithUserIds(userIds, isDistinct, name, coverUrl, data, null, handler);
    }

    /**
     * The members are the given users and the current user. A distinct channel with the same
     * members is returned as it is instead of creating another.
     */
    public static void createChannelWithUserIds(List<String> userIds, boolean isDistinct, String name,
                                                String coverUrl, String data, String customType,
                                                GroupChannelCreateHandler handler) {
        GroupChannel result = null;
        SendBirdException error = null;
        synchronized (SendBird.LOCK) {
            if (!SendBird.isOpen()) {
                error = SendBird.connectionRequired();
            } else if (userIds == null) {
                error = new SendBirdException("userIds is null.", SendBird.ERR_INVALID_PARAMETER);
            } else {
                String me = SendBird.currentUserId();
                Set<String> members = new LinkedHashSet<>(userIds);
                members.add(me);
                SendBird.ChannelRecord found = null;
                if (isDistinct) {
                    for (SendBird.ChannelRecord channel : SendBird.channels.values()) {
                        if (channel.distinct && channel.memberIds.equals(members)) {
                            found = channel;
                            break;
                        }
                    }
                }
                if (found == null) {
                    for (String id : members) {
                        SendBird.record(id);
                    }
                    found = new SendBird.ChannelRecord(SendBird.nextChannelUrl(), isDistinct, members, name,
                            coverUrl, data, customType);
                    SendBird.channels.put(found.url, found);
                }
                result = new GroupChannel(found.url, me);
            }
        }
        GroupChannel channel = result;
        SendBirdException e = error;
        SendBird.post(() -> handler.onResult(channel, e));
    }

    public static void getChannel(String channelUrl, GroupChannelGetHandler handler) {
        GroupChannel result = null;
        SendBirdException error = null;
        synchronized (SendBird.LOCK) {
            if (!SendBird.isOpen()) {
                error = SendBird.connectionRequired();
            } else if (!SendBird.channels.containsKey(channelUrl)) {
                error = notFound(channelUrl);
            } else {
                result = new GroupChannel(channelUrl, SendBird.currentUserId());
            }
        }
        GroupChannel channel = result;
        SendBirdException e = error;
        SendBird.post(() -> handler.onResult(channel, e));
    }

    /** The view reads the store on every call, so a refresh only checks the channel is there. */
    public void refresh(GroupChannelRefreshHandler handler) {
        SendBirdException error = null;
        synchronized (SendBird.LOCK) {
            if (!SendBird.isOpen()) {
                error = SendBird.connectionRequired();
            } else if (!SendBird.channels.containsKey(url)) {
                error = notFound(url);
            }
        }
        SendBirdException e = error;
        SendBird.post(() -> handler.onResult(e));
    }

    public void startTyping() {
        setTyping(true);
    }

    public void endTyping() {
        setTyping(false);
    }

    private void setTyping(boolean typing) {
        synchronized (SendBird.LOCK) {
            SendBird.ChannelRecord channel = SendBird.channels.get(url);
            if (!SendBird.isOpen() || channel == null) {
                return;
            }
            boolean changed = typing ? channel.typing.add(viewerId) : channel.typing.remove(viewerId);
            if (changed) {
                SendBird.dispatch(channel, viewerId, SendBird.ChannelHandler::onTypingStatusUpdated);
            }
        }
    }

    /** The members typing now, other than this view's user. */
    public List<Member> getTypingMembers() {
        List<Member> members = new ArrayList<>();
        synchronized (SendBird.LOCK) {
            SendBird.ChannelRecord channel = SendBird.channels.get(url);
            if (channel != null) {
                for (String id : channel.typing) {
                    if (!id.equals(viewerId)) {
                        members.add(SendBird.member(id));
                    }
                }
            }
        }
        return members;
    }

    /** Messages of other members newer than this view's user last read. */
    public int getUnreadCount() {
        synchronized (SendBird.LOCK) {
            SendBird.ChannelRecord channel = SendBird.channels.get(url);
            if (channel == null) {
                return 0;
            }
            long readAt = channel.readAt.getOrDefault(viewerId, 0L);
            int count = 0;
            for (UserMessage message : channel.messages) {
                if (!message.senderId.equals(viewerId) && message.createdAt > readAt) {
                    count++;
                }
            }
            return count;
        }
    }

    public void markAsRead() {
        synchronized (SendBird.LOCK) {
            SendBird.ChannelRecord channel = SendBird.channels.get(url);
            if (!SendBird.isOpen() || channel == null) {
                return;
            }
            channel.readAt.put(viewerId, SendBird.nextTimestamp());
            SendBird.dispatch(channel, viewerId, SendBird.ChannelHandler::onReadReceiptUpdated);
        }
    }

    static SendBirdException notFound(String channelUrl) {
        return new SendBirdException("Channel " + channelUrl + " not found.", SendBird.ERR_NOT_FOUND);
    }
}
