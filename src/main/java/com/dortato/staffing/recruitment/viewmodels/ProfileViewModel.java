/*
 * Builds the profile screen's tabs from the agency's application forms, then caches the agency's
 * job titles. The constructor starts loadTabs, which requests the form list for the agency id held
 * in secure storage. buildTabs turns each form into a FormTab, pairing predefined form types with
 * fixed fragments and custom forms with a ProfileFormFragment, and hands the tabs to a
 * TabPagerAdapter. Only after that does loadJobs run, saving job titles through DatabaseManager
 * and then calling the response handler; the context must be a ProfileActivity, whose fragment
 * manager backs the pager adapter.
 */
package com.dortato.staffing.recruitment.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.staffing.recruitment.models.ApplicationFormModel;
import com.dortato.staffing.recruitment.models.FormTab;
import com.dortato.staffing.recruitment.models.JobPreferenceModel;
import com.dortato.utils.HelperFunction;
import app.recruitment.adapters.TabPagerAdapter;
import app.contactaddress.AcknowledgementFragment;
import app.contactaddress.AddressFragment;
import app.contactaddress.BasicInfoFragment;
import app.contactaddress.ContactAddressInfoFragment;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ProfileViewModel extends BaseObservable {

    private Context context;
    private ApiResponseHandler responseHandler;
    /**
     * Filled in form order by addTab and passed to the pager adapter in buildTabs.
     */
    public List<FormTab> tabs;
    private TabPagerAdapter tabsAdapter;
    private Gson gson;

    public ProfileViewModel(Context context, ApiResponseHandler responseHandler) {
        this.context = context;
        tabs = new ArrayList();
        this.responseHandler = responseHandler;
        loadTabs();
    }

    private void addTab(Fragment frag, int formSize, ApplicationFormModel applicationForm) {
        FormTab tab = new FormTab();
        tab.setFragment(frag);

        // orderTitles and titlesEn are parallel arrays: a form title matching titlesEn[i],
        // ignoring case, is shown as orderTitles[i], e.g. "ADDRESS" matches index 2. Keep both
        // arrays in the same order when adding a title.
        String orderTitles[] = {context.getString(R.string.contactInfo), context.getString(R.string.basicInfo), context.getString(R.string.address), context.getString(R.string.education),
                context.getString(R.string.skills), context.getString(R.string.preferences), context.getString(R.string.jobs), context.getString(R.string.upload_documents)
                , context.getString(R.string.workHistory), context.getString(R.string.acknowledgement1)};

        // Known form titles are replaced by their localized tab title
        String titlesEn[] = {"contact Info", "Basic Info", "Address", "Education", "Skills", "Preferences", "Jobs", "Documents", "Work History", "Acknowledgment"};
        // Holds the matched index, or -1 when no title matches, in which case the form's own title
        // is used.
        int title = -1;
        for (int i = 0; i < titlesEn.length; i++) {
            if (titlesEn[i].equalsIgnoreCase(applicationForm.getFormTitle())) {
                title = i;
                break;
            }
        }
        if (title > -1) {
            tab.setTabTitle(orderTitles[title]);
        } else {
            tab.setTabTitle(applicationForm.getFormTitle());
        }

        tab.setFormId(applicationForm.getAplFormId());

        tabs.add(tab);
    }

    private void loadTabs() {
        gson = new Gson();
        ApiCall.getInstance().initMethod(context);
        HelperFunction.getInstance().showProgressDialog(context);
        // Runs asynchronously; on a false status no tabs are built, so getTabsAdapter stays null
        // and loadJobs never runs.
        ApiCall.getInstance().tabsFormsList(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse genericResponse) {
                if (genericResponse.getStatus()) {
                    // Gson round-trips the untyped response to read its data as a typed list of
                    // forms.
                    String json = gson.toJson(genericResponse);

                    Type genericType = new TypeToken<GenericResponse<List<ApplicationFormModel>>>() {
                    }.getType();

                    GenericResponse<List<ApplicationFormModel>> generic = gson.fromJson(json, genericType);
                    List<ApplicationFormModel> forms = generic.getData();

                    buildTabs(forms);
                }
            }
        }, HelperFunction.getInstance().getSecureInt(context, "AGENCY_ID"));
    }

    /**
     * fragments entry i serves predefined type i+1, e.g. type 6 gets the WorkHistoryFragment at
     * index 5; a nonzero type outside 1 to 12 gets no tab. Tabs follow the order of the forms in
     * the response.
     */
    private void buildTabs(List<ApplicationFormModel> applicationForms) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new ContactAddressInfoFragment());
        fragments.add(new BasicInfoFragment());
        fragments.add(new AddressFragment());
        fragments.add(new EducationFragment());
        fragments.add(new SkillsFragment());
        fragments.add(new WorkHistoryFragment());
        fragments.add(new ExperienceFragment());
        fragments.add(new JobsFragment());
        fragments.add(new UploadDocumentsFragment());
        fragments.add(new EeoFragment());
        fragments.add(new AcknowledgementFragment());
        fragments.add(new ReferencesFragment());

        // Predefined form types 1..12 map to the fragments above; type 0 is a custom form
        int[] prtypes = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
        for (int j = 0; j < applicationForms.size(); j++) {
            if (applicationForms.get(j).getPreDefinedType() != 0) {
                for (int i = 0; i < prtypes.length; i++) {
                    if (applicationForms.get(j).getPreDefinedType() == prtypes[i]) {
                        addTab(fragments.get(i), applicationForms.size(), applicationForms.get(j));
                        break;
                    }
                }
            } else {
                addTab(new ProfileFormFragment(applicationForms.get(j).getAplFormId()), applicationForms.size(), applicationForms.get(j));
            }
        }

        // Casts the context to ProfileActivity to use its support fragment manager.
        tabsAdapter = new TabPagerAdapter(((ProfileActivity) context).getSupportFragmentManager());
        tabsAdapter.addTabs(tabs);
        tabsAdapter.notifyDataSetChanged();
        loadJobs();

    }

    /**
     * Null until buildTabs has run after the form list arrives.
     */
    public TabPagerAdapter getTabsAdapter() {
        return tabsAdapter;
    }

    /**
     * Fetches the agency's job titles and saves them locally when any are returned;
     * responseManage(0, 0) is called either way.
     */
    public void loadJobs() {
        ApiResult jobsCallback = new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                Gson gson = new Gson();
                Type jobsListingType = new TypeToken<GenericResponse<ArrayList<JobPreferenceModel>>>() {
                }.getType();

                GenericResponse<ArrayList<JobPreferenceModel>> genericResponse = gson.fromJson(gson.toJson(response), jobsListingType);
                if (genericResponse.getData() != null && genericResponse.getData().size() > 0) {
                    DatabaseManager.getInstance().saveJobTitles(context, genericResponse.getData());
                }
                responseHandler.responseManage(0, 0);
            }
        };
        ApiCall.getInstance().jobsSet(jobsCallback, HelperFunction.getInstance().getSecureInt(context, "AGENCY_ID"));

    }
}
