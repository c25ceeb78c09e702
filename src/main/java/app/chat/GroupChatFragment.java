package app.chat;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.sendbird.android.SendBirdException;
import com.dortato.chat.ActivityChat;
import com.dortato.core.DortaToApplication;
import com.dortato.sasr.R;
import com.dortato.utils.ChatChannelUtil;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;

import app.databinding.JobListBinding;

import java.util.List;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBird;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.Member;
import com.sendbird.android.UserMessage;

public class GroupChatFragment extends Fragment{

    private static final String logTag = "w";

    private String channelUrl;

    private GroupChatAdapter adapter;
    private LinearLayoutManager layoutManager;
    private JobListBinding binding;
    // for caching
    private GroupChannel groupChannel;
    // 0: sending new messages, 1: editing an existing message
    private int editMode = 0;
    private BaseMessage editingMessage = null;
    private boolean typing;
    private InputMethodManager inputMethodManager;

    /**
     * Displays typing indicator UI when any user is typing.
     *
     * @param typingUsers The list of users who are typing.
     */
    // Displays UI when any user is typing
    private void showTypingIndicator(List<Member> typingUsers)  {
        // An empty list hides the indicator, one member shows that member's nickname, and two or
        // more show fixed text; the subtitle keeps its last text while hidden.
        if (typingUsers.size() > 0) {
            binding.sortLayout.setVisibility(View.VISIBLE);

            String string;

            if (typingUsers.size() == 1) {
                string = typingUsers.get(0).getNickname() + " is typing...";
            } else {
                string = "Multiple users are typing";
            }

            binding.subtitleText.setText(string);
        } else {
            binding.sortLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Sends an UserMessage with an edited message text.
     *
     * @param editedMessage Message contains edited message text.
     * @param newMessage    Edited message text.
     */
    // Sends an UserMessage with an edited message
    private void sendEditedMessage(BaseMessage editedMessage, String newMessage) {
        groupChannel.updateUserMessage(editedMessage.getMessageId(), newMessage, null, null, (userMessage, e) -> onMessageEdited(userMessage,e));
    }

    /**
     * Marks the messages as read once they have been reloaded after an edit.
     */
    private void onPreviousMessagesLoaded(List<BaseMessage> messageList, SendBirdException e) {
        adapter.markMessagesRead();
    }

    /**
     * Handles when a user message has been edited successfully. This method refreshes chat messages.
     *
     * @param message The user message containing edited text.
     * @param e       The exception thrown when message is edited.
     */
    private void onMessageEdited(UserMessage message, SendBirdException e) {
        // On failure nothing is reloaded, so the list keeps the old text.
        if (e != null) {
            // Error!
            Log.e("Error", "Error " + e.getCode() + ": " + e.getMessage());
            return;
        }

        // Reload the latest messages
        adapter.loadLatestMessages(25, (list, e1) -> onPreviousMessagesLoaded(list,e1));
    }

    /**
     * Handles when the user is offline.
     *
     * @param dialog Dialog showing loss of connection.
     * @param which  The button clicked.
     */
    private void onNoInternetDialogOk(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The chat reconnects only when the host is ActivityChat; otherwise the dialog just
        // closes.
        if(getActivity()instanceof ActivityChat){
            ((ActivityChat)getActivity()).connectChat();
        }
    }

    /**
     * Sends a new message when not in edit mode. Sends the edited text of the selected message
     * when in edit mode.
     *
     * @param view The send button.
     */
    private void onSendClicked(View view) {
        // When offline, nothing is sent, edit mode is unchanged, and the typed text stays in the
        // field.
        if (DortaToApplication.instance.isNetworkAvailable()) {
            if (editMode == 1) {
                // Message edit mode
                String newMessage = binding.searchEditText.getText().toString().trim();
                if (newMessage.length() > 0) {
                    // Message has been entered
                    if (editingMessage != null) {
                        sendEditedMessage(editingMessage, newMessage);
                    }
                }
                // Edit mode always ends after a send tap while online, even when the trimmed text
                // is empty or no message is held; the input is cleared too, so an empty edit
                // discards the change without any request.
                setEditMode(0, null, -1);
            } else {
                // Not in mode message edit
                String text = binding.searchEditText.getText().toString().trim();
                if (text.length() > 0 && groupChannel != null) {
                    sendMessage(text);
                    // The input is cleared only after a non-empty message has been sent.
                    binding.searchEditText.setText("");
                }
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(getString(R.string.internet_not_available));
            builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> onNoInternetDialogOk(dialog,which)).show();
        }
    }

    private static void logDisconnect() {
        Log.d("Disconnect", "disconnect");
    }

    /**
     * Reloads the channel when the connection state changes.
     *
     * @param isActive Connection is active or not active.
     */
    private void onConnectionChanged(boolean isActive) {
        loadChannel();
        if (!isActive) {
            loadChannel();

        }
    }

    /**
     * Marks the messages as read once the latest messages of a newly loaded channel are fetched.
     *
     * @param messageList List of fetched messages.
     * @param e           The exception thrown when fetching messages.
     */
    private void onMessagesFetched(List<BaseMessage> messageList, SendBirdException e) {
        adapter.markMessagesRead();
    }

    /**
     * Handles event: Updates the group channel after it's obtained from server.
     *
     * @param groupChannel The group channel currently connected to.
     * @param e            The exception thrown when retrieving channel.
     */
    private void onChannelLoaded(GroupChannel groupChannel, SendBirdException e) {
        // A failed load is only printed; groupChannel stays null, so the next loadChannel fetches
        // again.
        if (e != null) {
            // Error handling
            e.printStackTrace();
            return;
        }

        // The channel is cached here, which switches later loadChannel calls to refresh.
        this.groupChannel = groupChannel;

        // Hand the channel to the adapter.
        adapter.setChannel(groupChannel);

        // Load the latest 25 messages.
        adapter.loadLatestMessages(25, (list, e1) -> onMessagesFetched(list, e1));
    }

    /**
     * Reloads channel messages.
     *
     * @param messageList List of received messages.
     * @param e           Exception thrown when getting messages.
     */
    private void onMessagesReloaded(List<BaseMessage> messageList, SendBirdException e) {
        adapter.markMessagesRead();
    }

    /**
     * Handles event: Group channel refreshed.
     *
     * @param e Exception when trying to refresh channel.
     */
    private void onChannelRefreshed(SendBirdException e) {
        // After a failed refresh the cached channel is still used and the list is not reloaded.
        if (e != null) {
            e.printStackTrace();
            return;
        }

        // Reload message inside current message list.
        adapter.loadLatestMessages(25, (list, e1) -> onMessagesReloaded(list, e1));
    }

    /**
     * Handles the result of sending a message. Updates the message in the list if it was sent,
     * or marks it as failed if sending was unsuccessful.
     *
     * @param userMessage The user message that was sent.
     * @param e           The exception thrown when sending user message.
     */
    private void onMessageSent(UserMessage userMessage, SendBirdException e) {
        if (e != null) {
            // Error Handling
            System.out.print("Error" + e.getMessage());

            // A failed message is matched by request id, because it has no server message id yet.
            adapter.markMessageFailed(userMessage.getRequestId());
        } else adapter.markMessageSent(userMessage);

    }

    // Scroll to position
    private void scrollToPosition(int position) {
        binding.recyclerView.scrollToPosition(position);
    }

    // Show keyboard And scroll to position
    private void showKeyboardAndScroll(int position) {
        inputMethodManager.showSoftInput(binding.searchEditText, 0);
        // The scroll is delayed so that it runs after the keyboard has had time to open.
        binding.recyclerView.postDelayed(() -> scrollToPosition(position), 500);
    }

    /**
     * Loads older chat messages when user pulls down refresh bar.
     */
    private void onRefreshRequested() {
        // Older messages are requested only when this condition holds; otherwise the pull does
        // nothing and the spinner is not started here.
        if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
            binding.swipeRefresh.setRefreshing(true);
            adapter.loadPreviousMessages(25, null, binding.swipeRefresh);
        }
    }

    public static GroupChatFragment newInstance(String channelUrl) {
        GroupChatFragment fragmentChannel = new GroupChatFragment();

        Bundle args = new Bundle();
        // This key must match the one read in onCreate when there is no saved state.
        args.putString("PRIVATE_CHANNEL_URL", channelUrl);
        fragmentChannel.setArguments(args);
        return fragmentChannel;
    }

    /**
     * Loads the group channel from server when it hasn't been obtained yet, otherwise refreshes
     * the group channel that already exists.
     */
    private void loadChannel() {
        // groupChannel stays null until onChannelLoaded succeeds, so every earlier call fetches
        // the channel again; after that, calls only refresh the cached one.
        if (groupChannel == null) {
            GroupChannel.getChannel(channelUrl, (channel, e) -> onChannelLoaded(channel, e));
        } else {
            groupChannel.refresh(e -> onChannelRefreshed(e));
        }
    }

    /**
     * Sends the user message to the server.
     */
    private void sendMessage(String userInput) {
        // The pending message is shown at once; onMessageSent later marks it sent or failed, so it
        // must be added before the callback can run.
        UserMessage pendingMessage = groupChannel.sendUserMessage(userInput,
                (userMessage, e) -> onMessageSent(userMessage,e));

        // New messages go to the front of the adapter, which is why the list scrolls to position
        // 0.
        adapter.addFirst(pendingMessage);
        // The list scrolls only when adapter.messages is non-null.
        if(adapter.messages!=null) {
            binding.recyclerView.scrollToPosition(0);
        }
    }

    private void setupRecyclerView(){
        try {
            layoutManager = new LinearLayoutManager(binding.recyclerView.getContext());
            layoutManager.setReverseLayout(true);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            binding.swipeRefresh.setOnRefreshListener(this::onRefreshRequested);
            // The same check runs on every scroll-state change, so older messages can load without
            // a pull.
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if( layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1){
                        binding.swipeRefresh.setRefreshing(true);
                        adapter.loadPreviousMessages(25, null, binding.swipeRefresh);
                    }
                }
            });

        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    private void loadAgencyImage(){
        CircularProgressDrawable circularProgressDrawable =
                new CircularProgressDrawable(getContext());
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();

        Glide.with(getContext()).load(HelperFunction.getInstance().getSavedString(getContext() , "CHAT_AGENCY_IMAGE_URL"))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(circularProgressDrawable)
                        .error(R.drawable.ic_profile))
                .into(binding.logoImage);
    }

    private void setEditMode(int actionMode, BaseMessage message, int position) {
        // Any actionMode other than 0 or 1 changes nothing; position is used only in mode 1.
        switch (actionMode) {
            case 0:
                editMode = 0;
                editingMessage = null;
                binding.searchEditText.setText("");
                break;

            case 1:
                editMode = 1;
                editingMessage = message;

                // Mode 1 requires a UserMessage, or the cast throws; a null text is treated as
                // empty.
                String existingMessage = ((UserMessage) message).getMessage();
                if (existingMessage == null) {
                    existingMessage = "";
                }

                binding.searchEditText.setText(existingMessage);
                if (existingMessage.length() > 0) {
                    // Selecting the whole old text lets the first keystroke replace it.
                    binding.searchEditText.setSelection(0, existingMessage.length());
                }

                binding.searchEditText.requestFocus();
                // The keyboard is shown 100 ms after focus is requested, and showKeyboardAndScroll
                // waits a further 500 ms before scrolling, so the item is scrolled to about 600 ms
                // after edit mode starts.
                binding.searchEditText.postDelayed(() -> showKeyboardAndScroll(position), 100);
                break;
        }
    }

    private void updateTypingStatus(boolean typing) {
        // Before the channel loads, the typing flag is left unchanged, so the next keystroke
        // retries startTyping.
        if (groupChannel == null) {
            return;
        }

        if (typing) {
            this.typing = true;
            groupChannel.startTyping();
        } else {
            this.typing = false;
            groupChannel.endTyping();
        }
    }

    ///////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////
    //////////////Override Methods//////////////////////
    ///////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception in this block is printed and swallowed, and the fragment still goes on to
        // onCreateView.
        try {

            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            // The saved state takes priority over the arguments; "STATE_CHANNEL_URL" is written in
            // onSaveInstanceState.
            if (savedInstanceState != null) {
                // Get channel url from saved state.
                channelUrl = savedInstanceState.getString("STATE_CHANNEL_URL");
            } else {
                // Get channel url from arguments.
                channelUrl = getArguments().getString("PRIVATE_CHANNEL_URL");
            }
            Log.d(logTag,channelUrl);
            adapter = null;
            adapter = new GroupChatAdapter(GroupChatFragment.this.getActivity());

            if (groupChannel == null) {
                // Load the channel if it hasn't been loaded yet.
                loadChannel();
            }
            adapter.load(channelUrl);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HelperFunction.getInstance();

        binding = DataBindingUtil.inflate(inflater, R.layout.chat_screen, container, false);

        TrackingHelper trackingHelper = new TrackingHelper();
        trackingHelper.registerTokenListener(getActivity());

        binding.swipeRefresh.setColorSchemeResources(R.color.colorPrimaryDark, R.color.colorDarkRed,
                R.color.colorBtnGreen);

        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is enabled only while the input has text; it starts disabled
                // below.
                if (s.length() > 0) {
                    binding.closeButton.setEnabled(true);
                } else {
                    binding.closeButton.setEnabled(false);
                }
            }
        });

        binding.closeButton.setEnabled(false);
        // closeButton acts as the send button.
        binding.closeButton.setOnClickListener(this::onSendClicked);

        // Indicates whether the user is currently typing in the group channel.
       typing = false;

        // Track when the user is typing. Provides visual feedback to other users in the group channel
        // that the current user is typing.
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Text has changed, send an event to other members notifying them that the current
                // user is typing. But if they're already typing then don't send the event again.
                if (!typing) {
                    updateTypingStatus(true);
                }

                if (charSequence.length() == 0) {
                    updateTypingStatus(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        setupRecyclerView();
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The adapter is saved before the fragment's own teardown and before the chat disconnects.
        adapter.save();
        super.onDestroy();
        // The disconnect runs on every destroy, after super.onDestroy.
        SendBird.disconnect(() -> logDisconnect());
    }

    @Override
    public void onPause() {

        // Stop the typing status and remove the handlers.
        updateTypingStatus(false);
        ChatChannelUtil.leaveChannel("CONNECTION_HANDLER_GROUP_CHAT");
        SendBird.removeChannelHandler("CHANNEL_HANDLER_GROUP_CHANNEL_CHAT");
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        binding.titleText.setText(HelperFunction.getInstance().getSavedString(getContext() , "CHAT_AGENCY_NAME"));
        loadAgencyImage();
        //  Set EventHandler CallBack
        ChatChannelUtil.joinChannel("CONNECTION_HANDLER_GROUP_CHAT", isActive -> onConnectionChanged(isActive), getActivity());
        // The adapter's context is reset on each resume to the current activity.
        adapter.setContext(getActivity());

        SendBird.addChannelHandler("CHANNEL_HANDLER_GROUP_CHANNEL_CHAT", new SendBird.ChannelHandler() {
            @Override
            public void onMessageReceived(BaseChannel channel, BaseMessage message) {
                // Events for every channel arrive here; only those for channelUrl change the list.
                if (channel.getUrl().equals(channelUrl)) {
                    // Add new message to view
                    adapter.markMessagesRead();
                    adapter.addFirst(message);
                }
            }

            @Override
            public void onMessageUpdated(BaseChannel channel, BaseMessage message) {
                super.onMessageUpdated(channel, message);
                if (channel.getUrl().equals(channelUrl)) {
                    adapter.update(message);
                }
            }
            @Override
            public void onReadReceiptUpdated(GroupChannel channel) {
                try {
                    if (channel.getUrl().equals(channelUrl)) {
                        adapter.notifyDataSetChanged();
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
            // Shows which members of the current channel are typing.
            @Override
            public void onTypingStatusUpdated( GroupChannel channel) {

                // update types when getting channel updates of the current channel.
                if(channel.getUrl().equals(channelUrl)) {
                    List<Member> typingMembers = channel.getTypingMembers();
                    showTypingIndicator(typingMembers);
                }
            }

            @Override
            public void onMessageDeleted(BaseChannel channel, long messageId) {
                super.onMessageDeleted(channel, messageId);
                if (channel.getUrl().equals(channelUrl)) {
                    adapter.delete(messageId);
                }
            }
        });

    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Save channel variable by channel url.
        try {
            outState.putString(getArguments().getString("PRIVATE_CHANNEL_URL"), channelUrl);
            outState.putString("STATE_CHANNEL_URL", channelUrl);
            // super is called inside the try, so an IllegalStateException from it is caught as
            // well.
            super.onSaveInstanceState(outState);
        }
        catch (IllegalStateException e){
            e.printStackTrace();
        }
    }

}
