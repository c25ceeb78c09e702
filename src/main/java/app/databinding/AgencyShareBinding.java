/*
 * Binds a share form with four text inputs and a submit button to a ShareProfileVM and a click
 * presenter, and the text is bound both ways. Setting a variable, or a change notified by one of
 * the observed fields, sets a bit in dirtyFlags and asks for a rebind. executeBindings takes and
 * clears those bits, re-reads only the fields whose masks match, writes the text into the inputs
 * and wires the button. Edits typed into each input flow back through an InverseBindingListener,
 * which writes the view's text into the matching ObservableField.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.share.viewmodel.ShareProfileVM;
import viewmodel.ViewClickListener;

/**
 * Only the view model and its four fields are registered for change callbacks. The presenter is
 * held without being observed, so bit 0x20 is set only through setPresenter.
 */
public class AgencyShareBinding extends ShareBinding  {

    /**
     * There are no included layouts, so mapBindings only has to find the bound views by their
     * binding tags and the plain views by the ids below.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each plain view id to its slot in the bindings array. These fill slots 6 to 16, while
     * slot 0 is the root and slots 1 to 5 are the bound views.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        viewIdsMap.put(R.id.reviewProfileText, 6);
        viewIdsMap.put(R.id.agencyNameShadow, 7);
        viewIdsMap.put(R.id.agencyNameRL, 8);
        viewIdsMap.put(R.id.companyName, 9);
        viewIdsMap.put(R.id.contactNameShadow, 10);
        viewIdsMap.put(R.id.contactNameRL, 11);
        viewIdsMap.put(R.id.contactNameLabel, 12);
        viewIdsMap.put(R.id.agencyEmailShadow, 13);
        viewIdsMap.put(R.id.agencyEmailRL, 14);
        viewIdsMap.put(R.id.agencyEmailLabel, 15);
        viewIdsMap.put(R.id.messageLabel, 16);
    }
    // views
    private final android.widget.ScrollView scrollRoot;
    /**
     * Receives the listener built from the presenter in executeBindings, or null when no presenter
     * is set.
     */
    private final com.dortato.utils.fonts.FontMediumButton submitButton;
    // variables
    private AgencyClickListener clickHandler;
    // Inverse Binding Event Handlers
    private InverseBindingListener onFirstFieldChanged = new InverseBindingListener() {
        // Reads the current text of nameInput and stores it in shareViewModel.agencyEmail. When
        // the view model or that field is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of shareViewModel.agencyEmail.get()
            //         is shareViewModel.agencyEmail.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            // shareViewModel.agencyEmail != null
            boolean shareViewModelAgencyEmailNull = false;
            // shareViewModel != null
            boolean shareViewModelJavaLangObjectNull = false;
            // shareViewModel.agencyEmail
            ObservableField<java.lang.String> shareViewModelAgencyEmail = null;
            // shareViewModel
            ShareProfileVM shareViewModel = AgencyShareBinding.this.shareViewModel;

            shareViewModelJavaLangObjectNull = (shareViewModel) != (null);
            if (shareViewModelJavaLangObjectNull) {

                shareViewModelAgencyEmail = shareViewModel.agencyEmail;

                shareViewModelAgencyEmailNull = (shareViewModelAgencyEmail) != (null);
                if (shareViewModelAgencyEmailNull) {

                    // Setting the field notifies this binding through local field 0, so bit 0x1 is
                    // set and nameInput receives the same text on the next pass.
                    // TextViewBindingAdapter.setText leaves the view alone when the text already
                    // matches, which keeps this round trip from looping.
                    shareViewModelAgencyEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same shape as the first listener, but it copies emailInput's text into
     * shareViewModel.agencyName, with the same null guards.
     */
    private InverseBindingListener onSecondFieldChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of shareViewModel.agencyName.get()
            //         is shareViewModel.agencyName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // shareViewModel.agencyName != null
            boolean shareViewModelAgencyNameNull = false;
            // shareViewModel != null
            boolean shareViewModelJavaLangObjectNull = false;
            // shareViewModel.agencyName
            ObservableField<java.lang.String> shareViewModelAgencyName = null;
            // shareViewModel
            ShareProfileVM shareViewModel = AgencyShareBinding.this.shareViewModel;

            shareViewModelJavaLangObjectNull = (shareViewModel) != (null);
            if (shareViewModelJavaLangObjectNull) {

                shareViewModelAgencyName = shareViewModel.agencyName;

                shareViewModelAgencyNameNull = (shareViewModelAgencyName) != (null);
                if (shareViewModelAgencyNameNull) {

                    shareViewModelAgencyName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies phoneInput's text into shareViewModel.contactName, and is skipped when the view model
     * or the field is null.
     */
    private InverseBindingListener onThirdFieldChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of shareViewModel.contactName.get()
            //         is shareViewModel.contactName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            // shareViewModel.contactName
            ObservableField<java.lang.String> shareViewModelContactName = null;
            // shareViewModel != null
            boolean shareViewModelJavaLangObjectNull = false;
            // shareViewModel.contactName != null
            boolean shareViewModelContactNameNull = false;
            // shareViewModel
            ShareProfileVM shareViewModel = AgencyShareBinding.this.shareViewModel;

            shareViewModelJavaLangObjectNull = (shareViewModel) != (null);
            if (shareViewModelJavaLangObjectNull) {

                shareViewModelContactName = shareViewModel.contactName;

                shareViewModelContactNameNull = (shareViewModelContactName) != (null);
                if (shareViewModelContactNameNull) {

                    shareViewModelContactName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies messageInput's text into shareViewModel.message, and is skipped when the view model
     * or the field is null.
     */
    private InverseBindingListener onFourthFieldChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of shareViewModel.message.get()
            //         is shareViewModel.message.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(messageInput);
            // shareViewModel
            ShareProfileVM shareViewModel = AgencyShareBinding.this.shareViewModel;
            // shareViewModel.message
            ObservableField<java.lang.String> shareViewModelMessage = null;
            // shareViewModel != null
            boolean shareViewModelJavaLangObjectNull = false;
            // shareViewModel.message != null
            boolean shareViewModelMessageNull = false;

            shareViewModelJavaLangObjectNull = (shareViewModel) != (null);
            if (shareViewModelJavaLangObjectNull) {

                shareViewModelMessage = shareViewModel.message;

                shareViewModelMessageNull = (shareViewModelMessage) != (null);
                if (shareViewModelMessageNull) {

                    shareViewModelMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Bindings
    private long dirtyFlags = -1;

    /**
     * mapBindings walks root and fills a 17-slot array (indices 0 to 16) with the tagged and
     * id-mapped views. The private constructor then casts these into fields.
     */
    public AgencyShareBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIdsMap));
    }
    private AgencyShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local field ids this binding observes, ids 0 to 4 as dispatched by
        // onFieldChange. The remaining arguments hand the slot views to ShareBinding in its
        // constructor order.
        super(bindingComponent, root, 5
            , (com.dortato.utils.fonts.FontRegularEditText) bindings[3]
            , (com.dortato.utils.fonts.FontMediumText) bindings[15]
            , (RelativeLayout) bindings[14]
            , (com.loopeer.shadow.ShadowView) bindings[13]
            , (com.dortato.utils.fonts.FontRegularEditText) bindings[1]
            , (RelativeLayout) bindings[8]
            , (com.loopeer.shadow.ShadowView) bindings[7]
            , (com.dortato.utils.fonts.FontMediumText) bindings[9]
            , (com.dortato.utils.fonts.FontRegularEditText) bindings[2]
            , (com.dortato.utils.fonts.FontMediumText) bindings[12]
            , (RelativeLayout) bindings[11]
            , (com.loopeer.shadow.ShadowView) bindings[10]
            , (com.dortato.utils.fonts.FontRegularEditText) bindings[4]
            , (com.dortato.utils.fonts.FontRegularText) bindings[16]
            , (com.dortato.utils.fonts.FontRegularText) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate the bound views. setRootTag then
        // tags the root with this binding.
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.submitButton = (com.dortato.utils.fonts.FontMediumButton) bindings[5];
        this.submitButton.setTag(null);
        this.messageInput.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x40 set. That bit is in every mask, so the first executeBindings fills
        // all four inputs, installs the text watchers and sets the button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the bits rather than OR-ing them in. Since 0x40 appears in every mask of
        // executeBindings, no individual bit is needed alongside it.
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        // Schedules a binding pass instead of running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change has been recorded that executeBindings has not yet
            // consumed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for the observable that changed: 0
        // agencyEmail, 1 agencyName, 2 contactName, 3 the view model, 4 message. Any other id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstField((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondField((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeThirdField((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeShareViewModel((ShareProfileVM) object, fieldId);
            case 4 :
                return onChangeFourthField((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstField(ObservableField<java.lang.String> FirstField, int fieldId) {
        // Only field id 0 is handled. A notification with any other field id returns false and
        // leaves the bits unchanged, and the same holds for the other field handlers below.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondField(ObservableField<java.lang.String> SecondField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeThirdField(ObservableField<java.lang.String> ThirdField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShareViewModel(ShareProfileVM ShareViewModel, int fieldId) {
        // A notification from the view model itself sets 0x8. That bit is in all four text masks,
        // so every input is re-read on the next pass.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFourthField(ObservableField<java.lang.String> FourthField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for a variable id this binding does not use, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        // 54 selects the share view model and 97 the presenter. The setters pass the same numbers
        // to notifyPropertyChanged.
        if (54 == variableId) {
            setShareViewModel((ShareProfileVM) variable);
        } else if (97 == variableId) {
            setPresenter((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShareViewModel(ShareProfileVM ShareViewModel) {
        // Moves the local field 3 callback from the previous view model to this one before storing
        // it, so the old object's notifications stop reaching this binding. The four fields are
        // registered later, in executeBindings, under ids 0, 1, 2 and 4.
        updateRegistration(3, ShareViewModel);
        this.shareViewModel = ShareViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setPresenter(ViewClickListener Presenter) {
        // Nothing is registered for the presenter. Bit 0x20 alone makes the next pass rebuild the
        // button listener, and changes inside the presenter do not cause a rebind.
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A change that arrives while views are being
        // set then records bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // shareViewModel.message.get()
        java.lang.String shareViewModelMessageGet = null;
        // shareViewModel.agencyEmail.get()
        java.lang.String shareViewModelAgencyEmailGet = null;
        // shareViewModel.agencyName.get()
        java.lang.String shareViewModelAgencyNameGet = null;
        // shareViewModel.contactName.get()
        java.lang.String shareViewModelContactNameGet = null;
        // presenter
        ViewClickListener presenter = this.presenter;
        // clickHandler == null
        boolean clickHandlerOnViewClickPresenterNull = false;
        // clickHandler.withHandler(presenter)
        AgencyClickListener clickHandlerSetPresenterPresenter = null;
        // shareViewModel
        ShareProfileVM shareViewModel = this.shareViewModel;
        // shareViewModel.agencyEmail
        ObservableField<java.lang.String> shareViewModelAgencyEmail = null;
        // shareViewModel.agencyName
        ObservableField<java.lang.String> shareViewModelAgencyName = null;
        // shareViewModel.message
        ObservableField<java.lang.String> shareViewModelMessage = null;
        // shareViewModel.contactName
        ObservableField<java.lang.String> shareViewModelContactName = null;

        // Mask 0x49 is bits 0x40, 0x8 and 0x1. For example, if only agencyEmail notifies,
        // dirtyFlags is 0x1, and 0x1 & 0x49 is nonzero, so this block and nameInput's setText run.
        // Meanwhile 0x1 & 0x4a, 0x4c and 0x58 are all zero, so the other three inputs are not
        // touched.
        if ((dirtyFlags & 0x49L) != 0) {

                // read shareViewModel.agencyEmail
                shareViewModelAgencyEmail = (shareViewModel != null) ? shareViewModel.agencyEmail : null;
                // Registers local field 0 against the current field object, or clears it when that
                // is null. This keeps the binding listening to the right ObservableField after the
                // view model or the field is replaced.
                updateRegistration(0, shareViewModelAgencyEmail);


                // A null view model or field leaves the value null, and that null is what setText
                // receives below.
                if (shareViewModelAgencyEmail != null) {
                    // read shareViewModel.agencyEmail.get()
                    shareViewModelAgencyEmailGet = shareViewModelAgencyEmail.get();
                }
        }
        // Mask 0x4a covers a full refresh, a view model change, or agencyName (bit 0x2).
        if ((dirtyFlags & 0x4aL) != 0) {

                // read shareViewModel.agencyName
                shareViewModelAgencyName = (shareViewModel != null) ? shareViewModel.agencyName : null;
                updateRegistration(1, shareViewModelAgencyName);


                if (shareViewModelAgencyName != null) {
                    // read shareViewModel.agencyName.get()
                    shareViewModelAgencyNameGet = shareViewModelAgencyName.get();
                }
        }
        // Mask 0x4c covers a full refresh, a view model change, or contactName (bit 0x4).
        if ((dirtyFlags & 0x4cL) != 0) {

                // read shareViewModel.contactName
                shareViewModelContactName = (shareViewModel != null) ? shareViewModel.contactName : null;
                updateRegistration(2, shareViewModelContactName);


                if (shareViewModelContactName != null) {
                    // read shareViewModel.contactName.get()
                    shareViewModelContactNameGet = shareViewModelContactName.get();
                }
        }
        // Mask 0x58 covers a full refresh, message (bit 0x10), or a view model change.
        if ((dirtyFlags & 0x58L) != 0) {

                // read shareViewModel.message
                shareViewModelMessage = (shareViewModel != null) ? shareViewModel.message : null;
                updateRegistration(4, shareViewModelMessage);


                if (shareViewModelMessage != null) {
                    // read shareViewModel.message.get()
                    shareViewModelMessageGet = shareViewModelMessage.get();
                }
        }
        // nameInput shows agencyEmail, and onFirstFieldChanged writes nameInput's text back to
        // agencyEmail, so both directions of this pair use the same field.
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.nameInput, shareViewModelAgencyEmailGet);
        }
        // Watchers are installed only on a full refresh (0x40). Passes triggered by single fields
        // leave the attached watchers as they are.
        if ((dirtyFlags & 0x40L) != 0) {
            // two-way binding: push edited text back into the view model
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, onFirstFieldChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, onSecondFieldChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, onThirdFieldChanged);
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, onFourthFieldChanged);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // emailInput is filled from agencyName, the same field that onSecondFieldChanged
            // writes to.
            TextViewBindingAdapter.setText(this.emailInput, shareViewModelAgencyNameGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // phoneInput is filled from contactName, the field that onThirdFieldChanged writes to.
            TextViewBindingAdapter.setText(this.phoneInput, shareViewModelContactNameGet);
        }
        // Mask 0x60 covers a full refresh or a new presenter. With a null presenter the listener
        // stays null, and setOnClickListener(null) below removes any earlier click handling.
        if ((dirtyFlags & 0x60L) != 0) {

                if (presenter != null) {
                    // read clickHandler == null
                    clickHandlerOnViewClickPresenterNull = ((this.clickHandler) == (null));
                    if (clickHandlerOnViewClickPresenterNull) {

                        // Created on first use and then reused. Later presenters are swapped into
                        // the same instance by withHandler.
                        this.clickHandler = new AgencyClickListener();

                    }
                    // read clickHandler.withHandler(presenter)
                    clickHandlerSetPresenterPresenter = this.clickHandler.withHandler(presenter);
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.submitButton.setOnClickListener(clickHandlerSetPresenterPresenter);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // messageInput is filled from message, the field that onFourthFieldChanged writes to.
            TextViewBindingAdapter.setText(this.messageInput, shareViewModelMessageGet);
        }
    }
    // callback impls
    public static class AgencyClickListener implements android.view.View.OnClickListener{
        /**
         * onClick reads this handler without a null check. That holds because the binding only
         * installs the listener after withHandler returned it for a non-null handler.
         */
        private ViewClickListener handler;

        /**
         * Returns this for a non-null handler and null otherwise. The result can go straight to
         * setOnClickListener, and a null handler then clears the listener.
         */
        public AgencyClickListener withHandler(ViewClickListener handler){
            this.handler = handler;
            return (handler == null? null : this);
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the presenter's onViewClick.
            this.handler.onViewClick(view);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): shareViewModel.agencyEmail
        flag 1 (0x2L): shareViewModel.agencyName
        flag 2 (0x4L): shareViewModel.contactName
        flag 3 (0x8L): shareViewModel
        flag 4 (0x10L): shareViewModel.message
        flag 5 (0x20L): presenter
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
