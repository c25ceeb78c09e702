/*
 * Shows an OTP entry screen for a contact email or phone number, puts the target address under the
 * prompt, and runs a 30-second countdown before a new code can be requested. onCreate binds the
 * layout, creates the OtpViewModel and calls initContent, and onStart styles the toolbar. Taps
 * arrive in onViewClick, which sends verify or resend requests through the view model.
 * responseManage closes the screen with a result or restarts the countdown. Most actions depend on
 * the calling activity belonging to the com.dortato.sasr package, a check that is repeated in each
 * method.
 */
package com.dortato.staffing.recruitment.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.transition.TransitionManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.OtpVerificationBinding;

import viewmodel.ViewClickListener;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.OtpViewModel;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.KeyboardVisibilityDetector;

/**
 * Activity that verifies a contact email or phone number with an OTP.
 */
public class VerifyEmailPhone extends AppCompatActivity implements ViewClickListener, ApiResponseHandler {


    /**
     * Set in onCreate from activity_verify_phone_otp, and every method reaches the views through
     * it, so no view work can run before onCreate.
     */
    private OtpVerificationBinding mBinding;
    /**
     * Created in onCreate with this activity passed twice, once as context and once as the
     * ApiResponseHandler whose callback is responseManage.
     */
    private OtpViewModel viewModel;


    /**
     * Read by both verify and resend requests and by the "sent" toast. It is set only for a
     * com.dortato.sasr caller.
     */
    private String phoneEmail;

    /**
     * Holds the one live resend countdown. startResendTimer replaces it, and onDestroy cancels it
     * so no tick runs after the views are gone.
     */
    private CountDownTimer countDownTimer;


