/*
 * Maps a login layout into a 33-slot array and hands the views to LoginBinding: slot 0 is the
 * root, 1 to 8 are the bound views, 9 is the included toolbar binding and 10 to 32 are found by
 * id. The setters, field-change callbacks and invalidateAll only set dirty bits and request a
 * rebind. executeBindings later takes a snapshot of those bits and runs each branch whose mask
 * overlaps it: it reads and re-registers the observable fields, writes the views, installs the
 * shared click listener and then runs the toolbar binding. The three inverse listeners push edits
 * from the views back into whichever view model is current when the edit happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.account.userviewmodel.LoginViewModel;
import com.dortato.sasr.R;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumCheckBox;
import com.dortato.utils.fonts.FontMediumEditText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;
import com.loopeer.shadow.ShadowView;

import viewmodel.ViewClickListener;

/**
 * Binding of activity_login. The email, password and remember-me views are two-way bound to the
 * view model's fields; the buttons, the sign-up row and the clear buttons report to the handler.
 * Dirty bits: 0x1 email field (slot 0), 0x2 password field (slot 1), 0x4 rememberMe (slot 2), 0x8
 * view model, 0x10 handler, 0x20 full rebind.
 */
public class LoginBindingImpl extends LoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The include sits inside view 0 (the root), and its binding object lands in slot 9, which
        // the constructor casts to ToolbarBinding.
        sIncludes.setIncludes(0,
                new String[]{"layout_custom_header_toolbar"},
                new int[]{9},
                new int[]{R.layout.layout_custom_header_toolbar});
        // Every index here must stay below the 33 passed to mapBindings, or the lookup has no slot
        // for it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoImage, 10);
        sViewsWithIds.put(R.id.subtitleText, 11);
        sViewsWithIds.put(R.id.emailLayout, 12);
        sViewsWithIds.put(R.id.passwordLayout, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.emailLabelText, 15);
        sViewsWithIds.put(R.id.errorLayout, 16);
        sViewsWithIds.put(R.id.buttonLayout, 17);
        sViewsWithIds.put(R.id.titleText, 18);
        sViewsWithIds.put(R.id.signUpText, 19);
        sViewsWithIds.put(R.id.passwordLabelText, 20);
        sViewsWithIds.put(R.id.rememberMeLayout, 21);
        sViewsWithIds.put(R.id.topShadow, 22);
        sViewsWithIds.put(R.id.bottomShadow, 23);
        sViewsWithIds.put(R.id.headerLayout, 24);
        sViewsWithIds.put(R.id.emailLabel, 25);
        sViewsWithIds.put(R.id.emailIndicator, 26);
        sViewsWithIds.put(R.id.passwordLabel, 27);
        sViewsWithIds.put(R.id.passwordIndicator, 28);
        sViewsWithIds.put(R.id.loginWithBiometric, 29);
        sViewsWithIds.put(R.id.btn_facebook, 30);
        sViewsWithIds.put(R.id.btn_google, 31);
        sViewsWithIds.put(R.id.footerLayout, 32);
    }

    /**
     * This is the root view from slot 0. It is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Created lazily on the first pass that has a non-null handler, then reused by later passes.
     */
    @Nullable
    private HandlerClickListener mHandlerOnViewClick;
    /**
     * Starting at all bits set marks everything dirty until the constructor's invalidateAll
     * narrows the value to 0x20.
     */
    private long mDirtyFlags = -1L;

    // Writes typed text and the checkbox state back into the view model.
    private final InverseBindingListener emailTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(emailEditText);
            LoginViewModel viewModel = mLoginViewModel;
            // The view model may not be set yet, and the field itself may be null. In either case
            // the edit is dropped and nothing is written back.
            if (viewModel != null && viewModel.email != null) {
                viewModel.email.set(value);
            }
        }
    };
    private final InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(passwordEditText);
            LoginViewModel viewModel = mLoginViewModel;
            if (viewModel != null && viewModel.password != null) {
                viewModel.password.set(value);
            }
        }
    };
    private final InverseBindingListener rememberMeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The checkbox state is read at the moment of the event, not taken from the last value
            // bound.
            boolean value = rememberMeCheckBox.isChecked();
            LoginViewModel viewModel = mLoginViewModel;
            if (viewModel != null && viewModel.rememberMe != null) {
                viewModel.rememberMe.set(value);
            }
        }
    };

    /**
     * 33 is the total slot count: root, eight bound views, the toolbar, and ids 10 to 32.
     */
    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots onFieldChange handles. The arguments must follow
        // LoginBinding's constructor order, and many of them share a type (RelativeLayout,
        // ShadowView, FontMediumText, FontMediumButton), so a swap would compile but bind the
        // wrong view.
        super(bindingComponent, root, 3
                , (ImageView) bindings[10]
                , (FontRegularText) bindings[11]
                , (RelativeLayout) bindings[12]
                , (ImageButton) bindings[7]
                , (ImageButton) bindings[8]
                , (RelativeLayout) bindings[13]
                , (View) bindings[14]
                , (FontMediumEditText) bindings[1]
                , (FontMediumText) bindings[15]
                , (RelativeLayout) bindings[16]
                , (FontMediumButton) bindings[4]
                , (LinearLayout) bindings[17]
                , (FontMediumButton) bindings[5]
                , (FontBoldText) bindings[18]
                , (RelativeLayout) bindings[6]
                , (FontMediumText) bindings[19]
                , (FontMediumEditText) bindings[2]
                , (FontMediumText) bindings[20]
                , (RelativeLayout) bindings[21]
                , (FontMediumCheckBox) bindings[3]
                , (ShadowView) bindings[22]
                , (ShadowView) bindings[23]
                , (ToolbarBinding) bindings[9]
                , (RelativeLayout) bindings[24]
                , (FontMediumText) bindings[25]
                , (ShadowView) bindings[26]
                , (FontMediumText) bindings[27]
                , (ShadowView) bindings[28]
                , (ImageView) bindings[29]
                , (FontMediumButton) bindings[30]
                , (FontMediumButton) bindings[31]
                , (RelativeLayout) bindings[32]
        );
        // mapBindings finds bound views by their binding tags, and once a view has been found its
        // tag is cleared.
        this.emailClearButton.setTag(null);
        this.passwordClearButton.setTag(null);
        this.emailEditText.setTag(null);
        this.loginButton.setTag(null);
        this.forgotPasswordButton.setTag(null);
        this.signUpLayout.setTag(null);
        this.passwordEditText.setTag(null);
        this.rememberMeCheckBox.setTag(null);
        // Registers the included toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only 0x20 set, so the first pass runs every branch and attaches the inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is contained in the 0x29, 0x2a, 0x2c and 0x30 masks, so a full rebind rewrites
            // every view and rebuilds every listener.
            mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own dirty flags, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts as pending for this binding.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 127 selects the view model and id 97 the handler. Any other id returns false and
        // changes nothing.
        if (127 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        } else if (97 == variableId) {
            setHandler((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
        // The model object itself is not registered for changes. Only its three fields are, inside
        // executeBindings.
        this.mLoginViewModel = LoginViewModel;
        synchronized (this) {
            // 0x8 is part of the 0x29, 0x2a and 0x2c masks, so a new model rereads and
            // re-registers the email, password and rememberMe fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ViewClickListener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // 0x10 appears only in the 0x30 mask, so a new handler rebuilds the click listeners
            // and leaves the text views untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 hold the email, password and rememberMe fields of the view model.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized (this) {
                // fieldId 0 signals that the whole observable changed. Example: a password edit
                // arrives as slot 1, and 1 << 1 sets 0x2.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared while the lock is held, so a change that arrives during the
            // pass sets them again and schedules another rebind.
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mLoginViewModel;
        ViewClickListener handler = mHandler;
        String email = null;
        String password = null;
        boolean rememberMe = false;
        int emailClearVisibility = 0;
        int passwordClearVisibility = 0;
        HandlerClickListener handlerOnViewClick = null;

        // 0x29 is email 0x1, model 0x8 and full rebind 0x20. A typed email sets only 0x1, which
        // also misses 0x2a and 0x2c, so only this branch runs.
        if ((dirtyFlags & 0x29L) != 0) {
            ObservableField<String> emailField = viewModel != null ? viewModel.email : null;
            // Re-registering moves slot 0 to the current model's field, and a null model drops the
            // old registration.
            updateRegistration(0, emailField);
            email = emailField != null ? emailField.get() : null;
            // The clear button shows only while the field holds text.
            emailClearVisibility = viewModel != null && viewModel.isEmailFilled() ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            ObservableField<String> passwordField = viewModel != null ? viewModel.password : null;
            updateRegistration(1, passwordField);
            password = passwordField != null ? passwordField.get() : null;
            passwordClearVisibility = viewModel != null && viewModel.isPasswordFilled() ? View.VISIBLE : View.GONE;
        }
        // 0x2c is rememberMe 0x4, model 0x8 and full rebind 0x20. When the field is missing, the
        // checkbox is bound unchecked.
        if ((dirtyFlags & 0x2cL) != 0) {
            ObservableBoolean rememberMeField = viewModel != null ? viewModel.rememberMe : null;
            updateRegistration(2, rememberMeField);
            rememberMe = rememberMeField != null && rememberMeField.get();
        }
        // 0x30 is handler 0x10 and full rebind 0x20. With a null handler, handlerOnViewClick stays
        // null, so the click listeners are cleared below.
        if ((dirtyFlags & 0x30L) != 0 && handler != null) {
            if (mHandlerOnViewClick == null) {
                mHandlerOnViewClick = new HandlerClickListener();
            }
            handlerOnViewClick = mHandlerOnViewClick.setValue(handler);
        }

        // All values are read before any view is written, and each write uses the same mask as its
        // read.
        if ((dirtyFlags & 0x29L) != 0) {
            // The adapter skips the write when the text has not changed, so the value echoed back
            // through emailTextListener does not loop.
            TextViewBindingAdapter.setText(this.emailEditText, email);
            this.emailClearButton.setVisibility(emailClearVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.passwordEditText, password);
            this.passwordClearButton.setVisibility(passwordClearVisibility);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rememberMeCheckBox, rememberMe);
        }
        // One listener instance serves all eight views. The handler tells them apart by the View
        // it receives.
        if ((dirtyFlags & 0x30L) != 0) {
            this.loginButton.setOnClickListener(handlerOnViewClick);
            this.forgotPasswordButton.setOnClickListener(handlerOnViewClick);
            this.signUpLayout.setOnClickListener(handlerOnViewClick);
            this.emailClearButton.setOnClickListener(handlerOnViewClick);
            this.passwordClearButton.setOnClickListener(handlerOnViewClick);
            this.loginWithBiometric.setOnClickListener(handlerOnViewClick);
            this.btnFacebook.setOnClickListener(handlerOnViewClick);
            this.btnGoogle.setOnClickListener(handlerOnViewClick);
        }
        // The inverse listeners are attached only on a full rebind. They read mLoginViewModel at
        // event time, so they still follow a model swapped in later.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, emailTextListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, passwordTextListener);
            CompoundButtonBindingAdapter.setListeners(this.rememberMeCheckBox, null, rememberMeListener);
        }
        // The toolbar binding runs after this binding's own views have been written.
        executeBindingsOn(toolbar);
    }

    // Listener Stub Implementations
    public static class HandlerClickListener implements View.OnClickListener {
        private ViewClickListener value;

        public HandlerClickListener setValue(ViewClickListener value) {
            this.value = value;
            // Returning null for a null handler is what lets executeBindings clear the listeners
            // instead of attaching a listener that forwards to nothing.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // This listener is attached only after setValue has returned it, which happens only
            // when value is non-null.
            this.value.onViewClick(view);
        }
    }
}
