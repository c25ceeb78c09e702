/*
 * Screen where the user enters a code sent to a new phone number or email, verifies it, and can
 * ask for a resend. The "isEmailScreen" extra picks the email or phone path throughout. onCreate
 * binds the layout and builds three view models that report back through responseManage.
 * setupViews starts SMS user consent and the resend countdown, while onResume and onPause register
 * and unregister the SMS receiver. A consent intent from that receiver is launched for a result,
 * and onActivityResult pulls a four-digit code into the code field. Verify, resend and the success
 * handling proceed only when getCallingActivity names the app's package, so the screen must be
 * started for a result.
 */
package com.dortato.appsettings;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.OtpVerificationBinding;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.EmailChangeViewModel;
import com.dortato.appsettings.viewmodel.OtpViewModel;
import com.dortato.appsettings.viewmodel.PhoneChangeViewModel;
import com.dortato.common.broadcasts.SmsBroadcastReceiver;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.KeyboardVisibilityDetector;

import viewmodel.ViewClickListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VerifyPhoneOTP extends AppCompatActivity implements ViewClickListener, ApiResponseHandler {

    private OtpVerificationBinding binding;
    private OtpViewModel otpViewModel;
    private EmailChangeViewModel emailViewModel;
    private PhoneChangeViewModel phoneChangeViewModel;
    private SmsBroadcastReceiver smsReceiver;
    private CountDownTimer resendTimer;
    /**
     * Shared by the consent launch and onActivityResult so the returning result can be matched.
     */
    private final int REQ_USER_CONSENT = 200;

    private void showOtpFromMessage(String message) {
        // The empty alternative always matches, so this finds the first four consecutive digits
        // anywhere. "code 1234 valid" gives "1234", and "98765" gives "9876".
        Pattern otpPattern = Pattern.compile("(|^)\\d{4}");
        Matcher matcher = otpPattern.matcher(message);
        if (matcher.find()) {
            binding.otpView.setText(matcher.group(0));
        }
    }

    private void setupViews() {
        ObservableString userViewModel = new ObservableString();
        binding.setUserViewModel(userViewModel);
        userViewModel.setValue(getResources().getString(R.string.otp_verification));
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));

        // The "phone_email" extra is shown bold and black after the prompt; append keeps any text
        // already in the view.
        SpannableString phone = new SpannableString(getIntent().getStringExtra("phone_email"));
        phone.setSpan(new StyleSpan(Typeface.BOLD), 0, phone.length(), 0);
        phone.setSpan(new ForegroundColorSpan(Color.BLACK), 0, phone.length(), 0);
        binding.errorText.append(getString(R.string.enter_otp_sent));
        binding.errorText.append(phone);

        // A null sender makes the consent API accept a code message from any sender; success and
        // failure are only logged.
        SmsRetriever.getClient(this).startSmsUserConsent(null)
                .addOnSuccessListener(aVoid -> {
                    Log.e("OnSuccess", "On Success");
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.e("OnFailure", "On Failure");
                    }
                });
        startResendTimer();
        if(getIntent().getBooleanExtra("isEmailScreen", false)) {
            binding.logoImage.setImageResource(R.drawable.img_otp_mail);
        } else
            binding.logoImage.setImageResource(R.drawable.img_otp_phone);
        // The verify button is hidden while the keyboard is up and animated back when it closes.
        KeyboardVisibilityDetector.register(this, this::onKeyboardVisibilityChanged);
    }

    private void onKeyboardVisibilityChanged(boolean keyboardVisible) {
        if (keyboardVisible) {
            binding.verifyButton.setVisibility(View.GONE);
        } else {
            TransitionManager.beginDelayedTransition(binding.buttonLayout);
            binding.verifyButton.setVisibility(View.VISIBLE);
        }
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    private void registerSmsReceiver() {
        // Initialize a new instance of the Broadcast Receiver
        smsReceiver = new SmsBroadcastReceiver();
        // Set the listener for a successful or unsuccessful consent
        smsReceiver.listener = new SmsBroadcastReceiver.SmsListener() {
            @Override
            public void onConsentIntent(Intent intent) {
                // Function called by SmsBroadcastReceiver when a broadcast is received.
                try {
                    // A null caller passes this check, unlike the click handlers; a caller from
                    // another package ends the screen instead of forwarding the intent.
                    ComponentName componentName = getCallingActivity();
                    if (componentName != null) {
                        if (!componentName.getPackageName().equals("com.dortato.sasr")) {
                            Log.w("TAG", "Calling activity " + componentName.getPackageName() + " is not trusted. Not forwarding intent.");
                            finish();
                            return;
                        }
                    }
                    if (intent != null) {
                        // Launches only when some activity resolves the intent; an
                        // ActivityNotFoundException still ends the screen.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivityForResult(intent, REQ_USER_CONSENT);
                        }
                    }
                } catch (ActivityNotFoundException e) {
                    Log.e("TAG", "Can't find activity: ");
                    finish();
                }
            }

            @Override
            public void onTimeout() {

            }
        };

        // Register a broadcast receiver to listen to the incoming messages
        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // API 33 and later require an explicit export flag. SEND_PERMISSION limits delivery to
        // broadcasters holding that permission.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        } else
            registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.includedBinding.toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_menu_back);

        // A "LastModule" preference of 2 picks the TLM toolbar colour and code-box background; any
        // other value picks the staffing ones.
        if (HelperFunction.getInstance().getIntegerPref(this, "LastModule") == 2) {
            binding.includedBinding.toolbarLayout.setBackgroundResource(R.color.colorTLM);
            binding.otpView.setItemBackground(getDrawable(R.drawable.drawable_rounded_iris_blue));
        } else {
            binding.includedBinding.toolbarLayout.setBackgroundResource(R.color.colorStaffing);
            binding.otpView.setItemBackground(getDrawable(R.drawable.drawable_rounded_havelock_blue));
        }
        binding.includedBinding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

    }

    private void startResendTimer() {
        // The resend link stays disabled while counting, and any running timer is cancelled first
        // so only one counts down.
        binding.subtitleText.setEnabled(false);
        binding.resendText.setVisibility(View.VISIBLE);
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        resendTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.subtitleText.setTextColor(getResources().getColor(R.color.resend_otp_color_alpha));
                // Integer division shows whole seconds left, so 12,400 ms displays " 12s".
                binding.resendText.setText(String.format(" %ds", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // After the 30 seconds the resend link is re-enabled and the countdown text
                // hidden.
                binding.subtitleText.setTextColor(getResources().getColor(R.color.resend_otp_color));
                binding.subtitleText.setEnabled(true);
                binding.resendText.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        // Runs each time the theme is requested and applies the TLM style when the "isTLM" extra
        // is true, forcing it over existing attributes.
        if (getIntent().getBooleanExtra("isTLM", false))
            theme.applyStyle(R.style.TLMModuleTheme, true);
        else
            theme.applyStyle(R.style.AppTheme, true);
        return theme;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // confirm request code
        if (requestCode == REQ_USER_CONSENT) {
            // Only an accepted consent with returned data carries the message text.
            if ((resultCode == RESULT_OK) && (data != null)) {
                // get SMS message content
                String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                showOtpFromMessage(message);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard before leaving; finish then ends the activity as well.
        HelperFunction.getInstance().hideKeyboard(this, binding.buttonLayout);
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the locale after the content view is inflated.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_phone_otp);
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
        binding.setClickHandler(this);
        // Each view model gets this activity as context and as response handler, so all API
        // results arrive in responseManage.
        otpViewModel = new OtpViewModel(this, this);
        emailViewModel = new EmailChangeViewModel(this, this);
        phoneChangeViewModel = new PhoneChangeViewModel(this, this);

        // Needs the binding created above, since it writes into the bound views.
        setupViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Balances the registration in onResume, so the receiver is only active while the screen
        // is in front.
        unregisterReceiver(smsReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerSmsReceiver();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks no longer touch the views after destruction.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the toolbar colours follow the current "LastModule" value.
        setupToolbar();

    }

    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.sendOTP) {
            otpViewModel.otp.set(binding.otpView.getText().toString());
            // The code needs at least four characters (which also rules out empty), otherwise a
            // validation toast shows.
            if (!(otpViewModel.otp.get().equals("")) && otpViewModel.otp.get().length() >= 4) {
                // only a trusted caller may trigger the verification
                if (getCallingActivity() == null || !getCallingActivity().getPackageName().equals("com.dortato.sasr")) {
                    return;
                }
                // Email verification passes the old email and the new value; phone verification
                // relies on the view model's own state.
                if(getIntent().getBooleanExtra("isEmailScreen", false))
                    otpViewModel.verifyEmailOtp(getIntent().getStringExtra("oldEmail"), getIntent().getStringExtra("phone_email"));
                else
                    otpViewModel.verifyPhoneOtp();
            } else {
                HelperFunction.getInstance().showLongToast(this, getString(R.string.otp_validation));
            }
        } else if (id == R.id.resendOtp) {
            if (getCallingActivity() == null || !getCallingActivity().getPackageName().equals("com.dortato.sasr")) {
                return;
            }
            if(getIntent().getBooleanExtra("isEmailScreen", false)){
                // Resending on the email path reruns the email change, passing "oldEmail" to
                // setEmail and the "phone_email" value to setPassword.
                emailViewModel.setEmail(getIntent().getStringExtra("oldEmail"));
                emailViewModel.setPassword(getIntent().getStringExtra("phone_email"));
                emailViewModel.changeEmail();
            }
            else {
                // Numbers are reduced to digits only, so "(555) 123-4567" becomes "5551234567".
                phoneChangeViewModel.currentPhone.set(getIntent().getStringExtra("oldMobile").trim().replaceAll("\\D", ""));
                phoneChangeViewModel.newPhone.set(getIntent().getStringExtra("phone_email").trim().replaceAll("\\D", ""));
                phoneChangeViewModel.changePhone();
            }
        }
    }

    @Override
    public void responseManage(Object response, int requestCode) {
        // Every response first dismisses the progress dialog, including codes this switch does not
        // handle.
        HelperFunction.getInstance().dismissProgressDialog();
        switch (requestCode) {
            // Request code 0 is treated as a completed change: it stores the new value, reports
            // success to the caller and closes.
            case 0:
                if (getCallingActivity() == null || !getCallingActivity().getPackageName().equals("com.dortato.sasr")) {
                    return;
                }

                if(getIntent().getBooleanExtra("isEmailScreen", false)) {
                    // The new email is stored as "mLoginEmail", and on the phone path the new
                    // number as "mLoginPhone".
                    HelperFunction.getInstance().saveSecureString(this, "mLoginEmail", getIntent().getStringExtra("phone_email"));
                    HelperFunction.getInstance().showLongToast(this, getString(R.string.email_update));
                }
                else {
                    HelperFunction.getInstance().showLongToast(this, getString(R.string.mobile_update));
                    HelperFunction.getInstance().saveSecureString(this, "mLoginPhone", getIntent().getStringExtra("phone_email"));
                }
                Log.e("calling", getCallingActivity()+ "+");

                Intent result = new Intent();
                // RESULT_OK with an empty intent tells the calling screen the change went through.
                setResult(RESULT_OK, result);
                finish();
                break;
            // Codes 1 and 2 confirm a resend: a toast names the destination and the countdown
            // restarts.
            case 1:
            case 2:
                HelperFunction.getInstance().showLongToast(this, getString(R.string.otp_successful_sent).concat(getIntent().getStringExtra("phone_email")));
                startResendTimer();
        }
    }
}
