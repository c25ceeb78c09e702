/*
 * Builds and drives the home side menu, and routes the user from it into the time clock screens or
 * an agency profile submission. The constructor fixes one of two modes, and loadMenuItems fills
 * the shared menuItems list with NavigationItem entries for that mode before the matching adapter
 * is notified. fetchAgencies loads agencies from the network, filters them, writes agencies,
 * clients, clock data and assignments to the local database, then picks a screen from how many
 * agencies, clients and assignments remain. The agency picker dialog or a single-agency confirm
 * dialog collects agency ids and leads to submitProfile3.
 */
package com.dortato.staffing.recruitment.viewmodels;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.common.profileresponse.TempAgencyList;
import com.dortato.common.profileresponse.ProfileSubmission;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.AvailabilityViewModel;
import com.dortato.staffing.recruitment.models.NavigationItem;
import com.dortato.timeclock.activity.TimeClockMainActivity;
import com.dortato.timeclock.main.activity.ClockHomeActivity;
import com.dortato.timeclock.requestresponsemodel.JSONDashboard;
import com.dortato.timeclock.requestresponsemodel.AssignmentDetails;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.dbhandler.entity.AgenciesData;
import com.dortato.utils.AppHelper;
import com.dortato.utils.TrackingHelper;

import app.adapters.AgencySelectAdapter;
import app.dao.AgencyDao;
import database.AppDatabaseProvider;
import app.recruitment.adapters.NavigationAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Backs the home side menu in one of two modes fixed at construction. List mode shows the default
 * menu through NavigationAdapter. Otherwise the menu depends on enrollment and is shown through
 * app.adapters.NavigationAdapter. It also routes the user into the time clock screens and submits the profile to
 * the chosen agencies.
 */
public class HomeViewModel extends BaseObservable {

    /**
     * Observable text fields for data binding; of these, only versionField is given a value in
     * this class, in the constructor.
     */
    public ObservableField<String> titleField = new ObservableField<>();
    public ObservableField subtitleField = new ObservableField();
    public ObservableField nameField = new ObservableField();
    public ObservableField versionField = new ObservableField();
    public ObservableField emailField = new ObservableField();
    public ObservableField phoneField = new ObservableField();
    public ObservableField statusField = new ObservableField();
    public ObservableBoolean itemsChanged = new ObservableBoolean();
    /**
     * The current agency's id, set by EnrollProcessHome when the home loads.
     */
    public MutableLiveData<Integer> message = new MutableLiveData<>();

    /**
     * Created only in list mode and null otherwise, so anything that uses it must first check the
     * mode.
     */
    public NavigationAdapter adapter;
    /**
     * Created only when list mode is off and null otherwise; loadMenuByEnrollment calls it
     * unconditionally, so that method must only run in that mode.
     */
    private app.adapters.NavigationAdapter agencyAdapter;
    /**
     * Holds NavigationItem entries and is passed to whichever adapter the constructor builds; both
     * loaders clear and refill this same list instead of replacing it.
     */
    private List menuItems = new ArrayList();
    private Context context;
    private boolean isListMode;
    /**
     * Expected to hold TempAgencyList entries, since the dialogs and submitProfile3 cast each
     * element to that type; it starts empty and is filled from outside this class.
     */
    public List agencies;
    private ObservableString callback;
    private AvailabilityViewModel navigator;
    /**
     * When true, the next tap on the select-all check selects every agency; each tap flips it. It
     * is set back to true each time the agency dialog opens.
     */
    private boolean allSelected = true;
    private Gson gson;
    /**
     * Integer agency ids gathered by the last confirm in the agency dialog; it stays null until
     * that confirm runs.
     */
    private ArrayList selectedAgencyIds;


