/*
 * Shows the report-issue screen inside a shared frame layout. onCreate binds that layout and
 * registers the activity as its click handler, then setupViews sets the header title, picks
 * colours from the "classType" extra, installs the issue fragment and starts tracking the
 * keyboard. getTheme reads the same extra: 102 selects the TLM style, and any other value selects
 * the app style, including a missing extra, which reads as 101. A back press first closes an open
 * keyboard, and only a press with the keyboard closed clears the fragment stack and finishes.
 */
package com.dortato.staffing.agency.fragments.issue;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.base.BaseChatActivity;
import app.databinding.FrameBinding;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.KeyboardVisibilityDetector;
import issue.ui.ReportIssueFragment;
import viewmodel.ViewClickListener;

public class ReportIssueActivity extends BaseChatActivity implements ViewClickListener {
    private FrameBinding binding;
    /**
     * Written only by the keyboard detector callback, and read by onBackPressed to choose between
     * hiding the keyboard and leaving.
     */
    private boolean keyboardVisible = false;

    private void popFragment() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack, not just
        // the top one.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    private void setupViews() {
        binding.itemBinding.titleText.setText(getResources().getString(R.string.reportIssue));
        if (getIntent().getIntExtra("classType", 101) == 102) {
            binding.itemBinding.cardLayout.setBackgroundResource(R.color.colorTLM);
        } else {
            binding.itemBinding.cardLayout.setBackgroundResource(R.color.colorHavelockBlue);
            // The action button is hidden only for non-102 types, so the 102 type keeps whatever
            // visibility the layout gives it.
            binding.itemBinding.actionButton.setVisibility(View.GONE);
        }
        ReportIssueFragment fragment = new ReportIssueFragment();
        replaceFragment(fragment);
        KeyboardVisibilityDetector.register(this, this::setKeyboardVisible);
    }

    private void setKeyboardVisible(boolean keyboardVisible) {
        this.keyboardVisible = keyboardVisible;
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        if (getIntent().getIntExtra("classType", 101) == 102) {
            theme.applyStyle(R.style.TLMModuleTheme, true);
        } else {
            theme.applyStyle(R.style.AppTheme, true);
        }
        return theme;
    }

    @Override
    public void onBackPressed() {
        // While the keyboard is open, a back press only hides it, so a second press is needed to
        // leave the screen.
        if (keyboardVisible) HelperFunction.getInstance().hideKeyboard(this, binding.itemBinding.titleText);
        else {
            super.onBackPressed();
            popFragment();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_agency_common);
        binding.bindMainViewModel(this);
        setupViews();
    }

    @Override
    public void onViewClick(View v) {
        // Every click routed here through the binding acts as a back press, whichever view sent
        // it.
        onBackPressed();
    }
}
