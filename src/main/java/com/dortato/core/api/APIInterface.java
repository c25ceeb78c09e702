package com.dortato.core.api;

import le.g_2;

import lh.b_2;

import mg.MultipartBody;

import oh.Body;
import oh.Field;
import oh.FormUrlEncoded;
import oh.GET;
import oh.Multipart;
import oh.POST;
import oh.Part;
import oh.Query;

public interface APIInterface {

    @GET("Temp/GetTempAgencyList")
    g_2<GenericResponse> userAgencies();

    @GET("DBCommons/GetShifts")
    g_2<GenericResponse> allShifts();

    @GET("DBCommons/GetPrivacyPolicy")
    g_2<GenericResponse> privacyPolicy();

    @GET("DBCommons/GetLicenseAgreement")
    g_2<GenericResponse> termsOfUse();

    /**
     * This is the only path under api/v1 and the only call typed to OktaResponse instead of
     * GenericResponse. Callers cannot treat its result like the other calls.
     */
    @POST("api/v1/authn")
    g_2<OktaResponse> apiOktaAuthn(@Body Object postOktaAuthn);

    @POST("MobileAPI/SearchJobOrders")
    g_2<GenericResponse> apiFilterJobSearch(@Body Object postFilterSearch);

    @POST("JobOrderTemp/AcceptDeclineJob")
    g_2<GenericResponse> setJobStatus(@Body Object postJobOrderTempStatus);

    @POST("Temp/SetTempGoogleId")
    g_2<GenericResponse> setTempGoogleId(@Body Object postSetTempGoogleId);

    @POST("Temp/SetTempFacebookId")
    g_2<GenericResponse> setTempFacebookId(@Body Object postSetTempFacebookId);

    @POST("User/ProcessLoginByRefreshToken")
    g_2<GenericResponse> refreshAuthToken(@Body Object postAuthToken);

    /**
     * This is the only call returning b_2 instead of g_2, so its result is consumed differently
     * from every other method here.
     */
    @POST("User/UpdateTempDeviceToken")
    b_2<GenericResponse> updateFireBaseToken(@Body Object updateDeviceToken);

    @POST("Temp/ChangeTempStatus")
    g_2<GenericResponse> availabilityStatus(@Body Object changeAvailabilityStatus);

    @POST("Timecard/CheckMealWaiverForPunch")
    g_2<GenericResponse> checkMealWaiverPunch(@Body Object checkMealWaiver);

    @POST("Temp/UpdateTempProfileBasic")
    g_2<GenericResponse> updateBasicInfo(@Body Object postBasicInfo);

    @POST("Temp/UpdateTempProfileContact")
    g_2<GenericResponse> updateContactInfo(@Body Object postContactInfo);

    /**
     * The path is GenerateProfileOTP, so this call only requests a code. The profile change itself
     * goes through VerifyProfileOTP in verifyProfileEmailPhoneOTP.
     */
    @POST("Temp/GenerateProfileOTP")
    g_2<GenericResponse> updateContactEmailPhone(@Body Object postContactEmailPhoneChange);

    @POST("Temp/UpdateTempProfileAddress")
    g_2<GenericResponse> updateAddressInfo(@Body Object postAddressInfo);

    @POST("Temp/UpdateTempProfileJob")
    g_2<GenericResponse> updateJobs(@Body Object userJobs);

    @POST("Temp/UpdateTempProfileSkill")
    g_2<GenericResponse> updateSkills(@Body Object postTempUserSkills);

    @POST("Temp/UpdateTempProfileWork")
    g_2<GenericResponse> updateWorkHistory(@Body Object tempUserWorks);

    @POST("Temp/UpdateTempProfileEducation")
    g_2<GenericResponse> updateEducation(@Body Object postTempUserEducation);

    @POST("Temp/UpdateTempProfilePreference")
    g_2<GenericResponse> updatePreferences(@Body Object postTempUserPreference);

    @POST("Temp/UpdateTempProfileEmergencyContact")
    g_2<GenericResponse> updateEmergencyContact(@Body Object postEmergencyContact);

    @POST("Temp/UpdateTempProfileReference")
    g_2<GenericResponse> updateTempProfileReference(@Body Object postEmergencyContact);