    /**
     * Agencies kept by the last successful fetch; saveAgencyPrefs, saveClientAndRoute and
     * openTimeClock read only index 0, so they rely on the routing in fetchAgencies having found
     * exactly one agency.
     */
    private List<AgenciesData> agencyDataList;
    /**
     * The isListMode flag picks which adapter is built, and that choice also decides which menu
     * loadMenuItems builds and which adapter toggleItemExpanded notifies.
     */
    public HomeViewModel(Context context, boolean isListMode, AvailabilityViewModel navigator) {
        super();
        this.isListMode = isListMode;
        this.navigator = navigator;
        if(isListMode) {
            adapter = new NavigationAdapter(menuItems, context);
        } else {
            agencyAdapter = new app.adapters.NavigationAdapter(context, menuItems);
        }

        agencies = new ArrayList();
        this.context = context;
        versionField.set("V-1.0.35");
        agencyDataList = new ArrayList();
        gson = new Gson();
    }

    public void onInit() {

    }

    /**
     * Fills the list-mode menu with seven fixed entries and notifies data binding.
     */
    private void loadDefaultMenu() {
        menuItems.clear();

        // Icons and titles are matched by index, so both arrays must keep the same length and
        // order; adding an entry to one without the other shifts every later pairing or overruns
        // the shorter array.
        Drawable[] icons = {
                context.getResources().getDrawable(R.mipmap.ic_join_agency),
                context.getResources().getDrawable(R.drawable.ic_home_tlm),
                context.getResources().getDrawable(R.drawable.ic_profile_tlm),
                context.getResources().getDrawable(R.drawable.ic_notification_tlm),
                context.getResources().getDrawable(R.drawable.ic_refer_tlm),
                context.getResources().getDrawable(R.drawable.ic_setting_tlm),
                context.getResources().getDrawable(R.drawable.ic_logout_tlm)
        };

        String[] titles = {
                context.getResources().getString(R.string.join_agency),
                context.getResources().getString(R.string.home),
                context.getResources().getString(R.string.contact),
                context.getResources().getString(R.string.notification),
                context.getResources().getString(R.string.refer_friend),
                context.getResources().getString(R.string.settings),
                context.getResources().getString(R.string.logout)
        };

        // Add all menu items in order
        for (int i = 0; i < icons.length; i++) {
            NavigationItem item = new NavigationItem(icons[i], titles[i]);
            // Every entry starts collapsed; toggleItemExpanded is what opens one.
            item.setLayoutVisibility(false); // Initialize all as false
            menuItems.add(item);
        }

        // Raises a data-binding change for a fixed generated property id rather than a named
        // field.
        notifyPropertyChanged(159);
    }

