/*
 * Keeps one channel's messages in a single list with index 0 the newest. loadLatestMessages
 * replaces the list with the first page, loadPreviousMessages appends each older page at the end
 * through the same query, and addFirst puts new messages at the front. Sends are tracked by
 * request id: markMessageSent swaps the pending entry for the sent one, and markMessageFailed
 * records the id so its row is dimmed. Queries need setChannel first, while load and save use a
 * static map keyed by channel URL.
 */
package app.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortato.sasr.R;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.PreviousMessageListQuery;
import com.sendbird.android.UserMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Messages of GroupChatFragment's channel, newest first (the list is laid out reversed). Sent
 * messages show while pending; a failed one is dimmed. save()/load(channelUrl) keep a channel's
 * messages while the app runs, so a re-created chat screen shows them before the history loads.
 */
public class GroupChatAdapter extends RecyclerView.Adapter<GroupChatAdapter.MessageHolder> {

    /**
     * Static, so saved lists outlive each adapter and screen. Entries are copies, so later edits
     * to messages leave them unchanged.
     */
    private static final Map<String, List<BaseMessage>> cache = new HashMap<>();

    private Context context;
    private GroupChannel channel;
    private String channelUrl;
    private PreviousMessageListQuery query;
    private final Set<String> failedRequestIds = new HashSet<>();
    /**
     * Reassigned by load and loadLatestMessages rather than edited in place, so read it through
     * this field each time.
     */
    public List<BaseMessage> messages = new ArrayList<>();

    public GroupChatAdapter(Context context) {
        this.context = context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setChannel(GroupChannel channel) {
        this.channel = channel;
        this.channelUrl = channel.getUrl();
    }

    public void load(String channelUrl) {
        this.channelUrl = channelUrl;
        // With nothing saved for the URL, the current list stays and no redraw happens. The URL is
        // still kept for save.
        List<BaseMessage> saved = cache.get(channelUrl);
        if (saved != null) {
            messages = new ArrayList<>(saved);
            notifyDataSetChanged();
        }
    }

    public void save() {
        if (channelUrl != null) {
            cache.put(channelUrl, new ArrayList<>(messages));
        }
    }

    /** Replaces the list with the newest limit messages of the channel. */
    public void loadLatestMessages(int limit, PreviousMessageListQuery.MessageListQueryResult handler) {
        if (channel == null) {
            return;
        }
        // A new query restarts paging, so loadPreviousMessages continues from just after this
        // page.
        query = channel.createPreviousMessageListQuery();
        query.load(limit, true, (list, e) -> {
            // On failure the shown list is kept, but the handler still gets the result and the
            // error.
            if (e == null) {
                messages = new ArrayList<>(list);
                // The list now holds only fetched messages, so the recorded failures are dropped.
                failedRequestIds.clear();
                notifyDataSetChanged();
            }
            if (handler != null) {
                handler.onResult(list, e);
            }
        });
    }

    /** Appends the next older page and stops the refresh spinner. */
    public void loadPreviousMessages(int limit, PreviousMessageListQuery.MessageListQueryResult handler,
                                     SwipeRefreshLayout refreshLayout) {
        // No query exists until loadLatestMessages has run with a channel. The spinner is stopped
        // so it does not stay on.
        if (query == null) {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            return;
        }
        query.load(limit, true, (list, e) -> {
            if (e == null && !list.isEmpty()) {
                // Older messages go at the end: with 30 shown and a page of 20, rows 30 to 49 are
                // inserted.
                int start = messages.size();
                messages.addAll(list);
                notifyItemRangeInserted(start, list.size());
            }
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            if (handler != null) {
                handler.onResult(list, e);
            }
        });
    }

    public void markMessagesRead() {
        if (channel != null) {
            channel.markAsRead();
        }
    }

    public void addFirst(BaseMessage message) {
        messages.add(0, message);
        notifyItemInserted(0);
    }

    /** The pending message with the same request id becomes the sent one. */
    public void markMessageSent(UserMessage message) {
        for (int i = 0; i < messages.size(); i++) {
            BaseMessage m = messages.get(i);
            // Only the first entry with the same request id is replaced. With no match the list is
            // unchanged.
            if (m instanceof UserMessage && message.getRequestId().equals(((UserMessage) m).getRequestId())) {
                messages.set(i, message);
                notifyItemChanged(i);
                return;
            }
        }
    }

    public void markMessageFailed(String requestId) {
        // The id is kept even when no row matches yet, and every matching row is redrawn dimmed.
        failedRequestIds.add(requestId);
        for (int i = 0; i < messages.size(); i++) {
            BaseMessage m = messages.get(i);
            if (m instanceof UserMessage && requestId.equals(((UserMessage) m).getRequestId())) {
                notifyItemChanged(i);
            }
        }
    }

    public void update(BaseMessage message) {
        for (int i = 0; i < messages.size(); i++) {
            // Matches by message id and replaces only the first match. An unknown id is ignored.
            if (messages.get(i).getMessageId() == message.getMessageId()) {
                messages.set(i, message);
                notifyItemChanged(i);
                return;
            }
        }
    }

    public void delete(long messageId) {
        for (int i = 0; i < messages.size(); i++) {
            // An unknown id removes nothing.
            if (messages.get(i).getMessageId() == messageId) {
                messages.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_chat_temp, parent, false);
        return new MessageHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        BaseMessage message = messages.get(position);
        // Messages that are not user messages show empty text.
        String text = message instanceof UserMessage ? ((UserMessage) message).getMessage() : "";
        holder.messageText.setText(text);
        boolean failed = message instanceof UserMessage
                && failedRequestIds.contains(((UserMessage) message).getRequestId());
        // Full opacity is set back explicitly because a recycled holder may have been dimmed.
        holder.itemView.setAlpha(failed ? 0.5f : 1f);
    }

    static class MessageHolder extends RecyclerView.ViewHolder {
        final TextView messageText;

        MessageHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.text_group_chat_message);
        }
    }
}
