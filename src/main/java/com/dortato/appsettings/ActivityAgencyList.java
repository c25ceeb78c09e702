/*
 * Shows a list of agencies passed in through the intent and opens DisclosureActivity for the one
 * that is tapped. onCreate reads the "agencyList" parcelable list and the "isTLM" flag, then gives
 * the list to AgencyListViewModel for the bound layout. After that it sets up the toolbar and a
 * touch listener on the recycler view. The tap handler indexes this activity's own copy of the
 * list by the tapped position, so that list and the one given to the view model must stay in the
 * same order.
 */
package com.dortato.appsettings;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.AccountSettingsBinding;

import com.dortato.account.activity.DisclosureActivity;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.AgencyListViewModel;
import com.dortato.common.profileresponse.TempAgencyList;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.RecyclerItemClickListener;

import java.util.ArrayList;

public class ActivityAgencyList extends AppCompatActivity {
    private AccountSettingsBinding binding;
    /**
     * Raw list filled from the intent extra; each entry is cast to TempAgencyList only when it is
     * tapped.
     */
    private ArrayList agencyList;
    private boolean isTlm;

    private void setupAdapterListener() {
        binding.itemsRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, (view, position) -> onAgencySelected(view, position)));
    }

    private void onAgencySelected(View view, int position) {
        Intent intent = new Intent(this, DisclosureActivity.class);
        intent.putExtra("fromSettings", true);
        intent.putExtra("isTLM", isTlm);
        // The adapter position indexes agencyList directly, so position 0 opens the disclosure for
        // the first agency in the extra.
        intent.putExtra("agencyId", ((TempAgencyList) agencyList.get(position)).getUserId());
        startActivity(intent);
    }

    private void onNavigateBack(View view) {
        onBackPressed();
    }
    private void setupToolbar() {

        ObservableString observableString = new ObservableString();
        binding.setUserViewModel(observableString);

        // The title is lower-cased with the default locale before it is shown in the toolbar.
        observableString.setValue(getString(R.string.select_agency).toLowerCase());
        setSupportActionBar(binding.headerBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_menu_back);
        // A stored module value of 2 gives the TLM toolbar colour; any other value gives the
        // staffing colour.
        if (HelperFunction.getInstance().getIntegerPref(ActivityAgencyList.this, "LastModule").intValue() == 2) {
            binding.headerBinding.toolbarLayout.setBackgroundResource(R.color.colorTLM);
        } else {
            binding.headerBinding.toolbarLayout.setBackgroundResource(R.color.colorStaffing);
        }
        binding.headerBinding.toolbar.setNavigationOnClickListener(view -> onNavigateBack(view));
    }


    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        // The theme depends only on the "isTLM" extra, while the toolbar colour follows the
        // "LastModule" preference, so the two can differ.
        if (getIntent().getBooleanExtra("isTLM", false)) {
            theme.applyStyle(R.style.TLMModuleTheme, true);
        } else {
            theme.applyStyle(R.style.AppTheme, true);
        }
        return theme;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_agency_list);

        agencyList = getIntent().getParcelableArrayListExtra("agencyList");
        isTlm = getIntent().getBooleanExtra("isTLM", false);

        AgencyListViewModel viewModel = new AgencyListViewModel(agencyList);
        binding.setAppSettingsViewModel(viewModel);

        // Both setup steps read the binding, so they must run after setContentView has assigned
        // it.
        setupToolbar();
        setupAdapterListener();
    }
}