    /**
     * Chooses one of three title and icon sets from stored enrollment data, rebuilds menuItems
     * from it, and notifies agencyAdapter and data binding.
     */
    private void loadMenuByEnrollment() {
        menuItems.clear();

        String[] titles;
        Drawable[] icons;

        // The stored enrollment stage decides, together with the IsOptyMatch flag, whether the
        // join-agency menu is shown.
        int enrollmentStage = HelperFunction.getInstance().getSecureInt(context, "EnrollStage");

        // Example: IsOptyMatch true with stage 3 gives six entries that start with Home and then
        // Join agency; the same flag with stage 5 fails this test and falls through to the points
        // check below.
        if (HelperFunction.getInstance().getBoolean(context, "IsOptyMatch") && enrollmentStage < 5) {
            titles = new String[]{
                    context.getResources().getString(R.string.home),
                    context.getResources().getString(R.string.join_agency),
                    context.getResources().getString(R.string.notification),
                    context.getResources().getString(R.string.refer_friend),
                    context.getResources().getString(R.string.settings),
                    context.getResources().getString(R.string.logout)
            };
            icons = new Drawable[]{
                    context.getResources().getDrawable(R.drawable.ic_home_tlm),
                    context.getResources().getDrawable(R.mipmap.ic_join_agency),
                    context.getResources().getDrawable(R.drawable.ic_notification_tlm),
                    context.getResources().getDrawable(R.drawable.ic_refer_tlm),
                    context.getResources().getDrawable(R.drawable.ic_setting_tlm),
                    context.getResources().getDrawable(R.drawable.ic_logout_tlm)
            };

        } else if (HelperFunction.getInstance().isEnabled(context, "ENABLE_POINTS")) {
            // Points branch, taken when the first test fails and ENABLE_POINTS is on: seven
            // entries, with Points placed after Profile.
            titles = new String[]{
                    context.getResources().getString(R.string.home),
                    context.getResources().getString(R.string.profile),
                    context.getResources().getString(R.string.points),
                    context.getResources().getString(R.string.notification),
                    context.getResources().getString(R.string.refer_friend),
                    context.getResources().getString(R.string.settings),
                    context.getResources().getString(R.string.logout)
            };
            icons = new Drawable[]{
                    context.getResources().getDrawable(R.drawable.ic_home_tlm),
                    context.getResources().getDrawable(R.drawable.ic_profile_tlm),
                    context.getResources().getDrawable(R.drawable.sb_points),
                    context.getResources().getDrawable(R.drawable.ic_notification_tlm),
                    context.getResources().getDrawable(R.drawable.ic_refer_tlm),
                    context.getResources().getDrawable(R.drawable.ic_setting_tlm),
                    context.getResources().getDrawable(R.drawable.ic_logout_tlm)
            };
        } else {
            // Fallback set of six entries, the points set minus Points; it is used when neither
            // earlier test holds.
            titles = new String[]{
                    context.getResources().getString(R.string.home),
                    context.getResources().getString(R.string.profile),
                    context.getResources().getString(R.string.notification),
                    context.getResources().getString(R.string.refer_friend),
                    context.getResources().getString(R.string.settings),
                    context.getResources().getString(R.string.logout)
            };
            icons = new Drawable[]{
                    context.getResources().getDrawable(R.drawable.ic_home_tlm),
                    context.getResources().getDrawable(R.drawable.ic_profile_tlm),
                    context.getResources().getDrawable(R.drawable.ic_notification_tlm),
                    context.getResources().getDrawable(R.drawable.ic_refer_tlm),
                    context.getResources().getDrawable(R.drawable.ic_setting_tlm),
                    context.getResources().getDrawable(R.drawable.ic_logout_tlm)
            };
        }

        // Create menu items with initial visibility false
        for (int i = 0; i < titles.length; i++) {
            NavigationItem item = new NavigationItem(icons[i], titles[i]);
            item.setLayoutVisibility(false); // Set initial visibility to false
            menuItems.add(item);
        }

        // Notify adapter of data change
        agencyAdapter.notifyDataSetChanged();
        // Uses the same fixed property id as loadDefaultMenu, so bound views refresh the same way
        // in both modes.
        notifyPropertyChanged(159);
    }

    public app.adapters.NavigationAdapter getAgencyAdapter() {
        return agencyAdapter;
    }

    /**
     * Returns the live list itself, so changes made by the caller show up in the adapter after the
     * next notify.
     */
    public List getMenuItems() {
        return menuItems;
    }

    /**
     * Exactly one agency skips the picker and asks only for confirmation; a null list, an empty
     * one or several agencies all open the picker dialog.
     */
    public void onSelectAgency(){
        if(agencies != null && agencies.size() == 1) {
            showSubmitDialog();
        } else {
            showAgencyDialog();
        }
    }

    public void setCallback(ObservableString navigation) {
        this.callback = navigation;
    }

    /**
     * Call this after construction; the menu list stays empty until it runs, because the
     * constructor does not fill it.
     */
    public void loadMenuItems() {
        if (isListMode) {
            loadDefaultMenu();
        } else {
            loadMenuByEnrollment();
        }
    }

