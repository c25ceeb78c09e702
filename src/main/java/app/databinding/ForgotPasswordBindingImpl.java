/*
 * Keeps a forgot-password screen and its view model in sync in both directions. Setters and
 * observable callbacks record changes as bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads only the view model fields whose bits
 * are set, re-registers each as an observed slot and pushes text and visibility into the views.
 * Three inverse listeners work the other way, copying edited text from the input fields back into
 * view model fields. Two included bindings get their own variables and are flushed at the end of
 * each pass, and submitButton clicks are passed on to mHandler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.loopeer.shadow.ShadowView;
import com.dortato.account.userviewmodel.ForgotPasswordViewModel;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.BR;
import com.dortato.sasr.R;
import com.dortato.utils.ObservableFlags;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularEditText;

import viewmodel.ViewClickListener;

/**
 * Binds the forgot-password layout to a ForgotPasswordViewModel. Observable slot n owns bit 1<<n
 * in dirtyFlags (slots 0 to 13, so slot 9 is 0x200). Bit 0x4000 marks the click mHandler and 0x8000
 * a full refresh.
 */
public class ForgotPasswordBindingImpl extends ForgotPasswordBinding implements clicks.ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Sized 21 to match the bindings array: index 0 is the root, 10 and 11 hold the two
        // includes, and 12 to 20 come from VIEWS_WITH_IDS, which leaves 1 to 9 for the views
        // mapBindings finds by their binding tags.
        INCLUDES = new ViewDataBinding.IncludedLayouts(21);
        // The includes sit on the root view (index 0): the first layout name fills bindings[10]
        // and the second fills bindings[11].
        INCLUDES.setIncludes(0, new String[]{"layout_custom_progress_status", "layout_custom_header_toolbar"},
                new int[]{10, 11},
                new int[]{R.layout.layout_custom_progress_status, R.layout.layout_custom_header_toolbar});
        // Views located by id rather than by tag, and each value is that view's index in the
        // bindings array; for example, headingText lands in bindings[20], which the constructor
        // casts to FontMediumText.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.parentLayout, 12);
        VIEWS_WITH_IDS.put(R.id.mainParentLayout, 13);
        VIEWS_WITH_IDS.put(R.id.mainLayout, 14);
        VIEWS_WITH_IDS.put(R.id.phoneNumberRL, 15);
        VIEWS_WITH_IDS.put(R.id.prefixLabel, 16);
        VIEWS_WITH_IDS.put(R.id.questionRL, 17);
        VIEWS_WITH_IDS.put(R.id.otpRL, 18);
        VIEWS_WITH_IDS.put(R.id.otpLabel, 19);
        VIEWS_WITH_IDS.put(R.id.headingText, 20);
    }

    /**
     * Built once in the constructor and attached to submitButton only during a full refresh (bit
     * 0x8000).
     */
    private final android.view.View.OnClickListener clickListener;

    /**
     * Inverse binding for emailInput: each text change is copied into vm.otpField, and with no
     * view model or a null otpField the edit stays only in the view. Setting otpField fires slot
     * 0, so executeBindings writes the same text back, and the adapter's setText leaves the view
     * alone when the text is unchanged, which stops the round trip from looping.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(emailInput);
            ForgotPasswordViewModel vm = mForgotPasswordViewModel;
            if (vm != null && vm.otpField != null) {
                vm.otpField.set(value);
            }
        }
    };
    /**
     * Same pattern for passwordInput, whose edits go into vm.contactField and come back through
     * slot 3.
     */
    private InverseBindingListener answerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(passwordInput);
            ForgotPasswordViewModel vm = mForgotPasswordViewModel;
            if (vm != null && vm.contactField != null) {
                vm.contactField.set(value);
            }
        }
    };
    /**
     * Edits in confirmInput go into vm.answerField and come back through slot 4.
     */
    private InverseBindingListener otpListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(confirmInput);
            ForgotPasswordViewModel vm = mForgotPasswordViewModel;
            if (vm != null && vm.answerField != null) {
                vm.answerField.set(value);
            }
        }
    };

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x8000;
     * every read and write of it is made inside synchronized (this).
     */
    private long dirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    /**
     * mapBindings walks the inflated view and fills a 21-slot array, and the private constructor
     * then casts those entries into typed fields.
     */
    public ForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, INCLUDES, VIEWS_WITH_IDS));
    }

    private ForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View view,
                                   Object[] bindings) {
        // 14 is the number of observable slots, matching cases 0 to 13 in onFieldChange.
        super(bindingComponent, view, 14
                , (FontMediumButton) bindings[9]
                , (FontMediumText) bindings[20]
                , (RelativeLayout) bindings[14]
                , (LinearLayout) bindings[13]
                , (FontRegularEditText) bindings[7]
                , (FontMediumText) bindings[19]
                , (RelativeLayout) bindings[18]
                , (ScrollView) bindings[12]
                , (FontRegularEditText) bindings[2]
                , (RelativeLayout) bindings[15]
                , (FontMediumText) bindings[16]
                , (SimpleHeaderBinding) bindings[10]
                , (RelativeLayout) bindings[17]
                , (FontMediumText) bindings[8]
                , (FontRegularEditText) bindings[4]
                , (FontMediumText) bindings[5]
                , (ShadowView) bindings[6]
                , (ShadowView) bindings[1]
                , (ShadowView) bindings[3]
                , (ToolbarBinding) bindings[11]);
        // Clears the binding tags that mapBindings used to locate these views, leaving each view's
        // tag free.
        this.submitButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        // Marks the include as contained by this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.toolbar);
        this.hintText.setTag(null);
        this.confirmInput.setTag(null);
        this.confirmLabel.setTag(null);
        this.shadowCard.setTag(null);
        this.shadowButton.setTag(null);
        this.shadowFooter.setTag(null);
        setContainedBinding(this.progressIndicator);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // The handler calls back into onClick. It is created before invalidateAll so the first
        // pass has a listener to attach.
        clickListener = new clicks.ClickHandler(this, 1);
        // Schedules the first full pass. If no view model has been set by then, the text views get
        // null and the three shadow views become GONE.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's flags; the includes are asked about their own
        // pending work afterwards.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.progressIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because every mask tested in executeBindings
            // includes 0x8000, so any partial bits already pending add nothing.
            dirtyFlags = 0x8000L;
        }
        // The includes are invalidated too, so they also redo all of their own bindings.
        this.toolbar.invalidateAll();
        this.progressIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are filled by updateRegistration: 0 otpField, 1 isLoading, 2 the view model, 3
        // contactField, 4 answerField, 6 mUserState, 7 showContactStep, 8 buttonLabel, 9
        // titleText, 10 passwordField, 11 showOtpStep and 12 mUserViewModel. Each case calls the
        // method that sets that slot's bit, and a true result makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTimerModel((ObservableField) object, fieldId);
            case 1:
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModel((ForgotPasswordViewModel) object, fieldId);
            case 3:
                return onChangeContactField((ObservableField) object, fieldId);
            case 4:
                return onChangeAnswerField((ObservableField) object, fieldId);
            case 5:
                return onChangeToolbar((SimpleHeaderBinding) object, fieldId);
            case 6:
                return onChangeAccountHeader((ObservableFlags) object, fieldId);
            case 7:
                return onChangeShowContactStep((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeStatusModel((ObservableField) object, fieldId);
            case 9:
                return onChangeTitleText((ObservableField) object, fieldId);
            case 10:
                return onChangePasswordField((ObservableField) object, fieldId);
            case 11:
                return onChangeShowOtpStep((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeHeaderViewModel((ObservableString) object, fieldId);
            case 13:
                return onChangeProgressIndicator((ToolbarBinding) object, fieldId);
        }
        // A slot number outside 0 to 13 changes no bits and schedules nothing.
        return false;
    }

    private boolean onChangeTimerModel(ObservableField object, int fieldId) {
        // Only a notification whose fieldId equals BR._all marks the slot dirty; any other fieldId
        // returns false and no rebind follows, and every onChange method below works the same way.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ForgotPasswordViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressIndicator(ToolbarBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 sets bit 0x40, which the 0x8040 block tests before it hands mUserState to toolbar.
     */
    private boolean onChangeAccountHeader(ObservableFlags object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(SimpleHeaderBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderViewModel(ObservableString object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLoading(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowContactStep(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContactField(ObservableField object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAnswerField(ObservableField object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowOtpStep(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePasswordField(ObservableField object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleText(ObservableField object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x200 is 1<<9. executeBindings then re-reads titleText under mask 0x8204 and
                // rewrites only hintText.
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusModel(ObservableField object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, while a variable of the wrong type for a known id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (33 == variableId) {
            setHandler((ViewClickListener) variable);
        } else if (51 == variableId) {
            setUserViewModel((ObservableString) variable);
        } else if (107 == variableId) {
            setForgotPasswordViewModel((ForgotPasswordViewModel) variable);
        } else if (183 == variableId) {
            setUserState((ObservableFlags) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(ViewClickListener clickHandler) {
        // onClick reads mHandler at click time, so nothing has to be re-attached. Bit 0x4000 is
        // tested by no block in executeBindings.
        this.mHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setUserViewModel(ObservableString mUserViewModel) {
        // updateRegistration runs first, so the old object stops being observed before the new one
        // replaces it, and a null argument only drops the registration.
        updateRegistration(12, mUserViewModel);
        this.mUserViewModel = mUserViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setForgotPasswordViewModel(ForgotPasswordViewModel forgotPasswordVM) {
        // Bit 0x4 is part of every per-field mask in the view model block, so a new view model
        // makes every field be re-read and re-registered.
        updateRegistration(2, forgotPasswordVM);
        this.mForgotPasswordViewModel = forgotPasswordVM;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setUserState(ObservableFlags mUserState) {
        // Slot 6 now watches the new object, and its bit 0x40 feeds the toolbar block.
        updateRegistration(6, mUserState);
        this.mUserState = mUserState;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    /**
     * sourceId is not checked, because only submitButton gets this listener. A click made while no
     * mHandler is set is ignored.
     */
    @Override
    public final void onClick(int sourceId, View viewId) {
        // Reading mHandler once into a local means the null check and the call use the same
        // object.
        ViewClickListener _handler = mHandler;
        if (_handler != null) {
            _handler.onViewClick(viewId);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so any change that arrives during
            // this pass sets fresh bits and leads to another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The variables are read into locals once, so the whole pass works from one consistent
        // set.
        ForgotPasswordViewModel viewModel5 = this.mForgotPasswordViewModel;
        ObservableFlags viewModel13 = this.mUserState;
        ObservableString headerViewModel1 = this.mUserViewModel;

        java.lang.String questionS = null;
        java.lang.String emailForgotStatusPhone = null;
        java.lang.String questionSString = null;
        java.lang.String buttonLabelGet = null;
        java.lang.String titleTextGet = null;
        java.lang.String passwordFieldGet = null;
        ObservableField<java.lang.String> viewModelButtonLabel = null;
        ObservableField<java.lang.String> viewModelContactField = null;
        ObservableBoolean taskErrorModelIsTaskErrorIsLoading = null;
        ObservableField<java.lang.String> viewModelPasswordField = null;
        ObservableBoolean viewModelShowContactStep = null;
        ObservableBoolean viewModelShowOtpStep = null;
        ObservableField<java.lang.String> viewModelAnswerField = null;
        ObservableField<java.lang.String> viewModelTitleText = null;
        ObservableField<java.lang.String> viewModelOtpField = null;
        boolean viewModelShowOtpStepGet = false;
        boolean viewModelShowContactStepGet = false;

        boolean isIsLoadingGet = false;
        int viewModelAccountHeaderProgressShow = 0;
        int viewModelShowContactStepViewVISIBLEViewGONE = 0;
        int viewModelShowOtpStepViewVISIBLEViewGONE = 0;
        // 0x8f9f = 0x8000 | 0x800 | 0x400 | 0x200 | 0x100 | 0x80 | 0x10 | 0x8 | 0x4 | 0x2 | 0x1,
        // which covers every slot read from the view model. The whole read is skipped when only
        // includes, mUserState, mUserViewModel or the mHandler changed.
        if ((dirtyFlags & 0x8f9fL) != 0) {


            // 0x8005 = 0x8000 | 0x4 | 0x1, which covers a full refresh, a new view model or an
            // otpField notification. Re-registering slot 0 with the current field, which is null
            // when there is no view model, moves the observer to whichever ObservableField is now
            // in place.
            if ((dirtyFlags & 0x8005L) != 0) {

                    if (viewModel5 != null) {
                        viewModelOtpField = viewModel5.otpField;
                    }
                    updateRegistration(0, viewModelOtpField);



                if (viewModelOtpField != null) {
                    // read viewModel.otpField.get()
                    emailForgotStatusPhone = viewModelOtpField.get();
                }
            }
            // 0x8006 = 0x8000 | 0x4 | 0x2, adding the isLoading slot 1 to the full-refresh and
            // view model bits.
            if ((dirtyFlags & 0x8006L) != 0) {

                    if (viewModel5 != null) {
                        // read viewModel.isLoading
                        taskErrorModelIsTaskErrorIsLoading = viewModel5.isLoading;
                    }
                    updateRegistration(1, taskErrorModelIsTaskErrorIsLoading);



                // With no view model or a null isLoading, isIsLoadingGet stays false and
                // shadowFooter becomes GONE; a true value makes it VISIBLE.
                if (taskErrorModelIsTaskErrorIsLoading != null) {
                    // read viewModel.isLoading.get()
                    isIsLoadingGet = taskErrorModelIsTaskErrorIsLoading.get();
                }
                if ((dirtyFlags & 0x8006L) != 0) {
                    if (isIsLoadingGet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelAccountHeaderProgressShow = (isIsLoadingGet) ? View.VISIBLE : View.GONE;
            }
            // 0x800c adds slot 3 (0x8), so a contactField notification re-reads only the text that
            // goes into passwordInput.
            if ((dirtyFlags & 0x800cL) != 0) {

                    if (viewModel5 != null) {
                        viewModelContactField = viewModel5.contactField;
                    }
                    updateRegistration(3, viewModelContactField);



                if (viewModelContactField != null) {
                    // read viewModel.contactField.get()
                    questionS = viewModelContactField.get();
                }
            }
            // 0x8014 adds slot 4 (0x10) for answerField, whose text goes into confirmInput.
            if ((dirtyFlags & 0x8014L) != 0) {

                    if (viewModel5 != null) {
                        viewModelAnswerField = viewModel5.answerField;
                    }
                    updateRegistration(4, viewModelAnswerField);



                if (viewModelAnswerField != null) {
                    // read viewModel.answerField.get()
                    questionSString = viewModelAnswerField.get();
                }
            }
            // 0x8084 adds slot 7 (0x80) for showContactStep. A null flag counts as false, which
            // makes shadowButton GONE.
            if ((dirtyFlags & 0x8084L) != 0) {

                    if (viewModel5 != null) {
                        // read viewModel.showContactStep
                        viewModelShowContactStep = viewModel5.showContactStep;
                    }
                    updateRegistration(7, viewModelShowContactStep);



                if (viewModelShowContactStep != null) {
                    // read viewModel.showContactStep.get()
                    viewModelShowContactStepGet = viewModelShowContactStep.get();
                }
                if ((dirtyFlags & 0x8084L) != 0) {
                    if (viewModelShowContactStepGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }


                // read viewModel.showContactStep.get() ? View.VISIBLE : View.GONE
                viewModelShowContactStepViewVISIBLEViewGONE = (viewModelShowContactStepGet) ? View.VISIBLE : View.GONE;
            }
            // 0x8104 adds slot 8 (0x100) for buttonLabel, which becomes the submitButton text.
            if ((dirtyFlags & 0x8104L) != 0) {

                    if (viewModel5 != null) {
                        viewModelButtonLabel = viewModel5.buttonLabel;
                    }
                    updateRegistration(8, viewModelButtonLabel);



                if (viewModelButtonLabel != null) {
                    // read viewModel.buttonLabel.get()
                    buttonLabelGet = viewModelButtonLabel.get();
                }
            }
            // 0x8204 adds slot 9 (0x200) for titleText, which is shown in hintText.
            if ((dirtyFlags & 0x8204L) != 0) {

                    if (viewModel5 != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel5.titleText;
                    }
                    updateRegistration(9, viewModelTitleText);



                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    titleTextGet = viewModelTitleText.get();
                }
            }
            // 0x8404 adds slot 10 (0x400) for passwordField, which is shown in confirmLabel.
            if ((dirtyFlags & 0x8404L) != 0) {

                    if (viewModel5 != null) {
                        viewModelPasswordField = viewModel5.passwordField;
                    }
                    updateRegistration(10, viewModelPasswordField);



                if (viewModelPasswordField != null) {
                    // read viewModel.passwordField.get()
                    passwordFieldGet = viewModelPasswordField.get();
                }
            }
            // 0x8804 adds slot 11 (0x800) for showOtpStep, which drives shadowCard: a true value
            // gives VISIBLE, while false or null gives GONE.
            if ((dirtyFlags & 0x8804L) != 0) {

                    if (viewModel5 != null) {
                        // read viewModel.showOtpStep
                        viewModelShowOtpStep = viewModel5.showOtpStep;
                    }
                    updateRegistration(11, viewModelShowOtpStep);



                if (viewModelShowOtpStep != null) {
                    // read viewModel.showOtpStep.get()
                    viewModelShowOtpStepGet = viewModelShowOtpStep.get();
                }
                if ((dirtyFlags & 0x8804L) != 0) {
                    if (viewModelShowOtpStepGet) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }


                // read viewModel.showOtpStep.get() ? View.VISIBLE : View.GONE
                viewModelShowOtpStepViewVISIBLEViewGONE = (viewModelShowOtpStepGet) ? View.VISIBLE : View.GONE;
            }
        }
        // The listeners are attached only during a full refresh. Each text watcher carries only
        // the inverse listener, with no before, on or after callbacks.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.submitButton.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, answerListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmInput, null, null, null, otpListener);
        }
        // Each view write below uses the same mask as the block that computed its value, so a view
        // is touched only when its source may have changed; for example, an otpField notification
        // sets 0x1, and only emailInput is rewritten.
        if ((dirtyFlags & 0x8104L) != 0) {

            TextViewBindingAdapter.setText(this.submitButton, buttonLabelGet);
        }
        if ((dirtyFlags & 0x8005L) != 0) {

            TextViewBindingAdapter.setText(this.emailInput, emailForgotStatusPhone);
        }
        if ((dirtyFlags & 0x800cL) != 0) {

            TextViewBindingAdapter.setText(this.passwordInput, questionS);
        }
        // 0x8040 = mUserState slot 6 | 0x8000.
        if ((dirtyFlags & 0x8040L) != 0) {

            this.toolbar.setViewModel(viewModel13);
        }
        if ((dirtyFlags & 0x8204L) != 0) {

            TextViewBindingAdapter.setText(this.hintText, titleTextGet);
        }
        if ((dirtyFlags & 0x8014L) != 0) {

            TextViewBindingAdapter.setText(this.confirmInput, questionSString);
        }
        if ((dirtyFlags & 0x8404L) != 0) {

            TextViewBindingAdapter.setText(this.confirmLabel, passwordFieldGet);
        }
        if ((dirtyFlags & 0x8804L) != 0) {

            this.shadowCard.setVisibility(viewModelShowOtpStepViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8084L) != 0) {

            this.shadowButton.setVisibility(viewModelShowContactStepViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8006L) != 0) {

            this.shadowFooter.setVisibility(viewModelAccountHeaderProgressShow);
        }
        // 0x9000 = mUserViewModel slot 12 | 0x8000.
        if ((dirtyFlags & 0x9000L) != 0) {

            this.progressIndicator.setUserViewModel(headerViewModel1);
        }
        // The includes run their own pending work last, after toolbar and progressIndicator have
        // been given their variables in this pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.progressIndicator);
    }
}
