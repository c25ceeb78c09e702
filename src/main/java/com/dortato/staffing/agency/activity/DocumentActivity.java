/*
 * Shows the documents tab fragment under a data-bound header, and handles back navigation. When
 * the intent carries an "agencyIDNotification" id, the fragment is not shown at once: the id is
 * stored and set on the view model, the agency profile is loaded, and responseManage shows the
 * fragment once that load answers. The "activityOpenFrom" extra clears this app's notifications
 * and sets openFrom. When openFrom is 1, back presses go through stored enrollment preferences
 * instead of the default behaviour, and the header navigation icon routes through the same path.
 */
package com.dortato.staffing.agency.activity;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseChatActivity;
import app.databinding.ActivityDocumentBinding;
import com.dortato.account.activity.LoginActivity;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.ActivityDocumentViewModel;
import com.dortato.staffing.recruitment.activity.EnrollProcessHome;
import com.dortato.utils.HelperFunction;
import documents.DocumentsTabsFragment;
import viewmodel.ViewClickListener;

public class DocumentActivity extends BaseChatActivity implements ApiResponseHandler, ViewClickListener {

    /**
     * 1 only when the launch intent's "activityOpenFrom" extra is 1; it stays 0 otherwise, which
     * sends back presses to the default handling.
     */
    private int openFrom;

    @Override
    public void onBackPressed() {
        if (openFrom == 1) {
            int enrollStage = HelperFunction.getInstance().getIntegerPref(DocumentActivity.this, "EnrollStage");
            // Stage 5 or the IsOptyMatch flag wins before stages 1 to 4 are checked, so a match
            // flag with stage 3 still opens agency home.
            if (enrollStage == 5 || HelperFunction.getInstance().getBooleanPref(DocumentActivity.this, "IsOptyMatch")) {
                startActivity(new Intent(DocumentActivity.this, ActivityAgencyHome.class));
                finish();
            } else if (enrollStage == 4 || enrollStage == 3 || enrollStage == 2 || enrollStage == 1) {
                startActivity(new Intent(DocumentActivity.this, EnrollProcessHome.class));
                finish();
            } else if (HelperFunction.getInstance().getIntegerPref(DocumentActivity.this, "LastModule") == -2) {
                HelperFunction.getInstance().logout(DocumentActivity.this);
                startActivity(new Intent(DocumentActivity.this, LoginActivity.class));
                finishAffinity();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDocumentBinding activityDocumentBinding = DataBindingUtil.setContentView(this, R.layout.activity_document);
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
        ActivityDocumentViewModel activityDocumentViewModel = new ActivityDocumentViewModel(this, this);
        activityDocumentBinding.setActivityDocumentViewModel(activityDocumentViewModel);
        activityDocumentBinding.setActivityViewModel(this);
        activityDocumentBinding.headerBinding.subtitleText.setText(getString(R.string.title_activity_document));

        if (getIntent().hasExtra("activityOpenFrom")) {
            // cancelAll removes every notification this app has posted, not just the one that
            // opened this screen.
            NotificationManager notificationManager = (NotificationManager) getSystemService(Service.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
            openFrom = getIntent().getIntExtra("activityOpenFrom", 0);
        }

        int agencyId = getIntent().getIntExtra("agencyIDNotification", -1);
        // The default of -1 means no id was sent, so an id of 0 still takes the loading path.
        if (agencyId > -1) {
            HelperFunction.getInstance().saveSecureInt(DocumentActivity.this, "NOTIFICATION_AGENCY_ID", agencyId);
            activityDocumentViewModel.request.set(agencyId);
            // The fragment is deferred until responseManage is called.
            activityDocumentViewModel.loadUserAgencyProfile();
        } else {
            // Load the fragment here
            currentFragment = new DocumentsTabsFragment();
            showFragment(currentFragment);
        }
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.navigationIcon) {
            onBackPressed();
        }
    }

    @Override
    public void responseManage(Object objResponseParams, int requestCode) {
        // The response object and request code are ignored, so any answer shows a fresh tabs
        // fragment.
        currentFragment = new DocumentsTabsFragment();
        showFragment(currentFragment);
    }
}
