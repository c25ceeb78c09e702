/*
 * Stand-in for com.sendbird.android.SendBird of the Sendbird Chat SDK v3, which no registry here
 * serves. Written from the app's callers (SplashScreen, ApiCall, OnUnAuthorized, BaseChatActivity,
 * ActivityChat, GroupChatFragment, ChatViewModel, ChatChannelUtil, ...), with only the members
 * they call.
 *
 * No chat server can be had here, so this class also holds the "server": users, their push tokens
 * and the group channels with their messages live in memory, in one static store shared by the
 * whole JVM. Calls change the store at once and answer on the main looper, as the SDK's callbacks
 * do. Channel handlers get the events a server would push: each handler belongs to the user whose
 * session added it (or, when it was added with no session, to the user connected when the event
 * happens) and gets the events of the channels that user is a member of, except the events that
 * user caused. So code that connects as another member (an agency, in a test) and sends, types,
 * edits or reads makes the app's handlers fire. The connection never drops, so the
 * ConnectionHandlers are kept but no reconnect ever calls them.
 */
package com.sendbird.android;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SendBird {

    public enum ConnectionState { CONNECTING, OPEN, CLOSING, CLOSED }

    public enum PushTokenRegistrationStatus { SUCCESS, PENDING, ERROR }

    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    public interface DisconnectHandler {
        void onDisconnected();
    }

    public interface UserInfoUpdateHandler {
        void onUpdated(SendBirdException e);
    }

    public interface RegisterPushTokenWithStatusHandler {
        void onRegistered(PushTokenRegistrationStatus status, SendBirdException e);
    }

    public interface UnregisterPushTokenHandler {
        void onUnregistered(SendBirdException e);
    }

    public interface ConnectionHandler {
        void onReconnectStarted();

        void onReconnectSucceeded();

        void onReconnectFailed();
    }

    /** Events pushed for the channels; a handler overrides the ones it wants. */
    public abstract static class ChannelHandler {
        public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);

        public void onMessageUpdated(BaseChannel channel, BaseMessage message) {
        }

        public void onMessageDeleted(BaseChannel channel, long msgId) {
        }

        public void onReadReceiptUpdated(GroupChannel channel) {
        }

        public void onTypingStatusUpdated(GroupChannel channel) {
        }
    }

    // Error codes as the SDK documents them.
    static final int ERR_CONNECTION_REQUIRED = 800101;
    static final int ERR_CONNECTION_CANCELED = 800102;
    static final int ERR_INVALID_PARAMETER = 800110;
    static final int ERR_NOT_FOUND = 400201;

    /** Guards every static field below. */
    static final Object LOCK = new Object();

    private static ConnectionState state = ConnectionState.CLOSED;
    /** The user of the open connection; null unless OPEN or CLOSING. */
    private static String currentUserId;
    /** The user of the latest connect, set at once (also while CONNECTING). */
    private static String sessionUserId;
    /** Bumped by every connect and disconnect, so a superseded connect is canceled. */
    private static long generation;

    static final Map<String, UserRecord> users = new HashMap<>();
    static final Map<String, ChannelRecord> channels = new LinkedHashMap<>();
    private static final Map<String, ConnectionHandler> connectionHandlers = new LinkedHashMap<>();
    private static final Map<String, HandlerEntry> channelHandlers = new LinkedHashMap<>();
    private static long lastMessageId;
    private static long lastTimestamp;
    private static long lastChannelNumber;

    private SendBird() {
    }

    public static void connect(String userId, ConnectHandler handler) {
        if (userId == null || userId.trim().isEmpty()) {
            post(() -> handler.onConnected(null, new SendBirdException("userId is empty.", ERR_INVALID_PARAMETER)));
            return;
        }
        final long gen;
        synchronized (LOCK) {
            if (state == ConnectionState.OPEN && userId.equals(currentUserId)) {
                User user = user(userId);
                post(() -> handler.onConnected(user, null));
                return;
            }
            gen = ++generation;
            state = ConnectionState.CONNECTING;
            currentUserId = null;
            sessionUserId = userId;
        }
        post(() -> {
            User user = null;
            SendBirdException error = null;
            synchronized (LOCK) {
                if (gen == generation) {
                    state = ConnectionState.OPEN;
                    currentUserId = userId;
                    user = user(userId);
                } else {
                    error = new SendBirdException("Connection canceled.", ERR_CONNECTION_CANCELED);
                }
            }
            handler.onConnected(user, error);
        });
    }

    public static void disconnect(DisconnectHandler handler) {
        final long gen;
        synchronized (LOCK) {
            gen = ++generation;
            if (state != ConnectionState.CLOSED) {
                state = ConnectionState.CLOSING;
            }
            sessionUserId = null;
        }
        post(() -> {
            synchronized (LOCK) {
                if (gen == generation) {
                    state = ConnectionState.CLOSED;
                    currentUserId = null;
                }
            }
            if (handler != null) {
                handler.onDisconnected();
            }
        });
    }

    public static ConnectionState getConnectionState() {
        synchronized (LOCK) {
            return state;
        }
    }

    public static void updateCurrentUserInfo(String nickname, String profileUrl, UserInfoUpdateHandler handler) {
        SendBirdException error = null;
        synchronized (LOCK) {
            if (state != ConnectionState.OPEN) {
                error = connectionRequired();
            } else {
                UserRecord record = record(currentUserId);
                record.nickname = nickname;
                record.profileUrl = profileUrl;
            }
        }
        SendBirdException e = error;
        post(() -> handler.onUpdated(e));
    }

    /**
     * Without an open connection nothing is stored and the answer is PENDING, as the SDK does:
     * the caller registers the token again once connected.
     */
    public static void registerPushTokenForCurrentUser(String token, RegisterPushTokenWithStatusHandler handler) {
        if (token == null || token.isEmpty()) {
            post(() -> handler.onRegistered(PushTokenRegistrationStatus.ERROR,
                    new SendBirdException("token is empty.", ERR_INVALID_PARAMETER)));
            return;
        }
        PushTokenRegistrationStatus status;
        synchronized (LOCK) {
            if (state != ConnectionState.OPEN) {
                status = PushTokenRegistrationStatus.PENDING;
            } else {
                record(currentUserId).pushTokens.add(token);
                status = PushTokenRegistrationStatus.SUCCESS;
            }
        }
        post(() -> handler.onRegistered(status, null));
    }

    public static void unregisterPushTokenForCurrentUser(String token, UnregisterPushTokenHandler handler) {
        SendBirdException error = null;
        synchronized (LOCK) {
            if (state != ConnectionState.OPEN) {
                error = connectionRequired();
            } else {
                record(currentUserId).pushTokens.remove(token);
            }
        }
        SendBirdException e = error;
        post(() -> handler.onUnregistered(e));
    }

    public static void unregisterPushTokenAllForCurrentUser(UnregisterPushTokenHandler handler) {
        SendBirdException error = null;
        synchronized (LOCK) {
            if (state != ConnectionState.OPEN) {
                error = connectionRequired();
            } else {
                record(currentUserId).pushTokens.clear();
            }
        }
        SendBirdException e = error;
        post(() -> handler.onUnregistered(e));
    }

    public static void addConnectionHandler(String identifier, ConnectionHandler handler) {
        synchronized (LOCK) {
            connectionHandlers.put(identifier, handler);
        }
    }

    public static void removeConnectionHandler(String identifier) {
        synchronized (LOCK) {
            connectionHandlers.remove(identifier);
        }
    }

    public static void addChannelHandler(String identifier, ChannelHandler handler) {
        synchronized (LOCK) {
            channelHandlers.put(identifier, new HandlerEntry(handler, sessionUserId));
        }
    }

    public static void removeChannelHandler(String identifier) {
        synchronized (LOCK) {
            channelHandlers.remove(identifier);
        }
    }

    // ---- the in-memory "server", used by GroupChannel and the queries (hold LOCK) ----

    static final class UserRecord {
        String nickname = "";
        String profileUrl = "";
        final Set<String> pushTokens = new LinkedHashSet<>();
    }

    static final class ChannelRecord {
        final String url;
        final boolean distinct;
        final Set<String> memberIds;
        final String name;
        final String coverUrl;
        final String data;
        final String customType;
        /** Oldest first; createdAt strictly rises. */
        final List<UserMessage> messages = new ArrayList<>();
        final Map<String, Long> readAt = new HashMap<>();
        final Set<String> typing = new LinkedHashSet<>();

        ChannelRecord(String url, boolean distinct, Set<String> memberIds, String name, String coverUrl,
                      String data, String customType) {
            this.url = url;
            this.distinct = distinct;
            this.memberIds = memberIds;
            this.name = name;
            this.coverUrl = coverUrl;
            this.data = data;
            this.customType = customType;
        }

        int indexOf(long messageId) {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).messageId == messageId) {
                    return i;
                }
            }
            return -1;
        }
    }

    private static final class HandlerEntry {
        final ChannelHandler handler;
        final String ownerId;

        HandlerEntry(ChannelHandler handler, String ownerId) {
            this.handler = handler;
            this.ownerId = ownerId;
        }
    }

    interface ChannelEvent {
        void deliver(ChannelHandler handler, GroupChannel channel);
    }

    static boolean isOpen() {
        return state == ConnectionState.OPEN;
    }

    static String currentUserId() {
        return currentUserId;
    }

    static UserRecord record(String userId) {
        return users.computeIfAbsent(userId, id -> new UserRecord());
    }

    static User user(String userId) {
        return new User(userId, record(userId).nickname);
    }

    static Member member(String userId) {
        return new Member(userId, record(userId).nickname);
    }

    static long nextMessageId() {
        return ++lastMessageId;
    }

    /** Now, or one past the last stamp given, so messages keep their order. */
    static long nextTimestamp() {
        lastTimestamp = Math.max(System.currentTimeMillis(), lastTimestamp + 1);
        return lastTimestamp;
    }

    static String nextChannelUrl() {
        return "sendbird_group_channel_" + (++lastChannelNumber);
    }

    static SendBirdException connectionRequired() {
        return new SendBirdException("Connection must be made.", ERR_CONNECTION_REQUIRED);
    }

    /**
     * Pushes an event of a channel to every handler whose user is a member of it and is not the
     * user who caused it; each gets the channel as its user sees it.
     */
    static void dispatch(ChannelRecord channel, String actorId, ChannelEvent event) {
        for (HandlerEntry entry : new ArrayList<>(channelHandlers.values())) {
            String owner = entry.ownerId != null ? entry.ownerId : currentUserId;
            if (owner != null && !owner.equals(actorId) && channel.memberIds.contains(owner)) {
                GroupChannel view = new GroupChannel(channel.url, owner);
                post(() -> event.deliver(entry.handler, view));
            }
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