    @POST("Temp/UpdateTempAcknowledgment")
    g_2<GenericResponse> updateAcknowledgment(@Body Object postTempAcknowledgment);

    @FormUrlEncoded
    @POST("Temp/GetUserDetailsByInvitationCode")
    g_2<GenericResponse> userDetails(@Field("UserId") Object userId);

    @POST("Temp/ValidateInvitationCode")
    g_2<GenericResponse> apiInvitationCode(@Body Object postInvitationCode);

    @POST("Temp/UpdateTempInvitationStatus")
    g_2<GenericResponse> invitationStatus(@Body Object postInvitationStatus);

    @POST("Temp/GetTempProfileBasic")
    g_2<GenericResponse> userBasicInfo(@Body Object postTempProfileBasic);

    @POST("Temp/GetTempProfileAddress")
    g_2<GenericResponse> userAddressInfo(@Body Object tempProfileAddress);

    @POST("Temp/GetTempProfileContact")
    g_2<GenericResponse> userContactInfo(@Body Object tempProfileContact);

    @POST("Temp/GetTempProfileJob")
    g_2<GenericResponse> userJobs(@Body Object tempProfileJob);

    @POST("Temp/GetTempProfileSkill")
    g_2<GenericResponse> userSkills(@Body Object tempProfileSkill);

    @POST("Temp/GetTempProfileWorkHistory")
    g_2<GenericResponse> userWorkHistory(@Body Object tempProfileWorkHistory);

    @POST("Temp/GetTempProfileEducation")
    g_2<GenericResponse> userEducation(@Body Object tempProfileEducation);

    @POST("Temp/GetTempProfilePreference")
    g_2<GenericResponse> userPreferences(@Body Object tempProfilePreference);

    @POST("Temp/GetTempProfileEmergencyContact")
    g_2<GenericResponse> userEmergencyContacts(@Body Object tempProfileContact);

    @POST("Temp/GetTempProfileReference")
    g_2<GenericResponse> userReferences(@Body Object tempProfileReference);

    @POST("Temp/GetTempAcknowledgment")
    g_2<GenericResponse> userAcknowledgment(@Body Object tempProfileAcknowledgment);

    @POST("Temp/SetPackageVideoProgress")
    g_2<GenericResponse> setVideoMinutes(@Body Object setVideoMinutes);

    @POST("Recruitment/SaveTempReferral")
    g_2<GenericResponse> saveUserReferral(@Body Object setVideoMinutes);

    @POST("Recruitment/GetUserTempReferralList")
    g_2<GenericResponse> referralHistory(@Body Object postTempReferralHistory);

    @FormUrlEncoded
    @POST("Temp/GetTempProfileIds")
    g_2<GenericResponse> tempProfileId(@Field("AgencyId") Object agencyId);

    @Multipart
    @POST("Temp/UpsertTempProfileCert")
    g_2<GenericResponse> uploadCertificates(
            @Part MultipartBody.Part body,
            @Part("data") Object obRequest
    );

    @POST("Temp/GetTempProfileCert")
    g_2<GenericResponse> userCertificates(@Body Object postTempProfileCertificate);

    @FormUrlEncoded
    @POST("Temp/GetMobileTempProfileSummary")
    g_2<GenericResponse> tempProfileSummary(@Field("AgencyId") Object agencyId);

    @POST("Temp/UpdateTempProfileImage_Mobile")
    @Multipart
    g_2<GenericResponse> updateUserImage(
            @Part MultipartBody.Part body,
            @Part("data") Object request);

    @FormUrlEncoded
    @POST("Notification/GetHomeScreenNotification")
    g_2<GenericResponse> currentAgencyNotification(@Field("AgencyId") Object agencyId);

    @FormUrlEncoded
    @POST("JobOrder/GetJobOrdersForTemp")
    g_2<GenericResponse> availableJobs(@Field("AgencyId") Object agencyId);

    @FormUrlEncoded
    @POST("JobOrder/GetActiveJobAssignments")
    g_2<GenericResponse> assignmentsActiveJobs(@Field("AgencyId") Object agencyId);

    @POST("Notification/GetTempNotification")
    g_2<GenericResponse> allAgenciesNotification(@Body Object getAllAgenciesNotification);

    @POST("JobOrder/GetJobAssignmentsForTemp")
    g_2<GenericResponse> assignmentsJobs(@Body Object assignmentsJobs);