    /**
     * With collapse true the item at position is always hidden; with false its visibility is
     * flipped, so two taps in a row return it to where it started.
     */
    public void toggleItemExpanded(int position, boolean collapse) {
        if(collapse) {
            ((NavigationItem) menuItems.get(position)).setLayoutVisibility(false);
        } else {
            ((NavigationItem) menuItems.get(position)).setLayoutVisibility(!((NavigationItem) menuItems.get(position)).isLayoutVisibility());
        }
        // Only the adapter built for the current mode is non-null, so the notify has to follow the
        // same mode test as the constructor.
        if (isListMode) {
            adapter.notifyItemChanged(position);
        } else {
            agencyAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Online, fetches the agency list, caches it locally and routes; offline, routes to clock home
     * only if agencies for the current login are already cached, and otherwise shows a no-internet
     * toast.
     */
    public void fetchAgencies() {
        if (AppHelper.getInstance().isNetworkAvailable(context)) {
            HelperFunction.getInstance().showProgressDialog(context);
            ApiCall.getInstance().clockHomeAgencyList(new ApiResult() {
                @Override
                public void onSuccess(GenericResponse response) {
                    // Serializing the generic response and parsing it back with a TypeToken makes
                    // Gson rebuild data as a typed List of AgenciesData, so the casts below get
                    // real objects instead of generic maps.
                    Type responseType = new TypeToken<GenericResponse<List<AgenciesData>>>() {
                    }.getType();
                    String agencyString = gson.toJson(response);
                    GenericResponse agencies = gson.fromJson(agencyString, responseType);
                    if (agencies.getStatus()) {
                        // An empty data list leaves agencyDataList empty, so the routing below
                        // opens clock home.
                        agencyDataList.clear();
                        if (((List) agencies.getData()).size() > 0) {
                            for (int i = 0; i < ((List) agencies.getData()).size(); i++) {
                                // An agency is kept only when it has TLM access and at least one
                                // client, and each kept agency is stamped with the current login
                                // id before it is stored.
                                if (((AgenciesData) ((List) agencies.getData()).get(i)).getTLMAccess() && ((AgenciesData) ((List) agencies.getData()).get(i)).getClients().size() > 0) {
                                    ((AgenciesData) ((List) agencies.getData()).get(i)).setUserMainLoginId(HelperFunction.getInstance().getSecureInt(context, "CURRENT_USER_LOGIN_ID"));
                                    agencyDataList.add(((List<AgenciesData>) agencies.getData()).get(i));
                                }
                            }
                            // The agency table is written from the filtered list, so agencies
                            // dropped by the filter are not passed to the DAO.
                            persistAgencies(agencyDataList);
                            // All stored assignments are cleared before the loop below inserts the
                            // current ones, so assignments from a previous fetch do not remain
                            // alongside new ones.
                            AppDatabaseProvider.getInstance(context).getDatabase().assignmentDao().deleteAll();

                            // For each kept agency, its clients are stored first, then each
                            // client's clock data and assignments, all tagged with that agency's
                            // id.
                            for (int j = 0; j < agencyDataList.size(); j++) {
                                // set false in sqlite
                                for (int k = 0; k < agencyDataList.get(j).getClients().size(); k++) {
                                    // Every client is stored unselected and linked to its parent
                                    // agency id before the batch insert.
                                    agencyDataList.get(j).getClients().get(k).setSelected(false);
                                    agencyDataList.get(j).getClients().get(k).setAgencyID(agencyDataList.get(j).getAgencyId());
                                }
                                AppDatabaseProvider.getInstance(context).getDatabase().clientDao().insertAll(agencyDataList.get(j).getClients());
                                for (int k = 0; k < agencyDataList.get(j).getClients().size(); k++) {
                                    // Each client's clock record is given the agency's employee
                                    // id, the client's worker id and the agency id before it is
                                    // inserted.
                                    JSONDashboard clockInOutModel = agencyDataList.get(j).getClients().get(k).getClockData();
                                    clockInOutModel.setWnEmpId(agencyDataList.get(j).getWnEmpId());
                                    clockInOutModel.setWorkerId(agencyDataList.get(j).getClients().get(k).getWorkerId());
                                    clockInOutModel.setAgencyID(agencyDataList.get(j).getAgencyId());
                                    AppDatabaseProvider.getInstance(context).getDatabase().clockDataDao().insert(clockInOutModel);
                                    // Every assignment in the list is tagged with the agency id
                                    // and inserted as a batch.
                                    if (agencyDataList.get(j).getClients().get(k).getAsgmtList() != null) {
                                        List<AssignmentDetails> asgmtEntityList = new ArrayList<>();
                                        for (int l = 0; l < agencyDataList.get(j).getClients().get(k).getAsgmtList().size(); l++) {
                                            AssignmentDetails assignmentsTempListEntity = agencyDataList.get(j).getClients().get(k).getAsgmtList().get(l);
                                            assignmentsTempListEntity.setAgencyId(agencyDataList.get(j).getAgencyId());
                                            asgmtEntityList.add(assignmentsTempListEntity);
                                        }
                                        // An empty assignment list also passes 0 to
                                        // updateAssignment for this worker and employee, the same
                                        // call the null branch below makes.
                                        if (agencyDataList.get(j).getClients().get(k).getAsgmtList().size() <= 0) {
                                            AppDatabaseProvider.getInstance(context).getDatabase().clockDataDao().updateAssignment(0, agencyDataList.get(j).getClients().get(k).getWorkerId(), agencyDataList.get(j).getWnEmpId());
                                        }
                                        AppDatabaseProvider.getInstance(context).getDatabase().assignmentDao().insertAll(asgmtEntityList);
                                    } else {
                                        // A client with no assignment list at all receives the
                                        // same zero assignment update as one with an empty list.
                                        AppDatabaseProvider.getInstance(context).getDatabase().clockDataDao().updateAssignment(0, agencyDataList.get(j).getClients().get(k).getWorkerId(), agencyDataList.get(j).getWnEmpId());
                                    }
                                }
                            }
                        }
                        HelperFunction.getInstance().dismissProgressDialog();
                    }
                    // Example: one agency with one client and one assignment goes to
                    // saveAgencyPrefs; one agency with one client and three assignments opens
                    // clock home; two agencies, or one agency with two clients, open clock home
                    // whatever their assignments are.
                    if (agencyDataList == null || agencyDataList.size() != 1 || agencyDataList.get(0).getClients().size() != 1) {
                        openClockHome();
                    } else if (agencyDataList.get(0).getClients().get(0).getAsgmtList() == null || agencyDataList.get(0).getClients().get(0).getAsgmtList().size() <= 1) {
                        saveAgencyPrefs();
                    } else {
                        openClockHome();
                    }
                }
            });
        } else {
            // Offline path: nothing is fetched, and the cached agency rows decide between the
            // toast and clock home.
            HelperFunction.getInstance().dismissProgressDialog();
            // Cached agencies are looked up by the current login id, the same id the online path
            // stamps on each agency it stores.
            List<AgenciesData> dlist = AppDatabaseProvider.getInstance(context).getDatabase().agencyDao().getAgencies(HelperFunction.getInstance().getSecureInt(context, "CURRENT_USER_LOGIN_ID"));
            if (dlist == null || dlist.size() <= 0) {
                HelperFunction.getInstance().showLongToast(context, context.getString(R.string.internet_not_available));
            } else {
                openClockHome();

            }

        }
    }

    /**
     * Saves the single agency's identity, contact, access and disclosure values to preferences,
     * then hands off to saveClientAndRoute.
     */
    private void saveAgencyPrefs() {
        HelperFunction.getInstance().saveSecureString(context, "TEMP_FIRST_NAME", agencyDataList.get(0).getFirstName());
        HelperFunction.getInstance().saveSecureString(context, "TEMP_LAST_NAME", agencyDataList.get(0).getLastName());
        HelperFunction.getInstance().saveSecureString(context, "CURRENT_AGENCY_NAME", agencyDataList.get(0).getAgencyName());
        HelperFunction.getInstance().saveSecureInt(context, "AGENCY_ID", agencyDataList.get(0).getAgencyId());
        HelperFunction.getInstance().saveSecureString(context, "AGENCY_PHONE_NO", agencyDataList.get(0).getAgencyPhone());
        HelperFunction.getInstance().saveSecureString(context, "AgencyEmpBranchPhone", agencyDataList.get(0).getBranchPhone());
        HelperFunction.getInstance().saveSecureString(context, "AGENCY_GUID", agencyDataList.get(0).getAgencyGuid());
        HelperFunction.getInstance().saveSecureInt(context, "WnEmpId", agencyDataList.get(0).getWnEmpId());
        HelperFunction.getInstance().saveSecureInt(context, "AGENCY_USER_ID", agencyDataList.get(0).getUserId());
        HelperFunction.getInstance().saveBoolean(context, "IsStaffingAccess", agencyDataList.get(0).getStaffingAccess());
        HelperFunction.getInstance().saveBoolean(context, "IsTLMAccess", agencyDataList.get(0).getTLMAccess());
        HelperFunction.getInstance().saveSecureInt(context, "tlmAgencyUserId", agencyDataList.get(0).getUserId());
        HelperFunction.getInstance().saveBoolean(context, "DISCLOSURE_REQUIRED", agencyDataList.get(0).getDisclosureRequired());
        // A missing disclosure-accepted value is saved as true, so a null from the server does not
        // count as a refusal.
        if (agencyDataList.get(0).getDisclosureAccepted() != null) {
            HelperFunction.getInstance().saveBoolean(context, "DISCLOSURE", agencyDataList.get(0).getDisclosureAccepted());
        } else {
            HelperFunction.getInstance().saveBoolean(context, "DISCLOSURE", true);
        }
        // The stored image address is the agency base URL constant followed by the agency's
        // profile image value.
        HelperFunction.getInstance().saveSecureString(context, "CURRENT_AGENCY_IMAGE_URL", AppConstants.userAgencyUrl + agencyDataList.get(0).getProfileImage());

        saveClientAndRoute();
    }

    /**
     * Passes the filtered agency list to the agency DAO; count is called first and its result is
     * discarded.
     */
    private void persistAgencies(List dataList) {
        AgencyDao dBDao = AppDatabaseProvider.getInstance(context).getDatabase().agencyDao();
        dBDao.count();
        dBDao.replaceAll(dataList);
    }

    /**
     * Saves the agency's clients and the first client's ids, then opens the time clock screen with
     * or without a preselected assignment.
     */
    private void saveClientAndRoute() {
        HelperFunction.getInstance().saveClients(context, agencyDataList.get(0).getClients());
        // This check only guards the saved ids; the line after it still reads client 0 without a
        // check, which holds only because fetchAgencies routes here with exactly one client.
        if (agencyDataList.get(0).getClients().size() > 0) {
            HelperFunction.getInstance().saveSecureInt(context, "currentClientId", agencyDataList.get(0).getClients().get(0).getClientId());
            HelperFunction.getInstance().saveSecureString(context, "currentClientName", agencyDataList.get(0).getClients().get(0).getClientName());
            HelperFunction.getInstance().saveSecureInt(context, "currentWorkerId", agencyDataList.get(0).getClients().get(0).getWorkerId());
            HelperFunction.getInstance().saveSecureInt(context, "currentCardNo", agencyDataList.get(0).getClients().get(0).getCardNo());
        }

        // Exactly one assignment is preselected through openTimeClock; a null or empty list
        // instead opens the time clock with JobTempAsgmtIsSelected set to false.
        if (agencyDataList.get(0).getClients().get(0).getAsgmtList() != null && agencyDataList.get(0).getClients().get(0).getAsgmtList().size() == 1) {
            openTimeClock();
        } else {
            HelperFunction.getInstance().saveBoolean(context, "JobTempAsgmtIsSelected", false);
            Intent loginIntent = new Intent(context, TimeClockMainActivity.class);
            context.startActivity(loginIntent);
        }
    }

    /**
     * Stores the first assignment's id, department id and department name and marks an assignment
     * as selected before starting TimeClockMainActivity; the caller has already checked that
     * exactly one assignment exists.
     */
    private void openTimeClock() {
        HelperFunction.getInstance().saveSecureInt(context, "JobTempAsgmtId", agencyDataList.get(0).getClients().get(0).getAsgmtList().get(0).getJobTempAsgmtId());
        HelperFunction.getInstance().saveSecureInt(context, "JobTempAsgmtDepartmentId", agencyDataList.get(0).getClients().get(0).getAsgmtList().get(0).getDepartmentId());
        HelperFunction.getInstance().saveSecureString(context, "JobTempAsgmtDepartment", agencyDataList.get(0).getClients().get(0).getAsgmtList().get(0).getDepartment());
        HelperFunction.getInstance().saveBoolean(context, "JobTempAsgmtIsSelected", true);
        Intent loginIntent = new Intent(context, TimeClockMainActivity.class);

        context.startActivity(loginIntent);
    }

    /**
     * Shows a multi-select list of agencies with a select-all toggle; a confirm with at least one
     * agency selected stores their ids and submits the profile.
     */
    private void showAgencyDialog() {
        final Dialog dialog = new Dialog(context, R.style.NoTitleDialog);
        // The feature has to be requested before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps cannot dismiss the dialog, so it closes only through the close
        // button or a successful confirm.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_confirm_agency);
        ImageView selectAllCheck = dialog.findViewById(R.id.selectall_check);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        RelativeLayout linearLayout = dialog.findViewById(R.id.selectAll);
        // Every agency starts unselected, and select-all starts ready to select, each time the
        // dialog opens.
        allSelected = true;
        if(agencies != null){
            for(int i = 0; i < agencies.size(); i++){
                ((TempAgencyList)agencies.get(i)).setSelected(false);
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The select-all image view is passed to the adapter as well, so both the adapter and this
        // click listener work on the same check icon.
        AgencySelectAdapter agencySelectAdapter = new AgencySelectAdapter(agencies, selectAllCheck);
        recyclerView.setAdapter(agencySelectAdapter);
        // Each tap sets every agency's flag to the state the allSelected field calls for, updates
        // the check icon, tells the adapter, and then inverts the field for the next tap.
        selectAllCheck.setOnClickListener(view -> {
            if (allSelected) {
                selectAllCheck.setImageResource(R.mipmap.active_check);
                allSelected = false;
                for (int i = 0; i < agencies.size(); ++i) {
                    ((TempAgencyList) agencies.get(i)).setSelected(true);
                    agencySelectAdapter.notifyDataSetChanged();
                }
                agencySelectAdapter.selectAll(true);
            } else {
                selectAllCheck.setImageResource(R.mipmap.inactive_check);
                allSelected = true;
                for (int i = 0; i < agencies.size(); ++i) {
                    ((TempAgencyList) agencies.get(i)).setSelected(false);
                    agencySelectAdapter.notifyDataSetChanged();
                }
                agencySelectAdapter.selectAll(false);
            }
        });
        dialog.findViewById(R.id.close_button).setOnClickListener(v -> dialog.dismiss());
        // Rebuilds selectedAgencyIds from the selected flags on each confirm, so ids from an
        // earlier confirm do not carry over.
        dialog.findViewById(R.id.confirmButton).setOnClickListener(v -> {
            selectedAgencyIds = new ArrayList();
            for (int i = 0; i < agencies.size(); i++) {
                if(((TempAgencyList)agencies.get(i)).isSelected()) {
                    selectedAgencyIds.add(((TempAgencyList)agencies.get(i)).getAgencyId());
                }
            }
            // With nothing selected the dialog stays open and a toast asks for a selection;
            // submitProfile3 runs only with at least one id.
            if (selectedAgencyIds.size() > 0) {
                dialog.dismiss();
                submitProfile3();
            } else {
                HelperFunction.getInstance().showLongToast(context, context.getResources().getString(R.string.select_agency_message));
            }

        });
        dialog.show();
    }

    /**
     * Logs a module event, records that navigation came from staffing, and opens clock home
     * flagged as coming from the side menu and as a module selection.
     */
    private void openClockHome() {
        TrackingHelper.logModuleEvent(context, "TLMApp");
        Intent intent = new Intent(context, ClockHomeActivity.class);
        HelperFunction.getInstance().saveBoolean(context, "TlmStaffingNavigation", true);
        intent.putExtra("isFromSideMenu", true);
        intent.putExtra("isModuleSelection", true);
        context.startActivity(intent);
    }

    /**
     * Single-agency path: asks for confirmation and submits without any agency picking.
     */
    private void showSubmitDialog() {
        final Dialog dialog = new Dialog(this.context, R.style.NoTitleDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        ((TextView) dialog.findViewById(R.id.text_message)).setText(this.context.getString(R.string.submit_message));
        Button confirmButton = dialog.findViewById(R.id.yesButton);
        confirmButton.setText(R.string.submit);
        dialog.findViewById(R.id.noButton).setOnClickListener(v -> {
            dialog.dismiss();
        });
        // The dialog is closed before submitProfile3 starts, so the progress dialog it shows is
        // not placed under the confirm dialog.
        confirmButton.setOnClickListener(v -> {
            dialog.dismiss();
            submitProfile3();
        });
        dialog.findViewById(R.id.icClose).setOnClickListener(v -> dialog.dismiss());
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Builds a ProfileSubmission from the stored user id and temp profile id plus a list of agency
     * ids, then sends it and shows a success toast when the response status is true.
     */
    protected void submitProfile3() {
        HelperFunction.getInstance().showProgressDialog(context);
        Integer agencyUserId = HelperFunction.getInstance().getSecureInt(context, "SUBMITTED_USER_ID");
        Integer tempProfileId = HelperFunction.getInstance().getSecureInt(context, "SUBMITTED_WN_TEMP_PROFILE_ID");
        ProfileSubmission profileSubmittion = new ProfileSubmission();
        profileSubmittion.setUserId(agencyUserId);
        profileSubmittion.setWnTempProfileId(tempProfileId);
        // Ids left by the last confirm in the agency dialog are used first; only when there are
        // none is the first agency in agencies sent alone.
        if (selectedAgencyIds != null && selectedAgencyIds.size() > 0) {
            Integer[] arrays = new Integer[selectedAgencyIds.size()];
            arrays = (Integer[]) selectedAgencyIds.toArray(arrays);
            profileSubmittion.setAgencyList(arrays);

        } else if(agencies != null && agencies.size() > 0) {
            // Example: with one agency whose id is 42 and no earlier confirm, the submission
            // carries a one-element array holding 42.
            Integer[] agencyList = new Integer[]{((TempAgencyList)agencies.get(0)).getAgencyId()};
            profileSubmittion.setAgencyList(agencyList);
        }
        ApiCall.getInstance().submitProfile(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                // The progress dialog is dismissed and the toast shown only when the response
                // status is true.
                if (response.getStatus()) {
                    HelperFunction.getInstance().dismissProgressDialog();
                    HelperFunction.getInstance().showLongToast(context, context.getString(R.string.submitted_successfully));
                }
            }
        }, profileSubmittion);

    }


}
