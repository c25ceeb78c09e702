/*
 * Connects a feedback layout to one ViewClickListener so that clicks on its edit and save buttons
 * reach that listener. A dirty mask records what has changed: bit 0x1 is set when the listener is
 * assigned, and bit 0x2 is set by invalidateAll. Setters and invalidateAll set bits and request a
 * rebind. executeBindings then reads and clears the mask under the lock. If either bit was set, it
 * attaches one reusable ClickListener wrapper to both buttons, or null when no listener is bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewmodel.ViewClickListener;

public class FeedbackBinding extends EditableFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 3 and 4 of the bindings array are resolved through these view ids, out of the 5
     * slots passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortato.sasr.R.id.messageText, 3);
        sViewsWithIds.put(com.dortato.sasr.R.id.feedbackText, 4);
    }
    // listeners
    private FeedbackBinding.ClickListener mViewModelListenerClickSendFeedbackAndroidViewViewOnClickListener;

    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.dortato.utils.fonts.FontRegularText) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (com.dortato.utils.fonts.FontRegularText) bindings[3]
            );
        this.container.setTag(null);
        this.editButton.setTag(null);
        this.saveButton.setTag(null);
        // The root view carries this binding's tag, while the mapped child views are left with no
        // tag.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped, but 0x2 alone
                // still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 97 is recognized; any other id returns false and changes nothing.
        if (97 == variableId) {
            setProfileViewModel((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfileViewModel(ViewClickListener ViewModel) {
        this.profileViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property change is announced before the rebind is requested, so observers see the
        // new value first.
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickListener profileViewModel = FeedbackBinding.this.profileViewModel;
        FeedbackBinding.ClickListener viewModelClickListener = null;

        // For example, after invalidateAll and then setProfileViewModel, the snapshot is 0x3 and
        // the mask is reset to 0. With a non-null model, the cached wrapper gets that model as its
        // handler.
        if ((dirtyFlags & 0x3L) != 0 && profileViewModel != null) {
            viewModelClickListener = (((mViewModelListenerClickSendFeedbackAndroidViewViewOnClickListener == null) ? (mViewModelListenerClickSendFeedbackAndroidViewViewOnClickListener = new FeedbackBinding.ClickListener()) : mViewModelListenerClickSendFeedbackAndroidViewViewOnClickListener).setHandler(profileViewModel));
        }
        // With a null model, viewModelClickListener stays null here, which removes any listener
        // previously set on both buttons.
        if ((dirtyFlags & 0x3L) != 0) {

            this.editButton.setOnClickListener(viewModelClickListener);
            this.saveButton.setOnClickListener(viewModelClickListener);
        }
    }
    // forwards clicks to the bound view model
    public static class ClickListener implements android.view.View.OnClickListener{
        private ViewClickListener value;
        public ClickListener setHandler(ViewClickListener value) {
            this.value = value;
            // Returning null for a null handler means callers install no listener, rather than a
            // wrapper whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
