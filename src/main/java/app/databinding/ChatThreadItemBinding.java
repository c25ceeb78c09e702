/*
 * Binds a chat thread row: the title text and the avatar image come from the ChatViewModel's
 * titleText and imageUrl observable fields. Changes on the view model or either field set dirty
 * bits through onFieldChange, and invalidateAll sets the full-rebind bit. Each path ends in
 * executeBindings, which updates only the views whose bits are set. It also re-registers both
 * fields on each read, so observation follows whichever field objects the current view model
 * holds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.chat.viewmodel.ChatViewModel;
import com.dortato.sasr.R;
import com.dortato.utils.fonts.FontMediumText;

/**
 * Binds a chat thread row. Dirty bits: 1 is the view model (slot 0), 2 is its titleText field (slot
 * 1), 4 is its imageUrl field (slot 2) and 8 is the full rebind requested by F.
 */
public class ChatThreadItemBinding extends ChatInputBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    public ChatThreadItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns five slots; navigationIcon and itemImageLayout are found by id at
        // slots 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ChatThreadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (FontMediumText) bindings[2], (FrameLayout) bindings[4], (ImageButton) bindings[3], (ImageView) bindings[1], (RelativeLayout) bindings[0]);
        dirtyFlags = -1L;
        titleText.setTag(null);
        avatarImage.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the -1 with bit 8, so the first executeBindings reads both
        // fields.
        invalidateAll();
    }

    protected void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            flags = dirtyFlags;
            // Snapshotting and clearing under the lock lets changes raised during the pass set
            // bits for a later pass.
            dirtyFlags = 0L;
        }

        String labelFieldT = null;
        String valueFieldT = null;
        ObservableField labelField = null;
        ObservableField valueField = null;
        ChatViewModel chatViewModel = this.chatViewModel;

        if ((flags & 15L) != 0L) {
            // 11 is bits 1, 2 and 8: the titleText is read again when the view model, the titleText field
            // or a full rebind is dirty. A null view model leaves the text null.
            if ((flags & 11L) != 0L) {
                if (chatViewModel != null)
                    labelField = chatViewModel.titleText;
                // Registering slot 1 with the field just read means later sets on it arrive as
                // slot 1 changes; with a null view model, null is registered instead.
                updateRegistration(1, labelField);
                if (labelField != null)
                    labelFieldT = (String) labelField.get();
            }
            // 13 is bits 1, 4 and 8. Example: if only imageUrl changes, flags are 4, so 4 & 11 is
            // 0 and the title is skipped, while 4 & 13 is 4 and the avatar reloads.
            if ((flags & 13L) != 0L) {
                if (chatViewModel != null)
                    valueField = chatViewModel.imageUrl;
                // Slot 2 follows the imageUrl field in the same way slot 1 follows titleText.
                updateRegistration(2, valueField);
                if (valueField != null)
                    valueFieldT = (String) valueField.get();
            }
        }
        // The writes use the same masks as the reads, so a view is only set from a value read in
        // this pass.
        if ((flags & 11L) != 0L)
            TextViewBindingAdapter.setText(titleText, labelFieldT);
        if ((flags & 13L) != 0L)
            ImageBindingAdapter.loadImage(avatarImage, valueFieldT);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Slot numbers here must match the V calls in r: 1 for the titleText field, 2 for the imageUrl
     * field.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeChatViewModel((ChatViewModel) object, fieldId);

            case 1:
                return onChangeLabelField((ObservableField) object, fieldId);

            case 2:
                return onChangeValueField((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChatViewModel(ChatViewModel object, int fieldId) {
        // Field id 0 is the catch-all id raised when an observable's whole value changes; any
        // other id returns false and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelField(ObservableField object, int fieldId) {
        // Bit 2 alone passes only mask 11, so only the title is re-read.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeValueField(ObservableField object, int fieldId) {
        // Bit 4 alone passes only mask 13, so only the avatar reloads.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 4L;
            }
            return true;
        }
        return false;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.navigationIcon, 3);
        viewsWithIds.put(R.id.itemImageLayout, 4);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
