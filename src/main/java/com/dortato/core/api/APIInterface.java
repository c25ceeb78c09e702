/*
 * Declares the HTTP endpoints that a Retrofit service proxy turns into requests. Each method maps
 * one relative path, resolved against the client's base URL, to a single call. Request data takes
 * one of three shapes, chosen per method by its annotations: an @Body object serialized by the
 * registered converter, form fields from @FormUrlEncoded with @Field, or a multipart upload that
 * pairs file parts with a serialized data part. All but two methods return an RxJava Observable
 * parsed into GenericResponse, so most callers read every reply through that one envelope type.
 * The interface holds no state and enforces no order between calls.
 */
package com.dortato.core.api;

import io.reactivex.Observable;

import retrofit2.Call;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface APIInterface {

    /**
     * A GET with no parameters sends no body and no query string, so the request URL is just the
     * base URL plus this path.
     */
    @GET("Temp/GetTempAgencyList")
    Observable<GenericResponse> userAgencies();

    @GET("DBCommons/GetShifts")
    Observable<GenericResponse> allShifts();

    @GET("DBCommons/GetPrivacyPolicy")
    Observable<GenericResponse> privacyPolicy();

    @GET("DBCommons/GetLicenseAgreement")
    Observable<GenericResponse> termsOfUse();

    /**
     * The reply is parsed into a dedicated response type rather than GenericResponse, so callers
     * must handle it apart from the shared envelope used by the other Observable methods.
     */
    @POST("api/v1/authn")
    Observable<OktaResponse> apiOktaAuthn(@Body Object postOktaAuthn);

    /**
     * Declaring the body as Object lets any model be passed; the converter serializes its runtime
     * class. A null argument makes Retrofit throw IllegalArgumentException before any request is
     * built, so callers must always supply an object, even an empty one.
     */
    @POST("MobileAPI/SearchJobOrders")
    Observable<GenericResponse> apiFilterJobSearch(@Body Object postFilterSearch);

    /**
     * The accept or decline choice travels entirely inside the body object; the path is the same
     * for both outcomes.
     */
    @POST("JobOrderTemp/AcceptDeclineJob")
    Observable<GenericResponse> setJobStatus(@Body Object postJobOrderTempStatus);

    @POST("Temp/SetTempGoogleId")
    Observable<GenericResponse> setTempGoogleId(@Body Object postSetTempGoogleId);

    @POST("Temp/SetTempFacebookId")
    Observable<GenericResponse> setTempFacebookId(@Body Object postSetTempFacebookId);

    /**
     * Like every Observable method here, the request is only issued when the Observable is
     * subscribed; building it alone sends nothing.
     */
    @POST("User/ProcessLoginByRefreshToken")
    Observable<GenericResponse> refreshAuthToken(@Body Object postAuthToken);

    /**
     * This is the only call returning Call instead of Observable, so its result is consumed differently
     * from every other method here.
     */
    @POST("User/UpdateTempDeviceToken")
    Call<GenericResponse> updateFireBaseToken(@Body Object updateDeviceToken);

    /**
     * Sends the status change as a serialized body; the reply is a GenericResponse like the
     * surrounding profile calls.
     */
    @POST("Temp/ChangeTempStatus")
    Observable<GenericResponse> availabilityStatus(@Body Object changeAvailabilityStatus);

    @POST("Timecard/CheckMealWaiverForPunch")
    Observable<GenericResponse> checkMealWaiverPunch(@Body Object checkMealWaiver);

    @POST("Temp/UpdateTempProfileBasic")
    Observable<GenericResponse> updateBasicInfo(@Body Object postBasicInfo);

    @POST("Temp/UpdateTempProfileContact")
    Observable<GenericResponse> updateContactInfo(@Body Object postContactInfo);

    /**
     * The path and the method name differ here, so search by path when matching this call to
     * server behaviour.
     */
    @POST("Temp/GenerateProfileOTP")
    Observable<GenericResponse> updateContactEmailPhone(@Body Object postContactEmailPhoneChange);

    @POST("Temp/UpdateTempProfileAddress")
    Observable<GenericResponse> updateAddressInfo(@Body Object postAddressInfo);

    @POST("Temp/UpdateTempProfileJob")
    Observable<GenericResponse> updateJobs(@Body Object userJobs);

    @POST("Temp/UpdateTempProfileSkill")
    Observable<GenericResponse> updateSkills(@Body Object postTempUserSkills);

    @POST("Temp/UpdateTempProfileWork")
    Observable<GenericResponse> updateWorkHistory(@Body Object tempUserWorks);

    @POST("Temp/UpdateTempProfileEducation")
    Observable<GenericResponse> updateEducation(@Body Object postTempUserEducation);

    @POST("Temp/UpdateTempProfilePreference")
    Observable<GenericResponse> updatePreferences(@Body Object postTempUserPreference);

    @POST("Temp/UpdateTempProfileEmergencyContact")
    Observable<GenericResponse> updateEmergencyContact(@Body Object postEmergencyContact);

    @POST("Temp/UpdateTempProfileReference")
    Observable<GenericResponse> updateTempProfileReference(@Body Object postEmergencyContact);

    @POST("Temp/UpdateTempAcknowledgment")
    Observable<GenericResponse> updateAcknowledgment(@Body Object postTempAcknowledgment);

    @FormUrlEncoded
    @POST("Temp/GetUserDetailsByInvitationCode")
    Observable<GenericResponse> userDetails(@Field("UserId") Object userId);

    @POST("Temp/ValidateInvitationCode")
    Observable<GenericResponse> apiInvitationCode(@Body Object postInvitationCode);

    @POST("Temp/UpdateTempInvitationStatus")
    Observable<GenericResponse> invitationStatus(@Body Object postInvitationStatus);

    /**
     * The profile readers from here on all POST a body object, so each read needs a request model
     * even though it only fetches data.
     */
    @POST("Temp/GetTempProfileBasic")
    Observable<GenericResponse> userBasicInfo(@Body Object postTempProfileBasic);

    @POST("Temp/GetTempProfileAddress")
    Observable<GenericResponse> userAddressInfo(@Body Object tempProfileAddress);

    @POST("Temp/GetTempProfileContact")
    Observable<GenericResponse> userContactInfo(@Body Object tempProfileContact);

    @POST("Temp/GetTempProfileJob")
    Observable<GenericResponse> userJobs(@Body Object tempProfileJob);

    @POST("Temp/GetTempProfileSkill")
    Observable<GenericResponse> userSkills(@Body Object tempProfileSkill);

    @POST("Temp/GetTempProfileWorkHistory")
    Observable<GenericResponse> userWorkHistory(@Body Object tempProfileWorkHistory);

    @POST("Temp/GetTempProfileEducation")
    Observable<GenericResponse> userEducation(@Body Object tempProfileEducation);

    @POST("Temp/GetTempProfilePreference")
    Observable<GenericResponse> userPreferences(@Body Object tempProfilePreference);

    @POST("Temp/GetTempProfileEmergencyContact")
    Observable<GenericResponse> userEmergencyContacts(@Body Object tempProfileContact);

    @POST("Temp/GetTempProfileReference")
    Observable<GenericResponse> userReferences(@Body Object tempProfileReference);

    @POST("Temp/GetTempAcknowledgment")
    Observable<GenericResponse> userAcknowledgment(@Body Object tempProfileAcknowledgment);

    /**
     * The progress value travels inside the body object; this interface does no rounding or unit
     * conversion.
     */
    @POST("Temp/SetPackageVideoProgress")
    Observable<GenericResponse> setVideoMinutes(@Body Object setVideoMinutes);

    @POST("Recruitment/SaveTempReferral")
    Observable<GenericResponse> saveUserReferral(@Body Object setVideoMinutes);

    @POST("Recruitment/GetUserTempReferralList")
    Observable<GenericResponse> referralHistory(@Body Object postTempReferralHistory);

    /**
     * Many agency-scoped reads below send only AgencyId as a form field; passing null omits it, so
     * the server then receives an empty form.
     */
    @FormUrlEncoded
    @POST("Temp/GetTempProfileIds")
    Observable<GenericResponse> tempProfileId(@Field("AgencyId") Object agencyId);

    /**
     * In multipart methods the unannotated-name part must be a MultipartBody.Part that already
     * carries its own form name and filename. The part named data is serialized by the body
     * converter and sent under that name. A null file part is skipped, so the request then carries
     * only the data part.
     */
    @Multipart
    @POST("Temp/UpsertTempProfileCert")
    Observable<GenericResponse> uploadCertificates(
            @Part MultipartBody.Part body,
            @Part("data") Object obRequest
    );

    @POST("Temp/GetTempProfileCert")
    Observable<GenericResponse> userCertificates(@Body Object postTempProfileCertificate);

    @FormUrlEncoded
    @POST("Temp/GetMobileTempProfileSummary")
    Observable<GenericResponse> tempProfileSummary(@Field("AgencyId") Object agencyId);

    @POST("Temp/UpdateTempProfileImage_Mobile")
    @Multipart
    Observable<GenericResponse> updateUserImage(
            @Part MultipartBody.Part body,
            @Part("data") Object request);

    @FormUrlEncoded
    @POST("Notification/GetHomeScreenNotification")
    Observable<GenericResponse> currentAgencyNotification(@Field("AgencyId") Object agencyId);

    /**
     * Sends the agency id as the only form field; with a null id the request goes out with an
     * empty form body.
     */
    @FormUrlEncoded
    @POST("JobOrder/GetJobOrdersForTemp")
    Observable<GenericResponse> availableJobs(@Field("AgencyId") Object agencyId);

    @FormUrlEncoded
    @POST("JobOrder/GetActiveJobAssignments")
    Observable<GenericResponse> assignmentsActiveJobs(@Field("AgencyId") Object agencyId);

    @POST("Notification/GetTempNotification")
    Observable<GenericResponse> allAgenciesNotification(@Body Object getAllAgenciesNotification);

    @POST("JobOrder/GetJobAssignmentsForTemp")
    Observable<GenericResponse> assignmentsJobs(@Body Object assignmentsJobs);

    @POST("JobOrder/GetTempJobOrderHistory")
    Observable<GenericResponse> userJobHistory(@Body Object jobHistory);

    @FormUrlEncoded
    @POST("JobOrder/GetJobOrderDates")
    Observable<GenericResponse> jobOrderDates(@Field("JobOrderId") Object jobOrderId);

    @FormUrlEncoded
    @POST("JobOrder/GetJobOrderDataSummary")
    Observable<GenericResponse> jobDetails(@Field("JobOrderId") Object jobOrderId);

    /**
     * Both fields go in one form body; if either argument is null, only the other field is sent.
     */
    @FormUrlEncoded
    @POST("JobOrder/GetJobOrderDataDetail")
    Observable<GenericResponse> confirmedJobDetails(@Field("JobOrderId") Object jobOrderId, @Field("AgencyId") Object agencyId);

    /**
     * The inline comment between the annotations and the signature has no effect on the request.
     * The three arguments map in order to the JobTempAsgmtId, AgencyId and AsgmtDate keys, and the
     * date is sent as whatever string its toString produces, with no formatting applied here.
     */
    @FormUrlEncoded
    @POST("JobOrder/GetAssignmentDataDetail")
    // assignment data
    Observable<GenericResponse> getAssignmentJobDetails(@Field("JobTempAsgmtId") Object jobTempsAsgmtId,
                                                                 @Field("AgencyId") Object agencyId,
                                                                 @Field("AsgmtDate") Object asgmtDate);

    /**
     * The form key is JobTempAsgmtDateId even though the parameter is named jobTempsAsgmtId; the
     * server only sees the key, so callers must pass the date-level id.
     */
    @FormUrlEncoded
    @POST("JobOrder/GetAsgmtAttendanceConf")
    Observable<GenericResponse> assignmentAttendanceData(@Field("JobTempAsgmtDateId") Object jobTempsAsgmtId);

    /**
     * The submission goes as a serialized body, while the matching read just above uses a form
     * field.
     */
    @POST("JobOrder/SubmitAsgmtAttendanceConf")
    Observable<GenericResponse> assignmentAttendanceSubmit(@Body Object assignmentAttendanceSubmit);

    /*Incident Interfaces*/

    @FormUrlEncoded
    @POST("Incident/GetUserIncidentList")
    Observable<GenericResponse> getUserIncidents(@Field("AgencyId") Object agencyId);

    @FormUrlEncoded
    @POST("JobOrder/GetActiveAndClosedJobTempAsgmt")
    Observable<GenericResponse> reportIssueAssignments(@Field("AgencyId") Object agencyId);

    /**
     * A POST with no parameters still needs a body, so Retrofit sends an empty one.
     */
    @POST("Incident/GetIncidentTypes")
    Observable<GenericResponse> incidentTypeList();

    /**
     * The metadata part here is named objAttachment rather than data, so the server reads the
     * attachment details under that name.
     */
    @Multipart
    @POST("Incident/AddIncidentAttachment")
    Observable<GenericResponse> reportIssueAttachment(
            @Part MultipartBody.Part body,
            @Part("objAttachment") Object objAttachment
    );


    @POST("Incident/AddIncident")
    Observable<GenericResponse> addIncident(@Body Object postAddIncident);

    /**
     * Updates send the whole incident model as a body; this interface keeps no partial-update
     * logic.
     */
    @POST("Incident/UpdateIncident")
    Observable<GenericResponse> updateIssue(@Body Object postUpdateIssue);

    @POST("Incident/GetIncidentById")
    Observable<GenericResponse> incidentById(@Body Object postIncidentById);

    @POST("Incident/DeleteIncident")
    Observable<GenericResponse> deleteIncident(@Body Object postDeleteIncident);

    @POST("Incident/DeleteIncidentAttachment")
    Observable<GenericResponse> deleteIncidentAttachment(@Body Object deleteIncidentAttachment);

    @POST("Temp/UpdateUserDetails")
    Observable<GenericResponse> updateUserDetails(@Body Object postUserDetail);

    @POST("User/ChangeEmail")
    Observable<GenericResponse> changeEmail(@Body Object postUpdatEmailId);

    /**
     * Arguments map by position to OldPhone then NewPhone, so swapping them swaps the values the
     * server receives.
     */
    @FormUrlEncoded
    @POST("User/ChangePhone")
    Observable<GenericResponse> changeMobileNo(@Field("OldPhone") Object currentNumber,
                                              @Field("NewPhone") Object newNumber);

    @POST("MobileAPI/InitializeJobSearch")
    @FormUrlEncoded
    Observable<GenericResponse> apiInitializeJobSearch(@Field("UserId") Object userId);

    /**
     * This path has no controller segment, so it resolves one level directly under the base URL's
     * path, unlike the other routes.
     */
    @POST("GetMobileTempStaffVersion")
    Observable<GenericResponse> appVersionMaintenance(@Body Object versionMaintenance);

    /**
     * The UserLoginId key is fed from the empAppGuid parameter; the parameter name does not affect
     * the key sent.
     */
    @FormUrlEncoded
    @POST("Temp/UpdateTempUserLegalAgreements")
    Observable<GenericResponse> acceptPolicyUserAgreement(@Field("UserName") Object userName,
                                                         @Field("UserLoginId") Object empAppGuid,
                                                         @Field("UserId") Object userId);

    @POST("MobileAPI/GetUserRating")
    Observable<GenericResponse> getUserPoints(@Body Object postGetUserPoints);

    @FormUrlEncoded
    @POST("AplForm/GetAgAplForms_Mobile")
    Observable<GenericResponse> apiGetProfileTabs(@Field("AgencyId") Object agencyId);

    /**
     * Reading and writing the custom form controls both POST a serialized body, so the two calls
     * can share request model shapes on the caller's side.
     */
    @POST("AplForm/GetWnTempProfileCustomCtrls")
    Observable<GenericResponse> apiGetFormViews(@Body Object postViews);

    @POST("AplForm/AddUpdateTempProfileCtrls")
    Observable<GenericResponse> apiUpdateFormViews(@Body Object postAddUpdateViews);

    @FormUrlEncoded
    @POST("Temp/GetTempDocumentList")
    Observable<GenericResponse> userFileList(@Field("AgencyId") Object agencyId);

    /**
     * These lookup lists take no parameters and are plain GETs, so each call returns the full list
     * with no filtering.
     */
    @GET("EducationLevel/GetAllEducationLevels")
    Observable<GenericResponse> educationLevels();

    @GET("DBCommons/GetStates")
    Observable<GenericResponse> allStates();

    @GET("DBCommons/GetTimeZones")
    Observable<GenericResponse> allTimeZones();

    @POST("User/UpdateSecurityQuestion")
    Observable<GenericResponse> updateSecurityQuestion(@Body Object postUpdateQuestion);

    /**
     * Two unnamed file parts precede the data part, and parts are written in parameter order.
     * Either file part may be null, in which case it is left out and the remaining parts are still
     * sent.
     */
    @POST("Timecard/ProcessMobilePunchData")
    @Multipart
    Observable<GenericResponse> processMobilePunchData(
            @Part MultipartBody.Part body,
            @Part MultipartBody.Part document,
            @Part("data") Object request
    );

    /**
     * Uploads one file part with a serialized data part, the same shape as the certificate and
     * package uploads.
     */
    @POST("Temp/Submit_I9Form_V1")
    @Multipart
    Observable<GenericResponse> submitI9Document(
            @Part MultipartBody.Part body,
            @Part("data") Object request
    );

    /**
     * Unlike the live punch call, this one sends a plain serialized body, so no files travel with
     * it.
     */
    @POST("Timecard/ProcessOfflineMobilePunchData")
    Observable<GenericResponse> processOfflinePunches(@Body Object postProcessMobilePunchData);

    @FormUrlEncoded
    @POST("Temp/GetTempPackageList_Mobile")
    Observable<GenericResponse> userPackages(@Field("AgencyId") Object agencyId);

    @FormUrlEncoded
    @POST("Temp/GetTempSubmittedPackages_Mobile")
    Observable<GenericResponse> userSubmittedPackages(@Field("AgencyId") Object agencyId);

    @Multipart
    @POST("Temp/SubmitTempPackage")
    Observable<GenericResponse> submitPackage(
            @Part MultipartBody.Part body,
            @Part("data") Object request
    );

    /**
     * The package detail key is TempPackageId, while the document readers that follow all send
     * TempPackageDocId.
     */
    @FormUrlEncoded
    @POST("Temp/GetTempPackageDocs_Mobile")
    Observable<GenericResponse> getPackageDetail(@Field("TempPackageId") Object tempPackageId);

    /**
     * From here down each document reader sends TempPackageDocId, even where the parameter is
     * named tempPackageId or packageDocId; callers must pass the document id, not the package id.
     */
    @POST("Temp/GetI9FormData_V1")
    @FormUrlEncoded
    Observable<GenericResponse> i9DocumentData(@Field("TempPackageDocId") Object tempPackageId);

    @POST("Temp/GetAPEmpApplication")
    @FormUrlEncoded
    Observable<GenericResponse> getAPartnerJobForm(@Field("TempPackageDocId") Object tempPackageId);

    @POST("Temp/GetAPBGCheckAuth")
    @FormUrlEncoded
    Observable<GenericResponse> getAPBGCheckAuth(@Field("TempPackageDocId") Object tempPackageId);

    @POST("Temp/GetAPDisclosureForm")
    @FormUrlEncoded
    Observable<GenericResponse> getAPDisclosureForm(@Field("TempPackageDocId") Object tempPackageId);

    @POST("Temp/GetAPStmtAgmt")
    @FormUrlEncoded
    Observable<GenericResponse> getApplicantStatementAgreement(@Field("TempPackageDocId") Object tempPackageId);

    @POST("Temp/GetAPDirectDeposit")
    @FormUrlEncoded
    Observable<GenericResponse> getAPDirectDeposit(@Field("TempPackageDocId") Object tempPackageId);

    @POST("Temp/GetW4FormData_V1")
    @FormUrlEncoded
    Observable<GenericResponse> w4DocumentData(@Field("TempPackageDocId") Object packageDocId);


    /**
     * Fetches the time through a POST body, while the form-based call below takes only a user id.
     */
    @POST("DBCommons/GetCurrentDateTime")
    Observable<GenericResponse> getCurrentDateTime(@Body Object postDateTime);

    @FormUrlEncoded
    @POST("DBCommons/GetUserCurrentTime")
    Observable<GenericResponse> getUserCurrentDate(@Field("UserId") Object userId);

    @POST("Temp/SubmitTempProfileDetails")
    Observable<GenericResponse> submitUserProfile(@Body Object profile);

    /**
     * The dashboard, leave, timecard and balance reads below all POST a serialized body. Several
     * share the parameter name leaveBalance, but each body is serialized from its runtime class,
     * whatever the parameter is called.
     */
    @POST("Worker/Mobile_GetDashboardData")
    Observable<GenericResponse> getDashboardData(@Body Object dashBoardData);

    @POST("WorkerLeave/Mobile_GetWorkerLeavesByDate")
    Observable<GenericResponse> leaveDateDetails(@Body Object dates);

    @POST("WorkerLeave/Mobile_GetWorkerMonthsLeavesSummary")
    Observable<GenericResponse> getWorkerMonthsLeavesSummary(@Body Object leaveBalance);

    @POST("WorkerLeave/Mobile_GetWorkerDaysLeavesSummary")
    Observable<GenericResponse> getWorkerDaysLeaveSummary(@Body Object leaveBalance);

    @POST("Timecard/Mobile_GetWorkerTimecards")
    Observable<GenericResponse> getWorkerTimeCards(@Body Object timeCards);

    @POST("Timecard/Mobile_GetWorkerTimePairs")
    Observable<GenericResponse> getWorkerTimePairs(@Body Object leaveBalance);

    @POST("PTO/Mobile_GetLeavePTOBalance")
    Observable<GenericResponse> getLeavePTOBalance(@Body Object leaveBalance);

    @POST("WorkSchedule/GetMonthlyWorkSchedules")
    Observable<GenericResponse> monthlyWorkSchedule(@Body Object postMonthlyWorkSchedules);

    /**
     * Sends only the package id; the form carries no flag value, so the state change is fixed by
     * the path alone.
     */
    @POST("TempPackage/SetIsBenefitSubmitted")
    @FormUrlEncoded
    Observable<GenericResponse> setBenefitsEnrollmentFormOpened(@Field("TempPackageId") Object tempPackageId);

    @POST("Temp/SetTempPassword")
    Observable<GenericResponse> userPasswordSetUp(@Body Object postSetTempPassword);

    @POST("User/Mobile_ResetPassword")
    Observable<GenericResponse> resetMobilePassword(@Body Object postPostResetPassword);

    @POST("Temp/SubmitFeedback")
    Observable<GenericResponse> submitFeedback(@Body Object postTempFeedback);

    @POST("MobileAPI/SendCancelAccountEmail")
    Observable<GenericResponse> sendAccountCancelEmail(@Body Object postAccountCancel);

    @POST("MobileAPI/GetCancelAccountMsg")
    Observable<GenericResponse> getAccountCancelMsg(@Body Object postAccountCancel);

    /**
     * The submit call sends a plain body, while the matching reader above uses a form field.
     */
    @POST("Temp/Submit_W4Form_V1")
    Observable<GenericResponse> submitW4Document(@Body Object postW4Document);

    @POST("Temp/SaveAPEmpApplication")
    Observable<GenericResponse> saveAPartnerJobForm(@Body Object postSaveApplication);

    @POST("Temp/SaveAPBGCheckAuth")
    Observable<GenericResponse> saveAPBGCheckAuth(@Body Object postSaveApplication);

    @POST("Temp/SaveAPDisclosureForm")
    Observable<GenericResponse> saveAPDisclosureForm(@Body Object postSaveApplication);

    @POST("Temp/SaveAPStmtAgmt")
    Observable<GenericResponse> saveApplicantStatementAgreement(@Body Object postSaveApplication);

    @POST("Temp/SaveAPDirectDeposit")
    Observable<GenericResponse> saveAPDirectDeposit(@Body Object postSaveApplication);

    @POST("TempPackage/GetWorkflowInstanceUrl")
    Observable<GenericResponse> eDocuments(@Body Object postEDocuments);

    @POST("Temp/SubmitHwTempPackage")
    Observable<GenericResponse> submitEDoc(@Body Object postEDocDocument);

    @POST("DBCommons/Mobile_GetClientLeavePayCategories")
    Observable<GenericResponse> getClientLeavePayCategories(@Body Object leavePayCategories);

    @POST("WorkerLeave/AddWorkerLeave")
    Observable<GenericResponse> addWorkerLeave(@Body Object addWorkerLeave);

    /**
     * The parameter signup_id is sent under the TempPackageId key.
     */
    @FormUrlEncoded
    @POST("TempPackage/SetWOTCOpened")
    Observable<GenericResponse> setWotcOpened(@Field("TempPackageId") Object signup_id);

    /**
     * Three positional fields go in one form body; a null status omits that key rather than
     * sending an empty value.
     */
    @POST("MobileAPI/AddJobOrderTemp")
    @FormUrlEncoded
    Observable<GenericResponse> setFilterJobStatus(@Field("JobOrderId") Object jobOrderId
            , @Field("UserId") Object userId
            , @Field("JobOrderTempStatus") Object jobOrderTempStatus);

    /**
     * Typed Integer and String parameters are still converted with toString, so an Integer of 42
     * is sent as TempPackageId=42; a null Integer drops the field.
     */
    @POST("TempPackage/SubmitWOTCCode")
    @FormUrlEncoded
    Observable<GenericResponse> submitWOTCCode(@Field("TempPackageId") Integer signup_id, @Field("WOTCConfirmCode") String wotc_code);

    @POST("Temp/UpdateDisclosureSettings")
    Observable<GenericResponse> updateDisclosureSettings(@Body Object postDisclosure);

    @FormUrlEncoded
    @POST("Temp/GetDisclosureSettings")
    Observable<GenericResponse> disclosureSettings(@Field("UserId") Object userId);

    @POST("Temp/ReviewTempProfile")
    @FormUrlEncoded
    Observable<GenericResponse> apiReviewTempProfile(@Field("UserId") Object UserId,
                                                    @Field("WnTempProfileId") Object SignupID,
                                                    @Field("AgencyId") Object AgencyId);

    /**
     * Takes no arguments, so Retrofit POSTs an empty body and the server must identify the user
     * from the request itself.
     */
    @POST("Temp/GetOfflineDashboardData")
    Observable<GenericResponse> clockHomeAgencies();

    @POST("SendBird/Mobile_GetAgencyList")
    Observable<GenericResponse> apiChatAgencyList();

    /**
     * Platform is an Integer sent as its decimal string; a null value leaves the key out of the
     * form.
     */
    @FormUrlEncoded
    @POST("User/Mobile_ForgetPassword")
    Observable<GenericResponse> verifyEmailPhone(@Field("UserName") Object UserName,
                                                @Field("Platform") Integer Platform,
                                                @Field("EmpAppGuid") String EmpAppGuid);

    /**
     * Three OTP checks use different shapes: profile and email take a body object, while phone
     * sends a single OTP form field.
     */
    @POST("Temp/VerifyProfileOTP")
    Observable<GenericResponse> verifyProfileEmailPhoneOTP(@Body Object postVerifyOTP);

    @POST("User/VerifyEmailOTP")
    Observable<GenericResponse> verifyEmailOTP(@Body Object postVerifyOTP);

    @FormUrlEncoded
    @POST("User/VerifyPhoneOTP")
    Observable<GenericResponse> verifyPhoneOTP(@Field("OTP") Object otp);

    /**
     * The login OTP check sends its code inside a body object.
     */
    @POST("User/Mobile_ValidateLoginOTP")
    Observable<GenericResponse> verifyOTP(@Body Object postLoginOTP);

    @POST("User/Mobile_ValidateUserAnswer")
    Observable<GenericResponse> validateAnswer(@Body Object postQuestionAnswer);

    @POST("DBCommons/ShareProfile_Mobile")
    Observable<GenericResponse> shareProfileMobile(@Body Object postShareProfile);

    /**
     * Both ids go in one form body; a null agency id sends the user id alone.
     */
    @FormUrlEncoded
    @POST("DBCommons/GetShareProfileHistory_Mobile")
    Observable<GenericResponse> sharedProfileHistory(@Field("UserId") Object userId,
                                              @Field("AgencyId") Object agencyId);

    /**
     * Each of these settings reads takes no arguments and POSTs an empty body.
     */
    @POST("Notification/GetTempAsgmtReminderTime")
    Observable<GenericResponse> notificationAssignmentReminder();

    /**
     * The reminder time is sent as the string its argument's toString produces; this interface
     * applies no formatting.
     */
    @FormUrlEncoded
    @POST("Notification/SaveTempAsgmtReminderTime")
    Observable<GenericResponse> notificationTimeUpdate(@Field("JobAsgmtReminderTimeStr") Object reminderTime);

    @POST("Notification/GetTempNotificationSetting")
    Observable<GenericResponse> notificationSettings();

    @POST("Notification/ChangeTempNotificationSetting")
    Observable<GenericResponse> notificationSettingsUpdate(@Body Object notificationSetting);

    @GET("DBCommons/GetSkills_Mobile")
    Observable<GenericResponse> allSkillList(@Query("AgencyId") Object agencyId);

    @GET("DBCommons/GetJobTitles_Mobile")
    Observable<GenericResponse> allJobsList(@Query("AgencyId") Object agencyId);

    /**
     * The login variants all POST a serialized body and return the shared envelope; they differ
     * only in path and request model.
     */
    @POST("User/Login")
    Observable<GenericResponse> userLogin(@Body Object postLoginData);

    @POST("User/LoginWithFacebook")
    Observable<GenericResponse> userFacebookLogin(@Body Object postFacebookOAthLogin);

    @POST("User/LoginWithGoogle")
    Observable<GenericResponse> userGoogleLogin(@Body Object postGoogleOAuthLogin);

    @POST("User/LoginWithOkta")
    Observable<GenericResponse> userOktaLogin(@Body Object postOktaLoginData);

    /**
     * The logout body parameter is named postLoginOTP, but any object passed is serialized as-is.
     */
    @POST("User/LogOut")
    Observable<GenericResponse> apiLogout(@Body Object postLoginOTP);

    @GET("DBCommons/GetSecurityQuestionList")
    Observable<GenericResponse> getQuestionList();

    @POST("Temp/UpdateTempEEOInfo")
    Observable<GenericResponse> updateTempEEO(@Body Object eeoUpdateData);

    @FormUrlEncoded
    @POST("Temp/GetTempEEOInfo")
    Observable<GenericResponse> userEEO(@Field("UserId") Object userId);

    @FormUrlEncoded
    @POST("Temp/GetTempMainUserInfo")
    Observable<GenericResponse> userInfoSettings(@Field("UserId") Object userId);

    /**
     * The settings update is multipart; a null file part sends only the data part, so the update
     * can go out without a file.
     */
    @Multipart
    @POST("Temp/UpdateTempMainUserInfo")
    Observable<GenericResponse> updateUserInfoSettings(@Part MultipartBody.Part body,
                                                                 @Part("data") Object data);

    /**
     * Lodging details go in a body, so one path serves both insert and update.
     */
    @POST("JobOrderTemp/UpsertJobTempLodgingInfo")
    Observable<GenericResponse> upsertLodgingInfo(@Body Object postLodgingDetail);

    @POST("Temp/SetLanguagePreference")
    Observable<GenericResponse> setLanguagePreferences(@Body Object languagePreference);

    @POST("User/ChangePassword")
    Observable<GenericResponse> changePassword(@Body Object postChangePassword);

    /**
     * The last three calls each send a plain serialized body; none of them carries file parts.
     */
    @POST("Timecard/ProcessMobileDollarPunch")
    Observable<GenericResponse> processMobileDollarPunch(@Body Object punch);

    @POST("Timecard/ProcessMobileTPayPunchData")
    Observable<GenericResponse> processTravelPayPunches(@Body Object punches);

    @POST("Timecard/Mobile_GetTimepairsByPayCategoryCode")
    Observable<GenericResponse> getTravelPayPunches(@Body Object payPunches);
}