    @POST("JobOrder/GetTempJobOrderHistory")
    g_2<GenericResponse> userJobHistory(@Body Object jobHistory);

    @FormUrlEncoded
    @POST("JobOrder/GetJobOrderDates")
    g_2<GenericResponse> jobOrderDates(@Field("JobOrderId") Object jobOrderId);

    @FormUrlEncoded
    @POST("JobOrder/GetJobOrderDataSummary")
    g_2<GenericResponse> jobDetails(@Field("JobOrderId") Object jobOrderId);

    /**
     * Unlike jobDetails, this call sends AgencyId alongside JobOrderId, so both must be supplied.
     */
    @FormUrlEncoded
    @POST("JobOrder/GetJobOrderDataDetail")
    g_2<GenericResponse> confirmedJobDetails(@Field("JobOrderId") Object jobOrderId, @Field("AgencyId") Object agencyId);

    @FormUrlEncoded
    @POST("JobOrder/GetAssignmentDataDetail")
    // assignment data
    g_2<GenericResponse> getAssignmentJobDetails(@Field("JobTempAsgmtId") Object jobTempsAsgmtId,
                                                                 @Field("AgencyId") Object agencyId,
                                                                 @Field("AsgmtDate") Object asgmtDate);

    /**
     * The value is sent under the key JobTempAsgmtDateId, a different key from the JobTempAsgmtId
     * used by getAssignmentJobDetails.
     */
    @FormUrlEncoded
    @POST("JobOrder/GetAsgmtAttendanceConf")
    g_2<GenericResponse> assignmentAttendanceData(@Field("JobTempAsgmtDateId") Object jobTempsAsgmtId);

    @POST("JobOrder/SubmitAsgmtAttendanceConf")
    g_2<GenericResponse> assignmentAttendanceSubmit(@Body Object assignmentAttendanceSubmit);

    /*Incident Interfaces*/

    @FormUrlEncoded
    @POST("Incident/GetUserIncidentList")
    g_2<GenericResponse> getUserIncidents(@Field("AgencyId") Object agencyId);

    @FormUrlEncoded
    @POST("JobOrder/GetActiveAndClosedJobTempAsgmt")
    g_2<GenericResponse> reportIssueAssignments(@Field("AgencyId") Object agencyId);

    /**
     * This is a POST with no body or fields; the request carries only the path.
     */
    @POST("Incident/GetIncidentTypes")
    g_2<GenericResponse> incidentTypeList();

    /**
     * The JSON side of this upload is named objAttachment, not data as in the other multipart
     * calls. The server reads it by that name.
     */
    @Multipart
    @POST("Incident/AddIncidentAttachment")
    g_2<GenericResponse> reportIssueAttachment(
            @Part MultipartBody.Part body,
            @Part("objAttachment") Object objAttachment
    );


    @POST("Incident/AddIncident")
    g_2<GenericResponse> addIncident(@Body Object postAddIncident);

    @POST("Incident/UpdateIncident")
    g_2<GenericResponse> updateIssue(@Body Object postUpdateIssue);

    @POST("Incident/GetIncidentById")
    g_2<GenericResponse> incidentById(@Body Object postIncidentById);

    @POST("Incident/DeleteIncident")
    g_2<GenericResponse> deleteIncident(@Body Object postDeleteIncident);

    @POST("Incident/DeleteIncidentAttachment")
    g_2<GenericResponse> deleteIncidentAttachment(@Body Object deleteIncidentAttachment);

    @POST("Temp/UpdateUserDetails")
    g_2<GenericResponse> updateUserDetails(@Body Object postUserDetail);

    @POST("User/ChangeEmail")
    g_2<GenericResponse> changeEmail(@Body Object postUpdatEmailId);

    /**
     * Both numbers go as form fields keyed OldPhone and NewPhone. Swapping the arguments at a call
     * site swaps what the server treats as current and new.
     */
    @FormUrlEncoded
    @POST("User/ChangePhone")
    g_2<GenericResponse> changeMobileNo(@Field("OldPhone") Object currentNumber,
                                              @Field("NewPhone") Object newNumber);

    @POST("MobileAPI/InitializeJobSearch")
    @FormUrlEncoded
    g_2<GenericResponse> apiInitializeJobSearch(@Field("UserId") Object userId);

