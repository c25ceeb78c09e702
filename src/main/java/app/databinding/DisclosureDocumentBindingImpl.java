/*
 * Binds the disclosure-document layout to three variables: a user view model passed on to the
 * included toolbar, a click handler wired to the save button, and a document view model whose
 * printedName field is kept in sync with the text input in both directions. Setters and
 * observable-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the lock and updates only the views whose inputs
 * changed. The included toolbar binding is invalidated, checked for pending work and executed
 * together with this one, after this binding's own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DisclosureDocumentBindingImpl extends DisclosureDocumentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes layout_custom_header_toolbar, whose binding lands in slot 3 of the
        // 7-slot bindings array. The id map below fills slots 4 to 6, while slots 1 and 2 have no
        // id entry here.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"layout_custom_header_toolbar"},
                new int[] {3},
                new int[] {com.dortato.sasr.R.layout.layout_custom_header_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortato.sasr.R.id.appLogo, 4);
        sViewsWithIds.put(com.dortato.sasr.R.id.printedNameRL, 5);
        sViewsWithIds.put(com.dortato.sasr.R.id.printedNamelabel, 6);
    }
    private final LinearLayout rootLayout;
    /**
     * Kept across passes so the save-button listener is rebound to the current handler instead of
     * being reallocated on each handler change.
     */
    private DisclosureClickListener clickListener;

    /**
     * Inverse half of the two-way printedName binding: on each text change it copies the
     * EditText's text into documentViewModel.printedName, and does nothing when the view model or
     * that field is null. Setting the field fires onChangeSignatureField, so the next pass writes
     * the same text back, which TextViewBindingAdapter.setText skips when the text is unchanged.
     */
    private InverseBindingListener printedNameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of documentViewModel.printedName.get()
            String printedName = TextViewBindingAdapter.getTextString(inputText);
            com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.DisclosureDocumentViewModel documentViewModel = DisclosureDocumentBindingImpl.this.documentViewModel;
            if (documentViewModel != null) {
                androidx.databinding.ObservableField printedNameField = documentViewModel.printedName;
                if (printedNameField != null) {
                    printedNameField.set(printedName);
                }
            }
        }
    };
    public DisclosureDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills a 7-slot array, which the private constructor then
        // casts slot by slot to each view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DisclosureDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching localFieldIds 0 to 3 in onFieldChange.
        // The view arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (ToolbarBinding) bindings[3]
            , (com.dortato.utils.fonts.FontMediumEditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dortato.utils.fonts.FontMediumText) bindings[6]
            , (com.dortato.utils.fonts.FontMediumButton) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.inputText.setTag(null);
        this.saveButton.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. It is part of every mask tested in executeBindings,
                // and it is the only bit that installs the text watcher.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 1, 97 and 255, which tells the caller this layout
        // does not use that variable. A value of the wrong type under a known id fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setUserViewModel((com.dortato.account.userviewmodel.ObservableString) variable);
        } else if (97 == variableId) {
            setHandler((viewmodel.ViewClickListener) variable);
        } else if (255 == variableId) {
            setDocumentViewModel((com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.DisclosureDocumentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(com.dortato.account.userviewmodel.ObservableString UserViewModel) {
        // Observing slot 1 routes later changes of this object to onFieldChange with localFieldId
        // 1, and passing null drops the earlier registration.
        updateRegistration(1, UserViewModel);
        this.userViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHandler(viewmodel.ViewClickListener Handler) {
        // Unlike the other two setters, the handler is not observed: only bit 0x10 marks it for
        // the next pass.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setDocumentViewModel(com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.DisclosureDocumentViewModel DocumentViewModel) {
        // Slot 2 observes the view model object itself. Its printedName field is observed
        // separately, in slot 3, during executeBindings.
        updateRegistration(2, DocumentViewModel);
        this.documentViewModel = DocumentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 set bits 0x1, 0x2, 0x4 and 0x8 respectively, each only when fieldId is 0
        // (the whole object changed). Any other fieldId or slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModel((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeUserViewModel((com.dortato.account.userviewmodel.ObservableString) object, fieldId);
            case 2 :
                return onChangeDisclosureViewModel((com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.DisclosureDocumentViewModel) object, fieldId );
            case 3 :
                return onChangeSignatureField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(ToolbarBinding HeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModel(com.dortato.account.userviewmodel.ObservableString UserViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDisclosureViewModel(com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.DisclosureDocumentViewModel DisclosureViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignatureField(androidx.databinding.ObservableField<java.lang.String> SignatureField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signatureFieldGet = null;
        com.dortato.account.userviewmodel.ObservableString userViewModel = DisclosureDocumentBindingImpl.this.userViewModel;
        com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.DisclosureDocumentViewModel documentViewModel = DisclosureDocumentBindingImpl.this.documentViewModel;
        androidx.databinding.ObservableField<java.lang.String> signatureField = null;
        viewmodel.ViewClickListener handler = DisclosureDocumentBindingImpl.this.handler;
        android.view.View.OnClickListener disclosureClickListener = null;

        // 0x2c covers the full rebind (0x20), the document view model (0x4) and its printedName
        // field (0x8). For example, setting a new document model sets 0x4, and 0x4 & 0x2c is
        // nonzero, so the field is read again and re-registered.
        if ((dirtyFlags & 0x2cL) != 0) {
                if (documentViewModel != null) {
                    // read documentViewModel.printedName
                    signatureField = documentViewModel.printedName;
                }
                // Re-registering on each such pass moves the observer to the current model's
                // field, or removes it when the model or the field is null.
                updateRegistration(3, signatureField);

                if (signatureField != null) {
                    // read documentViewModel.printedName.get()
                    signatureFieldGet = signatureField.get();
                }
        }
        // 0x30 means a full rebind or a handler change. With a null handler the listener stays
        // null, and the save button's click listener is cleared below.
        if (((dirtyFlags & 0x30L) != 0) && (handler != null)) {
                // read handler::onViewClick
                disclosureClickListener = (((clickListener == null) ? (clickListener = new DisclosureClickListener()) : clickListener).setListener(handler));
        }

        // 0x22 means a full rebind or a user view model change; the toolbar then schedules its own
        // rebind.
        if ((dirtyFlags & 0x22L) != 0) {
            this.toolbar.setUserViewModel(userViewModel);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.inputText, signatureFieldGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Installed only on a full rebind; the watcher stays attached across later passes.
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, printedNameChangedListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.saveButton.setOnClickListener(disclosureClickListener);
        }
        // Runs the toolbar's pending bindings after this layout's own views are set.
        executeBindingsOn(toolbar);
    }
    /**
     * Starts as all ones until the constructor's invalidateAll narrows it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static class DisclosureClickListener implements android.view.View.OnClickListener{
        private viewmodel.ViewClickListener value;
        /**
         * Returning null for a null handler keeps this object off the button, because onClick
         * calls value without a null check.
         */
        public DisclosureClickListener setListener(viewmodel.ViewClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0);
        }
    }

}
