/*
 * Resolves data-binding layouts to the binding classes that wrap them. A static SparseIntArray
 * first turns each R.layout resource id into a dense local number from 1 to 226. getDataBinder
 * divides that number into blocks of 50 to pick one of five helper methods. The chosen helper
 * checks the root view's tag against the exact string "layout/<name>_0" and, on a match,
 * constructs the binding paired with that layout. getLayoutId runs the other way, from such a tag
 * string back to the R.layout id, through a HashMap held in a nested class and filled on its first
 * use. The local constants, the sLayoutIds entries, the helper cases and the sKeys entries must
 * list the same layouts under the same names and numbers, or a lookup answers 0 or null, or
 * throws.
 */
package com.dortato;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.dortato.sasr.BR;
import com.dortato.sasr.R;

import app.databinding.MobileNumberBinding;
import app.databinding.I9FormBinding;
import app.databinding.WebViewBindingImpl;
import app.databinding.ActivityTimeClockBindingImpl;
import app.databinding.NotificationRowBindingImpl;
import app.databinding.VideosBinding;
import app.databinding.EeoFormBindingImpl;
import app.databinding.VideoOverlayBinding;
import app.databinding.GraphicalChartBindingImpl;
import app.databinding.JobTypeBinding;
import app.databinding.ContainerHeaderBinding;
import app.databinding.VideoItemBinding;
import app.databinding.JobCardBinding;
import app.databinding.MainViewModelBinding;
import app.databinding.ReviewBindingImpl;
import app.databinding.ValueLineBinding;
import app.databinding.SingleTextBinding;
import app.databinding.IssueOptionBinding;
import app.databinding.GroupChannelBinding;
import app.databinding.LoginBindingImpl;
import app.databinding.FragmentProfileCreationBinding;
import app.databinding.CustomHeaderFrameBinding;
import app.databinding.GroupChatBinding;
import app.databinding.AcknowledgementBindingImpl;
import app.databinding.FragmentEnrollHomeBindingImpl;
import app.databinding.PreferencesBindingImpl;
import app.databinding.TimeClockBinding;
import app.databinding.JobStatusBinding;
import app.databinding.AccountSettingsBindingImpl;
import app.databinding.SubmitStepBinding;
import app.databinding.LodgingFormBinding;
import app.databinding.FormItemBinding;
import app.databinding.LayoutReviewEeoBindingImpl;
import app.databinding.LayoutStatePersonalInfoBindingImpl;
import app.databinding.TimeclockMainBindingImpl;
import app.databinding.QuestionBinding;
import app.databinding.DisclosureBindingImpl;
import app.databinding.MaintenanceBinding;
import app.databinding.ProfileSettingsBindingImpl;
import app.databinding.OtpVerificationBindingImpl;
import app.databinding.ProfileTabsBindingImpl;
import app.databinding.AddressFormBinding;
import app.databinding.AllJobsBinding;
import app.databinding.ReferralFriendBinding;
import app.databinding.PunchDetailsBinding;
import app.databinding.MediumTextBinding;
import app.databinding.RecruitmentBinding;
import app.databinding.MainHomeFragmentBindingImpl;
import app.databinding.FolderProgressBinding;
import app.databinding.ReviewFragmentBindingImpl;
import app.databinding.SingleTextCardBindingImpl;
import app.databinding.ShiftItemBinding;
import app.databinding.ViewPhotoItemBinding;
import app.databinding.DisclosureDocumentBindingImpl;
import app.databinding.PasswordSetupBinding;
import app.databinding.ActivityReviewSubmitBindingImpl;
import app.databinding.VideoHeaderBinding;
import app.databinding.CheckBoxRowBinding;
import app.databinding.ChatContainerBinding;
import app.databinding.SearchListBindingImpl;
import app.databinding.ReferencesBindingImpl;
import app.databinding.ScheduleListBinding;
import app.databinding.TextItemBindingImpl;
import app.databinding.ContainerProgressBinding;
import app.databinding.AssignmentHeaderBinding;
import app.databinding.MediaItemBinding;
import app.databinding.OpportunityItemBinding;
import app.databinding.ReviewDetailsBinding;
import app.databinding.SwitchItemBinding;
import app.databinding.ChatMessageBinding;
import app.databinding.JobHistoryFormBinding;
import app.databinding.ActivityDocumentBindingImpl;
import app.databinding.ClickableCardBinding;
import app.databinding.ShiftTimeBinding;
import app.databinding.DocumentViewBinding;
import app.databinding.RadioButtonBindingImpl;
import app.databinding.AgencyHomeBinding;
import app.databinding.FragmentAgencyNotificationsBindingImpl;
import app.databinding.JobTabsBinding;
import app.databinding.ReferralFriendHistoryBindingImpl;
import app.databinding.TimeOffBinding;
import app.databinding.RecruitmentCardBindingImpl;
import app.databinding.AllNotificationExpListBinding;
import app.databinding.ChatThreadItemBinding;
import app.databinding.AgencyJobItemBinding;
import app.databinding.IssueItemBindingImpl;
import app.databinding.ReviewItemBinding;
import app.databinding.LeaveCategoryBinding;
import app.databinding.GroupChatMessageBinding;
import app.databinding.TitleBindingImpl;
import app.databinding.EditIssueBinding;
import app.databinding.AppLogoBinding;
import app.databinding.SecurityQaBindingImpl;
import app.databinding.W42020FormBinding;
import app.databinding.ItemTitleBinding;
import app.databinding.AssignmentJobsBindingImpl;
import app.databinding.JobsChangeBindingImpl;
import app.databinding.SettingFragmentBindingImpl;
import app.databinding.TimeClockEditBindingImpl;
import app.databinding.JobsItemBindingImpl;
import app.databinding.PartnerJobFormBinding;
import app.databinding.HomeSettingsBinding;
import app.databinding.ViewTextBindingImpl;
import app.databinding.PointedValueBinding;
import app.databinding.ReviewSkillsBinding;
import app.databinding.CheckBoxTextBindingImpl;
import app.databinding.ReportItemBinding;
import app.databinding.WebPageBinding;
import app.databinding.SplashLogoBinding;
import app.databinding.ClockHomeBindingImpl;
import app.databinding.DeclineWebBinding;
import app.databinding.AssignmentFeedbackBinding;
import app.databinding.BasicInfoBindingImpl;
import app.databinding.AgencyAvailabilityBinding;
import app.databinding.AgencyShareBinding;
import app.databinding.TimeclockTabsBinding;
import app.databinding.TimeClockCardBinding;
import app.databinding.ApplicantStatementBindingImpl;
import app.databinding.HistoryToolbarBinding;
import app.databinding.VideoCardBinding;
import app.databinding.ReferralItemBinding;
import app.databinding.LayoutReviewWorkHistoryBindingImpl;
import app.databinding.LeaveHourBinding;
import app.databinding.ClientListBinding;
import app.databinding.DirectDepositFormBinding;
import app.databinding.NotificationSettingBinding;
import app.databinding.LanguageSpinnerBinding;
import app.databinding.ContactFormBinding;
import app.databinding.CalendarBindingImpl;
import app.databinding.FragmentBasicInfoRightBindingImpl;
import app.databinding.NewIssueBindingImpl;
import app.databinding.SkillsChangesBindingImpl;
import app.databinding.TimeclockHeaderBinding;
import app.databinding.LayoutAssignmentVideosBindingImpl;
import app.databinding.AssignmentAttendanceBindingImpl;
import app.databinding.ProgressStepsBinding;
import app.databinding.SingleLabelBinding;
import app.databinding.LayoutReviewAcknowledgementBindingImpl;
import app.databinding.NavTitleBinding;
import app.databinding.TimeTotalBinding;
import app.databinding.ContentBindingImpl;
import app.databinding.EmployeeProfileBindingImpl;
import app.databinding.OnBoardingDetailBindingImpl;
import app.databinding.ShareFragmentBindingImpl;
import app.databinding.RecruitmentFormBindingImpl;
import app.databinding.ActionButtonsBindingImpl;
import app.databinding.UploadDocumentsBindingImpl;
import app.databinding.JobOffersBindingImpl;
import app.databinding.ContainerGroupChannelBinding;
import app.databinding.UploadsFragmentBinding;
import app.databinding.RecruitmentFieldBinding;
import app.databinding.AssignmentDetailsBindingImpl;
import app.databinding.DocumentItemBinding;
import app.databinding.TimeclockBadgeBinding;
import app.databinding.LayoutReviewAddressInfoBindingImpl;
import app.databinding.ShareItemBinding;
import app.databinding.TimeClockPunchBinding;
import app.databinding.SwitchSettingBinding;
import app.databinding.HomeActivityBinding;
import app.databinding.OpportunityDetailsBindingImpl;
import app.databinding.SharedProfileHistoryBindingImpl;
import app.databinding.JobTypeItemBinding;
import app.databinding.ImageTextBindingImpl;
import app.databinding.ContactAddressFormBinding;
import app.databinding.OnBoardingPackageFormsBinding;
import app.databinding.ActivityTabsBinding;
import app.databinding.WorkHistoryFormBinding;
import app.databinding.ItemCardBinding;
import app.databinding.BackgroundAuthBinding;
import app.databinding.FolderItemBinding;
import app.databinding.LeaveRequestCommentsBinding;
import app.databinding.ReviewProfileBinding;
import app.databinding.TitleTextBinding;
import app.databinding.ShiftBindingImpl;
import app.databinding.CertificateItemBinding;
import app.databinding.HomeDrawerBindingImpl;
import app.databinding.PasswordSetupBindingImpl;
import app.databinding.SignatureBindingImpl;
import app.databinding.TimeSummaryBindingImpl;
import app.databinding.MealBreakDialogBinding;
import app.databinding.FeedbackBinding;
import app.databinding.FragmentOpportunitiesBindingImpl;
import app.databinding.PackagesFormsBindingImpl;
import app.databinding.JobLayoutBindingImpl;
import app.databinding.CircularBadgeBindingImpl;
import app.databinding.CancelAccountBinding;
import app.databinding.IconTextBindingImpl;
import app.databinding.HomeClockBinding;
import app.databinding.LayoutReviewCertificatesBindingImpl;
import app.databinding.LayoutSpinnerCustomBindingImpl;
import app.databinding.PunchTimeBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.SettingsFormBindingImpl;
import app.databinding.HeaderLayoutBinding;
import app.databinding.SplashProgressBinding;
import app.databinding.JobSpinnerBinding;
import app.databinding.StaffingItemBinding;
import app.databinding.SubmitFormBinding;
import app.databinding.PastIssueBindingImpl;
import app.databinding.DocumentListBinding;
import app.databinding.JobEditFormBindingImpl;
import app.databinding.SettingsToolbarBinding;
import app.databinding.EnrollHomeBindingImpl;
import app.databinding.EquipmentCheckBindingImpl;
import app.databinding.TimeClockHomeBindingImpl;
import app.databinding.ReviewContactBinding;
import app.databinding.LayoutSpinnerDropdownBindingImpl;
import app.databinding.ValueLineSecondaryBinding;
import app.databinding.GradientStatusBinding;
import app.databinding.ForgotPasswordBindingImpl;
import app.databinding.PointsBindingImpl;
import app.databinding.StaffingHomeBindingImpl;
import app.databinding.NotificationItemBinding;
import app.databinding.ClockPunchDialogBinding;
import app.databinding.EducationBindingImpl;
import app.databinding.OktaWebViewBinding;
import app.databinding.TimeOffDetailBinding;
import app.databinding.AgencyModelButtonBindingImpl;
import app.databinding.CircularTextBindingImpl;
import app.databinding.EmailSettingsBinding;
import app.databinding.EducationInfoBinding;
import app.databinding.LayoutNavigationLayoutTimeClockNewBinding;
import app.databinding.CustomFormBindingImpl;
import app.databinding.SingleTextBindingImpl;
import app.databinding.JobFormBindingImpl;
import app.databinding.DateCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data-binding runtime reaches this class through the DataBinderMapper base type. Its state is
 * two static tables, sLayoutIds and the nested sKeys, and the code shown writes to them only
 * inside their static initializers. Adding a layout means touching four places in step: a new
 * LAYOUT_ constant, a put into sLayoutIds, a case in the helper whose block covers the new number,
 * and a put into sKeys under the same tag string the case compares against.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as "not a layout of this mapper". The constants follow the
   * alphabetical order of the layout file names. Each constant's name is the layout name in upper
   * case with the underscores dropped, so activity_agency_common becomes
   * LAYOUT_ACTIVITYAGENCYCOMMON, with number 1.
   */
  private static final int LAYOUT_ACTIVITYAGENCYCOMMON = 1;

  private static final int LAYOUT_ACTIVITYAGENCYLIST = 2;

  /**
   * A number carries no meaning beyond its position in this list. It is used as a switch label in
   * one helper and as a value in sLayoutIds, and renumbering a constant changes both uses at once,
   * since both read the same field.
   */
  private static final int LAYOUT_ACTIVITYAGENCYNOTIFICATIONS = 3;

  private static final int LAYOUT_ACTIVITYAGENCYPROFILE = 4;

  private static final int LAYOUT_ACTIVITYALLNOTIFICATIONS = 5;

  private static final int LAYOUT_ACTIVITYAPARTNERJOBFORM = 6;

  private static final int LAYOUT_ACTIVITYAPPLICANTSTATEMENT = 7;

  private static final int LAYOUT_ACTIVITYASSIGNMENTATTENDANCE = 8;

  private static final int LAYOUT_ACTIVITYASSIGNMENTDETAILS = 9;

  /**
   * A long layout name keeps every word in its constant, as
   * activity_background_authorization_document does here. At run time only the int value 10 and
   * the R.layout key matter; the constant's spelling is for the reader.
   */
  private static final int LAYOUT_ACTIVITYBACKGROUNDAUTHORIZATIONDOCUMENT = 10;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNTCONFIRMATION = 11;

  private static final int LAYOUT_ACTIVITYCANDIDATEOPT = 12;

  private static final int LAYOUT_ACTIVITYCHANGEEMAIL = 13;

  private static final int LAYOUT_ACTIVITYCHANGEMOBILE = 14;

  private static final int LAYOUT_ACTIVITYCHATTEMP = 15;

  private static final int LAYOUT_ACTIVITYDISCLOSURE = 16;

  private static final int LAYOUT_ACTIVITYDISCLOSUREDOCUMENT = 17;

  private static final int LAYOUT_ACTIVITYDOCUMENT = 18;

  private static final int LAYOUT_ACTIVITYEDITREPORTISSUE = 19;

  private static final int LAYOUT_ACTIVITYEDOCUMENTS = 20;

  private static final int LAYOUT_ACTIVITYEMPDIRECTDEPOSIT = 21;

  private static final int LAYOUT_ACTIVITYEMPLOYEEPROFILE = 22;

  /**
   * activity_enroll_home (23) and activity_enrolled_home (24) differ by two letters and sit side
   * by side. Each has its own constant, resource key, tag string and binding class, so mixing them
   * up either binds the wrong class or fails the tag check with an IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYENROLLHOME = 23;

  private static final int LAYOUT_ACTIVITYENROLLEDHOME = 24;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 25;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORDPHONENUMBER = 26;

  /**
   * Digits in a layout name stay where they are: activity_i9_2020_forms gives
   * LAYOUT_ACTIVITYI92020FORMS. The value 27 is only its place in the sorted list and is not
   * derived from the digits.
   */
  private static final int LAYOUT_ACTIVITYI92020FORMS = 27;

  /**
   * Number 28 is used in the worked examples below: the resource id R.layout.activity_login maps
   * to 28, and (28 - 1) / 50 = 0 routes it to bindLayouts1To50.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 28;

  private static final int LAYOUT_ACTIVITYMAINTENANCE = 29;

  private static final int LAYOUT_ACTIVITYMOBILERESETPASSWORD = 30;

  private static final int LAYOUT_ACTIVITYMODULESELECTION = 31;

  private static final int LAYOUT_ACTIVITYNETWOKCONNECTION = 32;

  private static final int LAYOUT_ACTIVITYNEWAPPUPDATE = 33;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 34;

  private static final int LAYOUT_ACTIVITYONBOARDINGDETAIL = 35;

  private static final int LAYOUT_ACTIVITYOPPORTUNITYDETAILS = 36;

  /**
   * activity_password_setup (37) and activity_mobile_reset_password (30) are separate layouts.
   * Their helper cases construct PasswordSetupBindingImpl and PasswordSetupBinding respectively,
   * two classes whose names differ only in the Impl suffix.
   */
  private static final int LAYOUT_ACTIVITYPASSWORDSETUP = 37;

  private static final int LAYOUT_ACTIVITYPDFDOCUMENT = 38;

  private static final int LAYOUT_ACTIVITYPOINTS = 39;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICYTERMS = 40;

  private static final int LAYOUT_ACTIVITYPROFILECREATION = 41;

  private static final int LAYOUT_ACTIVITYPROFILESETTINGS = 42;

  private static final int LAYOUT_ACTIVITYREVIEWSUBMIT = 43;

  private static final int LAYOUT_ACTIVITYSCHEDULEDETAILS = 44;

  private static final int LAYOUT_ACTIVITYSECURITYQA = 45;

  private static final int LAYOUT_ACTIVITYSELECTAGENCYCLIENT = 46;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGE = 47;

  private static final int LAYOUT_ACTIVITYSHAREPROFILE = 48;

  private static final int LAYOUT_ACTIVITYSHAREDHISTORYLIST = 49;

  /**
   * Number 50 closes the first block: (50 - 1) / 50 = 0, so getDataBinder sends it to
   * bindLayouts1To50, where its case is the last one.
   */
  private static final int LAYOUT_ACTIVITYSIGNATUREDIALOG = 50;

  /**
   * Number 51 opens the second block: (51 - 1) / 50 = 1 selects bindLayouts51To100. Renumbering a
   * layout across this boundary means moving its case into the other helper too, or the helper
   * that now receives it finds no case and returns null.
   */
  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 51;

  private static final int LAYOUT_ACTIVITYSTAFFINGHOME = 52;

  /**
   * LAYOUT_ACTIVITYTIMECLOCK (53) and LAYOUT_ACTIVITYTIMECLOCKSETTINGS (54) are adjacent because
   * the shorter name sorts first; the two build unrelated binding classes.
   */
  private static final int LAYOUT_ACTIVITYTIMECLOCK = 53;

  private static final int LAYOUT_ACTIVITYTIMECLOCKSETTINGS = 54;

  private static final int LAYOUT_ACTIVITYVERIFYPHONEOTP = 55;

  private static final int LAYOUT_ACTIVITYVIDEO = 56;

  private static final int LAYOUT_ACTIVITYVIEWDOCUMENT = 57;

  private static final int LAYOUT_ACTIVITYW42020FORMS = 58;

  /**
   * Layouts whose names begin with activity_ take numbers 1 to 59. The adapter_ names follow at
   * 60, so the numbering follows the alphabet across prefixes rather than grouping layouts by
   * their kind of screen.
   */
  private static final int LAYOUT_ACTIVITYWOTCFORMS = 59;

  private static final int LAYOUT_ADAPTERBASICINFOREFERENCES = 60;

  private static final int LAYOUT_ADAPTEREMERGENCYCONTACT = 61;

  private static final int LAYOUT_ADAPTEROPPORTUNITYLIST = 62;

  private static final int LAYOUT_ADAPTERTRAVELPUNCHESLAYOUT = 63;

  private static final int LAYOUT_ADDJOBLAYOUT = 64;

  private static final int LAYOUT_ALLNOTIFICATIONLISTADAPTER = 65;

  private static final int LAYOUT_ALLNOTIFICATIONLISTLAYOUT = 66;

  /**
   * chat_screen (67) and fragment_group_chat (95) both relate to chat by name, but they are bound
   * by GroupChatBinding and SearchListBindingImpl respectively; the pairing is fixed in the helper
   * cases, not by these names.
   */
  private static final int LAYOUT_CHATSCREEN = 67;

  private static final int LAYOUT_CONTENTPROFILECREATION = 68;

  private static final int LAYOUT_CUSTOMCHECKBOX = 69;

  private static final int LAYOUT_CUSTOMRADIOBUTTON = 70;

  private static final int LAYOUT_CUSTOMROWHOMEAGENCY = 71;

  private static final int LAYOUT_DIALOGASSIGNMENTFEEDBACK = 72;

  private static final int LAYOUT_DIALOGCALENDARDIALOG = 73;

  private static final int LAYOUT_DIALOGCONFIRMAVAILABLE = 74;

  private static final int LAYOUT_DIALOGITEMAGENCYROW = 75;

  private static final int LAYOUT_DIALOGMEALWAIVER = 76;

  private static final int LAYOUT_DIALOGREQUESTUNAVAILABLE = 77;

  private static final int LAYOUT_DIALOGTIMECLOCKPUNCHES = 78;

  private static final int LAYOUT_DIALOGVIDEOSLAYOUT = 79;

  /**
   * The fragment_ layouts run from 80 to 127 and straddle the 100/101 block boundary, so their
   * cases are split between bindLayouts51To100 and bindLayouts101To150.
   */
  private static final int LAYOUT_FRAGMENTACKNOWLEDGEMENT = 80;

  private static final int LAYOUT_FRAGMENTADDRESSINFO = 81;

  private static final int LAYOUT_FRAGMENTAGENCYLIST = 82;

  private static final int LAYOUT_FRAGMENTAGENCYNOTIFICATIONS = 83;

  private static final int LAYOUT_FRAGMENTASSIGNMENTS = 84;

  private static final int LAYOUT_FRAGMENTBASICINFO = 85;

  private static final int LAYOUT_FRAGMENTBASICINFORIGHT = 86;

  private static final int LAYOUT_FRAGMENTCERTIFICATE = 87;

  private static final int LAYOUT_FRAGMENTCONTACTADDRESSINFO = 88;

  private static final int LAYOUT_FRAGMENTCONTACTSASR = 89;

  private static final int LAYOUT_FRAGMENTCUSTOMLAYOUT = 90;

  private static final int LAYOUT_FRAGMENTEDUCATION = 91;

  private static final int LAYOUT_FRAGMENTEEO = 92;

  private static final int LAYOUT_FRAGMENTENROLLHOME = 93;

  private static final int LAYOUT_FRAGMENTFILTERJOBS = 94;

  private static final int LAYOUT_FRAGMENTGROUPCHAT = 95;

  private static final int LAYOUT_FRAGMENTJOBHISTORY = 96;

  /**
   * fragment_jobs (97) sorts before fragment_jobs_home (98) because the shorter name is a prefix
   * of the longer one. Both stay in the second block.
   */
  private static final int LAYOUT_FRAGMENTJOBS = 97;

  private static final int LAYOUT_FRAGMENTJOBSHOME = 98;

  private static final int LAYOUT_FRAGMENTNEWISSUE = 99;

  /**
   * Number 100 is the last of the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTNEWOFFERS = 100;

  /**
   * Number 101 starts the third block: (101 - 1) / 50 = 2 selects bindLayouts101To150.
   */
  private static final int LAYOUT_FRAGMENTONBOARDINGPACKAGEFORMS = 101;

  private static final int LAYOUT_FRAGMENTOPPORTUNITIES = 102;

  private static final int LAYOUT_FRAGMENTPASTREPORTISSUE = 103;

  private static final int LAYOUT_FRAGMENTPAYROLL = 104;

  private static final int LAYOUT_FRAGMENTPLAYVIDEOFULLSCREEN = 105;

  private static final int LAYOUT_FRAGMENTPREFERENCES = 106;

  private static final int LAYOUT_FRAGMENTREFERFRIEND = 107;

  private static final int LAYOUT_FRAGMENTREFERENCES = 108;

  private static final int LAYOUT_FRAGMENTREFERRALHISTORY = 109;

  private static final int LAYOUT_FRAGMENTSETTINGS = 110;

  private static final int LAYOUT_FRAGMENTSHAREPROFILE = 111;

  private static final int LAYOUT_FRAGMENTSKILLS = 112;

  private static final int LAYOUT_FRAGMENTTABCHAT = 113;

  private static final int LAYOUT_FRAGMENTTEMPDOCUMENTS = 114;

  private static final int LAYOUT_FRAGMENTTEMPPACKAGESFORMS = 115;

  private static final int LAYOUT_FRAGMENTTEMPSUBMITTEDDOCS = 116;

  private static final int LAYOUT_FRAGMENTTIMECLOCKDETAILVIEW = 117;

  private static final int LAYOUT_FRAGMENTTIMECLOCKGRAPHICALVIEW = 118;

  /**
   * LAYOUT_FRAGMENTTIMECLOCKIN (119) is bound by TimeClockBinding, a different class from the
   * ActivityTimeClockBindingImpl built for number 53.
   */
  private static final int LAYOUT_FRAGMENTTIMECLOCKIN = 119;

  private static final int LAYOUT_FRAGMENTTIMECLOCKPUNCHDETAILS = 120;

  private static final int LAYOUT_FRAGMENTTIMECLOCKSCHEDULE = 121;

  private static final int LAYOUT_FRAGMENTTIMECLOCKTIMEOFF = 122;

  private static final int LAYOUT_FRAGMENTTIMEOFFDIALOG = 123;

  private static final int LAYOUT_FRAGMENTTIMEOFFHISTORY = 124;

  private static final int LAYOUT_FRAGMENTTIMEOFFLINEPUNCHDETAILS = 125;

  private static final int LAYOUT_FRAGMENTUPLOADS = 126;

  private static final int LAYOUT_FRAGMENTWORKHISTORY = 127;

  /**
   * After the fragment_ layouts the list continues with job_layout at 128 and jobs_filter at 129.
   * "job_" sorts before "jobs_" because the underscore character comes before the letter s in
   * character order.
   */
  private static final int LAYOUT_JOBLAYOUT = 128;

  private static final int LAYOUT_JOBSFILTER = 129;

  private static final int LAYOUT_LANGUAGELAYOUT = 130;

  private static final int LAYOUT_LAYOUTADAPTEREQUIPMENT = 131;

  private static final int LAYOUT_LAYOUTADAPTERJOBSKILLS = 132;

  private static final int LAYOUT_LAYOUTADDNEWJOBSPINNER = 133;

  private static final int LAYOUT_LAYOUTADDNEWSPINNER = 134;

  private static final int LAYOUT_LAYOUTAGENCYSETTINGADAPTER = 135;

  /**
   * The layout_ names occupy 131 to 209, the largest run in the table, and span three helpers: 131
   * to 150 in the third, 151 to 200 in the fourth, 201 to 209 in the fifth.
   */
  private static final int LAYOUT_LAYOUTASSIGNMENTCELL = 136;

  private static final int LAYOUT_LAYOUTASSIGNMENTTLM = 137;

  private static final int LAYOUT_LAYOUTASSIGNMENTVIDEOS = 138;

  private static final int LAYOUT_LAYOUTAVAILABLECONTACTSADAPTER = 139;

  private static final int LAYOUT_LAYOUTAWAITINGCONFIRMATIONJOBS = 140;

  private static final int LAYOUT_LAYOUTCHATAGENCY = 141;

  private static final int LAYOUT_LAYOUTCLOCKHEADER = 142;

  private static final int LAYOUT_LAYOUTCONTACTAGENCY = 143;

  private static final int LAYOUT_LAYOUTCUSTOMDOCUMENTVIDEO = 144;

  private static final int LAYOUT_LAYOUTCUSTOMDOCUMENTSROW = 145;

  private static final int LAYOUT_LAYOUTCUSTOMFORMADAPTER = 146;

  private static final int LAYOUT_LAYOUTCUSTOMHEADERBACK = 147;

  private static final int LAYOUT_LAYOUTCUSTOMHEADERCHAT = 148;

  private static final int LAYOUT_LAYOUTCUSTOMHEADERTOOLBAR = 149;

  /**
   * Number 150 ends the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTCUSTOMHEADERTOOLBARWITHOUTSWITCH = 150;

  /**
   * Number 151 starts the fourth block: (151 - 1) / 50 = 3 selects bindLayouts151To200.
   */
  private static final int LAYOUT_LAYOUTCUSTOMPROGRESSSTATUS = 151;

  private static final int LAYOUT_LAYOUTCUSTOMROWDATA = 152;

  private static final int LAYOUT_LAYOUTCUSTOMSUBMITTEDDOCUMENTSROW = 153;

  private static final int LAYOUT_LAYOUTCUSTOMSUBMITTEDPDFROW = 154;

  private static final int LAYOUT_LAYOUTDIALOGEQUIPMENTROW = 155;

  private static final int LAYOUT_LAYOUTEDUCATIONADAPTER = 156;

  private static final int LAYOUT_LAYOUTFILTERJOBS = 157;

  private static final int LAYOUT_LAYOUTHLAINFO = 158;

  private static final int LAYOUT_LAYOUTHOMESCREENLISTITEM = 159;

  private static final int LAYOUT_LAYOUTIMAGESVIDEOSITEM = 160;

  private static final int LAYOUT_LAYOUTJOBHISTORYROW = 161;

  private static final int LAYOUT_LAYOUTJOBSDROPDOWN = 162;

  private static final int LAYOUT_LAYOUTJOBSVIDEOS = 163;

  private static final int LAYOUT_LAYOUTMONTHYEARSPINNER = 164;

  private static final int LAYOUT_LAYOUTMONTHSDATES = 165;

  private static final int LAYOUT_LAYOUTMULTIPLELEAVES = 166;

  private static final int LAYOUT_LAYOUTNAVIGATIONHEADER = 167;

  /**
   * layout_navigation_header_time_clock_new (168) and layout_navigation_layout_time_clock_new
   * (169) are separate layouts, each with its own number, tag and binding.
   */
  private static final int LAYOUT_LAYOUTNAVIGATIONHEADERTIMECLOCKNEW = 168;

  private static final int LAYOUT_LAYOUTNAVIGATIONLAYOUTTIMECLOCKNEW = 169;

  private static final int LAYOUT_LAYOUTNEWJOBSLISTITEM = 170;

  private static final int LAYOUT_LAYOUTONBOARDINGDETAILROW = 171;

  private static final int LAYOUT_LAYOUTONBOARDINGPACKAGEROW = 172;

  private static final int LAYOUT_LAYOUTOPPORTUNITYADAPTER = 173;

  private static final int LAYOUT_LAYOUTPASTISSUEITEM = 174;

  private static final int LAYOUT_LAYOUTPOINTS = 175;

  private static final int LAYOUT_LAYOUTREFERRALHISTORYITEM = 176;

  /**
   * The layout_review_ sections take 177 to 189. Their binding classes mix names that echo the
   * layout, such as LayoutReviewEeoBindingImpl, with ones that do not, such as ReviewBindingImpl,
   * so the helper case is the reliable place to see which class a section gets.
   */
  private static final int LAYOUT_LAYOUTREVIEWACKNOWLEDGEMENT = 177;

  private static final int LAYOUT_LAYOUTREVIEWADDRESSINFO = 178;

  private static final int LAYOUT_LAYOUTREVIEWBASICINFO = 179;

  private static final int LAYOUT_LAYOUTREVIEWCERTIFICATES = 180;

  private static final int LAYOUT_LAYOUTREVIEWCONTACTINFO = 181;

  private static final int LAYOUT_LAYOUTREVIEWCUSTOMFORMS = 182;

  private static final int LAYOUT_LAYOUTREVIEWEDUCATION = 183;

  private static final int LAYOUT_LAYOUTREVIEWEEO = 184;

  private static final int LAYOUT_LAYOUTREVIEWJOBS = 185;

  private static final int LAYOUT_LAYOUTREVIEWPREFERENCES = 186;

  private static final int LAYOUT_LAYOUTREVIEWREFERENCES = 187;

  private static final int LAYOUT_LAYOUTREVIEWSKILLS = 188;

  private static final int LAYOUT_LAYOUTREVIEWWORKHISTORY = 189;

  /**
   * layout_row (190) sorts after the layout_review_ run because "row" follows "rev"
   * alphabetically, even though it is the shortest name in the group.
   */
  private static final int LAYOUT_LAYOUTROW = 190;

  private static final int LAYOUT_LAYOUTSHAREDHISTORYADAPTER = 191;

  private static final int LAYOUT_LAYOUTSPINNER = 192;

  private static final int LAYOUT_LAYOUTSPINNERCUSTOM = 193;

  private static final int LAYOUT_LAYOUTSPINNERDROPDOWN = 194;

  private static final int LAYOUT_LAYOUTSPINNERSTATES = 195;

  private static final int LAYOUT_LAYOUTSPINNERWORKHISTORYDROPDOWN = 196;

  private static final int LAYOUT_LAYOUTSTATEPERSONALINFO = 197;

  private static final int LAYOUT_LAYOUTSTATESPINNER = 198;

  private static final int LAYOUT_LAYOUTSWITCHADAPTER = 199;

  /**
   * Number 200 ends the fourth block: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTTIMECLOCKBALANCELEAVE = 200;

  /**
   * Number 201 starts the fifth and last block: (201 - 1) / 50 = 4 selects bindLayouts201To226.
   */
  private static final int LAYOUT_LAYOUTTIMECLOCKCATEGORY = 201;

  private static final int LAYOUT_LAYOUTTIMECLOCKHOUR = 202;

  private static final int LAYOUT_LAYOUTTIMECLOCKPUNCHDETAILSROW = 203;

  private static final int LAYOUT_LAYOUTTIMECLOCKPUNCHES = 204;

  private static final int LAYOUT_LAYOUTTIMECLOCKSCHEDULEROW = 205;

  private static final int LAYOUT_LAYOUTTIMEOFFLINEPUNCHES = 206;

  private static final int LAYOUT_LAYOUTW4I9DROPDOWN = 207;

  private static final int LAYOUT_LAYOUTWORKHISTORYADAPTER = 208;

  private static final int LAYOUT_LAYOUTWORKHISTORYSPINNER = 209;

  /**
   * The list_item_ layouts take 210 to 213, followed by the navigation_, new_, notification_,
   * row_, security_, submitted_ and w4_ names up to 226.
   */
  private static final int LAYOUT_LISTITEMAGENCYCLIENT = 210;

  private static final int LAYOUT_LISTITEMAGENTCLIENTSUBLIST = 211;

  private static final int LAYOUT_LISTITEMCHATAGENCY = 212;

  private static final int LAYOUT_LISTITEMCHATTEMP = 213;

  private static final int LAYOUT_NAVIGATIONROWADAPTER = 214;

  private static final int LAYOUT_NAVIGATIONROWDEMO = 215;

  private static final int LAYOUT_NEWJOBSDIALOG = 216;

  private static final int LAYOUT_NOTIFICATIONSETTINGSITEM = 217;

  private static final int LAYOUT_ROWCERTIFICATE = 218;

  private static final int LAYOUT_ROWSHIFTS = 219;

  private static final int LAYOUT_ROWSHIFTSSUBMITTED = 220;

  private static final int LAYOUT_ROWSKILLSLAYOUT = 221;

  private static final int LAYOUT_ROWURGENCYTYPE = 222;

  private static final int LAYOUT_SECURITYQUESTIONSPINNER = 223;

  private static final int LAYOUT_SUBMITTEDCERTIFICATEROW = 224;

  private static final int LAYOUT_SUBMITTEDWORKHISTORYROW = 225;

  /**
   * 226 is both the highest number and the count of layouts; the capacities of sLayoutIds and
   * sKeys use the same count. (226 - 1) / 50 = 4 is the last block. Numbers up to 250 would still
   * land in block 4, while 251 and above would match no case in getDataBinder's switch.
   */
  private static final int LAYOUT_W4I9SPINNERLAYOUT = 226;

  /**
   * Keyed by R.layout resource id, valued by the local number above. SparseIntArray keeps its keys
   * sorted and looks them up by binary search over int arrays, so each getDataBinder call searches
   * 226 int keys without boxing. The constructor argument only presizes the arrays.
   */
  private static final SparseIntArray sLayoutIds = new SparseIntArray(226);

  static {
    // Runs once when the class is initialized, before any method of this class can read the table.
    // Each line pairs a resource id with the constant of the same layout name. put with a key
    // already present replaces the value, so if two lines ever used the same resource id only the
    // later number would survive.
    sLayoutIds.put(R.layout.activity_agency_common, LAYOUT_ACTIVITYAGENCYCOMMON);
    sLayoutIds.put(R.layout.activity_agency_list, LAYOUT_ACTIVITYAGENCYLIST);
    sLayoutIds.put(R.layout.activity_agency_notifications, LAYOUT_ACTIVITYAGENCYNOTIFICATIONS);
    sLayoutIds.put(R.layout.activity_agency_profile, LAYOUT_ACTIVITYAGENCYPROFILE);
    sLayoutIds.put(R.layout.activity_all_notifications, LAYOUT_ACTIVITYALLNOTIFICATIONS);
    sLayoutIds.put(R.layout.activity_apartner_job_form, LAYOUT_ACTIVITYAPARTNERJOBFORM);
    sLayoutIds.put(R.layout.activity_applicant_statement, LAYOUT_ACTIVITYAPPLICANTSTATEMENT);
    sLayoutIds.put(R.layout.activity_assignment_attendance, LAYOUT_ACTIVITYASSIGNMENTATTENDANCE);
    sLayoutIds.put(R.layout.activity_assignment_details, LAYOUT_ACTIVITYASSIGNMENTDETAILS);
    sLayoutIds.put(R.layout.activity_background_authorization_document, LAYOUT_ACTIVITYBACKGROUNDAUTHORIZATIONDOCUMENT);
    sLayoutIds.put(R.layout.activity_cancel_account_confirmation, LAYOUT_ACTIVITYCANCELACCOUNTCONFIRMATION);
    sLayoutIds.put(R.layout.activity_candidate_opt, LAYOUT_ACTIVITYCANDIDATEOPT);
    sLayoutIds.put(R.layout.activity_change_email, LAYOUT_ACTIVITYCHANGEEMAIL);
    sLayoutIds.put(R.layout.activity_change_mobile, LAYOUT_ACTIVITYCHANGEMOBILE);
    sLayoutIds.put(R.layout.activity_chat_temp, LAYOUT_ACTIVITYCHATTEMP);
    sLayoutIds.put(R.layout.activity_disclosure, LAYOUT_ACTIVITYDISCLOSURE);
    sLayoutIds.put(R.layout.activity_disclosure_document, LAYOUT_ACTIVITYDISCLOSUREDOCUMENT);
    sLayoutIds.put(R.layout.activity_document, LAYOUT_ACTIVITYDOCUMENT);
    sLayoutIds.put(R.layout.activity_edit_report_issue, LAYOUT_ACTIVITYEDITREPORTISSUE);
    sLayoutIds.put(R.layout.activity_edocuments, LAYOUT_ACTIVITYEDOCUMENTS);
    sLayoutIds.put(R.layout.activity_emp_direct_deposit, LAYOUT_ACTIVITYEMPDIRECTDEPOSIT);
    sLayoutIds.put(R.layout.activity_employee_profile, LAYOUT_ACTIVITYEMPLOYEEPROFILE);
    sLayoutIds.put(R.layout.activity_enroll_home, LAYOUT_ACTIVITYENROLLHOME);
    sLayoutIds.put(R.layout.activity_enrolled_home, LAYOUT_ACTIVITYENROLLEDHOME);
    sLayoutIds.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    sLayoutIds.put(R.layout.activity_forgot_password_phone_number, LAYOUT_ACTIVITYFORGOTPASSWORDPHONENUMBER);
    // The resource field name and the constant must denote the same layout. Here the i9 form
    // layout maps to 27, and the helper case for 27 compares against
    // "layout/activity_i9_2020_forms_0".
    sLayoutIds.put(R.layout.activity_i9_2020_forms, LAYOUT_ACTIVITYI92020FORMS);
    sLayoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    sLayoutIds.put(R.layout.activity_maintenance, LAYOUT_ACTIVITYMAINTENANCE);
    sLayoutIds.put(R.layout.activity_mobile_reset_password, LAYOUT_ACTIVITYMOBILERESETPASSWORD);
    sLayoutIds.put(R.layout.activity_module_selection, LAYOUT_ACTIVITYMODULESELECTION);
    sLayoutIds.put(R.layout.activity_netwok_connection, LAYOUT_ACTIVITYNETWOKCONNECTION);
    sLayoutIds.put(R.layout.activity_new_app_update, LAYOUT_ACTIVITYNEWAPPUPDATE);
    sLayoutIds.put(R.layout.activity_notification_settings, LAYOUT_ACTIVITYNOTIFICATIONSETTINGS);
    sLayoutIds.put(R.layout.activity_onboarding_detail, LAYOUT_ACTIVITYONBOARDINGDETAIL);
    sLayoutIds.put(R.layout.activity_opportunity_details, LAYOUT_ACTIVITYOPPORTUNITYDETAILS);
    sLayoutIds.put(R.layout.activity_password_setup, LAYOUT_ACTIVITYPASSWORDSETUP);
    sLayoutIds.put(R.layout.activity_pdf_document, LAYOUT_ACTIVITYPDFDOCUMENT);
    sLayoutIds.put(R.layout.activity_points, LAYOUT_ACTIVITYPOINTS);
    sLayoutIds.put(R.layout.activity_privacy_policy_terms, LAYOUT_ACTIVITYPRIVACYPOLICYTERMS);
    sLayoutIds.put(R.layout.activity_profile_creation, LAYOUT_ACTIVITYPROFILECREATION);
    sLayoutIds.put(R.layout.activity_profile_settings, LAYOUT_ACTIVITYPROFILESETTINGS);
    sLayoutIds.put(R.layout.activity_review_submit, LAYOUT_ACTIVITYREVIEWSUBMIT);
    sLayoutIds.put(R.layout.activity_schedule_details, LAYOUT_ACTIVITYSCHEDULEDETAILS);
    sLayoutIds.put(R.layout.activity_security_qa, LAYOUT_ACTIVITYSECURITYQA);
    sLayoutIds.put(R.layout.activity_select_agency_client, LAYOUT_ACTIVITYSELECTAGENCYCLIENT);
    sLayoutIds.put(R.layout.activity_select_language, LAYOUT_ACTIVITYSELECTLANGUAGE);
    sLayoutIds.put(R.layout.activity_share_profile, LAYOUT_ACTIVITYSHAREPROFILE);
    sLayoutIds.put(R.layout.activity_shared_history_list, LAYOUT_ACTIVITYSHAREDHISTORYLIST);
    sLayoutIds.put(R.layout.activity_signature_dialog, LAYOUT_ACTIVITYSIGNATUREDIALOG);
    // From this entry onward the values belong to the second block, starting at 51 with the
    // splash-screen layout.
    sLayoutIds.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    sLayoutIds.put(R.layout.activity_staffing_home, LAYOUT_ACTIVITYSTAFFINGHOME);
    sLayoutIds.put(R.layout.activity_time_clock, LAYOUT_ACTIVITYTIMECLOCK);
    sLayoutIds.put(R.layout.activity_time_clock_settings, LAYOUT_ACTIVITYTIMECLOCKSETTINGS);
    sLayoutIds.put(R.layout.activity_verify_phone_otp, LAYOUT_ACTIVITYVERIFYPHONEOTP);
    sLayoutIds.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    sLayoutIds.put(R.layout.activity_view_document, LAYOUT_ACTIVITYVIEWDOCUMENT);
    sLayoutIds.put(R.layout.activity_w4_2020_forms, LAYOUT_ACTIVITYW42020FORMS);
    sLayoutIds.put(R.layout.activity_wotc_forms, LAYOUT_ACTIVITYWOTCFORMS);
    // Row layouts such as adapter_basic_info_references are registered exactly like screens.
    // getDataBinder does not distinguish them; it only needs the resource id to be present in this
    // table.
    sLayoutIds.put(R.layout.adapter_basic_info_references, LAYOUT_ADAPTERBASICINFOREFERENCES);
    sLayoutIds.put(R.layout.adapter_emergency_contact, LAYOUT_ADAPTEREMERGENCYCONTACT);
    sLayoutIds.put(R.layout.adapter_opportunity_list, LAYOUT_ADAPTEROPPORTUNITYLIST);
    sLayoutIds.put(R.layout.adapter_travel_punches_layout, LAYOUT_ADAPTERTRAVELPUNCHESLAYOUT);
    sLayoutIds.put(R.layout.add_job_layout, LAYOUT_ADDJOBLAYOUT);
    sLayoutIds.put(R.layout.all_notification_list_adapter, LAYOUT_ALLNOTIFICATIONLISTADAPTER);
    sLayoutIds.put(R.layout.all_notification_list_layout, LAYOUT_ALLNOTIFICATIONLISTLAYOUT);
    sLayoutIds.put(R.layout.chat_screen, LAYOUT_CHATSCREEN);
    sLayoutIds.put(R.layout.content_profile_creation, LAYOUT_CONTENTPROFILECREATION);
    sLayoutIds.put(R.layout.custom_check_box, LAYOUT_CUSTOMCHECKBOX);
    sLayoutIds.put(R.layout.custom_radio_button, LAYOUT_CUSTOMRADIOBUTTON);
    sLayoutIds.put(R.layout.custom_row_home_agency, LAYOUT_CUSTOMROWHOMEAGENCY);
    sLayoutIds.put(R.layout.dialog_assignment_feedback, LAYOUT_DIALOGASSIGNMENTFEEDBACK);
    sLayoutIds.put(R.layout.dialog_calendar_dialog, LAYOUT_DIALOGCALENDARDIALOG);
    sLayoutIds.put(R.layout.dialog_confirm_available, LAYOUT_DIALOGCONFIRMAVAILABLE);
    sLayoutIds.put(R.layout.dialog_item_agency_row, LAYOUT_DIALOGITEMAGENCYROW);
    sLayoutIds.put(R.layout.dialog_meal_waiver, LAYOUT_DIALOGMEALWAIVER);
    sLayoutIds.put(R.layout.dialog_request_unavailable, LAYOUT_DIALOGREQUESTUNAVAILABLE);
    sLayoutIds.put(R.layout.dialog_time_clock_punches, LAYOUT_DIALOGTIMECLOCKPUNCHES);
    sLayoutIds.put(R.layout.dialog_videos_layout, LAYOUT_DIALOGVIDEOSLAYOUT);
    // The fragment_ entries begin here at 80. They are ordered alphabetically, matching the
    // constants, but the table itself does not depend on insertion order because SparseIntArray
    // sorts its keys.
    sLayoutIds.put(R.layout.fragment_acknowledgement, LAYOUT_FRAGMENTACKNOWLEDGEMENT);
    sLayoutIds.put(R.layout.fragment_address_info, LAYOUT_FRAGMENTADDRESSINFO);
    sLayoutIds.put(R.layout.fragment_agency_list, LAYOUT_FRAGMENTAGENCYLIST);
    sLayoutIds.put(R.layout.fragment_agency_notifications, LAYOUT_FRAGMENTAGENCYNOTIFICATIONS);
    sLayoutIds.put(R.layout.fragment_assignments, LAYOUT_FRAGMENTASSIGNMENTS);
    sLayoutIds.put(R.layout.fragment_basic_info, LAYOUT_FRAGMENTBASICINFO);
    sLayoutIds.put(R.layout.fragment_basic_info_right, LAYOUT_FRAGMENTBASICINFORIGHT);
    sLayoutIds.put(R.layout.fragment_certificate, LAYOUT_FRAGMENTCERTIFICATE);
    sLayoutIds.put(R.layout.fragment_contact_address_info, LAYOUT_FRAGMENTCONTACTADDRESSINFO);
    sLayoutIds.put(R.layout.fragment_contact_sasr, LAYOUT_FRAGMENTCONTACTSASR);
    sLayoutIds.put(R.layout.fragment_custom_layout, LAYOUT_FRAGMENTCUSTOMLAYOUT);
    sLayoutIds.put(R.layout.fragment_education, LAYOUT_FRAGMENTEDUCATION);
    sLayoutIds.put(R.layout.fragment_eeo, LAYOUT_FRAGMENTEEO);
    sLayoutIds.put(R.layout.fragment_enroll_home, LAYOUT_FRAGMENTENROLLHOME);
    sLayoutIds.put(R.layout.fragment_filter_jobs, LAYOUT_FRAGMENTFILTERJOBS);
    sLayoutIds.put(R.layout.fragment_group_chat, LAYOUT_FRAGMENTGROUPCHAT);
    sLayoutIds.put(R.layout.fragment_job_history, LAYOUT_FRAGMENTJOBHISTORY);
    sLayoutIds.put(R.layout.fragment_jobs, LAYOUT_FRAGMENTJOBS);
    sLayoutIds.put(R.layout.fragment_jobs_home, LAYOUT_FRAGMENTJOBSHOME);
    sLayoutIds.put(R.layout.fragment_new_issue, LAYOUT_FRAGMENTNEWISSUE);
    // fragment_new_offers is the last entry of the second block, value 100.
    sLayoutIds.put(R.layout.fragment_new_offers, LAYOUT_FRAGMENTNEWOFFERS);
    // fragment_onboarding_package_forms, value 101, is the first entry routed to the third helper.
    sLayoutIds.put(R.layout.fragment_onboarding_package_forms, LAYOUT_FRAGMENTONBOARDINGPACKAGEFORMS);
    sLayoutIds.put(R.layout.fragment_opportunities, LAYOUT_FRAGMENTOPPORTUNITIES);
    sLayoutIds.put(R.layout.fragment_past_report_issue, LAYOUT_FRAGMENTPASTREPORTISSUE);
    sLayoutIds.put(R.layout.fragment_payroll, LAYOUT_FRAGMENTPAYROLL);
    sLayoutIds.put(R.layout.fragment_play_video_full_screen, LAYOUT_FRAGMENTPLAYVIDEOFULLSCREEN);
    sLayoutIds.put(R.layout.fragment_preferences, LAYOUT_FRAGMENTPREFERENCES);
    sLayoutIds.put(R.layout.fragment_refer_friend, LAYOUT_FRAGMENTREFERFRIEND);
    sLayoutIds.put(R.layout.fragment_references, LAYOUT_FRAGMENTREFERENCES);
    sLayoutIds.put(R.layout.fragment_referral_history, LAYOUT_FRAGMENTREFERRALHISTORY);
    sLayoutIds.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    sLayoutIds.put(R.layout.fragment_share_profile, LAYOUT_FRAGMENTSHAREPROFILE);
    sLayoutIds.put(R.layout.fragment_skills, LAYOUT_FRAGMENTSKILLS);
    sLayoutIds.put(R.layout.fragment_tab_chat, LAYOUT_FRAGMENTTABCHAT);
    sLayoutIds.put(R.layout.fragment_temp_documents, LAYOUT_FRAGMENTTEMPDOCUMENTS);
    sLayoutIds.put(R.layout.fragment_temp_packages_forms, LAYOUT_FRAGMENTTEMPPACKAGESFORMS);
    sLayoutIds.put(R.layout.fragment_temp_submitted_docs, LAYOUT_FRAGMENTTEMPSUBMITTEDDOCS);
    sLayoutIds.put(R.layout.fragment_time_clock_detail_view, LAYOUT_FRAGMENTTIMECLOCKDETAILVIEW);
    sLayoutIds.put(R.layout.fragment_time_clock_graphical_view, LAYOUT_FRAGMENTTIMECLOCKGRAPHICALVIEW);
    sLayoutIds.put(R.layout.fragment_time_clock_in, LAYOUT_FRAGMENTTIMECLOCKIN);
    sLayoutIds.put(R.layout.fragment_time_clock_punch_details, LAYOUT_FRAGMENTTIMECLOCKPUNCHDETAILS);
    sLayoutIds.put(R.layout.fragment_time_clock_schedule, LAYOUT_FRAGMENTTIMECLOCKSCHEDULE);
    sLayoutIds.put(R.layout.fragment_time_clock_time_off, LAYOUT_FRAGMENTTIMECLOCKTIMEOFF);
    sLayoutIds.put(R.layout.fragment_time_off_dialog, LAYOUT_FRAGMENTTIMEOFFDIALOG);
    sLayoutIds.put(R.layout.fragment_time_off_history, LAYOUT_FRAGMENTTIMEOFFHISTORY);
    sLayoutIds.put(R.layout.fragment_time_offline_punch_details, LAYOUT_FRAGMENTTIMEOFFLINEPUNCHDETAILS);
    sLayoutIds.put(R.layout.fragment_uploads, LAYOUT_FRAGMENTUPLOADS);
    sLayoutIds.put(R.layout.fragment_work_history, LAYOUT_FRAGMENTWORKHISTORY);
    // job_layout at 128 ends the fragment_ run and begins a short run of names without a common
    // prefix before the layout_ entries.
    sLayoutIds.put(R.layout.job_layout, LAYOUT_JOBLAYOUT);
    sLayoutIds.put(R.layout.jobs_filter, LAYOUT_JOBSFILTER);
    sLayoutIds.put(R.layout.language_layout, LAYOUT_LANGUAGELAYOUT);
    sLayoutIds.put(R.layout.layout_adapter_equipment, LAYOUT_LAYOUTADAPTEREQUIPMENT);
    sLayoutIds.put(R.layout.layout_adapter_job_skills, LAYOUT_LAYOUTADAPTERJOBSKILLS);
    sLayoutIds.put(R.layout.layout_add_new_job_spinner, LAYOUT_LAYOUTADDNEWJOBSPINNER);
    sLayoutIds.put(R.layout.layout_add_new_spinner, LAYOUT_LAYOUTADDNEWSPINNER);
    sLayoutIds.put(R.layout.layout_agency_setting_adapter, LAYOUT_LAYOUTAGENCYSETTINGADAPTER);
    sLayoutIds.put(R.layout.layout_assignment_cell, LAYOUT_LAYOUTASSIGNMENTCELL);
    sLayoutIds.put(R.layout.layout_assignment_tlm, LAYOUT_LAYOUTASSIGNMENTTLM);
    sLayoutIds.put(R.layout.layout_assignment_videos, LAYOUT_LAYOUTASSIGNMENTVIDEOS);
    sLayoutIds.put(R.layout.layout_available_contacts_adapter, LAYOUT_LAYOUTAVAILABLECONTACTSADAPTER);
    sLayoutIds.put(R.layout.layout_awaiting_confirmation_jobs, LAYOUT_LAYOUTAWAITINGCONFIRMATIONJOBS);
    sLayoutIds.put(R.layout.layout_chat_agency, LAYOUT_LAYOUTCHATAGENCY);
    sLayoutIds.put(R.layout.layout_clock_header, LAYOUT_LAYOUTCLOCKHEADER);
    sLayoutIds.put(R.layout.layout_contact_agency, LAYOUT_LAYOUTCONTACTAGENCY);
    sLayoutIds.put(R.layout.layout_custom_document_video, LAYOUT_LAYOUTCUSTOMDOCUMENTVIDEO);
    sLayoutIds.put(R.layout.layout_custom_documents_row, LAYOUT_LAYOUTCUSTOMDOCUMENTSROW);
    sLayoutIds.put(R.layout.layout_custom_form_adapter, LAYOUT_LAYOUTCUSTOMFORMADAPTER);
    sLayoutIds.put(R.layout.layout_custom_header_back, LAYOUT_LAYOUTCUSTOMHEADERBACK);
    sLayoutIds.put(R.layout.layout_custom_header_chat, LAYOUT_LAYOUTCUSTOMHEADERCHAT);
    sLayoutIds.put(R.layout.layout_custom_header_toolbar, LAYOUT_LAYOUTCUSTOMHEADERTOOLBAR);
    // The toolbar-without-switch layout, value 150, is the last entry of the third block.
    sLayoutIds.put(R.layout.layout_custom_header_toolbar_without_switch, LAYOUT_LAYOUTCUSTOMHEADERTOOLBARWITHOUTSWITCH);
    // The progress-status layout, value 151, is the first entry routed to bindLayouts151To200.
    sLayoutIds.put(R.layout.layout_custom_progress_status, LAYOUT_LAYOUTCUSTOMPROGRESSSTATUS);
    sLayoutIds.put(R.layout.layout_custom_row_data, LAYOUT_LAYOUTCUSTOMROWDATA);
    sLayoutIds.put(R.layout.layout_custom_submitted_documents_row, LAYOUT_LAYOUTCUSTOMSUBMITTEDDOCUMENTSROW);
    sLayoutIds.put(R.layout.layout_custom_submitted_pdf_row, LAYOUT_LAYOUTCUSTOMSUBMITTEDPDFROW);
    sLayoutIds.put(R.layout.layout_dialog_equipment_row, LAYOUT_LAYOUTDIALOGEQUIPMENTROW);
    sLayoutIds.put(R.layout.layout_education_adapter, LAYOUT_LAYOUTEDUCATIONADAPTER);
    sLayoutIds.put(R.layout.layout_filter_jobs, LAYOUT_LAYOUTFILTERJOBS);
    sLayoutIds.put(R.layout.layout_hla_info, LAYOUT_LAYOUTHLAINFO);
    sLayoutIds.put(R.layout.layout_home_screen_list_item, LAYOUT_LAYOUTHOMESCREENLISTITEM);
    sLayoutIds.put(R.layout.layout_images_videos_item, LAYOUT_LAYOUTIMAGESVIDEOSITEM);
    sLayoutIds.put(R.layout.layout_job_history_row, LAYOUT_LAYOUTJOBHISTORYROW);
    sLayoutIds.put(R.layout.layout_jobs_drop_down, LAYOUT_LAYOUTJOBSDROPDOWN);
    sLayoutIds.put(R.layout.layout_jobs_videos, LAYOUT_LAYOUTJOBSVIDEOS);
    sLayoutIds.put(R.layout.layout_month_year_spinner, LAYOUT_LAYOUTMONTHYEARSPINNER);
    sLayoutIds.put(R.layout.layout_months_dates, LAYOUT_LAYOUTMONTHSDATES);
    sLayoutIds.put(R.layout.layout_multiple_leaves, LAYOUT_LAYOUTMULTIPLELEAVES);
    sLayoutIds.put(R.layout.layout_navigation_header, LAYOUT_LAYOUTNAVIGATIONHEADER);
    sLayoutIds.put(R.layout.layout_navigation_header_time_clock_new, LAYOUT_LAYOUTNAVIGATIONHEADERTIMECLOCKNEW);
    sLayoutIds.put(R.layout.layout_navigation_layout_time_clock_new, LAYOUT_LAYOUTNAVIGATIONLAYOUTTIMECLOCKNEW);
    sLayoutIds.put(R.layout.layout_new_jobs_list_item, LAYOUT_LAYOUTNEWJOBSLISTITEM);
    sLayoutIds.put(R.layout.layout_onboarding_detail_row, LAYOUT_LAYOUTONBOARDINGDETAILROW);
    sLayoutIds.put(R.layout.layout_onboarding_package_row, LAYOUT_LAYOUTONBOARDINGPACKAGEROW);
    sLayoutIds.put(R.layout.layout_opportunity_adapter, LAYOUT_LAYOUTOPPORTUNITYADAPTER);
    sLayoutIds.put(R.layout.layout_past_issue_item, LAYOUT_LAYOUTPASTISSUEITEM);
    sLayoutIds.put(R.layout.layout_points, LAYOUT_LAYOUTPOINTS);
    sLayoutIds.put(R.layout.layout_referral_history_item, LAYOUT_LAYOUTREFERRALHISTORYITEM);
    // The thirteen layout_review_ entries, 177 to 189, are consecutive; inserting a layout
    // alphabetically among them would shift every later number and its helper block.
    sLayoutIds.put(R.layout.layout_review_acknowledgement, LAYOUT_LAYOUTREVIEWACKNOWLEDGEMENT);
    sLayoutIds.put(R.layout.layout_review_address_info, LAYOUT_LAYOUTREVIEWADDRESSINFO);
    sLayoutIds.put(R.layout.layout_review_basic_info, LAYOUT_LAYOUTREVIEWBASICINFO);
    sLayoutIds.put(R.layout.layout_review_certificates, LAYOUT_LAYOUTREVIEWCERTIFICATES);
    sLayoutIds.put(R.layout.layout_review_contact_info, LAYOUT_LAYOUTREVIEWCONTACTINFO);
    sLayoutIds.put(R.layout.layout_review_custom_forms, LAYOUT_LAYOUTREVIEWCUSTOMFORMS);
    sLayoutIds.put(R.layout.layout_review_education, LAYOUT_LAYOUTREVIEWEDUCATION);
    sLayoutIds.put(R.layout.layout_review_eeo, LAYOUT_LAYOUTREVIEWEEO);
    sLayoutIds.put(R.layout.layout_review_jobs, LAYOUT_LAYOUTREVIEWJOBS);
    sLayoutIds.put(R.layout.layout_review_preferences, LAYOUT_LAYOUTREVIEWPREFERENCES);
    sLayoutIds.put(R.layout.layout_review_references, LAYOUT_LAYOUTREVIEWREFERENCES);
    sLayoutIds.put(R.layout.layout_review_skills, LAYOUT_LAYOUTREVIEWSKILLS);
    sLayoutIds.put(R.layout.layout_review_work_history, LAYOUT_LAYOUTREVIEWWORKHISTORY);
    sLayoutIds.put(R.layout.layout_row, LAYOUT_LAYOUTROW);
    sLayoutIds.put(R.layout.layout_shared_history_adapter, LAYOUT_LAYOUTSHAREDHISTORYADAPTER);
    sLayoutIds.put(R.layout.layout_spinner, LAYOUT_LAYOUTSPINNER);
    sLayoutIds.put(R.layout.layout_spinner_custom, LAYOUT_LAYOUTSPINNERCUSTOM);
    sLayoutIds.put(R.layout.layout_spinner_dropdown, LAYOUT_LAYOUTSPINNERDROPDOWN);
    sLayoutIds.put(R.layout.layout_spinner_states, LAYOUT_LAYOUTSPINNERSTATES);
    sLayoutIds.put(R.layout.layout_spinner_work_history_dropdown, LAYOUT_LAYOUTSPINNERWORKHISTORYDROPDOWN);
    sLayoutIds.put(R.layout.layout_state_personal_info, LAYOUT_LAYOUTSTATEPERSONALINFO);
    sLayoutIds.put(R.layout.layout_state_spinner, LAYOUT_LAYOUTSTATESPINNER);
    sLayoutIds.put(R.layout.layout_switch_adapter, LAYOUT_LAYOUTSWITCHADAPTER);
    // The balance-leave layout, value 200, is the last entry of the fourth block.
    sLayoutIds.put(R.layout.layout_time_clock_balance_leave, LAYOUT_LAYOUTTIMECLOCKBALANCELEAVE);
    // The category layout, value 201, is the first entry routed to bindLayouts201To226.
    sLayoutIds.put(R.layout.layout_time_clock_category, LAYOUT_LAYOUTTIMECLOCKCATEGORY);
    sLayoutIds.put(R.layout.layout_time_clock_hour, LAYOUT_LAYOUTTIMECLOCKHOUR);
    sLayoutIds.put(R.layout.layout_time_clock_punch_details_row, LAYOUT_LAYOUTTIMECLOCKPUNCHDETAILSROW);
    sLayoutIds.put(R.layout.layout_time_clock_punches, LAYOUT_LAYOUTTIMECLOCKPUNCHES);
    sLayoutIds.put(R.layout.layout_time_clock_schedule_row, LAYOUT_LAYOUTTIMECLOCKSCHEDULEROW);
    sLayoutIds.put(R.layout.layout_time_offline_punches, LAYOUT_LAYOUTTIMEOFFLINEPUNCHES);
    sLayoutIds.put(R.layout.layout_w4_i9_dropdown, LAYOUT_LAYOUTW4I9DROPDOWN);
    sLayoutIds.put(R.layout.layout_work_history_adapter, LAYOUT_LAYOUTWORKHISTORYADAPTER);
    sLayoutIds.put(R.layout.layout_work_history_spinner, LAYOUT_LAYOUTWORKHISTORYSPINNER);
    // list_item_agency_client (210) and list_item_agent_client_sublist (211) differ inside a word;
    // each tag is compared whole, so they cannot be confused at run time.
    sLayoutIds.put(R.layout.list_item_agency_client, LAYOUT_LISTITEMAGENCYCLIENT);
    sLayoutIds.put(R.layout.list_item_agent_client_sublist, LAYOUT_LISTITEMAGENTCLIENTSUBLIST);
    sLayoutIds.put(R.layout.list_item_chat_agency, LAYOUT_LISTITEMCHATAGENCY);
    sLayoutIds.put(R.layout.list_item_chat_temp, LAYOUT_LISTITEMCHATTEMP);
    sLayoutIds.put(R.layout.navigation_row_adapter, LAYOUT_NAVIGATIONROWADAPTER);
    sLayoutIds.put(R.layout.navigation_row_demo, LAYOUT_NAVIGATIONROWDEMO);
    sLayoutIds.put(R.layout.new_jobs_dialog, LAYOUT_NEWJOBSDIALOG);
    sLayoutIds.put(R.layout.notification_settings_item, LAYOUT_NOTIFICATIONSETTINGSITEM);
    sLayoutIds.put(R.layout.row_certificate, LAYOUT_ROWCERTIFICATE);
    sLayoutIds.put(R.layout.row_shifts, LAYOUT_ROWSHIFTS);
    sLayoutIds.put(R.layout.row_shifts_submitted, LAYOUT_ROWSHIFTSSUBMITTED);
    sLayoutIds.put(R.layout.row_skills_layout, LAYOUT_ROWSKILLSLAYOUT);
    sLayoutIds.put(R.layout.row_urgency_type, LAYOUT_ROWURGENCYTYPE);
    sLayoutIds.put(R.layout.security_question_spinner, LAYOUT_SECURITYQUESTIONSPINNER);
    sLayoutIds.put(R.layout.submitted_certificate_row, LAYOUT_SUBMITTEDCERTIFICATEROW);
    sLayoutIds.put(R.layout.submitted_work_history_row, LAYOUT_SUBMITTEDWORKHISTORYROW);
    // The last of 226 entries. A layout registered here but given no case in its helper would make
    // that helper return null instead of a binding, and getDataBinder would pass that null on.
    sLayoutIds.put(R.layout.w4_i9_spinner_layout, LAYOUT_W4I9SPINNERLAYOUT);
  }

  /**
   * Name of a data-binding property id. Only the whole-object id has a name here; the bindings use
   * the other ids as plain numbers.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == BR._all ? "_all" : null;
  }

  /**
   * Lists the mappers this one depends on. Each call allocates a new list and a new mapper object,
   * so callers that compare results by identity see a different instance each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed here because that class has the same simple name,
    // DataBinderMapperImpl, as this one, and this file's own class would otherwise shadow it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. layoutId is an R.layout resource id. It is
   * translated to the local number, the number picks a helper, and the helper compares the view's
   * tag with the expected string before constructing. Example: R.layout.activity_login with tag
   * "layout/activity_login_0" gives 28 from sLayoutIds; (28 - 1) / 50 = 0 selects
   * bindLayouts1To50, and its LAYOUT_ACTIVITYLOGIN case returns a new LoginBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not registered in sLayoutIds yields 0 here, the SparseIntArray default for a
    // missing key.
    int localizedLayoutId = sLayoutIds.get(layoutId);
    // For an unregistered layout the method returns null without touching the view, so even a null
    // view gives null there. For a registered layout a null view fails with a NullPointerException
    // at getTag.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the helper, so the helper compares the same object that
      // was null-checked here.
      final Object tag = view.getTag();
      // A registered layout whose root carries no tag cannot be checked against its expected
      // string, so this throws instead of returning null. An unregistered layout never reaches
      // this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 consecutive layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50; for example 28 gives (28 - 1) / 50 = 0.
        case 0: {
          return bindLayouts1To50(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100; for example 53 gives (53 - 1) / 50 = 1, which is
        // LAYOUT_ACTIVITYTIMECLOCK in bindLayouts51To100.
        case 1: {
          return bindLayouts51To100(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 150; for example 128 gives 127 / 50 = 2, which is LAYOUT_JOBLAYOUT.
        case 2: {
          return bindLayouts101To150(component, view, localizedLayoutId, tag);
        }
        // Numbers 151 to 200; for example 175 gives 174 / 50 = 3, which is LAYOUT_LAYOUTPOINTS.
        case 3: {
          return bindLayouts151To200(component, view, localizedLayoutId, tag);
        }
        // Numbers 201 to 226; for example 226 gives 225 / 50 = 4, which is
        // LAYOUT_W4I9SPINNERLAYOUT. Integer division truncates, so any number up to 250 would also
        // arrive here.
        case 4: {
          return bindLayouts201To226(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not registered in sLayoutIds, and for a positive number whose block
    // index has no case in the switch above, which would take a number of 251 or more.
    return null;
  }

  /**
   * Handles local numbers 1 to 50, the activity_ layouts from activity_agency_common through
   * activity_signature_dialog. Every case has the same shape: compare the tag with the one literal
   * for that layout, construct the paired binding on a match, throw otherwise. The tag arrives
   * already checked for null, and component and view are passed on unchanged to the constructor.
   */
  private final ViewDataBinding bindLayouts1To50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Switching on the dense local numbers keeps every case label a constant declared in this
    // class, and a number with no case falls through to the return at the end of the method.
    switch(localizedLayoutId) {
      case LAYOUT_ACTIVITYAGENCYCOMMON: {
        // Calling equals on the literal, not on tag, means a tag of another type, such as an
        // Integer, just compares unequal and reaches the throw below instead of causing a cast
        // failure.
        if ("layout/activity_agency_common_0".equals(tag)) {
          // The binding class paired with a layout need not share its name: activity_agency_common
          // is bound by ContainerHeaderBinding. This case is the only link between the two in this
          // mapper, so renaming either side means editing this line.
          return new ContainerHeaderBinding(component, view);
        }
        // A tag that belongs to another layout also ends here. Passing the tag
        // "layout/activity_login_0" with the resource id of activity_agency_common throws with
        // "The tag for activity_agency_common is invalid. Received: layout/activity_login_0".
        throw new IllegalArgumentException("The tag for activity_agency_common is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAGENCYLIST: {
        if ("layout/activity_agency_list_0".equals(tag)) {
          // activity_agency_list (2) builds AccountSettingsBindingImpl; as elsewhere, the pairing
          // is fixed by this case and not by the names.
          return new AccountSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agency_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAGENCYNOTIFICATIONS: {
        if ("layout/activity_agency_notifications_0".equals(tag)) {
          return new AgencyHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agency_notifications is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAGENCYPROFILE: {
        if ("layout/activity_agency_profile_0".equals(tag)) {
          return new ContainerProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agency_profile is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYALLNOTIFICATIONS: {
        if ("layout/activity_all_notifications_0".equals(tag)) {
          return new AllNotificationExpListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_notifications is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAPARTNERJOBFORM: {
        if ("layout/activity_apartner_job_form_0".equals(tag)) {
          return new PartnerJobFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apartner_job_form is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAPPLICANTSTATEMENT: {
        if ("layout/activity_applicant_statement_0".equals(tag)) {
          return new ApplicantStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_applicant_statement is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYASSIGNMENTATTENDANCE: {
        if ("layout/activity_assignment_attendance_0".equals(tag)) {
          return new AssignmentAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assignment_attendance is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYASSIGNMENTDETAILS: {
        if ("layout/activity_assignment_details_0".equals(tag)) {
          return new AssignmentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assignment_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBACKGROUNDAUTHORIZATIONDOCUMENT: {
        if ("layout/activity_background_authorization_document_0".equals(tag)) {
          return new BackgroundAuthBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_background_authorization_document is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCANCELACCOUNTCONFIRMATION: {
        if ("layout/activity_cancel_account_confirmation_0".equals(tag)) {
          // The cancel-account layout, number 11, gets CancelAccountBinding; a class without the
          // Impl suffix is constructed the same way, with the component and the root view.
          return new CancelAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_account_confirmation is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCANDIDATEOPT: {
        if ("layout/activity_candidate_opt_0".equals(tag)) {
          // activity_candidate_opt (12) constructs EnrollHomeBindingImpl, while
          // activity_enroll_home (23) constructs HomeActivityBinding and fragment_enroll_home (93)
          // constructs FragmentEnrollHomeBindingImpl. These are three distinct classes, so
          // searching by class name alone can lead to the wrong case.
          return new EnrollHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_candidate_opt is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHANGEEMAIL: {
        if ("layout/activity_change_email_0".equals(tag)) {
          return new EmailSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_email is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHANGEMOBILE: {
        if ("layout/activity_change_mobile_0".equals(tag)) {
          return new MobileNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_mobile is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHATTEMP: {
        if ("layout/activity_chat_temp_0".equals(tag)) {
          return new GroupChannelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_temp is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDISCLOSURE: {
        if ("layout/activity_disclosure_0".equals(tag)) {
          return new DisclosureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disclosure is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDISCLOSUREDOCUMENT: {
        if ("layout/activity_disclosure_document_0".equals(tag)) {
          return new DisclosureDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disclosure_document is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDOCUMENT: {
        if ("layout/activity_document_0".equals(tag)) {
          return new ActivityDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEDITREPORTISSUE: {
        if ("layout/activity_edit_report_issue_0".equals(tag)) {
          return new EditIssueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_report_issue is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEDOCUMENTS: {
        if ("layout/activity_edocuments_0".equals(tag)) {
          return new WebPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edocuments is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEMPDIRECTDEPOSIT: {
        if ("layout/activity_emp_direct_deposit_0".equals(tag)) {
          return new DirectDepositFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emp_direct_deposit is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEMPLOYEEPROFILE: {
        if ("layout/activity_employee_profile_0".equals(tag)) {
          return new EmployeeProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_employee_profile is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYENROLLHOME: {
        if ("layout/activity_enroll_home_0".equals(tag)) {
          // activity_enroll_home (23) and activity_enrolled_home (24, just below) build
          // HomeActivityBinding and HomeDrawerBindingImpl; swapping their tag strings would make
          // both cases throw for correctly tagged views.
          return new HomeActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enroll_home is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYENROLLEDHOME: {
        if ("layout/activity_enrolled_home_0".equals(tag)) {
          return new HomeDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enrolled_home is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new SettingsFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFORGOTPASSWORDPHONENUMBER: {
        if ("layout/activity_forgot_password_phone_number_0".equals(tag)) {
          return new ForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password_phone_number is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYI92020FORMS: {
        if ("layout/activity_i9_2020_forms_0".equals(tag)) {
          // The digits in the tag must match the layout name exactly, since equals compares the
          // whole string; "layout/activity_i9_2020_forms_0" is the only tag accepted for number
          // 27.
          return new I9FormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_i9_2020_forms is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          // This is the case reached in the worked example: resource id of activity_login, local
          // number 28, block 0.
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMAINTENANCE: {
        if ("layout/activity_maintenance_0".equals(tag)) {
          return new MaintenanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMOBILERESETPASSWORD: {
        if ("layout/activity_mobile_reset_password_0".equals(tag)) {
          // activity_mobile_reset_password (30) uses PasswordSetupBinding, while
          // activity_password_setup (37) uses PasswordSetupBindingImpl. The two names differ only
          // in the Impl suffix and are not interchangeable here.
          return new PasswordSetupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_reset_password is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMODULESELECTION: {
        if ("layout/activity_module_selection_0".equals(tag)) {
          return new ClickableCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_module_selection is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNETWOKCONNECTION: {
        if ("layout/activity_netwok_connection_0".equals(tag)) {
          return new AppLogoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_netwok_connection is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNEWAPPUPDATE: {
        if ("layout/activity_new_app_update_0".equals(tag)) {
          return new SplashLogoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_app_update is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
        if ("layout/activity_notification_settings_0".equals(tag)) {
          return new NotificationSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYONBOARDINGDETAIL: {
        if ("layout/activity_onboarding_detail_0".equals(tag)) {
          return new OnBoardingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYOPPORTUNITYDETAILS: {
        if ("layout/activity_opportunity_details_0".equals(tag)) {
          return new OpportunityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opportunity_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPASSWORDSETUP: {
        if ("layout/activity_password_setup_0".equals(tag)) {
          // Counterpart of number 30 above: this layout, 37, gets the Impl class, and the other
          // gets the class without the suffix.
          return new PasswordSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_setup is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPDFDOCUMENT: {
        if ("layout/activity_pdf_document_0".equals(tag)) {
          return new HeaderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_document is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPOINTS: {
        if ("layout/activity_points_0".equals(tag)) {
          return new PointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPRIVACYPOLICYTERMS: {
        if ("layout/activity_privacy_policy_terms_0".equals(tag)) {
          // activity_privacy_policy_terms (40) builds WebViewBindingImpl; several layouts in this
          // mapper are tied to web-view style bindings under different names, so the layout name
          // is what identifies the case.
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy_terms is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPROFILECREATION: {
        if ("layout/activity_profile_creation_0".equals(tag)) {
          return new FragmentProfileCreationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_creation is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPROFILESETTINGS: {
        if ("layout/activity_profile_settings_0".equals(tag)) {
          return new ProfileSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_settings is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREVIEWSUBMIT: {
        if ("layout/activity_review_submit_0".equals(tag)) {
          return new ActivityReviewSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_submit is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSCHEDULEDETAILS: {
        if ("layout/activity_schedule_details_0".equals(tag)) {
          return new ShiftTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSECURITYQA: {
        if ("layout/activity_security_qa_0".equals(tag)) {
          return new SecurityQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security_qa is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTAGENCYCLIENT: {
        if ("layout/activity_select_agency_client_0".equals(tag)) {
          return new ClockHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_agency_client is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTLANGUAGE: {
        if ("layout/activity_select_language_0".equals(tag)) {
          return new LanguageSpinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSHAREPROFILE: {
        if ("layout/activity_share_profile_0".equals(tag)) {
          // activity_share_profile (48) builds ShareFragmentBindingImpl, while
          // fragment_share_profile (111) builds AgencyShareBinding in the third helper.
          return new ShareFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_profile is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSHAREDHISTORYLIST: {
        if ("layout/activity_shared_history_list_0".equals(tag)) {
          return new SharedProfileHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shared_history_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSIGNATUREDIALOG: {
        if ("layout/activity_signature_dialog_0".equals(tag)) {
          // Last case of the first block, number 50.
          return new SignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signature_dialog is invalid. Received: " + tag);
      }
    }
    // getDataBinder passes only numbers 1 to 50 here, and each of them has a case above, so this
    // line is reached only if the helper is given some other number or a case is taken out.
    return null;
  }

  /**
   * Handles local numbers 51 to 100: the remaining activity_ layouts, the adapter_ rows, the
   * dialog_ layouts and the fragment_ layouts up to fragment_new_offers. It follows the same
   * compare, construct or throw shape as the first helper.
   */
  private final ViewDataBinding bindLayouts51To100(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case LAYOUT_ACTIVITYSPLASHSCREEN: {
        if ("layout/activity_splash_screen_0".equals(tag)) {
          // activity_splash_screen is number 51, the first of this block: (51 - 1) / 50 = 1.
          return new SplashProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSTAFFINGHOME: {
        if ("layout/activity_staffing_home_0".equals(tag)) {
          return new StaffingHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_staffing_home is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTIMECLOCK: {
        if ("layout/activity_time_clock_0".equals(tag)) {
          // ActivityTimeClockBindingImpl, built here for number 53, is a different class from
          // TimeClockBinding, which fragment_time_clock_in (119) constructs in the third helper.
          return new ActivityTimeClockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_clock is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTIMECLOCKSETTINGS: {
        if ("layout/activity_time_clock_settings_0".equals(tag)) {
          // activity_time_clock_settings (54) builds CustomHeaderFrameBinding; the tag must still
          // name the settings layout, not the time-clock layout at 53.
          return new CustomHeaderFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_clock_settings is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVERIFYPHONEOTP: {
        if ("layout/activity_verify_phone_otp_0".equals(tag)) {
          return new OtpVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_phone_otp is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new VideoHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVIEWDOCUMENT: {
        if ("layout/activity_view_document_0".equals(tag)) {
          return new DocumentViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_document is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYW42020FORMS: {
        if ("layout/activity_w4_2020_forms_0".equals(tag)) {
          return new W42020FormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_w4_2020_forms is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWOTCFORMS: {
        if ("layout/activity_wotc_forms_0".equals(tag)) {
          return new DeclineWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wotc_forms is invalid. Received: " + tag);
      }
      case LAYOUT_ADAPTERBASICINFOREFERENCES: {
        if ("layout/adapter_basic_info_references_0".equals(tag)) {
          // Row layouts such as adapter_basic_info_references (60) go through the same tag check
          // as whole screens; a row inflated without its "layout/..._0" tag throws in
          // getDataBinder before reaching this case.
          return new ContactFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_basic_info_references is invalid. Received: " + tag);
      }
      case LAYOUT_ADAPTEREMERGENCYCONTACT: {
        if ("layout/adapter_emergency_contact_0".equals(tag)) {
          return new RecruitmentFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_emergency_contact is invalid. Received: " + tag);
      }
      case LAYOUT_ADAPTEROPPORTUNITYLIST: {
        if ("layout/adapter_opportunity_list_0".equals(tag)) {
          return new JobTypeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_opportunity_list is invalid. Received: " + tag);
      }
      case LAYOUT_ADAPTERTRAVELPUNCHESLAYOUT: {
        if ("layout/adapter_travel_punches_layout_0".equals(tag)) {
          // adapter_travel_punches_layout (63) builds TimeSummaryBindingImpl.
          return new TimeSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_travel_punches_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ADDJOBLAYOUT: {
        if ("layout/add_job_layout_0".equals(tag)) {
          return new JobSpinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_job_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ALLNOTIFICATIONLISTADAPTER: {
        if ("layout/all_notification_list_adapter_0".equals(tag)) {
          return new NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for all_notification_list_adapter is invalid. Received: " + tag);
      }
      case LAYOUT_ALLNOTIFICATIONLISTLAYOUT: {
        if ("layout/all_notification_list_layout_0".equals(tag)) {
          // all_notification_list_adapter (65) and all_notification_list_layout (66) sit next to
          // each other and build NotificationItemBinding and NotificationRowBindingImpl; the tag
          // strings differ only in their last word.
          return new NotificationRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_notification_list_layout is invalid. Received: " + tag);
      }
      case LAYOUT_CHATSCREEN: {
        if ("layout/chat_screen_0".equals(tag)) {
          // chat_screen (67) builds GroupChatBinding, while fragment_group_chat (95) builds
          // SearchListBindingImpl, so the similarly named class belongs to the other layout.
          return new GroupChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_screen is invalid. Received: " + tag);
      }
      case LAYOUT_CONTENTPROFILECREATION: {
        if ("layout/content_profile_creation_0".equals(tag)) {
          return new ProfileTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_profile_creation is invalid. Received: " + tag);
      }
      case LAYOUT_CUSTOMCHECKBOX: {
        if ("layout/custom_check_box_0".equals(tag)) {
          return new CheckBoxRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_check_box is invalid. Received: " + tag);
      }
      case LAYOUT_CUSTOMRADIOBUTTON: {
        if ("layout/custom_radio_button_0".equals(tag)) {
          // custom_check_box (69) and custom_radio_button (70) build CheckBoxRowBinding and
          // RadioButtonBindingImpl; the binding for the similarly named layout_time_clock_category
          // (201) is CheckBoxTextBindingImpl, a separate class.
          return new RadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_radio_button is invalid. Received: " + tag);
      }
      case LAYOUT_CUSTOMROWHOMEAGENCY: {
        if ("layout/custom_row_home_agency_0".equals(tag)) {
          return new ItemTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_row_home_agency is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGASSIGNMENTFEEDBACK: {
        if ("layout/dialog_assignment_feedback_0".equals(tag)) {
          return new AssignmentFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_assignment_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCALENDARDIALOG: {
        if ("layout/dialog_calendar_dialog_0".equals(tag)) {
          return new CalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calendar_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCONFIRMAVAILABLE: {
        if ("layout/dialog_confirm_available_0".equals(tag)) {
          return new ActionButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_available is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGITEMAGENCYROW: {
        if ("layout/dialog_item_agency_row_0".equals(tag)) {
          return new ImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_agency_row is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMEALWAIVER: {
        if ("layout/dialog_meal_waiver_0".equals(tag)) {
          return new MealBreakDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_meal_waiver is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGREQUESTUNAVAILABLE: {
        if ("layout/dialog_request_unavailable_0".equals(tag)) {
          return new StaffingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_request_unavailable is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGTIMECLOCKPUNCHES: {
        if ("layout/dialog_time_clock_punches_0".equals(tag)) {
          // dialog_time_clock_punches (78) builds ClockPunchDialogBinding, distinct from
          // TimeClockPunchBinding, which belongs to layout_time_clock_punches at 204.
          return new ClockPunchDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_clock_punches is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGVIDEOSLAYOUT: {
        if ("layout/dialog_videos_layout_0".equals(tag)) {
          return new VideosBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_videos_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACKNOWLEDGEMENT: {
        if ("layout/fragment_acknowledgement_0".equals(tag)) {
          // fragment_acknowledgement (80) is the first fragment_ case; its review counterpart,
          // layout_review_acknowledgement (177), builds a different class,
          // LayoutReviewAcknowledgementBindingImpl.
          return new AcknowledgementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_acknowledgement is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDRESSINFO: {
        if ("layout/fragment_address_info_0".equals(tag)) {
          return new AddressFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAGENCYLIST: {
        if ("layout/fragment_agency_list_0".equals(tag)) {
          // fragment_agency_list (82) builds ChatContainerBinding, while activity_agency_list (2)
          // builds AccountSettingsBindingImpl.
          return new ChatContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agency_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAGENCYNOTIFICATIONS: {
        if ("layout/fragment_agency_notifications_0".equals(tag)) {
          return new FragmentAgencyNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agency_notifications is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTASSIGNMENTS: {
        if ("layout/fragment_assignments_0".equals(tag)) {
          return new AssignmentJobsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assignments is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBASICINFO: {
        if ("layout/fragment_basic_info_0".equals(tag)) {
          return new BasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basic_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBASICINFORIGHT: {
        if ("layout/fragment_basic_info_right_0".equals(tag)) {
          return new FragmentBasicInfoRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basic_info_right is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCERTIFICATE: {
        if ("layout/fragment_certificate_0".equals(tag)) {
          return new UploadDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_certificate is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONTACTADDRESSINFO: {
        if ("layout/fragment_contact_address_info_0".equals(tag)) {
          return new ContactAddressFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_address_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONTACTSASR: {
        if ("layout/fragment_contact_sasr_0".equals(tag)) {
          // fragment_contact_sasr (89) builds FeedbackBinding; activity_feed_back (25) builds
          // SettingsFormBindingImpl, so the feedback-named class is not the one used for the
          // feedback layout.
          return new FeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_sasr is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCUSTOMLAYOUT: {
        if ("layout/fragment_custom_layout_0".equals(tag)) {
          return new SubmitFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEDUCATION: {
        if ("layout/fragment_education_0".equals(tag)) {
          return new EducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_education is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEEO: {
        if ("layout/fragment_eeo_0".equals(tag)) {
          return new EeoFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eeo is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTENROLLHOME: {
        if ("layout/fragment_enroll_home_0".equals(tag)) {
          return new FragmentEnrollHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enroll_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFILTERJOBS: {
        if ("layout/fragment_filter_jobs_0".equals(tag)) {
          // fragment_filter_jobs (94) builds AllJobsBinding, while layout_filter_jobs (157) builds
          // JobCardBinding in the fourth helper.
          return new AllJobsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_jobs is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGROUPCHAT: {
        if ("layout/fragment_group_chat_0".equals(tag)) {
          return new SearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_chat is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTJOBHISTORY: {
        if ("layout/fragment_job_history_0".equals(tag)) {
          return new JobTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_history is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTJOBS: {
        if ("layout/fragment_jobs_0".equals(tag)) {
          return new JobsChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jobs is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTJOBSHOME: {
        if ("layout/fragment_jobs_home_0".equals(tag)) {
          // fragment_jobs_home (98) builds AgencyAvailabilityBinding; fragment_jobs (97) just
          // above builds JobsChangeBindingImpl.
          return new AgencyAvailabilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jobs_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNEWISSUE: {
        if ("layout/fragment_new_issue_0".equals(tag)) {
          return new NewIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_issue is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNEWOFFERS: {
        if ("layout/fragment_new_offers_0".equals(tag)) {
          // fragment_new_offers is number 100 and ends this block: (100 - 1) / 50 = 1.
          return new JobOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_offers is invalid. Received: " + tag);
      }
    }
    // As in the first helper, each number from 51 to 100 has a case above, so this line is reached
    // only for a number outside that range.
    return null;
  }

  /**
   * Handles local numbers 101 to 150: the remaining fragment_ layouts, job_layout, jobs_filter,
   * language_layout and the layout_ files up to layout_custom_header_toolbar_without_switch. Same
   * compare, construct or throw shape.
   */
  private final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case LAYOUT_FRAGMENTONBOARDINGPACKAGEFORMS: {
        if ("layout/fragment_onboarding_package_forms_0".equals(tag)) {
          // fragment_onboarding_package_forms is number 101, the first of this block: (101 - 1) /
          // 50 = 2.
          return new OnBoardingPackageFormsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_package_forms is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTOPPORTUNITIES: {
        if ("layout/fragment_opportunities_0".equals(tag)) {
          return new FragmentOpportunitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunities is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPASTREPORTISSUE: {
        if ("layout/fragment_past_report_issue_0".equals(tag)) {
          // fragment_past_report_issue (103) builds PastIssueBindingImpl, while the row layout
          // layout_past_issue_item (174) builds IssueItemBindingImpl.
          return new PastIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_report_issue is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPAYROLL: {
        if ("layout/fragment_payroll_0".equals(tag)) {
          return new OktaWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payroll is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPLAYVIDEOFULLSCREEN: {
        if ("layout/fragment_play_video_full_screen_0".equals(tag)) {
          return new VideoOverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_video_full_screen is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPREFERENCES: {
        if ("layout/fragment_preferences_0".equals(tag)) {
          return new PreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preferences is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREFERFRIEND: {
        if ("layout/fragment_refer_friend_0".equals(tag)) {
          return new ReferralFriendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refer_friend is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREFERENCES: {
        if ("layout/fragment_references_0".equals(tag)) {
          return new ReferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_references is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREFERRALHISTORY: {
        if ("layout/fragment_referral_history_0".equals(tag)) {
          return new ReferralFriendHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_history is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new SettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHAREPROFILE: {
        if ("layout/fragment_share_profile_0".equals(tag)) {
          // fragment_share_profile (111) builds AgencyShareBinding; the activity_share_profile
          // layout (48) builds ShareFragmentBindingImpl, so the fragment-named class belongs to
          // the activity layout.
          return new AgencyShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_profile is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSKILLS: {
        if ("layout/fragment_skills_0".equals(tag)) {
          return new SkillsChangesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_skills is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTABCHAT: {
        if ("layout/fragment_tab_chat_0".equals(tag)) {
          return new ContainerGroupChannelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_chat is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTEMPDOCUMENTS: {
        if ("layout/fragment_temp_documents_0".equals(tag)) {
          // fragment_temp_documents (114) builds ActivityTabsBinding, whose name does not follow
          // the layout; this case is where that link is made.
          return new ActivityTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_temp_documents is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTEMPPACKAGESFORMS: {
        if ("layout/fragment_temp_packages_forms_0".equals(tag)) {
          return new PackagesFormsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_temp_packages_forms is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTEMPSUBMITTEDDOCS: {
        if ("layout/fragment_temp_submitted_docs_0".equals(tag)) {
          return new DocumentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_temp_submitted_docs is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTIMECLOCKDETAILVIEW: {
        if ("layout/fragment_time_clock_detail_view_0".equals(tag)) {
          return new TimeOffDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_clock_detail_view is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTIMECLOCKGRAPHICALVIEW: {
        if ("layout/fragment_time_clock_graphical_view_0".equals(tag)) {
          return new GraphicalChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_clock_graphical_view is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTIMECLOCKIN: {
        if ("layout/fragment_time_clock_in_0".equals(tag)) {
          // fragment_time_clock_in (119) builds TimeClockBinding, not
          // ActivityTimeClockBindingImpl, which belongs to activity_time_clock (53).
          return new TimeClockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_clock_in is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTIMECLOCKPUNCHDETAILS: {
        if ("layout/fragment_time_clock_punch_details_0".equals(tag)) {
          return new PunchDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_clock_punch_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTIMECLOCKSCHEDULE: {
        if ("layout/fragment_time_clock_schedule_0".equals(tag)) {
          return new ScheduleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_clock_schedule is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTIMECLOCKTIMEOFF: {
        if ("layout/fragment_time_clock_time_off_0".equals(tag)) {
          return new TimeOffBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_clock_time_off is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTIMEOFFDIALOG: {
        if ("layout/fragment_time_off_dialog_0".equals(tag)) {
          // fragment_time_off_dialog (123) builds TimeClockEditBindingImpl, and
          // fragment_time_off_history (124) below builds TimeclockTabsBinding; the lowercase
          // "clock" in the latter is part of that class's name as written.
          return new TimeClockEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_off_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTIMEOFFHISTORY: {
        if ("layout/fragment_time_off_history_0".equals(tag)) {
          return new TimeclockTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_off_history is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTIMEOFFLINEPUNCHDETAILS: {
        if ("layout/fragment_time_offline_punch_details_0".equals(tag)) {
          // fragment_time_offline_punch_details (125) builds TimeclockHeaderBinding. Its tag
          // contains "time_offline", which is a different string from "time_off", so the tag of
          // 123 or 124 does not match here.
          return new TimeclockHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_offline_punch_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTUPLOADS: {
        if ("layout/fragment_uploads_0".equals(tag)) {
          return new UploadsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uploads is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWORKHISTORY: {
        if ("layout/fragment_work_history_0".equals(tag)) {
          return new WorkHistoryFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_history is invalid. Received: " + tag);
      }
      case LAYOUT_JOBLAYOUT: {
        if ("layout/job_layout_0".equals(tag)) {
          // job_layout (128) builds JobLayoutBindingImpl, one of the pairs where the class name
          // does follow the layout name.
          return new JobLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for job_layout is invalid. Received: " + tag);
      }
      case LAYOUT_JOBSFILTER: {
        if ("layout/jobs_filter_0".equals(tag)) {
          // jobs_filter (129) builds JobEditFormBindingImpl.
          return new JobEditFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jobs_filter is invalid. Received: " + tag);
      }
      case LAYOUT_LANGUAGELAYOUT: {
        if ("layout/language_layout_0".equals(tag)) {
          return new AgencyModelButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_layout is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTADAPTEREQUIPMENT: {
        if ("layout/layout_adapter_equipment_0".equals(tag)) {
          return new JobTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adapter_equipment is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTADAPTERJOBSKILLS: {
        if ("layout/layout_adapter_job_skills_0".equals(tag)) {
          // layout_adapter_job_skills (132) builds JobStatusBinding, and layout_adapter_equipment
          // (131) just above builds JobTypeBinding.
          return new JobStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adapter_job_skills is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTADDNEWJOBSPINNER: {
        if ("layout/layout_add_new_job_spinner_0".equals(tag)) {
          return new MediumTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_new_job_spinner is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTADDNEWSPINNER: {
        if ("layout/layout_add_new_spinner_0".equals(tag)) {
          return new TextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_new_spinner is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTAGENCYSETTINGADAPTER: {
        if ("layout/layout_agency_setting_adapter_0".equals(tag)) {
          return new RecruitmentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_agency_setting_adapter is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTASSIGNMENTCELL: {
        if ("layout/layout_assignment_cell_0".equals(tag)) {
          return new JobsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_assignment_cell is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTASSIGNMENTTLM: {
        if ("layout/layout_assignment_tlm_0".equals(tag)) {
          return new TimeClockCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_assignment_tlm is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTASSIGNMENTVIDEOS: {
        if ("layout/layout_assignment_videos_0".equals(tag)) {
          // layout_assignment_videos (138) builds LayoutAssignmentVideosBindingImpl, while
          // layout_jobs_videos (163) builds VideoCardBinding in the fourth helper.
          return new LayoutAssignmentVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_assignment_videos is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTAVAILABLECONTACTSADAPTER: {
        if ("layout/layout_available_contacts_adapter_0".equals(tag)) {
          return new RecruitmentFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_available_contacts_adapter is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTAWAITINGCONFIRMATIONJOBS: {
        if ("layout/layout_awaiting_confirmation_jobs_0".equals(tag)) {
          return new ItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_awaiting_confirmation_jobs is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCHATAGENCY: {
        if ("layout/layout_chat_agency_0".equals(tag)) {
          return new CircularBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_agency is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCLOCKHEADER: {
        if ("layout/layout_clock_header_0".equals(tag)) {
          return new HomeSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_clock_header is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCONTACTAGENCY: {
        if ("layout/layout_contact_agency_0".equals(tag)) {
          return new CircularTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_agency is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCUSTOMDOCUMENTVIDEO: {
        if ("layout/layout_custom_document_video_0".equals(tag)) {
          return new VideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_document_video is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCUSTOMDOCUMENTSROW: {
        if ("layout/layout_custom_documents_row_0".equals(tag)) {
          return new SubmitStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_documents_row is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCUSTOMFORMADAPTER: {
        if ("layout/layout_custom_form_adapter_0".equals(tag)) {
          return new RecruitmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_form_adapter is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCUSTOMHEADERBACK: {
        if ("layout/layout_custom_header_back_0".equals(tag)) {
          return new AssignmentHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_header_back is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCUSTOMHEADERCHAT: {
        if ("layout/layout_custom_header_chat_0".equals(tag)) {
          return new ChatThreadItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_header_chat is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCUSTOMHEADERTOOLBAR: {
        if ("layout/layout_custom_header_toolbar_0".equals(tag)) {
          // layout_custom_header_toolbar (149) and layout_custom_header_toolbar_without_switch
          // (150) need distinct tags. equals compares whole strings, so the longer tag does not
          // satisfy this shorter case.
          return new SettingsToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_header_toolbar is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCUSTOMHEADERTOOLBARWITHOUTSWITCH: {
        if ("layout/layout_custom_header_toolbar_without_switch_0".equals(tag)) {
          // Last case of the third block, number 150: (150 - 1) / 50 = 2.
          return new HistoryToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_header_toolbar_without_switch is invalid. Received: " + tag);
      }
    }
    // Each number from 101 to 150 has a case above, so this line is reached only for a number
    // outside that range.
    return null;
  }

  /**
   * Handles local numbers 151 to 200: layout_custom_progress_status through
   * layout_time_clock_balance_leave, a mix of rows, spinners, headers and review sections. Same
   * compare, construct or throw shape as the other helpers.
   */
  private final ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case LAYOUT_LAYOUTCUSTOMPROGRESSSTATUS: {
        if ("layout/layout_custom_progress_status_0".equals(tag)) {
          // layout_custom_progress_status is number 151, the first of this block: (151 - 1) / 50 =
          // 3.
          return new ProgressStepsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_progress_status is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCUSTOMROWDATA: {
        if ("layout/layout_custom_row_data_0".equals(tag)) {
          return new DocumentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_row_data is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCUSTOMSUBMITTEDDOCUMENTSROW: {
        if ("layout/layout_custom_submitted_documents_row_0".equals(tag)) {
          // layout_custom_submitted_documents_row (153) builds FolderItemBinding, while
          // layout_custom_documents_row (145) in the previous helper builds SubmitStepBinding.
          return new FolderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_submitted_documents_row is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTCUSTOMSUBMITTEDPDFROW: {
        if ("layout/layout_custom_submitted_pdf_row_0".equals(tag)) {
          return new IconTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_submitted_pdf_row is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTDIALOGEQUIPMENTROW: {
        if ("layout/layout_dialog_equipment_row_0".equals(tag)) {
          return new EquipmentCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_equipment_row is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTEDUCATIONADAPTER: {
        if ("layout/layout_education_adapter_0".equals(tag)) {
          return new EducationInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_education_adapter is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTFILTERJOBS: {
        if ("layout/layout_filter_jobs_0".equals(tag)) {
          return new JobCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_jobs is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTHLAINFO: {
        if ("layout/layout_hla_info_0".equals(tag)) {
          return new LodgingFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hla_info is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTHOMESCREENLISTITEM: {
        if ("layout/layout_home_screen_list_item_0".equals(tag)) {
          // layout_home_screen_list_item (159) builds MainHomeFragmentBindingImpl; a list-item
          // layout paired with a class named for a fragment is one more case where only this
          // mapping tells which class is used.
          return new MainHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_screen_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTIMAGESVIDEOSITEM: {
        if ("layout/layout_images_videos_item_0".equals(tag)) {
          return new MediaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_images_videos_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTJOBHISTORYROW: {
        if ("layout/layout_job_history_row_0".equals(tag)) {
          return new AgencyJobItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_job_history_row is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTJOBSDROPDOWN: {
        if ("layout/layout_jobs_drop_down_0".equals(tag)) {
          return new ViewTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jobs_drop_down is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTJOBSVIDEOS: {
        if ("layout/layout_jobs_videos_0".equals(tag)) {
          return new VideoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jobs_videos is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMONTHYEARSPINNER: {
        if ("layout/layout_month_year_spinner_0".equals(tag)) {
          return new SingleLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_month_year_spinner is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMONTHSDATES: {
        if ("layout/layout_months_dates_0".equals(tag)) {
          return new TimeclockBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_months_dates is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMULTIPLELEAVES: {
        if ("layout/layout_multiple_leaves_0".equals(tag)) {
          return new LeaveRequestCommentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_multiple_leaves is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTNAVIGATIONHEADER: {
        if ("layout/layout_navigation_header_0".equals(tag)) {
          return new HomeClockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_header is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTNAVIGATIONHEADERTIMECLOCKNEW: {
        if ("layout/layout_navigation_header_time_clock_new_0".equals(tag)) {
          // layout_navigation_header_time_clock_new (168) builds TimeClockHomeBindingImpl, while
          // layout_navigation_header (167) above builds HomeClockBinding.
          return new TimeClockHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_header_time_clock_new is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTNAVIGATIONLAYOUTTIMECLOCKNEW: {
        if ("layout/layout_navigation_layout_time_clock_new_0".equals(tag)) {
          // layout_navigation_layout_time_clock_new (169) is one of the layouts whose binding
          // carries its name, LayoutNavigationLayoutTimeClockNewBinding.
          return new LayoutNavigationLayoutTimeClockNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigation_layout_time_clock_new is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTNEWJOBSLISTITEM: {
        if ("layout/layout_new_jobs_list_item_0".equals(tag)) {
          return new MainViewModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_jobs_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTONBOARDINGDETAILROW: {
        if ("layout/layout_onboarding_detail_row_0".equals(tag)) {
          return new FormItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_onboarding_detail_row is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTONBOARDINGPACKAGEROW: {
        if ("layout/layout_onboarding_package_row_0".equals(tag)) {
          return new FolderProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_onboarding_package_row is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTOPPORTUNITYADAPTER: {
        if ("layout/layout_opportunity_adapter_0".equals(tag)) {
          return new OpportunityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_opportunity_adapter is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPASTISSUEITEM: {
        if ("layout/layout_past_issue_item_0".equals(tag)) {
          return new IssueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_past_issue_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTPOINTS: {
        if ("layout/layout_points_0".equals(tag)) {
          // layout_points (175) builds PointedValueBinding, while activity_points (39) builds
          // PointsBindingImpl.
          return new PointedValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_points is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTREFERRALHISTORYITEM: {
        if ("layout/layout_referral_history_item_0".equals(tag)) {
          return new ReferralItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_referral_history_item is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTREVIEWACKNOWLEDGEMENT: {
        if ("layout/layout_review_acknowledgement_0".equals(tag)) {
          // The review sections from 177 to 189 start here. Some build classes that repeat the
          // layout name, such as LayoutReviewAcknowledgementBindingImpl, and others build
          // generic-sounding ones, such as ReviewBindingImpl for layout_review_education (183).
          return new LayoutReviewAcknowledgementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_acknowledgement is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTREVIEWADDRESSINFO: {
        if ("layout/layout_review_address_info_0".equals(tag)) {
          return new LayoutReviewAddressInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_address_info is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTREVIEWBASICINFO: {
        if ("layout/layout_review_basic_info_0".equals(tag)) {
          // layout_review_basic_info (179) builds ReviewProfileBinding.
          return new ReviewProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_basic_info is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTREVIEWCERTIFICATES: {
        if ("layout/layout_review_certificates_0".equals(tag)) {
          return new LayoutReviewCertificatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_certificates is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTREVIEWCONTACTINFO: {
        if ("layout/layout_review_contact_info_0".equals(tag)) {
          return new ReviewContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_contact_info is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTREVIEWCUSTOMFORMS: {
        if ("layout/layout_review_custom_forms_0".equals(tag)) {
          return new CustomFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_custom_forms is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTREVIEWEDUCATION: {
        if ("layout/layout_review_education_0".equals(tag)) {
          return new ReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_education is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTREVIEWEEO: {
        if ("layout/layout_review_eeo_0".equals(tag)) {
          return new LayoutReviewEeoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_eeo is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTREVIEWJOBS: {
        if ("layout/layout_review_jobs_0".equals(tag)) {
          // layout_review_jobs (185) builds ReviewFragmentBindingImpl, and
          // layout_review_preferences (186) below builds ReviewDetailsBinding.
          return new ReviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_jobs is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTREVIEWPREFERENCES: {
        if ("layout/layout_review_preferences_0".equals(tag)) {
          return new ReviewDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_preferences is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTREVIEWREFERENCES: {
        if ("layout/layout_review_references_0".equals(tag)) {
          // layout_review_references (187) builds ReviewItemBinding, unrelated to
          // ReferencesBindingImpl, which fragment_references (108) builds.
          return new ReviewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_references is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTREVIEWSKILLS: {
        if ("layout/layout_review_skills_0".equals(tag)) {
          return new ReviewSkillsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_skills is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTREVIEWWORKHISTORY: {
        if ("layout/layout_review_work_history_0".equals(tag)) {
          return new LayoutReviewWorkHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_work_history is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTROW: {
        if ("layout/layout_row_0".equals(tag)) {
          // layout_row (190) builds NavTitleBinding.
          return new NavTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSHAREDHISTORYADAPTER: {
        if ("layout/layout_shared_history_adapter_0".equals(tag)) {
          return new ShareItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shared_history_adapter is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSPINNER: {
        if ("layout/layout_spinner_0".equals(tag)) {
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_spinner is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSPINNERCUSTOM: {
        if ("layout/layout_spinner_custom_0".equals(tag)) {
          return new LayoutSpinnerCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_spinner_custom is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSPINNERDROPDOWN: {
        if ("layout/layout_spinner_dropdown_0".equals(tag)) {
          return new LayoutSpinnerDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_spinner_dropdown is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSPINNERSTATES: {
        if ("layout/layout_spinner_states_0".equals(tag)) {
          // layout_spinner_states (195) builds SingleTextBindingImpl, while
          // layout_work_history_spinner (209) builds SingleTextBinding; the two classes differ
          // only in the Impl suffix and belong to different layouts.
          return new SingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_spinner_states is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSPINNERWORKHISTORYDROPDOWN: {
        if ("layout/layout_spinner_work_history_dropdown_0".equals(tag)) {
          // layout_spinner_work_history_dropdown (196) builds ValueLineBinding, and
          // layout_w4_i9_dropdown (207) builds ValueLineSecondaryBinding.
          return new ValueLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_spinner_work_history_dropdown is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSTATEPERSONALINFO: {
        if ("layout/layout_state_personal_info_0".equals(tag)) {
          return new LayoutStatePersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_state_personal_info is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSTATESPINNER: {
        if ("layout/layout_state_spinner_0".equals(tag)) {
          // layout_state_spinner (198) builds SingleTextCardBindingImpl, a third class distinct
          // from both SingleTextBinding and SingleTextBindingImpl.
          return new SingleTextCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_state_spinner is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSWITCHADAPTER: {
        if ("layout/layout_switch_adapter_0".equals(tag)) {
          return new SwitchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_switch_adapter is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTIMECLOCKBALANCELEAVE: {
        if ("layout/layout_time_clock_balance_leave_0".equals(tag)) {
          // Last case of the fourth block, number 200: (200 - 1) / 50 = 3.
          return new LeaveCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_clock_balance_leave is invalid. Received: " + tag);
      }
    }
    // Each number from 151 to 200 has a case above, so this line is reached only for a number
    // outside that range.
    return null;
  }

  /**
   * Handles local numbers 201 to 226, the last and shortest block: layout_time_clock_category
   * through w4_i9_spinner_layout. getDataBinder would also route numbers 227 to 250 here, and
   * having no case they would return null.
   */
  private final ViewDataBinding bindLayouts201To226(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case LAYOUT_LAYOUTTIMECLOCKCATEGORY: {
        if ("layout/layout_time_clock_category_0".equals(tag)) {
          // layout_time_clock_category is number 201, the first of this block: (201 - 1) / 50 = 4.
          return new CheckBoxTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_clock_category is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTIMECLOCKHOUR: {
        if ("layout/layout_time_clock_hour_0".equals(tag)) {
          return new LeaveHourBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_clock_hour is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTIMECLOCKPUNCHDETAILSROW: {
        if ("layout/layout_time_clock_punch_details_row_0".equals(tag)) {
          return new TimeTotalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_clock_punch_details_row is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTIMECLOCKPUNCHES: {
        if ("layout/layout_time_clock_punches_0".equals(tag)) {
          // layout_time_clock_punches (204) builds TimeClockPunchBinding, distinct from
          // ClockPunchDialogBinding for dialog_time_clock_punches (78).
          return new TimeClockPunchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_clock_punches is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTIMECLOCKSCHEDULEROW: {
        if ("layout/layout_time_clock_schedule_row_0".equals(tag)) {
          return new ShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_clock_schedule_row is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTIMEOFFLINEPUNCHES: {
        if ("layout/layout_time_offline_punches_0".equals(tag)) {
          // layout_time_offline_punches (206) builds PunchTimeBinding, while
          // layout_time_clock_punch_details_row (203) builds TimeTotalBinding.
          return new PunchTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_offline_punches is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTW4I9DROPDOWN: {
        if ("layout/layout_w4_i9_dropdown_0".equals(tag)) {
          return new ValueLineSecondaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_w4_i9_dropdown is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTWORKHISTORYADAPTER: {
        if ("layout/layout_work_history_adapter_0".equals(tag)) {
          // layout_work_history_adapter (208) builds JobFormBindingImpl; the related work-history
          // rows elsewhere build WorkHistoryFormBinding (127) and JobHistoryFormBinding (225).
          return new JobFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_work_history_adapter is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTWORKHISTORYSPINNER: {
        if ("layout/layout_work_history_spinner_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_work_history_spinner is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMAGENCYCLIENT: {
        if ("layout/list_item_agency_client_0".equals(tag)) {
          // list_item_agency_client (210) builds TimeclockMainBindingImpl, and
          // list_item_agent_client_sublist (211) below builds ShiftItemBinding.
          return new TimeclockMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_agency_client is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMAGENTCLIENTSUBLIST: {
        if ("layout/list_item_agent_client_sublist_0".equals(tag)) {
          return new ShiftItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_agent_client_sublist is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMCHATAGENCY: {
        if ("layout/list_item_chat_agency_0".equals(tag)) {
          return new ChatMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_agency is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMCHATTEMP: {
        if ("layout/list_item_chat_temp_0".equals(tag)) {
          // list_item_chat_temp (213) builds GroupChatMessageBinding, and list_item_chat_agency
          // (212) above builds ChatMessageBinding.
          return new GroupChatMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_temp is invalid. Received: " + tag);
      }
      case LAYOUT_NAVIGATIONROWADAPTER: {
        if ("layout/navigation_row_adapter_0".equals(tag)) {
          return new ReportItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_row_adapter is invalid. Received: " + tag);
      }
      case LAYOUT_NAVIGATIONROWDEMO: {
        if ("layout/navigation_row_demo_0".equals(tag)) {
          return new ClientListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_row_demo is invalid. Received: " + tag);
      }
      case LAYOUT_NEWJOBSDIALOG: {
        if ("layout/new_jobs_dialog_0".equals(tag)) {
          // new_jobs_dialog (216) builds ContentBindingImpl.
          return new ContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_jobs_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_NOTIFICATIONSETTINGSITEM: {
        if ("layout/notification_settings_item_0".equals(tag)) {
          return new SwitchSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_settings_item is invalid. Received: " + tag);
      }
      case LAYOUT_ROWCERTIFICATE: {
        if ("layout/row_certificate_0".equals(tag)) {
          return new CertificateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_certificate is invalid. Received: " + tag);
      }
      case LAYOUT_ROWSHIFTS: {
        if ("layout/row_shifts_0".equals(tag)) {
          return new ActionButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_shifts is invalid. Received: " + tag);
      }
      case LAYOUT_ROWSHIFTSSUBMITTED: {
        if ("layout/row_shifts_submitted_0".equals(tag)) {
          return new GradientStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_shifts_submitted is invalid. Received: " + tag);
      }
      case LAYOUT_ROWSKILLSLAYOUT: {
        if ("layout/row_skills_layout_0".equals(tag)) {
          // row_skills_layout (221) builds DateCardBindingImpl.
          return new DateCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_skills_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ROWURGENCYTYPE: {
        if ("layout/row_urgency_type_0".equals(tag)) {
          return new IssueOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_urgency_type is invalid. Received: " + tag);
      }
      case LAYOUT_SECURITYQUESTIONSPINNER: {
        if ("layout/security_question_spinner_0".equals(tag)) {
          return new QuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for security_question_spinner is invalid. Received: " + tag);
      }
      case LAYOUT_SUBMITTEDCERTIFICATEROW: {
        if ("layout/submitted_certificate_row_0".equals(tag)) {
          return new ViewPhotoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for submitted_certificate_row is invalid. Received: " + tag);
      }
      case LAYOUT_SUBMITTEDWORKHISTORYROW: {
        if ("layout/submitted_work_history_row_0".equals(tag)) {
          return new JobHistoryFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for submitted_work_history_row is invalid. Received: " + tag);
      }
      case LAYOUT_W4I9SPINNERLAYOUT: {
        if ("layout/w4_i9_spinner_layout_0".equals(tag)) {
          // w4_i9_spinner_layout, number 226, is the highest number and ends the table: (226 - 1)
          // / 50 = 4.
          return new TitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w4_i9_spinner_layout is invalid. Received: " + tag);
      }
    }
    // Each number from 201 to 226 has a case above, so this line is reached for numbers 227 to 250
    // routed here by getDataBinder, or for any other number passed in directly.
    return null;
  }

  /**
   * Overload for a binding whose root is several views. It applies the same checks as the
   * single-view overload to the first view: a null or empty array gives null, an unregistered
   * layout gives null, and a registered layout whose first view has no tag throws. Every input
   * that passes these checks also yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of failing on the
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation from resource id to local number as in the single-view overload; 0 means
    // the layout is not registered here.
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined, and a
      // null first element with a registered layout fails at getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unregistered layouts and for registered layouts whose first view is tagged.
    return null;
  }

  /**
   * Turns a root-view tag string back into its R.layout resource id, the reverse of what the
   * helpers check. Example: "layout/activity_login_0" gives R.layout.activity_login; passing that
   * id to getDataBinder leads to local number 28 and a LoginBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the map is read, so it neither throws nor triggers building
    // the lookup table. 0 is the "no layout" answer, the same value sLayoutIds gives for a missing
    // key.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup and runs its static block, so the
    // 226 string keys are built on the first call with a non-null tag rather than when this class
    // loads. Matching is by exact string equality: a tag with different case or another suffix
    // finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key; testing before unboxing turns that into 0
    // instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-resource-id table in its own class so that, under Java's lazy class
   * initialization, the HashMap and its strings are created only when getLayoutId first reads
   * sKeys. Being abstract, it cannot be instantiated; it serves only as a holder for the table.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the helpers compare against. Values are R.layout resource
     * ids, not local numbers, and that is what getLayoutId returns. The argument presizes the
     * table for the 226 entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(226);

    static {
      // Entries follow the same alphabetical order as the constants, so the nth entry names the
      // layout with local number n. HashMap does not depend on that order; it only keeps this
      // table easy to check against the others.
      sKeys.put("layout/activity_agency_common_0", R.layout.activity_agency_common);
      sKeys.put("layout/activity_agency_list_0", R.layout.activity_agency_list);
      sKeys.put("layout/activity_agency_notifications_0", R.layout.activity_agency_notifications);
      sKeys.put("layout/activity_agency_profile_0", R.layout.activity_agency_profile);
      sKeys.put("layout/activity_all_notifications_0", R.layout.activity_all_notifications);
      sKeys.put("layout/activity_apartner_job_form_0", R.layout.activity_apartner_job_form);
      sKeys.put("layout/activity_applicant_statement_0", R.layout.activity_applicant_statement);
      sKeys.put("layout/activity_assignment_attendance_0", R.layout.activity_assignment_attendance);
      sKeys.put("layout/activity_assignment_details_0", R.layout.activity_assignment_details);
      sKeys.put("layout/activity_background_authorization_document_0", R.layout.activity_background_authorization_document);
      sKeys.put("layout/activity_cancel_account_confirmation_0", R.layout.activity_cancel_account_confirmation);
      sKeys.put("layout/activity_candidate_opt_0", R.layout.activity_candidate_opt);
      sKeys.put("layout/activity_change_email_0", R.layout.activity_change_email);
      sKeys.put("layout/activity_change_mobile_0", R.layout.activity_change_mobile);
      sKeys.put("layout/activity_chat_temp_0", R.layout.activity_chat_temp);
      sKeys.put("layout/activity_disclosure_0", R.layout.activity_disclosure);
      sKeys.put("layout/activity_disclosure_document_0", R.layout.activity_disclosure_document);
      sKeys.put("layout/activity_document_0", R.layout.activity_document);
      sKeys.put("layout/activity_edit_report_issue_0", R.layout.activity_edit_report_issue);
      sKeys.put("layout/activity_edocuments_0", R.layout.activity_edocuments);
      sKeys.put("layout/activity_emp_direct_deposit_0", R.layout.activity_emp_direct_deposit);
      sKeys.put("layout/activity_employee_profile_0", R.layout.activity_employee_profile);
      sKeys.put("layout/activity_enroll_home_0", R.layout.activity_enroll_home);
      sKeys.put("layout/activity_enrolled_home_0", R.layout.activity_enrolled_home);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_forgot_password_phone_number_0", R.layout.activity_forgot_password_phone_number);
      // This key must equal, character for character, the literal in the case for number 27, or
      // getLayoutId and the tag check would disagree about the same view.
      sKeys.put("layout/activity_i9_2020_forms_0", R.layout.activity_i9_2020_forms);
      // Key used in the worked example: this tag gives R.layout.activity_login, which sLayoutIds
      // maps to 28.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_maintenance_0", R.layout.activity_maintenance);
      sKeys.put("layout/activity_mobile_reset_password_0", R.layout.activity_mobile_reset_password);
      sKeys.put("layout/activity_module_selection_0", R.layout.activity_module_selection);
      sKeys.put("layout/activity_netwok_connection_0", R.layout.activity_netwok_connection);
      sKeys.put("layout/activity_new_app_update_0", R.layout.activity_new_app_update);
      sKeys.put("layout/activity_notification_settings_0", R.layout.activity_notification_settings);
      sKeys.put("layout/activity_onboarding_detail_0", R.layout.activity_onboarding_detail);
      sKeys.put("layout/activity_opportunity_details_0", R.layout.activity_opportunity_details);
      sKeys.put("layout/activity_password_setup_0", R.layout.activity_password_setup);
      sKeys.put("layout/activity_pdf_document_0", R.layout.activity_pdf_document);
      sKeys.put("layout/activity_points_0", R.layout.activity_points);
      sKeys.put("layout/activity_privacy_policy_terms_0", R.layout.activity_privacy_policy_terms);
      sKeys.put("layout/activity_profile_creation_0", R.layout.activity_profile_creation);
      sKeys.put("layout/activity_profile_settings_0", R.layout.activity_profile_settings);
      sKeys.put("layout/activity_review_submit_0", R.layout.activity_review_submit);
      sKeys.put("layout/activity_schedule_details_0", R.layout.activity_schedule_details);
      sKeys.put("layout/activity_security_qa_0", R.layout.activity_security_qa);
      sKeys.put("layout/activity_select_agency_client_0", R.layout.activity_select_agency_client);
      sKeys.put("layout/activity_select_language_0", R.layout.activity_select_language);
      sKeys.put("layout/activity_share_profile_0", R.layout.activity_share_profile);
      sKeys.put("layout/activity_shared_history_list_0", R.layout.activity_shared_history_list);
      sKeys.put("layout/activity_signature_dialog_0", R.layout.activity_signature_dialog);
      // The 51st entry; the tag-to-id table has no blocks, so the 50-number split in getDataBinder
      // plays no part here.
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/activity_staffing_home_0", R.layout.activity_staffing_home);
      sKeys.put("layout/activity_time_clock_0", R.layout.activity_time_clock);
      sKeys.put("layout/activity_time_clock_settings_0", R.layout.activity_time_clock_settings);
      sKeys.put("layout/activity_verify_phone_otp_0", R.layout.activity_verify_phone_otp);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_view_document_0", R.layout.activity_view_document);
      // Like the i9 entry, the digits in this key are part of the tag string and must match the
      // case for number 58 exactly.
      sKeys.put("layout/activity_w4_2020_forms_0", R.layout.activity_w4_2020_forms);
      sKeys.put("layout/activity_wotc_forms_0", R.layout.activity_wotc_forms);
      sKeys.put("layout/adapter_basic_info_references_0", R.layout.adapter_basic_info_references);
      sKeys.put("layout/adapter_emergency_contact_0", R.layout.adapter_emergency_contact);
      sKeys.put("layout/adapter_opportunity_list_0", R.layout.adapter_opportunity_list);
      sKeys.put("layout/adapter_travel_punches_layout_0", R.layout.adapter_travel_punches_layout);
      sKeys.put("layout/add_job_layout_0", R.layout.add_job_layout);
      sKeys.put("layout/all_notification_list_adapter_0", R.layout.all_notification_list_adapter);
      sKeys.put("layout/all_notification_list_layout_0", R.layout.all_notification_list_layout);
      sKeys.put("layout/chat_screen_0", R.layout.chat_screen);
      sKeys.put("layout/content_profile_creation_0", R.layout.content_profile_creation);
      sKeys.put("layout/custom_check_box_0", R.layout.custom_check_box);
      sKeys.put("layout/custom_radio_button_0", R.layout.custom_radio_button);
      sKeys.put("layout/custom_row_home_agency_0", R.layout.custom_row_home_agency);
      sKeys.put("layout/dialog_assignment_feedback_0", R.layout.dialog_assignment_feedback);
      sKeys.put("layout/dialog_calendar_dialog_0", R.layout.dialog_calendar_dialog);
      sKeys.put("layout/dialog_confirm_available_0", R.layout.dialog_confirm_available);
      sKeys.put("layout/dialog_item_agency_row_0", R.layout.dialog_item_agency_row);
      sKeys.put("layout/dialog_meal_waiver_0", R.layout.dialog_meal_waiver);
      sKeys.put("layout/dialog_request_unavailable_0", R.layout.dialog_request_unavailable);
      sKeys.put("layout/dialog_time_clock_punches_0", R.layout.dialog_time_clock_punches);
      sKeys.put("layout/dialog_videos_layout_0", R.layout.dialog_videos_layout);
      // The fragment_ keys begin here, matching numbers 80 to 127 in the other tables.
      sKeys.put("layout/fragment_acknowledgement_0", R.layout.fragment_acknowledgement);
      sKeys.put("layout/fragment_address_info_0", R.layout.fragment_address_info);
      sKeys.put("layout/fragment_agency_list_0", R.layout.fragment_agency_list);
      sKeys.put("layout/fragment_agency_notifications_0", R.layout.fragment_agency_notifications);
      sKeys.put("layout/fragment_assignments_0", R.layout.fragment_assignments);
      sKeys.put("layout/fragment_basic_info_0", R.layout.fragment_basic_info);
      sKeys.put("layout/fragment_basic_info_right_0", R.layout.fragment_basic_info_right);
      sKeys.put("layout/fragment_certificate_0", R.layout.fragment_certificate);
      sKeys.put("layout/fragment_contact_address_info_0", R.layout.fragment_contact_address_info);
      sKeys.put("layout/fragment_contact_sasr_0", R.layout.fragment_contact_sasr);
      sKeys.put("layout/fragment_custom_layout_0", R.layout.fragment_custom_layout);
      sKeys.put("layout/fragment_education_0", R.layout.fragment_education);
      sKeys.put("layout/fragment_eeo_0", R.layout.fragment_eeo);
      sKeys.put("layout/fragment_enroll_home_0", R.layout.fragment_enroll_home);
      sKeys.put("layout/fragment_filter_jobs_0", R.layout.fragment_filter_jobs);
      sKeys.put("layout/fragment_group_chat_0", R.layout.fragment_group_chat);
      sKeys.put("layout/fragment_job_history_0", R.layout.fragment_job_history);
      sKeys.put("layout/fragment_jobs_0", R.layout.fragment_jobs);
      sKeys.put("layout/fragment_jobs_home_0", R.layout.fragment_jobs_home);
      sKeys.put("layout/fragment_new_issue_0", R.layout.fragment_new_issue);
      // Key for number 100, the last layout handled by the second helper.
      sKeys.put("layout/fragment_new_offers_0", R.layout.fragment_new_offers);
      // Key for number 101, the first layout handled by the third helper.
      sKeys.put("layout/fragment_onboarding_package_forms_0", R.layout.fragment_onboarding_package_forms);
      sKeys.put("layout/fragment_opportunities_0", R.layout.fragment_opportunities);
      sKeys.put("layout/fragment_past_report_issue_0", R.layout.fragment_past_report_issue);
      sKeys.put("layout/fragment_payroll_0", R.layout.fragment_payroll);
      sKeys.put("layout/fragment_play_video_full_screen_0", R.layout.fragment_play_video_full_screen);
      sKeys.put("layout/fragment_preferences_0", R.layout.fragment_preferences);
      sKeys.put("layout/fragment_refer_friend_0", R.layout.fragment_refer_friend);
      sKeys.put("layout/fragment_references_0", R.layout.fragment_references);
      sKeys.put("layout/fragment_referral_history_0", R.layout.fragment_referral_history);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_share_profile_0", R.layout.fragment_share_profile);
      sKeys.put("layout/fragment_skills_0", R.layout.fragment_skills);
      sKeys.put("layout/fragment_tab_chat_0", R.layout.fragment_tab_chat);
      sKeys.put("layout/fragment_temp_documents_0", R.layout.fragment_temp_documents);
      sKeys.put("layout/fragment_temp_packages_forms_0", R.layout.fragment_temp_packages_forms);
      sKeys.put("layout/fragment_temp_submitted_docs_0", R.layout.fragment_temp_submitted_docs);
      sKeys.put("layout/fragment_time_clock_detail_view_0", R.layout.fragment_time_clock_detail_view);
      sKeys.put("layout/fragment_time_clock_graphical_view_0", R.layout.fragment_time_clock_graphical_view);
      sKeys.put("layout/fragment_time_clock_in_0", R.layout.fragment_time_clock_in);
      sKeys.put("layout/fragment_time_clock_punch_details_0", R.layout.fragment_time_clock_punch_details);
      sKeys.put("layout/fragment_time_clock_schedule_0", R.layout.fragment_time_clock_schedule);
      sKeys.put("layout/fragment_time_clock_time_off_0", R.layout.fragment_time_clock_time_off);
      sKeys.put("layout/fragment_time_off_dialog_0", R.layout.fragment_time_off_dialog);
      sKeys.put("layout/fragment_time_off_history_0", R.layout.fragment_time_off_history);
      sKeys.put("layout/fragment_time_offline_punch_details_0", R.layout.fragment_time_offline_punch_details);
      sKeys.put("layout/fragment_uploads_0", R.layout.fragment_uploads);
      sKeys.put("layout/fragment_work_history_0", R.layout.fragment_work_history);
      // job_layout and jobs_filter follow the fragment_ keys here in the same order as their
      // constants, 128 and 129.
      sKeys.put("layout/job_layout_0", R.layout.job_layout);
      sKeys.put("layout/jobs_filter_0", R.layout.jobs_filter);
      sKeys.put("layout/language_layout_0", R.layout.language_layout);
      sKeys.put("layout/layout_adapter_equipment_0", R.layout.layout_adapter_equipment);
      sKeys.put("layout/layout_adapter_job_skills_0", R.layout.layout_adapter_job_skills);
      sKeys.put("layout/layout_add_new_job_spinner_0", R.layout.layout_add_new_job_spinner);
      sKeys.put("layout/layout_add_new_spinner_0", R.layout.layout_add_new_spinner);
      sKeys.put("layout/layout_agency_setting_adapter_0", R.layout.layout_agency_setting_adapter);
      sKeys.put("layout/layout_assignment_cell_0", R.layout.layout_assignment_cell);
      sKeys.put("layout/layout_assignment_tlm_0", R.layout.layout_assignment_tlm);
      sKeys.put("layout/layout_assignment_videos_0", R.layout.layout_assignment_videos);
      sKeys.put("layout/layout_available_contacts_adapter_0", R.layout.layout_available_contacts_adapter);
      sKeys.put("layout/layout_awaiting_confirmation_jobs_0", R.layout.layout_awaiting_confirmation_jobs);
      sKeys.put("layout/layout_chat_agency_0", R.layout.layout_chat_agency);
      sKeys.put("layout/layout_clock_header_0", R.layout.layout_clock_header);
      sKeys.put("layout/layout_contact_agency_0", R.layout.layout_contact_agency);
      sKeys.put("layout/layout_custom_document_video_0", R.layout.layout_custom_document_video);
      sKeys.put("layout/layout_custom_documents_row_0", R.layout.layout_custom_documents_row);
      sKeys.put("layout/layout_custom_form_adapter_0", R.layout.layout_custom_form_adapter);
      sKeys.put("layout/layout_custom_header_back_0", R.layout.layout_custom_header_back);
      sKeys.put("layout/layout_custom_header_chat_0", R.layout.layout_custom_header_chat);
      sKeys.put("layout/layout_custom_header_toolbar_0", R.layout.layout_custom_header_toolbar);
      // Key for number 150. This and the shorter toolbar key above are separate map entries, since
      // HashMap compares whole strings.
      sKeys.put("layout/layout_custom_header_toolbar_without_switch_0", R.layout.layout_custom_header_toolbar_without_switch);
      // Key for number 151, the first layout handled by the fourth helper.
      sKeys.put("layout/layout_custom_progress_status_0", R.layout.layout_custom_progress_status);
      sKeys.put("layout/layout_custom_row_data_0", R.layout.layout_custom_row_data);
      sKeys.put("layout/layout_custom_submitted_documents_row_0", R.layout.layout_custom_submitted_documents_row);
      sKeys.put("layout/layout_custom_submitted_pdf_row_0", R.layout.layout_custom_submitted_pdf_row);
      sKeys.put("layout/layout_dialog_equipment_row_0", R.layout.layout_dialog_equipment_row);
      sKeys.put("layout/layout_education_adapter_0", R.layout.layout_education_adapter);
      sKeys.put("layout/layout_filter_jobs_0", R.layout.layout_filter_jobs);
      sKeys.put("layout/layout_hla_info_0", R.layout.layout_hla_info);
      sKeys.put("layout/layout_home_screen_list_item_0", R.layout.layout_home_screen_list_item);
      sKeys.put("layout/layout_images_videos_item_0", R.layout.layout_images_videos_item);
      sKeys.put("layout/layout_job_history_row_0", R.layout.layout_job_history_row);
      sKeys.put("layout/layout_jobs_drop_down_0", R.layout.layout_jobs_drop_down);
      sKeys.put("layout/layout_jobs_videos_0", R.layout.layout_jobs_videos);
      sKeys.put("layout/layout_month_year_spinner_0", R.layout.layout_month_year_spinner);
      sKeys.put("layout/layout_months_dates_0", R.layout.layout_months_dates);
      sKeys.put("layout/layout_multiple_leaves_0", R.layout.layout_multiple_leaves);
      sKeys.put("layout/layout_navigation_header_0", R.layout.layout_navigation_header);
      sKeys.put("layout/layout_navigation_header_time_clock_new_0", R.layout.layout_navigation_header_time_clock_new);
      sKeys.put("layout/layout_navigation_layout_time_clock_new_0", R.layout.layout_navigation_layout_time_clock_new);
      sKeys.put("layout/layout_new_jobs_list_item_0", R.layout.layout_new_jobs_list_item);
      sKeys.put("layout/layout_onboarding_detail_row_0", R.layout.layout_onboarding_detail_row);
      sKeys.put("layout/layout_onboarding_package_row_0", R.layout.layout_onboarding_package_row);
      sKeys.put("layout/layout_opportunity_adapter_0", R.layout.layout_opportunity_adapter);
      sKeys.put("layout/layout_past_issue_item_0", R.layout.layout_past_issue_item);
      sKeys.put("layout/layout_points_0", R.layout.layout_points);
      sKeys.put("layout/layout_referral_history_item_0", R.layout.layout_referral_history_item);
      // The thirteen review-section keys, for numbers 177 to 189, begin here.
      sKeys.put("layout/layout_review_acknowledgement_0", R.layout.layout_review_acknowledgement);
      sKeys.put("layout/layout_review_address_info_0", R.layout.layout_review_address_info);
      sKeys.put("layout/layout_review_basic_info_0", R.layout.layout_review_basic_info);
      sKeys.put("layout/layout_review_certificates_0", R.layout.layout_review_certificates);
      sKeys.put("layout/layout_review_contact_info_0", R.layout.layout_review_contact_info);
      sKeys.put("layout/layout_review_custom_forms_0", R.layout.layout_review_custom_forms);
      sKeys.put("layout/layout_review_education_0", R.layout.layout_review_education);
      sKeys.put("layout/layout_review_eeo_0", R.layout.layout_review_eeo);
      sKeys.put("layout/layout_review_jobs_0", R.layout.layout_review_jobs);
      sKeys.put("layout/layout_review_preferences_0", R.layout.layout_review_preferences);
      sKeys.put("layout/layout_review_references_0", R.layout.layout_review_references);
      sKeys.put("layout/layout_review_skills_0", R.layout.layout_review_skills);
      sKeys.put("layout/layout_review_work_history_0", R.layout.layout_review_work_history);
      sKeys.put("layout/layout_row_0", R.layout.layout_row);
      sKeys.put("layout/layout_shared_history_adapter_0", R.layout.layout_shared_history_adapter);
      sKeys.put("layout/layout_spinner_0", R.layout.layout_spinner);
      sKeys.put("layout/layout_spinner_custom_0", R.layout.layout_spinner_custom);
      sKeys.put("layout/layout_spinner_dropdown_0", R.layout.layout_spinner_dropdown);
      sKeys.put("layout/layout_spinner_states_0", R.layout.layout_spinner_states);
      sKeys.put("layout/layout_spinner_work_history_dropdown_0", R.layout.layout_spinner_work_history_dropdown);
      sKeys.put("layout/layout_state_personal_info_0", R.layout.layout_state_personal_info);
      sKeys.put("layout/layout_state_spinner_0", R.layout.layout_state_spinner);
      sKeys.put("layout/layout_switch_adapter_0", R.layout.layout_switch_adapter);
      // Key for number 200, the last layout handled by the fourth helper.
      sKeys.put("layout/layout_time_clock_balance_leave_0", R.layout.layout_time_clock_balance_leave);
      // Key for number 201, the first layout handled by the fifth helper.
      sKeys.put("layout/layout_time_clock_category_0", R.layout.layout_time_clock_category);
      sKeys.put("layout/layout_time_clock_hour_0", R.layout.layout_time_clock_hour);
      sKeys.put("layout/layout_time_clock_punch_details_row_0", R.layout.layout_time_clock_punch_details_row);
      sKeys.put("layout/layout_time_clock_punches_0", R.layout.layout_time_clock_punches);
      sKeys.put("layout/layout_time_clock_schedule_row_0", R.layout.layout_time_clock_schedule_row);
      sKeys.put("layout/layout_time_offline_punches_0", R.layout.layout_time_offline_punches);
      sKeys.put("layout/layout_w4_i9_dropdown_0", R.layout.layout_w4_i9_dropdown);
      sKeys.put("layout/layout_work_history_adapter_0", R.layout.layout_work_history_adapter);
      sKeys.put("layout/layout_work_history_spinner_0", R.layout.layout_work_history_spinner);
      // The list_item_ keys for numbers 210 to 213 begin here.
      sKeys.put("layout/list_item_agency_client_0", R.layout.list_item_agency_client);
      sKeys.put("layout/list_item_agent_client_sublist_0", R.layout.list_item_agent_client_sublist);
      sKeys.put("layout/list_item_chat_agency_0", R.layout.list_item_chat_agency);
      sKeys.put("layout/list_item_chat_temp_0", R.layout.list_item_chat_temp);
      sKeys.put("layout/navigation_row_adapter_0", R.layout.navigation_row_adapter);
      sKeys.put("layout/navigation_row_demo_0", R.layout.navigation_row_demo);
      sKeys.put("layout/new_jobs_dialog_0", R.layout.new_jobs_dialog);
      sKeys.put("layout/notification_settings_item_0", R.layout.notification_settings_item);
      // The row_ keys for numbers 218 to 222 begin here.
      sKeys.put("layout/row_certificate_0", R.layout.row_certificate);
      sKeys.put("layout/row_shifts_0", R.layout.row_shifts);
      sKeys.put("layout/row_shifts_submitted_0", R.layout.row_shifts_submitted);
      sKeys.put("layout/row_skills_layout_0", R.layout.row_skills_layout);
      sKeys.put("layout/row_urgency_type_0", R.layout.row_urgency_type);
      sKeys.put("layout/security_question_spinner_0", R.layout.security_question_spinner);
      sKeys.put("layout/submitted_certificate_row_0", R.layout.submitted_certificate_row);
      sKeys.put("layout/submitted_work_history_row_0", R.layout.submitted_work_history_row);
      // The last of 226 keys. A layout added to sLayoutIds and to a helper but left out here still
      // binds through getDataBinder, yet getLayoutId returns 0 for its tag.
      sKeys.put("layout/w4_i9_spinner_layout_0", R.layout.w4_i9_spinner_layout);
    }
  }
}
