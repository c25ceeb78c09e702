/*
 * Builds the tabbed profile form for an employee. It requests the agency's form list, maps each
 * form to a fragment and tab title, wraps the tabs in a pager adapter and then loads job titles
 * into the local database. The request is sent from the constructor, so work starts as soon as the
 * view model is created. The chain runs loadTabs, setupTabs, then loadJobs, and ends with
 * responseManage(0, 0); until setupTabs runs, getTabsAdapter returns null.
 */
package com.dortato.staffing.agency.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.EmployeeProfileActivity;
import com.dortato.staffing.recruitment.models.ApplicationFormModel;
import com.dortato.staffing.recruitment.models.FormTab;
import com.dortato.staffing.recruitment.models.JobPreferenceModel;
import com.dortato.utils.HelperFunction;

import java.util.ArrayList;
import java.util.List;

import app.contactaddress.AcknowledgementFragment;
import app.contactaddress.AddressFragment;
import app.contactaddress.EducationFragment;
import app.contactaddress.EeoFragment;
import app.contactaddress.ExperienceFragment;
import app.contactaddress.JobsFragment;
import app.contactaddress.ProfileFormFragment;
import app.contactaddress.ReferencesFragment;
import app.contactaddress.SkillsFragment;
import app.contactaddress.UploadDocumentsFragment;
import app.contactaddress.WorkHistoryFragment;
import app.database.DatabaseManager;
import app.recruitment.adapters.TabPagerAdapter;
import fragments.ContactAddressFragment;
import fragments.UpdatableFragment;

public class EmployeeProfileViewModel extends BaseObservable {
    /**
     * Filled by addTab in response order and handed to the pager adapter as its tab list.
     */
    public List formTabs;
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBoolean tlmMode = new ObservableBoolean(false);

    private TabPagerAdapter formsController;
    private ApiResponseHandler responseHandler;
    /**
     * Created in loadTabs and reused by its callback.
     */
    private Gson gson;
    private Context context;

    public EmployeeProfileViewModel(Context context, ApiResponseHandler responseHandler) {
        this.context = context;
        formTabs = new ArrayList();
        this.responseHandler = responseHandler;
        loadTabs();
    }

    private void addTab(Fragment fragment, ApplicationFormModel formsModelObj) {
        FormTab formTab = new FormTab();
        formTab.setFragment(fragment);

        String[] tabTitles = new String[]{context.getString(R.string.contactInfo),
                context.getString(R.string.basicInfo),
                context.getString(R.string.address),
                context.getString(R.string.education),
                context.getString(R.string.skills),
                context.getString(R.string.preferences),
                context.getString(R.string.jobs),
                context.getString(R.string.upload_documents),
                context.getString(R.string.workHistory),
                context.getString(R.string.acknowledgement1)
        };
        // The server's form title is matched case-insensitively against these English names, and a
        // match at index i takes the localized title at the same index of tabTitles, so both
        // arrays must stay in the same order. For example a form titled "work history" matches
        // index 8 and gets the workHistory string; an unmatched title is used as it is.
        String[] tabTitlesPre = new String[]{"Contact Info", "Basic Info", "Address", "Education", "Skills", "Preferences", "Jobs", "Documents", "Work History", "Acknowledgment"};
        int index = -1;
        for (int i = 0; i < tabTitlesPre.length; i++) {
            if (tabTitlesPre[i].equalsIgnoreCase(formsModelObj.getFormTitle())) {
                index = i;
                break;
            }
        }
        if (index > -1) {
            formTab.setTabTitle(tabTitles[index]);
        } else {
            formTab.setTabTitle(formsModelObj.getFormTitle());
        }
        formTab.setFormId(formsModelObj.getAplFormId());
        formTabs.add(formTab);
    }

    private void loadTabs() {
        gson = new Gson();
        ApiCall.getInstance().initMethod(context);
        HelperFunction.getInstance().showProgressDialog(context);
        // AGENCY_ID is read from saved preferences; a response with a false status builds no tabs
        // and never reaches loadJobs.
        ApiCall.getInstance().tabsFormsList(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                if (response.getStatus()) {
                    String json = gson.toJson(response);
                    GenericResponse parsedResponse = gson.fromJson(json, new TypeToken<GenericResponse<List<ApplicationFormModel>>>() {
                    }.getType());
                    setupTabs((List) parsedResponse.getData());
                }
            }
        }, HelperFunction.getInstance().getInt(context, "AGENCY_ID"));
    }

    private void setupTabs(List tabsSet) {
        Fragment f;
        Fragment[] fragments = new Fragment[]{new ContactAddressFragment(),
                new UpdatableFragment(),
                new AddressFragment(),
                new EducationFragment(),
                new SkillsFragment(),
                new WorkHistoryFragment(),
                new ExperienceFragment(),
                new JobsFragment(),
                new UploadDocumentsFragment(),
                new EeoFragment(),
                new AcknowledgementFragment(),
                new ReferencesFragment()
        };
        // A predefined type t from 1 to 12 selects fragments[t - 1]; for example type 6 picks
        // WorkHistoryFragment. A nonzero type outside that range adds no tab.
        int[] predefinedTypes = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
        for (int i = 0; i < tabsSet.size(); i++) {
            FormTab formTab = new FormTab();
            if (((ApplicationFormModel) tabsSet.get(i)).getPreDefinedType() != 0) {
                for (int j = 0; j < 12; j++) {
                    if (((ApplicationFormModel) tabsSet.get(i)).getPreDefinedType() == predefinedTypes[j]) {
                        f = fragments[j];
                        addTab(f, (ApplicationFormModel) tabsSet.get(i));
                        break;
                    }
                }
            } else {
                // Type 0 is shown by a generic form fragment bound to that form's id.
                ProfileFormFragment formFragment = new ProfileFormFragment(((ApplicationFormModel) tabsSet.get(i)).getAplFormId());
                addTab(formFragment, (ApplicationFormModel) tabsSet.get(i));
            }
        }
        // The context must be an EmployeeProfileActivity, since its fragment manager backs the
        // pager adapter.
        formsController = new TabPagerAdapter(((EmployeeProfileActivity) context).getSupportFragmentManager());
        formsController.addTabs(this.formTabs);
        formsController.notifyDataSetChanged();
        // Job titles are fetched only after the tabs are ready, so the handler's completion signal
        // follows tab setup.
        loadJobs();
    }

    public void loadJobs() {
        ApiCall.getInstance().jobsSet(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                Gson gson = new Gson();
                String json = gson.toJson(response);
                GenericResponse parsedResponse = gson.fromJson(json,
                        new TypeToken<GenericResponse<ArrayList<JobPreferenceModel>>>() {
                        }.getType());
                // The parsed job preference list is handed to the database manager before the
                // handler is told the load is complete.
                DatabaseManager.getInstance().saveJobTitles(context, (ArrayList) parsedResponse.getData());
                responseHandler.responseManage(0, 0);
            }
        }, HelperFunction.getInstance().getInt(context, "AGENCY_ID"));
    }

    public TabPagerAdapter getTabsAdapter() {
        return formsController;
    }
}
