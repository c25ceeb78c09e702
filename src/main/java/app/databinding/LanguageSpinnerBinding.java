/*
 * Keeps a spinner, a button and several static views in step with three bound values: a language
 * view model, a spinner adapter and a click handler. Setters store a value, set its bit in
 * mDirtyFlags and request a rebind, and change events from the model set bits through
 * onFieldChange. executeBindings later takes and clears the flags under the lock and updates only
 * the views whose bits were set. Selections flow back into the model through
 * mItemSelectedListener, and button clicks go through a reusable SpinnerClickListener wrapper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import viewmodel.ViewClickListener;

import com.dortato.account.userviewmodel.LanguageViewModel;
import com.dortato.utils.fonts.FontRegularButton;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MyraidFontLightText;
import com.dortato.utils.fonts.MyraidFontRegularText;

/**
 * Binds the language picker: a spinner kept in two-way sync with LanguageViewModel's index, its
 * adapter, and a click handler on button.
 */
public class LanguageSpinnerBinding extends FormSpinnerBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id, each mapped to its slot in the bindings array. Slots 0 to 2
        // are the root, the spinner and button, which are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortato.sasr.R.id.innerImageLayout, 3);
        sViewsWithIds.put(com.dortato.sasr.R.id.imageView, 4);
        sViewsWithIds.put(com.dortato.sasr.R.id.textLayout, 5);
        sViewsWithIds.put(com.dortato.sasr.R.id.wurkText, 6);
        sViewsWithIds.put(com.dortato.sasr.R.id.nowText, 7);
        sViewsWithIds.put(com.dortato.sasr.R.id.languageHeading, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundLayout;
    // listeners
    private SpinnerClickListener mEventHandlerOnViewClick;
    // writes the spinner's selected position back to the view model
    private InverseBindingListener mItemSelectedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The position is read straight from the view. If no model is set, the change is
            // dropped.
            int eventHandlerGetIndex = spinner.getSelectedItemPosition();
            // mEventHandler != null
            boolean eventHandlerJavaLangObjectNull = false;
            // mEventHandler
            LanguageViewModel mEventHandler = mPreferencesViewModel;

            eventHandlerJavaLangObjectNull = (mEventHandler) != (null);
            if (eventHandlerJavaLangObjectNull) {
                mEventHandler.setIndex(eventHandlerGetIndex);
            }
        }
    };

    public LanguageSpinnerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array. Slots 0 to 2 hold the tagged root, spinner and
        // button, and slots 3 to 8 hold the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LanguageSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the count of observed fields. Only the view model is registered, in
        // slot 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (FontRegularText) bindings[8]
            , (Spinner) bindings[1]
            , (FontRegularButton) bindings[2]
            , (MyraidFontRegularText) bindings[7]
            , (LinearLayout) bindings[5]
            , (MyraidFontLightText) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views. setRootTag then links the
        // root view to this binding.
        this.spinner.setTag(null);
        this.mboundLayout = (RelativeLayout) bindings[0];
        this.mboundLayout.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // This sets only the invalidate-all bit 0x10. Every mask in executeBindings contains 0x10,
        // so the first pass runs every step, including attaching the selection listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still set. executeBindings resets the bits to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller this layout has no such variable.
        if (227 == variableId) {
            setPreferencesViewModel((LanguageViewModel) variable);
        } else if (97 == variableId) {
            setEventHandler((ViewClickListener) variable);
        } else if (226 == variableId) {
            setSpinnerAdapter((ArrayAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPreferencesViewModel(@Nullable LanguageViewModel PreferencesViewModel) {
        // Registers the model in observed slot 0, so its change events reach onFieldChange with
        // localFieldId 0. Passing a different model replaces the earlier registration.
        updateRegistration(0, PreferencesViewModel);
        this.mPreferencesViewModel = PreferencesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable ViewClickListener EventHandler) {
        // The handler is not observed, so only a call to this setter updates the button's
        // listener.
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setSpinnerAdapter(@Nullable ArrayAdapter SpinnerAdapter) {
        // Bit 0x2 falls in both 0x12 and 0x1b. The spinner gets the new adapter, and then the
        // model's position is pushed again.
        this.mSpinnerAdapter = SpinnerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePreferencesViewModel((LanguageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreferencesViewModel(LanguageViewModel PreferencesViewModel, int fieldId) {
        // Field id 0 marks the whole model. Id 179 marks only the index (0x8), which falls in 0x1b
        // and so re-pushes the position.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. Changes that arrive during this pass set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayAdapter mSpinnerAdapter = LanguageSpinnerBinding.this.mSpinnerAdapter;
        LanguageViewModel mPreferencesViewModel = LanguageSpinnerBinding.this.mPreferencesViewModel;
        // With no model set, the index stays 0, and position 0 is selected.
        int preferencesViewModelIndex = 0;

        ViewClickListener mEventHandler = LanguageSpinnerBinding.this.mEventHandler;
        SpinnerClickListener eventHandlerOnViewClick = null;

        // Example: a change event with field id 179 sets only 0x8. That bit matches 0x1b, so the
        // index is read and pushed, while the adapter and both listeners are left alone.
        if ((dirtyFlags & 0x1bL) != 0) {
                if (mPreferencesViewModel != null) {
                    // read mPreferencesViewModel.index
                    preferencesViewModelIndex = mPreferencesViewModel.getIndex();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                if (mEventHandler != null) {
                    // The wrapper is created once and reused. With a null handler this block is
                    // skipped, eventHandlerOnViewClick stays null, and the button's listener is
                    // cleared.
                    if (mEventHandlerOnViewClick == null) {
                        mEventHandlerOnViewClick = new SpinnerClickListener();
                    }
                    eventHandlerOnViewClick = mEventHandlerOnViewClick.setHandler(mEventHandler);
                }
        }
        // The adapter is set before the position is pushed, so the position refers to the new
        // adapter's items.
        if ((dirtyFlags & 0x12L) != 0) {
            this.spinner.setAdapter(mSpinnerAdapter);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The position is pushed whenever the model, its index or the adapter changed, or on
            // a full invalidate.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, preferencesViewModelIndex);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only under the invalidate-all bit, so the listener is attached once after
            // construction. The two nulls supply no other selection callbacks.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, null, null, mItemSelectedListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.button.setOnClickListener(eventHandlerOnViewClick);
        }
    }
    public static class SpinnerClickListener implements View.OnClickListener{
        private ViewClickListener value;
        /**
         * Returns this only when a handler is set, so the result can go straight into
         * setOnClickListener.
         */
        public SpinnerClickListener setHandler(ViewClickListener value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onViewClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mPreferencesViewModel._all
        flag 1 (0x2L): mSpinnerAdapter
        flag 2 (0x4L): mEventHandler
        flag 3 (0x8L): mPreferencesViewModel.index
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