    /**
     * This path has no controller prefix, unlike the rest, so it resolves directly under the base
     * URL.
     */
    @POST("GetMobileTempStaffVersion")
    g_2<GenericResponse> appVersionMaintenance(@Body Object versionMaintenance);

    /**
     * The empAppGuid argument is sent under the key UserLoginId, not under a key matching its
     * name.
     */
    @FormUrlEncoded
    @POST("Temp/UpdateTempUserLegalAgreements")
    g_2<GenericResponse> acceptPolicyUserAgreement(@Field("UserName") Object userName,
                                                         @Field("UserLoginId") Object empAppGuid,
                                                         @Field("UserId") Object userId);

    @POST("MobileAPI/GetUserRating")
    g_2<GenericResponse> getUserPoints(@Body Object postGetUserPoints);

    @FormUrlEncoded
    @POST("AplForm/GetAgAplForms_Mobile")
    g_2<GenericResponse> apiGetProfileTabs(@Field("AgencyId") Object agencyId);

    @POST("AplForm/GetWnTempProfileCustomCtrls")
    g_2<GenericResponse> apiGetFormViews(@Body Object postViews);

    @POST("AplForm/AddUpdateTempProfileCtrls")
    g_2<GenericResponse> apiUpdateFormViews(@Body Object postAddUpdateViews);

    @FormUrlEncoded
    @POST("Temp/GetTempDocumentList")
    g_2<GenericResponse> userFileList(@Field("AgencyId") Object agencyId);

    @GET("EducationLevel/GetAllEducationLevels")
    g_2<GenericResponse> educationLevels();

    @GET("DBCommons/GetStates")
    g_2<GenericResponse> allStates();

    @GET("DBCommons/GetTimeZones")
    g_2<GenericResponse> allTimeZones();

    @POST("User/UpdateSecurityQuestion")
    g_2<GenericResponse> updateSecurityQuestion(@Body Object postUpdateQuestion);

    /**
     * This call has two unnamed file parts, both of which must carry their own part names, plus
     * the data part. Argument order decides which part is which in the request.
     */
    @POST("Timecard/ProcessMobilePunchData")
    @Multipart
    g_2<GenericResponse> processMobilePunchData(
            @Part MultipartBody.Part body,
            @Part MultipartBody.Part document,
            @Part("data") Object request
    );

    /**
     * The I-9 submit is multipart with a file. The W-4 submit in submitW4Document sends only a
     * JSON body.
     */
    @POST("Temp/Submit_I9Form_V1")
    @Multipart
    g_2<GenericResponse> submitI9Document(
            @Part MultipartBody.Part body,
            @Part("data") Object request
    );

    /**
     * Offline punches go as a single JSON body with no file parts, unlike processMobilePunchData.
     */
    @POST("Timecard/ProcessOfflineMobilePunchData")
    g_2<GenericResponse> processOfflinePunches(@Body Object postProcessMobilePunchData);

    @FormUrlEncoded
    @POST("Temp/GetTempPackageList_Mobile")
    g_2<GenericResponse> userPackages(@Field("AgencyId") Object agencyId);

    @FormUrlEncoded
    @POST("Temp/GetTempSubmittedPackages_Mobile")
    g_2<GenericResponse> userSubmittedPackages(@Field("AgencyId") Object agencyId);

    @Multipart
    @POST("Temp/SubmitTempPackage")
    g_2<GenericResponse> submitPackage(
            @Part MultipartBody.Part body,
            @Part("data") Object request
    );

    /**
     * The key here is TempPackageId. The form-data getters below use TempPackageDocId instead, so
     * they take a package document id even where the parameter is named tempPackageId.
     */
    @FormUrlEncoded
    @POST("Temp/GetTempPackageDocs_Mobile")
    g_2<GenericResponse> getPackageDetail(@Field("TempPackageId") Object tempPackageId);

    /**
     * The value is sent as TempPackageDocId regardless of the parameter name.
     */
    @POST("Temp/GetI9FormData_V1")
    @FormUrlEncoded
    g_2<GenericResponse> i9DocumentData(@Field("TempPackageDocId") Object tempPackageId);

