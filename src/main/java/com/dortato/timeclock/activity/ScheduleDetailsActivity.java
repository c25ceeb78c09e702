/*
 * Shows the details of one work schedule passed in by the launching intent. onCreate inflates the
 * data-bound layout, wraps the WorkSchedule in a ScheduleShiftViewModel and binds it, then binds
 * an ObservableString that setupToolbar fills with the screen title; setupToolbar runs last
 * because it needs both the binding and userViewModel to exist. The toolbar's navigation icon
 * leads back through onBackPressed.
 */
package com.dortato.timeclock.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.R;
import com.dortato.timeclock.viewmodels.ScheduleShiftViewModel;

import app.databinding.AccountTimeclockBinding;

import app.model.WorkSchedule;

public class ScheduleDetailsActivity extends AppCompatActivity {
    AccountTimeclockBinding binding;
    ObservableString userViewModel;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         binding = DataBindingUtil.setContentView(this,R.layout.activity_schedule_details);
        // The extra must have been stored as a WorkSchedule, or this cast throws
        // ClassCastException.
        WorkSchedule schedule = (WorkSchedule) getIntent().getSerializableExtra("jsonValues");
       ScheduleShiftViewModel shiftViewModel = new ScheduleShiftViewModel(this,schedule);
        binding.setTimeclockViewModel(shiftViewModel);
        userViewModel = new ObservableString();
        binding.setUserViewModel(userViewModel);
        setupToolbar();


    }

    private void setupToolbar()
    {
        setSupportActionBar(binding.headerBinding.toolbar);
        userViewModel.setValue(getString(R.string.title_schedule));
        binding.headerBinding.toolbarTitle.setAllCaps(true);
        // The action bar's own title is turned off; the header's toolbarTitle view, set to all
        // caps above, carries the title instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_menu_back);
        binding.headerBinding.toolbar.setBackgroundResource(R.color.colorTLM);
        binding.headerBinding.toolbar.setNavigationOnClickListener(v -> onNavigationClicked(v));
    }
    private void onNavigationClicked(View view ) {

        onBackPressed();
    }





}
