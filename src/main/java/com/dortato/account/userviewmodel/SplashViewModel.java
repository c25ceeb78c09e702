/*
 * Runs the startup sequence: it signs in with stored credentials, loads reference data into the
 * local database and chooses which agency and client the user goes on with. Each public entry
 * point starts one ApiCall request. Its static callback turns the raw GenericResponse into a typed
 * model, saves or inspects it, and then either reports a numeric code to the ApiResponseHandler or
 * starts the next request. When the stored agency is found, fetchAgencies starts a chain: jobs,
 * profile ID, skills, agency summary. Each step is keyed by the AGENCY_ID in user defaults.
 * agencyCount and clientCount are bindable counters that the agency callback fills.
 */
package com.dortato.account.userviewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.dortato.account.models.AccountRequest;
import com.dortato.common.profileresponse.ProfileSubmission;
import com.dortato.common.profileresponse.TempAgencyList;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.GenericResponse;
import com.dortato.core.constants.AppConstants;
import com.dortato.utils.HelperFunction;

import app.database.DatabaseManager;

import app.base.LogoutHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SplashViewModel extends BaseObservable {
   private final Context context;
   private final ApiResponseHandler responseHandler;
   /**
    * Set only when the states routing takes a single-agency path; refreshAgencies(false) is then
    * called on it instead of reporting a code.
    */
   private AgencyViewModel agencyViewModel;
   private final Gson gson;
   /**
    * Both start at 0 and change only in onAgenciesResponse: agencyCount becomes the number of
    * agencies returned, and clientCount the client count of the matched or first agency.
    */
   public ObservableInt agencyCount;
   public ObservableInt clientCount;

   public SplashViewModel(Context context, ApiResponseHandler apiResponseHandler) {
      super();
      this.context = context;
      this.responseHandler = apiResponseHandler;
      this.agencyCount = new ObservableInt();
      this.clientCount = new ObservableInt();
      this.agencyCount.set(0);
      this.clientCount.set(0);
      this.gson = new Gson();
      // Gives the agency, job, skill and summary requests an initMethod setup; login and
      // fetchStates each run their own setup before their requests.
      ApiCall.getInstance().initMethod(this.context);
   }

   /**
    * Last step of the agency chain: reports the ProfileStatus data with code 1.
    */
   private static final void onAgencySummaryResponse(SplashViewModel viewModel, GenericResponse response) {
      String responseString = viewModel.gson.toJson(response);
      // Writing the response back to JSON and reading it with the token's full generic type makes
      // getData() a ProfileStatus; every callback here uses the same round trip so the casts that
      // follow hold.
      GenericResponse responseData = viewModel.gson.fromJson(responseString, (new ProfileStatusTypeToken()).getType());
      viewModel.responseHandler.responseManage(responseData.getData(), 1);
   }

   /**
    * Saves the skills list to the local database and only then asks for the agency summary.
    */
   private static final void onSkillsResponse(SplashViewModel viewModel, GenericResponse response) {
      String responseString = viewModel.gson.toJson(response);
      GenericResponse genericResponse = viewModel.gson.fromJson(responseString, (new SkillsListTypeToken()).getType());
      DatabaseManager.getInstance().saveSkills(viewModel.context, (ArrayList)genericResponse.getData());
      viewModel.fetchAgencySummary();
   }

   /**
    * Agency-scoped requests read AGENCY_ID from user defaults when they are made, so they follow
    * whatever agency is stored at that moment.
    */
   private void fetchJobs() {
      ApiCall.getInstance().jobsSet(response -> onJobsResponse(SplashViewModel.this, response), HelperFunction.getInstance().getIntegerFromUserDefaults(this.context, "AGENCY_ID"));
   }

   /**
    * Stores the job titles, then moves on to the profile ID lookup.
    */
   private static final void onJobsResponse(SplashViewModel viewModel, GenericResponse response) {
      String responseString = viewModel.gson.toJson(response);
      GenericResponse responseData = viewModel.gson.fromJson(responseString, (new JobTitleListTypeToken()).getType());
      DatabaseManager.getInstance().saveJobTitles(viewModel.context, (ArrayList)responseData.getData());
      viewModel.fetchProfileId();
   }

   /**
    * Routes the user once the states list arrives; the states are saved only on a true status, but
    * the routing runs either way.
    */
   private static final void onStatesResponse(SplashViewModel viewModel, GenericResponse response) {
      String responseString = viewModel.gson.toJson(response);
      GenericResponse responseData = viewModel.gson.fromJson(responseString, (new StateListTypeToken()).getType());
      Boolean status = responseData.getStatus();
      if (status) {
         DatabaseManager.getInstance().saveStates(viewModel.context, (ArrayList)responseData.getData());
      }

      // Users with both staffing and TLM access get code 2 and nothing more.
      Boolean staffing = HelperFunction.getInstance().getBooleanFromUserDefaults(viewModel.context, "Temp_IsStaffingAccess");
      if (staffing) {
         Boolean tlm = HelperFunction.getInstance().getBooleanFromUserDefaults(viewModel.context, "Temp_IsTLMAccess");
         if (tlm) {
            viewModel.responseHandler.responseManage("", 2);
            return;
         }
      }

      // Staffing access without TLM: exactly one agency starts an agency refresh and reports no
      // code; any other count, or a missing count, gives code 3.
      staffing = HelperFunction.getInstance().getBooleanFromUserDefaults(viewModel.context, "Temp_IsStaffingAccess");
      if (staffing) {
         Integer agencyCount = HelperFunction.getInstance().getIntegerFromUserDefaults(viewModel.context, "Temp_Agencies_Count");
         if (agencyCount != null && agencyCount == 1) {
            viewModel.agencyViewModel = new AgencyViewModel(viewModel.context);
            viewModel.agencyViewModel.refreshAgencies(false);
            return;
         } else {
            viewModel.responseHandler.responseManage("", 3);
            return;
         }
      } else {
         // TLM access without staffing; when neither flag is set, no code is reported and nothing
         // else starts.
         staffing = HelperFunction.getInstance().getBooleanFromUserDefaults(viewModel.context, "Temp_IsTLMAccess");
         if (staffing) {
            Number agencies = HelperFunction.getInstance().getIntegerFromUserDefaults(viewModel.context, "Temp_Agencies_Count");
            // More than one agency together with more than one client gives code 4.
            if (agencies.intValue() > 1) {
               Number clients = HelperFunction.getInstance().getIntegerFromUserDefaults(viewModel.context, "Temp_Client_Count");
               if (clients.intValue() > 1) {
                  viewModel.responseHandler.responseManage("", 4);
                  return;
               }
            }

            // One or more agencies with exactly one client starts an agency refresh instead; for
            // example, 2 agencies and 1 client land here, while 2 agencies and 3 clients took code
            // 4 above.
            agencies = HelperFunction.getInstance().getIntegerFromUserDefaults(viewModel.context, "Temp_Agencies_Count");
            if (agencies.intValue() >= 1) {
               Integer clients = HelperFunction.getInstance().getIntegerFromUserDefaults(viewModel.context, "Temp_Client_Count");
               if (clients != null && clients == 1) {
                  viewModel.agencyViewModel = new AgencyViewModel(viewModel.context);
                  viewModel.agencyViewModel.refreshAgencies(false);
                  return;
               }
            }

            // Every other TLM case, such as 0 agencies, or 1 agency with 3 clients, also gets code
            // 4.
            viewModel.responseHandler.responseManage("", 4);
         }
      }

   }

   /**
    * Picks the agency that matches the stored AGENCY_ID and saves its settings; an empty list logs
    * the user out through LogoutHandler.
    */
   private static final void onAgenciesResponse(SplashViewModel viewModel, GenericResponse response) {
      String responseString = viewModel.gson.toJson(response);
      GenericResponse responseData = viewModel.gson.fromJson(responseString, (new TempAgencyListTypeToken()).getType());
      if (((List)responseData.getData()).size() > 0) {
         List data = (List)responseData.getData();
         viewModel.agencyCount.set(data.size());
         boolean agencyFound = false;
         int selected = 0;
         int agencyTotal = data.size();

         for(int agencyIndex = 0; agencyIndex < agencyTotal; ++agencyIndex) {
            // Objects.equals compares the boxed IDs by value, and the break means the first
            // matching agency wins.
            if (Objects.equals(((TempAgencyList)data.get(agencyIndex)).getAgencyId(), HelperFunction.getInstance().getIntegerFromUserDefaults(viewModel.context, "AGENCY_ID"))) {
               viewModel.clientCount.set(((TempAgencyList)data.get(agencyIndex)).getClients().size());

               // Only the currently selected client stays marked as selected
               int clientTotal = ((TempAgencyList)data.get(agencyIndex)).getClients().size();
               for(int clientIndex = 0; clientIndex < clientTotal; ++clientIndex) {
                  ((TempAgencyList)data.get(agencyIndex)).getClients().get(clientIndex).setSelected(Boolean.FALSE);
                  if (Objects.equals(((TempAgencyList)data.get(agencyIndex)).getClients().get(clientIndex).getClientId(), HelperFunction.getInstance().getIntegerFromUserDefaults(viewModel.context, "currentClientId"))) {
                     ((TempAgencyList)data.get(agencyIndex)).getClients().get(clientIndex).setSelected(Boolean.TRUE);
                  }
               }

               // The client list is saved with the selection marks the loop above has just set.
               HelperFunction.getInstance().saveClients(viewModel.context, ((TempAgencyList)data.get(agencyIndex)).getClients());
               // Code 6 carries the matched agency; the chain goes on with fetchJobs below, only
               // after the settings are saved.
               viewModel.responseHandler.responseManage(data.get(agencyIndex), 6);
               agencyFound = true;
               selected = agencyIndex;
               break;
            }
         }

         // These settings come from the agency that matched the stored ID (the first one when none did).
         HelperFunction.getInstance().saveSasrBooleanValue(viewModel.context, ((TempAgencyList)data.get(selected)).getEnablePoints(), "ENABLE_POINTS");
         HelperFunction.getInstance().saveInt(viewModel.context, "EMP_STATUS", ((TempAgencyList)data.get(selected)).getWnTempRecordType());
         HelperFunction.getInstance().storeBoolean(viewModel.context, "EMP_PROJECTPAY", ((TempAgencyList)data.get(selected)).getProjectPay());
         HelperFunction.getInstance().saveSecureInt(viewModel.context, "ON_BOARDING_PACKAGE", ((TempAgencyList)data.get(selected)).getOnboardingIntegrationPartner());
         HelperFunction.getInstance().saveSecureString(viewModel.context, "HR_EMP_ID", ((TempAgencyList)data.get(selected)).getHrEmpId());
         // With no match, the first agency is reported with code 0 and the job chain does not
         // start; for example, stored ID 7 with agencies 3 and 5 reports agency 3.
         if (!agencyFound) {
            viewModel.clientCount.set(((TempAgencyList)data.get(0)).getClients().size());
            viewModel.responseHandler.responseManage(data.get(0), 0);
         } else {
            viewModel.fetchJobs();
         }
      } else {
         (new LogoutHandler(viewModel.context)).logout();
      }

   }

   /**
    * Reports the typed login data with code 5; nothing else is started from here.
    */
   private static final void onLoginResponse(SplashViewModel viewModel, GenericResponse response) {
      String responseString = viewModel.gson.toJson(response);
      GenericResponse responseData = viewModel.gson.fromJson(responseString, (new LoginDataTypeToken()).getType());
      viewModel.responseHandler.responseManage(responseData.getData(), 5);
   }

   /**
    * Looks up the submitted profile for the stored agency; the callback goes on to skills whether
    * or not an entry comes back.
    */
   private void fetchProfileId() {
      ApiCall.getInstance().userAgencyProfileId(response -> onProfileIdResponse(SplashViewModel.this, response), HelperFunction.getInstance().getIntegerFromUserDefaults(this.context, "AGENCY_ID"));
   }

   private static final void onProfileIdResponse(SplashViewModel viewModel, GenericResponse response) {
      String responseString = viewModel.gson.toJson(response);
      GenericResponse responseData = viewModel.gson.fromJson(responseString, (new ProfileSubmissionListTypeToken()).getType());
      // Only the first entry is used. With an empty list no IDs are stored and skills are fetched.
      ArrayList items = (ArrayList)responseData.getData();
      if (items.isEmpty()) {
         viewModel.continueAfterProfile();
         return;
      }
      ProfileSubmission result = (ProfileSubmission)items.get(0);
      HelperFunction.getInstance().saveSecureInt(viewModel.context, "SUBMITTED_WN_TEMP_PROFILE_ID", result.getWnTempProfileId());
      HelperFunction.getInstance().saveSecureInt(viewModel.context, "SUBMITTED_USER_ID", result.getUserId());
      viewModel.continueAfterProfile();
   }

   private void fetchAgencySummary() {
      ApiCall.getInstance().userAgencySummary(response -> onAgencySummaryResponse(SplashViewModel.this, response), HelperFunction.getInstance().getIntegerFromUserDefaults(this.context, "AGENCY_ID"));
   }

   /**
    * Also reached through continueAfterProfile; from here the chain runs skills and then the
    * agency summary.
    */
   public final void fetchSkills() {
      ApiCall.getInstance().skillSet(response -> onSkillsResponse(SplashViewModel.this, response), HelperFunction.getInstance().getIntegerFromUserDefaults(this.context, "AGENCY_ID"));
   }

   public final void fetchStates() {
      // Runs initMethod first, which replaces the initMethodWithoutClient setup that login puts on
      // the shared ApiCall.
      ApiCall.getInstance().initMethod(this.context);
      ApiCall.getInstance().apiStates(response -> onStatesResponse(SplashViewModel.this, response));
   }

   public final void fetchAgencies() {
      // Runs no setup of its own, so the request uses whichever ApiCall setup ran last.
      ApiCall.getInstance().agencyList(response -> onAgenciesResponse(SplashViewModel.this, response));
   }

   public final void login() {
      // The Firebase token goes both to this client setup and to the login request built below.
      ApiCall.getInstance().initMethodWithoutClient(this.context, HelperFunction.getInstance().getFirebaseToken(this.context));
      HelperFunction.getInstance().updateImageUrls(this.context);
      // Reads the credentials under the same keys that OktaLoginViewModel reads them from, here
      // through getCopyString.
      String username = HelperFunction.getInstance().getCopyString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w", this.context);
      String password = HelperFunction.getInstance().getCopyString("EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE", this.context);
      AccountRequest loginRequest;
      // A username ending in one of these markers has its last three characters stripped
      if (!username.endsWith("@") && !username.endsWith("#") && !username.endsWith("$") && !username.endsWith("&")) {
         loginRequest = new AccountRequest(username, password, HelperFunction.getInstance().getFirebaseToken(this.context), AppConstants.sasrTarget);
      } else {
         // For "name12#", the request carries "name"; a username without a marker, such as "name",
         // is sent as read.
         String trimmedUsername = username.substring(0, username.length() - 3);
         loginRequest = new AccountRequest(trimmedUsername, password, HelperFunction.getInstance().getFirebaseToken(this.context), AppConstants.sasrTarget);
      }

      ApiCall.getInstance().userLogin(response -> onLoginResponse(SplashViewModel.this, response), loginRequest);
   }

   /**
    * Runs after the profile ID lookup and only passes control on to fetchSkills.
    */
   public final void continueAfterProfile() {
      this.fetchSkills();
   }
}