    /**
     * The path is GetAPEmpApplication; only the Java method name differs.
     */
    @POST("Temp/GetAPEmpApplication")
    @FormUrlEncoded
    g_2<GenericResponse> getAPartnerJobForm(@Field("TempPackageDocId") Object tempPackageId);

    @POST("Temp/GetAPBGCheckAuth")
    @FormUrlEncoded
    g_2<GenericResponse> getAPBGCheckAuth(@Field("TempPackageDocId") Object tempPackageId);

    @POST("Temp/GetAPDisclosureForm")
    @FormUrlEncoded
    g_2<GenericResponse> getAPDisclosureForm(@Field("TempPackageDocId") Object tempPackageId);

    @POST("Temp/GetAPStmtAgmt")
    @FormUrlEncoded
    g_2<GenericResponse> getApplicantStatementAgreement(@Field("TempPackageDocId") Object tempPackageId);

    @POST("Temp/GetAPDirectDeposit")
    @FormUrlEncoded
    g_2<GenericResponse> getAPDirectDeposit(@Field("TempPackageDocId") Object tempPackageId);

    @POST("Temp/GetW4FormData_V1")
    @FormUrlEncoded
    g_2<GenericResponse> w4DocumentData(@Field("TempPackageDocId") Object packageDocId);


    @POST("DBCommons/GetCurrentDateTime")
    g_2<GenericResponse> getCurrentDateTime(@Body Object postDateTime);

    @FormUrlEncoded
    @POST("DBCommons/GetUserCurrentTime")
    g_2<GenericResponse> getUserCurrentDate(@Field("UserId") Object userId);

    @POST("Temp/SubmitTempProfileDetails")
    g_2<GenericResponse> submitUserProfile(@Body Object profile);

    @POST("Worker/Mobile_GetDashboardData")
    g_2<GenericResponse> getDashboardData(@Body Object dashBoardData);

    @POST("WorkerLeave/Mobile_GetWorkerLeavesByDate")
    g_2<GenericResponse> leaveDateDetails(@Body Object dates);

    @POST("WorkerLeave/Mobile_GetWorkerMonthsLeavesSummary")
    g_2<GenericResponse> getWorkerMonthsLeavesSummary(@Body Object leaveBalance);

    @POST("WorkerLeave/Mobile_GetWorkerDaysLeavesSummary")
    g_2<GenericResponse> getWorkerDaysLeaveSummary(@Body Object leaveBalance);

    @POST("Timecard/Mobile_GetWorkerTimecards")
    g_2<GenericResponse> getWorkerTimeCards(@Body Object timeCards);

    @POST("Timecard/Mobile_GetWorkerTimePairs")
    g_2<GenericResponse> getWorkerTimePairs(@Body Object leaveBalance);

    @POST("PTO/Mobile_GetLeavePTOBalance")
    g_2<GenericResponse> getLeavePTOBalance(@Body Object leaveBalance);

    @POST("WorkSchedule/GetMonthlyWorkSchedules")
    g_2<GenericResponse> monthlyWorkSchedule(@Body Object postMonthlyWorkSchedules);

    /**
     * The path is SetIsBenefitSubmitted, and the value is sent as the form field TempPackageId.
     */
    @POST("TempPackage/SetIsBenefitSubmitted")
    @FormUrlEncoded
    g_2<GenericResponse> setBenefitsEnrollmentFormOpened(@Field("TempPackageId") Object tempPackageId);

    @POST("Temp/SetTempPassword")
    g_2<GenericResponse> userPasswordSetUp(@Body Object postSetTempPassword);

    @POST("User/Mobile_ResetPassword")
    g_2<GenericResponse> resetMobilePassword(@Body Object postPostResetPassword);

    @POST("Temp/SubmitFeedback")
    g_2<GenericResponse> submitFeedback(@Body Object postTempFeedback);

    @POST("MobileAPI/SendCancelAccountEmail")
    g_2<GenericResponse> sendAccountCancelEmail(@Body Object postAccountCancel);

    @POST("MobileAPI/GetCancelAccountMsg")
    g_2<GenericResponse> getAccountCancelMsg(@Body Object postAccountCancel);

    @POST("Temp/Submit_W4Form_V1")
    g_2<GenericResponse> submitW4Document(@Body Object postW4Document);

