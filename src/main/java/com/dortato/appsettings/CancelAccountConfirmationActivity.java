/*
 * Confirmation screen for cancelling an account that asks a CancelAccountConfirmationModel to send
 * a cancellation email. onCreate builds the binding, the model and an upper-cased title, then sets
 * up the toolbar and subscribes to the model's LiveData. The agency name from the model fills the
 * status text. The email result shows a toast and, on success, closes the screen. Button taps
 * reach onViewClick: "never mind" finishes the activity, and "send mail" starts the email request.
 */
package com.dortato.appsettings;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.base.BaseChatActivity;
import app.databinding.AccountActionsBinding;
import app.network.ConnectivityCallback;
import app.network.EventBus;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.CancelAccountConfirmationModel;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import viewmodel.ViewClickListener;

public final class CancelAccountConfirmationActivity extends BaseChatActivity implements ConnectivityCallback, ViewClickListener {
    /**
     * Never assigned in this class, so each unregister call is guarded by a null check.
     */
    private EventBus eventBus = null;
    private AccountActionsBinding binding;
    /**
     * Created in onCreate; subscribeToViewModel asserts that it is non-null and throws if it is
     * still unset.
     */
    private CancelAccountConfirmationModel viewModel = null;

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        if (getIntent().getBooleanExtra("isTLM", false)) {
            theme.applyStyle(R.style.TLMModuleTheme, true);
        } else {
            theme.applyStyle(R.style.AppTheme, true);
        }
        return theme;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() is called explicitly after the default back handling.
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_account_confirmation);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        // The generic binding from setContentView is cast to the layout's concrete binding type.
        this.binding = (AccountActionsBinding) contentBinding;
        AccountActionsBinding accountActionsBinding = this.binding;
        if (accountActionsBinding == null) {
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it is never reached; the same pattern repeats before each later use of
            // binding.
            Intrinsics.throwUninitializedPropertyAccessException("activityCancelAccountConfirmationBinding");
            accountActionsBinding = null;
        }
        // The model is given both this activity and the binding, so it must be built after the
        // binding exists.
        this.viewModel = new CancelAccountConfirmationModel(this, accountActionsBinding);
        ObservableString observableString = new ObservableString();
        AccountActionsBinding accountActionsBinding2 = this.binding;
        if (accountActionsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityCancelAccountConfirmationBinding");
            accountActionsBinding2 = null;
        }
        accountActionsBinding2.setUserViewModel(observableString);
        AccountActionsBinding accountActionsBinding3 = this.binding;
        if (accountActionsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityCancelAccountConfirmationBinding");
            accountActionsBinding3 = null;
        }
        // This activity, as a ViewClickListener, is bound into the layout under the profile view
        // model variable.
        accountActionsBinding3.setProfileViewModel(this);
        String string = getString(R.string.cancel_account);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        // Upper-casing uses the device's default locale, so letter mapping can vary by language.
        String upperCase = string.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
        observableString.setValue(upperCase);
        // Applies the stored language selection before the caption string is read on the next
        // lines.
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
        AccountActionsBinding accountActionsBinding4 = this.binding;
        if (accountActionsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityCancelAccountConfirmationBinding");
            accountActionsBinding4 = null;
        }
        accountActionsBinding4.captionText.setText(getString(R.string.cancel_account_title));
        setupToolbar();
        // Must follow model creation, because the subscription asserts that viewModel is not null.
        subscribeToViewModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus eventBus = this.eventBus;
        if (eventBus != null) {
            eventBus.unregister(this);
        }
        AccountActionsBinding accountActionsBinding = this.binding;
        if (accountActionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityCancelAccountConfirmationBinding");
            accountActionsBinding = null;
        }
        // Releases the binding's views when the activity is destroyed.
        accountActionsBinding.unbind();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus eventBus = this.eventBus;
        if (eventBus != null) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void onViewClick(View view) {
        // A null view or any other id is ignored.
        if (view != null && view.getId() == R.id.btn_never_mind) {
            finish();
        } else if (view != null && view.getId() == R.id.btn_send_mail) {
            CancelAccountConfirmationModel cancelAccountConfirmationModel = this.viewModel;
            if (cancelAccountConfirmationModel != null) {
                // No result comes back from this call; success or failure arrives later through
                // the getEmailSent observer.
                cancelAccountConfirmationModel.sendAccountCancelEmail();
            }
        }
    }

    @Override
    public void onConnectivityChanged(boolean connectivity) {
    }

    /**
     * Both observers are tied to this activity's lifecycle, so LiveData delivers updates only
     * while the activity is at least started and drops the observers on destroy.
     */
    private final void subscribeToViewModel() {
        CancelAccountConfirmationModel cancelAccountConfirmationModel = this.viewModel;
        Intrinsics.checkNotNull(cancelAccountConfirmationModel);
        LiveData<String> agencyName = cancelAccountConfirmationModel.getAgencyNameData();
        Function1<String, Unit> showAgencyName = it -> {
            AccountActionsBinding accountActionsBinding = binding;
            if (accountActionsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityCancelAccountConfirmationBinding");
                accountActionsBinding = null;
            }
            accountActionsBinding.statusText.setText(it);
            return Unit.INSTANCE;
        };
        // FunctionObserver wraps the Kotlin function so that it can be passed as a LiveData
        // Observer.
        agencyName.observe(this, new FunctionObserver(showAgencyName));
        CancelAccountConfirmationModel cancelAccountConfirmationModel2 = this.viewModel;
        Intrinsics.checkNotNull(cancelAccountConfirmationModel2);
        LiveData<Boolean> emailSent = cancelAccountConfirmationModel2.getEmailSent();
        Function1<Boolean, Unit> handleEmailSent = it -> {
            // true shows "Email Sent" and closes the screen; false shows a retry toast and keeps
            // the screen open so the user can tap send again.
            if (it) {
                HelperFunction.getInstance().showLongToast(CancelAccountConfirmationActivity.this, "Email Sent");
                CancelAccountConfirmationActivity.this.finish();
            } else {
                HelperFunction.getInstance().showLongToast(CancelAccountConfirmationActivity.this, "Please try again later ");
            }
            return Unit.INSTANCE;
        };
        emailSent.observe(this, new FunctionObserver(handleEmailSent));
    }

    private final void setupToolbar() {
        AccountActionsBinding accountActionsBinding = this.binding;
        AccountActionsBinding accountActionsBinding2 = null;
        if (accountActionsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityCancelAccountConfirmationBinding");
            accountActionsBinding = null;
        }
        // The toolbar comes from the included toolbar layout inside the binding.
        setSupportActionBar(accountActionsBinding.toolbar.toolbar);
        getSupportActionBar();
        ActionBar actionBar = getSupportActionBar();
        // Each getSupportActionBar result is asserted non-null; this holds once
        // setSupportActionBar has run.
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayShowTitleEnabled(false);
        ActionBar actionBar2 = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar2);
        actionBar2.setDisplayHomeAsUpEnabled(true);
        ActionBar actionBar3 = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar3);
        actionBar3.setHomeButtonEnabled(true);
        ActionBar actionBar4 = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar4);
        actionBar4.setHomeAsUpIndicator(R.mipmap.ic_menu_back);
        Integer integerPref = HelperFunction.getInstance().getIntegerPref(this, "LastModule");
        // A missing preference (null) falls through to the staffing colour, just like any value
        // other than 2.
        if (integerPref != null && integerPref.intValue() == 2) {
            AccountActionsBinding accountActionsBinding3 = this.binding;
            if (accountActionsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityCancelAccountConfirmationBinding");
                accountActionsBinding3 = null;
            }
            accountActionsBinding3.toolbar.toolbarLayout.setBackgroundResource(R.color.colorTLM);
        } else {
            AccountActionsBinding accountActionsBinding4 = this.binding;
            if (accountActionsBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityCancelAccountConfirmationBinding");
                accountActionsBinding4 = null;
            }
            accountActionsBinding4.toolbar.toolbarLayout.setBackgroundResource(R.color.colorStaffing);
        }
        AccountActionsBinding accountActionsBinding5 = this.binding;
        if (accountActionsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityCancelAccountConfirmationBinding");
        } else {
            accountActionsBinding2 = accountActionsBinding5;
        }
        accountActionsBinding2.toolbar.toolbar.setNavigationOnClickListener(view -> onToolbarNavigationClick(this, view));
    }

    /**
     * Static helper that the navigation lambda calls; it rejects a null activity and then runs the
     * normal back handling.
     */
    private static final void onToolbarNavigationClick(CancelAccountConfirmationActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.onBackPressed();
    }
}