    private void initContent() {
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));

        // getCallingActivity() is non-null only when this screen was started for a result.
        // phoneEmail stays null unless the caller is in the com.dortato.sasr package.
        if (getCallingActivity() != null && getCallingActivity().getPackageName().equals("com.dortato.sasr")) {
            phoneEmail = getIntent().getStringExtra("phone_email");
        }
        // The prompt shows the intent extra directly rather than phoneEmail, so the address is
        // shown for any caller. The spans cover index 0 to length, which makes the whole address
        // bold and black.
        SpannableString spannableExperience = new SpannableString(getIntent().getStringExtra("phone_email"));
        spannableExperience.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableExperience.length(), 0);
        spannableExperience.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spannableExperience.length(), 0);
        // Order matters: append puts the plain prompt text first and the styled address after it.
        mBinding.errorText.append(getString(R.string.enter_otp_sent));
        mBinding.errorText.append(spannableExperience);
        if (getCallingActivity() != null && getCallingActivity().getPackageName().equals("com.dortato.sasr")) {
            if (getIntent().getBooleanExtra("isContactEmail", false)) {
                mBinding.logoImage.setImageResource(R.drawable.img_otp_mail);

            } else {
                mBinding.logoImage.setImageResource(R.drawable.img_otp_phone);
            }
        }
        // Starts the countdown with the screen, so resending stays disabled for the first 30
        // seconds.
        startResendTimer();

        KeyboardVisibilityDetector.register(this, this::toggleProgress);
    }

    /**
     * Hides the verify button while the soft keyboard is open. When the keyboard closes,
     * beginDelayedTransition is called before the visibility change so that the reappearance
     * inside buttonLayout is animated.
     */
    private void toggleProgress(boolean isKeyboardVisible) {
        if (isKeyboardVisible) {
            mBinding.verifyButton.setVisibility(View.GONE);
        } else {
            TransitionManager.beginDelayedTransition(mBinding.buttonLayout);
            mBinding.verifyButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Goes through onBackPressed so the toolbar arrow also hides the keyboard before leaving.
     */
    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private void setupToolbar() {

        ObservableString userName = new ObservableString();
        mBinding.setUserViewModel(userName);
        // The title text is pushed through the bound ObservableString instead of the action bar,
        // which is why the action bar's own title is switched off below.
        userName.setValue(getResources().getString(R.string.otp_verification));

        // Must come before the getSupportActionBar calls, which would otherwise have no action bar
        // to configure.
        setSupportActionBar(mBinding.includedBinding.toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().
                setHomeAsUpIndicator(R.mipmap.ic_menu_back);

        // A LastModule value of 2 gives the iris-blue toolbar and OTP boxes, and any other value,
        // such as 1, gives havelock blue.
        if (HelperFunction.getInstance().getIntegerPreference(this, "LastModule").intValue() == 2) {
            mBinding.includedBinding.toolbarLayout.setBackgroundResource(R.color.colorIrisBlue);
            mBinding.otpView.setItemBackground(getDrawable(R.drawable.drawable_rounded_iris_blue));
        } else {
            mBinding.includedBinding.toolbarLayout.setBackgroundResource(R.color.colorHavelockBlue);
            mBinding.otpView.setItemBackground(getDrawable(R.drawable.drawable_rounded_havelock_blue));
        }
        mBinding.includedBinding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    /**
     * Cancels any earlier timer first so only one countdown updates the views. Each tick shows
     * whole seconds by integer division: 12400 ms left gives " 12s". While it runs, subtitleText
     * is disabled and uses the faded colour. onFinish enables it again, gives it the full colour
     * and hides resendText.
     */
    private void startResendTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        mBinding.subtitleText.setEnabled(false);
        mBinding.resendText.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(30000L, 1000L) {
            @Override
            public void onFinish() {
                mBinding.subtitleText.setTextColor(getResources().getColor(R.color.resend_otp_color));
                mBinding.subtitleText.setEnabled(true);
                mBinding.resendText.setVisibility(View.GONE);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.subtitleText.setTextColor(getResources().getColor(R.color.resend_otp_color_alpha));
                mBinding.resendText.setText(String.format(" %ds", millisUntilFinished / 1000));
            }

        };
        countDownTimer.start();
    }


    /**
     * Picks the theme only for a com.dortato.sasr caller. isTLM true applies TLMModuleTheme. Any
     * other caller keeps the base theme.
     */
    @Override
    public Resources.Theme getTheme() {

        Resources.Theme theme = super.getTheme();
        // applyStyle with force true lets the chosen style's attributes overwrite those already in
        // the base theme.
        if (getCallingActivity() != null && getCallingActivity().getPackageName().equals("com.dortato.sasr")) {
            if (getIntent().getBooleanExtra("isTLM", false)) {
                theme.applyStyle(R.style.TLMModuleTheme, true);
            } else {
                theme.applyStyle(R.style.AppTheme, true);
            }
        }

        return theme;

    }

    /*
     * Hides the keyboard before going back.
     * */

    @Override
    public void onBackPressed() {
        HelperFunction.getInstance().hideKeyboard(this, mBinding.buttonLayout);
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before setClickHandler and initContent, since both write to its
        // views. setClickHandler sends layout clicks to onViewClick.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_verify_phone_otp);
        mBinding.setClickHandler(VerifyEmailPhone.this);
        viewModel = new OtpViewModel(VerifyEmailPhone.this, this);

        initContent();

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, so the toolbar colour follows the current LastModule preference
        // each time the screen comes back to the foreground.
        setupToolbar();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.sendOTP) {
            /*
             * Validating and setting up OTP
             * */
            if (mBinding.otpView.getText() != null) {
                viewModel.otp.set(mBinding.otpView.getText().toString());
            } else {
                viewModel.otp.set("");
            }
            if (viewModel.otp.get() != null && !viewModel.otp.get().equals("") && viewModel.otp.get().length() >= 4) {
                if(getCallingActivity()!=null&&getCallingActivity().getPackageName().equals("com.dortato.sasr")){
                    if(getIntent().getBooleanExtra("isContactEmail",false)){
                        viewModel.verifyProfileOtp(phoneEmail);
                    }else{
                        // A phone number is trimmed and stripped of every non-digit before
                        // sending, so "(555) 010-2000" becomes "5550102000". An email is sent
                        // unchanged.
                        viewModel.verifyProfileOtp(phoneEmail.trim().replaceAll("\\D", ""));
                    }
                }
            } else {
                HelperFunction.getInstance().showLongToast(VerifyEmailPhone.this, getString(R.string.otp_validation));
            }
        }
        if (id == R.id.resendOtp) {
            if(getCallingActivity()!=null&&getCallingActivity().getPackageName().equals("com.dortato.sasr")){
                if(getIntent().getBooleanExtra("isContactEmail",false)){
                    // The second argument is 1 for the email path and 2 for the phone path, chosen
                    // by the isContactEmail extra.
                    viewModel.updateContactEmailPhone(phoneEmail,1);
                }else{
                    viewModel.updateContactEmailPhone(phoneEmail.trim().replaceAll("\\D", ""),2);
                }
            }
        }
    }

    @Override
    public void responseManage(Object object, int nType) {

        // The progress dialog is dismissed before branching, so it closes for every nType,
        // including values other than 0 and 1.
        HelperFunction.getInstance().dismissProgressDialog();
        /*
         * nType 0 returns a success result to the caller and closes the screen;
         * nType 1 confirms that the OTP was sent again and restarts the timer.
         * */

        if (nType == 0) {
            // RESULT_OK is delivered only to a com.dortato.sasr caller that is waiting for a
            // result.
            if (getCallingActivity() != null && getCallingActivity().getPackageName().equals("com.dortato.sasr")) {
                // The result Intent carries no extras, so the caller learns only that verification
                // succeeded.
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            }
        } else if (nType == 1) {
            // The toast appends phoneEmail to the otp_successful_sent text. The timer then
            // restarts, so resending is disabled for another 30 seconds.
            HelperFunction.getInstance().showLongToast(VerifyEmailPhone.this, getString(R.string.otp_successful_sent).concat(phoneEmail));
            startResendTimer();
        }
    }

}