    @POST("Temp/SaveAPEmpApplication")
    g_2<GenericResponse> saveAPartnerJobForm(@Body Object postSaveApplication);

    @POST("Temp/SaveAPBGCheckAuth")
    g_2<GenericResponse> saveAPBGCheckAuth(@Body Object postSaveApplication);

    @POST("Temp/SaveAPDisclosureForm")
    g_2<GenericResponse> saveAPDisclosureForm(@Body Object postSaveApplication);

    @POST("Temp/SaveAPStmtAgmt")
    g_2<GenericResponse> saveApplicantStatementAgreement(@Body Object postSaveApplication);

    @POST("Temp/SaveAPDirectDeposit")
    g_2<GenericResponse> saveAPDirectDeposit(@Body Object postSaveApplication);

    @POST("TempPackage/GetWorkflowInstanceUrl")
    g_2<GenericResponse> eDocuments(@Body Object postEDocuments);

    @POST("Temp/SubmitHwTempPackage")
    g_2<GenericResponse> submitEDoc(@Body Object postEDocDocument);

    @POST("DBCommons/Mobile_GetClientLeavePayCategories")
    g_2<GenericResponse> getClientLeavePayCategories(@Body Object leavePayCategories);

    @POST("WorkerLeave/AddWorkerLeave")
    g_2<GenericResponse> addWorkerLeave(@Body Object addWorkerLeave);

    /**
     * The signup_id argument is sent under the key TempPackageId.
     */
    @FormUrlEncoded
    @POST("TempPackage/SetWOTCOpened")
    g_2<GenericResponse> setWotcOpened(@Field("TempPackageId") Object signup_id);

    @POST("MobileAPI/AddJobOrderTemp")
    @FormUrlEncoded
    g_2<GenericResponse> setFilterJobStatus(@Field("JobOrderId") Object jobOrderId
            , @Field("UserId") Object userId
            , @Field("JobOrderTempStatus") Object jobOrderTempStatus);

    /**
     * These parameters are typed Integer and String rather than Object, so callers must pass those
     * exact types.
     */
    @POST("TempPackage/SubmitWOTCCode")
    @FormUrlEncoded
    g_2<GenericResponse> submitWOTCCode(@Field("TempPackageId") Integer signup_id, @Field("WOTCConfirmCode") String wotc_code);

    @POST("Temp/UpdateDisclosureSettings")
    g_2<GenericResponse> updateDisclosureSettings(@Body Object postDisclosure);

    @FormUrlEncoded
    @POST("Temp/GetDisclosureSettings")
    g_2<GenericResponse> disclosureSettings(@Field("UserId") Object userId);

    /**
     * The SignupID argument is sent under the key WnTempProfileId. The parameter names here do not
     * match the wire keys.
     */
    @POST("Temp/ReviewTempProfile")
    @FormUrlEncoded
    g_2<GenericResponse> apiReviewTempProfile(@Field("UserId") Object UserId,
                                                    @Field("WnTempProfileId") Object SignupID,
                                                    @Field("AgencyId") Object AgencyId);

    /**
     * This is a POST with no body. The server must identify the user from the request itself,
     * since nothing is passed.
     */
    @POST("Temp/GetOfflineDashboardData")
    g_2<GenericResponse> clockHomeAgencies();

    @POST("SendBird/Mobile_GetAgencyList")
    g_2<GenericResponse> apiChatAgencyList();

    /**
     * Platform and EmpAppGuid are typed, Integer and String, unlike the Object fields elsewhere.
     * The path is the password-reset start even though the method is named for verification.
     */
    @FormUrlEncoded
    @POST("User/Mobile_ForgetPassword")
    g_2<GenericResponse> verifyEmailPhone(@Field("UserName") Object UserName,
                                                @Field("Platform") Integer Platform,
                                                @Field("EmpAppGuid") String EmpAppGuid);

    @POST("Temp/VerifyProfileOTP")
    g_2<GenericResponse> verifyProfileEmailPhoneOTP(@Body Object postVerifyOTP);

    @POST("User/VerifyEmailOTP")
    g_2<GenericResponse> verifyEmailOTP(@Body Object postVerifyOTP);

    /**
     * The OTP goes as a form field, while the email OTP check in verifyEmailOTP sends a JSON body.
     */
    @FormUrlEncoded
    @POST("User/VerifyPhoneOTP")
    g_2<GenericResponse> verifyPhoneOTP(@Field("OTP") Object otp);

    @POST("User/Mobile_ValidateLoginOTP")
    g_2<GenericResponse> verifyOTP(@Body Object postLoginOTP);

    @POST("User/Mobile_ValidateUserAnswer")
    g_2<GenericResponse> validateAnswer(@Body Object postQuestionAnswer);

    @POST("DBCommons/ShareProfile_Mobile")
    g_2<GenericResponse> shareProfileMobile(@Body Object postShareProfile);

    @FormUrlEncoded
    @POST("DBCommons/GetShareProfileHistory_Mobile")
    g_2<GenericResponse> sharedProfileHistory(@Field("UserId") Object userId,
                                              @Field("AgencyId") Object agencyId);

    /**
     * This is a POST without body or fields; only the path is sent.
     */
    @POST("Notification/GetTempAsgmtReminderTime")
    g_2<GenericResponse> notificationAssignmentReminder();

    @FormUrlEncoded
    @POST("Notification/SaveTempAsgmtReminderTime")
    g_2<GenericResponse> notificationTimeUpdate(@Field("JobAsgmtReminderTimeStr") Object reminderTime);

    @POST("Notification/GetTempNotificationSetting")
    g_2<GenericResponse> notificationSettings();

    @POST("Notification/ChangeTempNotificationSetting")
    g_2<GenericResponse> notificationSettingsUpdate(@Body Object notificationSetting);

    @GET("DBCommons/GetSkills_Mobile")
    g_2<GenericResponse> allSkillList(@Query("AgencyId") Object agencyId);

    @GET("DBCommons/GetJobTitles_Mobile")
    g_2<GenericResponse> allJobsList(@Query("AgencyId") Object agencyId);

    @POST("User/Login")
    g_2<GenericResponse> userLogin(@Body Object postLoginData);

    @POST("User/LoginWithFacebook")
    g_2<GenericResponse> userFacebookLogin(@Body Object postFacebookOAthLogin);

    @POST("User/LoginWithGoogle")
    g_2<GenericResponse> userGoogleLogin(@Body Object postGoogleOAuthLogin);

    @POST("User/LoginWithOkta")
    g_2<GenericResponse> userOktaLogin(@Body Object postOktaLoginData);

    /**
     * Logout posts a body; the parameter name postLoginOTP does not restrict what object may be
     * passed.
     */
    @POST("User/LogOut")
    g_2<GenericResponse> apiLogout(@Body Object postLoginOTP);

    @GET("DBCommons/GetSecurityQuestionList")
    g_2<GenericResponse> getQuestionList();

    @POST("Temp/UpdateTempEEOInfo")
    g_2<GenericResponse> updateTempEEO(@Body Object eeoUpdateData);

    @FormUrlEncoded
    @POST("Temp/GetTempEEOInfo")
    g_2<GenericResponse> userEEO(@Field("UserId") Object userId);

    @FormUrlEncoded
    @POST("Temp/GetTempMainUserInfo")
    g_2<GenericResponse> userInfoSettings(@Field("UserId") Object userId);

    @Multipart
    @POST("Temp/UpdateTempMainUserInfo")
    g_2<GenericResponse> updateUserInfoSettings(@Part MultipartBody.Part body,
                                                                 @Part("data") Object data);

    @POST("JobOrderTemp/UpsertJobTempLodgingInfo")
    g_2<GenericResponse> upsertLodgingInfo(@Body Object postLodgingDetail);

    @POST("Temp/SetLanguagePreference")
    g_2<GenericResponse> setLanguagePreferences(@Body Object languagePreference);

    @POST("User/ChangePassword")
    g_2<GenericResponse> changePassword(@Body Object postChangePassword);

    @POST("Timecard/ProcessMobileDollarPunch")
    g_2<GenericResponse> processMobileDollarPunch(@Body Object punch);

    @POST("Timecard/ProcessMobileTPayPunchData")
    g_2<GenericResponse> processTravelPayPunches(@Body Object punches);

    @POST("Timecard/Mobile_GetTimepairsByPayCategoryCode")
    g_2<GenericResponse> getTravelPayPunches(@Body Object payPunches);
}
