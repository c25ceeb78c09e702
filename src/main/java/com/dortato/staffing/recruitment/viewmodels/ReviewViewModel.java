/*
 * Turns an applicant's stored profile into display text for a read-only review screen, and sends
 * the final submission. A screen calls loadTimeZones first: its callback fills the time-zone
 * options and then calls fetchProfile, which reads the stored user, profile and agency ids and
 * requests the profile. bindProfile hands each form to the two handler interfaces and then runs
 * the bind methods, each of which writes its section's observable fields and visibility flags for
 * data binding. The progress dialog that loadTimeZones opens is closed at the end of bindProfile.
 * submitProfile6 sends the submission, and handleSubmitResponse reports a successful result back
 * through responseHandler.
 */
package com.dortato.staffing.recruitment.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.common.profilerequest.Skills;
import com.dortato.common.profilerequest.WorkHistoryRequest;
import com.dortato.common.profileresponse.ProfileDetail;
import com.dortato.common.profileresponse.ProfileSearchRequest;
import com.dortato.common.profileresponse.ProfileSkillCopy;
import com.dortato.common.profileresponse.ProfileState;
import com.dortato.common.profileresponse.ProfileSubmission;
import com.dortato.common.profileresponse.UserAddress;
import com.dortato.common.profileresponse.UserCertifications;
import com.dortato.common.profileresponse.UserEducation;
import com.dortato.common.profileresponse.UserPersonalDetails;
import com.dortato.common.profileresponse.UserProfile;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResponseObjectHandler;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.models.AcknowledgmentModel;
import com.dortato.staffing.recruitment.models.ApplicantProfile;
import com.dortato.staffing.recruitment.models.Certification;
import com.dortato.staffing.recruitment.models.DemographicModel;
import com.dortato.staffing.recruitment.models.EmergencyContactsResponse;
import com.dortato.staffing.recruitment.models.FormControlModel;
import com.dortato.staffing.recruitment.models.FormOptionModel;
import com.dortato.staffing.recruitment.models.JobPreferenceModel;
import com.dortato.staffing.recruitment.models.ProfileReferences;
import com.dortato.staffing.recruitment.models.ProfileReference;
import com.dortato.staffing.recruitment.models.TimeZoneModel;
import com.dortato.staffing.recruitment.models.WorkExperience;
import com.dortato.utils.HelperFunction;

import app.database.DatabaseManager;
import app.recruitment.adapters.ContactsAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Data-binding view model whose public observable fields are read by the layout. Text fields hold
 * preformatted strings, often with a leading space, and the boolean fields show or hide whole
 * sections. Two callbacks carry results back to the screen: ApiResponseHandler receives form
 * indexes, type codes and flags, and ApiResponseObjectHandler receives custom form controls
 * together with their titles. Methods here fill the fields, and the screen only reads them.
 */
public class ReviewViewModel extends BaseObservable {
    /**
     * Holds the whole UserProfile object, not a string, so the layout can read several contact
     * values from one field.
     */
    public ObservableField contactProfile;
    public ObservableField mailAddress;
    public ObservableField shipAddress;
    /**
     * Full image URL built by bindContact: AppConstants.userImageUrl plus the uploaded image name,
     * or the system image name when no upload exists.
     */
    public ObservableField profileImageUrl;
    /**
     * This and the yes/no fields below start as "" and are set by bindBasicInfo to a localized yes
     * or no with a leading space.
     */
    public ObservableField canWorkInUs;
    public ObservableField isAbove18;
    public ObservableField hasRelTransport;

    public ObservableField commuteMethods;
    public ObservableField languages;
    public ObservableField hasDrivingLicense;
    /**
     * Set directly from the profile's SSN value; bindBasicInfo also signals the handler when it is
     * null or empty.
     */
    public ObservableField ssn;
    private Context context;
    private Gson gson;
    private ApiResponseHandler responseHandler;
    private ApiResponseObjectHandler responseObjectHandler;
    /**
     * Option lists for selection controls. States come from the local database, genders from fixed
     * labels and time zones from the server. Each entry uses the same id for the control id and
     * the option value.
     */
    public List stateOptions;
    public List genderOptions;
    public List timeZoneOptions;
    /**
     * Backing list owned by contactAdapter. It is only ever cleared and refilled in place, so the
     * adapter keeps seeing the same instance.
     */
    private List contactList;
    private ContactsAdapter contactAdapter;

    /**
     * Section texts are joined from several values. Multi-entry sections separate entries with
     * "\n\n\n", and single-line lists separate items with ", ".
     */
    public ObservableField educationText;
    public ObservableField skillsText;
    public ObservableField employedText;
    public ObservableField workHistoryText;
    public ObservableField jobsText;
    public ObservableField preferredJobsText;
    public ObservableField shiftsText;
    public ObservableField workDaysText;
    public ObservableField payRateText;
    public ObservableField annualSalaryText;
    public ObservableField distanceText;
    public ObservableField startDateText;
    public ObservableField jobTypeText;
    public ObservableField certsText;


    /**
     * Each visibility flag starts false and is raised only when its bind method finds data to
     * show.
     */
    public ObservableBoolean educationVisible;
    public ObservableBoolean certsVisible;
    /**
     * profileLoaded turns true and showSubmitButton is decided only at the end of bindProfile,
     * after every section has been bound.
     */
    public ObservableBoolean profileLoaded;
    public ObservableBoolean showSubmitButton;
    public ObservableBoolean isSubmitted;
    public ObservableBoolean eeoVisible;
    public ObservableField eeoRace;
    public ObservableField eeoGender;
    public ObservableField eeoVeteran;
    public ObservableField eeoDisability;
    public ObservableBoolean referencesVisible;
    public ObservableField referencesText;
    public ObservableField agreementText;
    public ObservableBoolean agreementVisible;




    /**
     * Initializes every observable before anything else runs, because the bind methods set them
     * without null checks. The contact list is created before the adapter so both share one
     * instance. The state and gender options are built at once, while the time zones wait for
     * loadTimeZones. ApiCall is set up with the context here, before any request method is used.
     */
    public ReviewViewModel(Context context, ApiResponseHandler responseHandler, ApiResponseObjectHandler responseObjectHandler) {
        contactProfile =new ObservableField();
        mailAddress=new ObservableField();
        shipAddress=new ObservableField();
        profileImageUrl =new ObservableField();
        // These fields start as "" and the later ones start as null, so anything shown before
        // binding differs: blank for the first group, null for the others.
        canWorkInUs=new ObservableField("");
        isAbove18=new ObservableField("");
        hasRelTransport=new ObservableField("");
        commuteMethods=new ObservableField("");

        languages=new ObservableField("");
        hasDrivingLicense =new ObservableField("");
        ssn =new ObservableField("");

        educationText=new ObservableField("");
        skillsText=new ObservableField("");
        employedText=new ObservableField("");
        workHistoryText = new ObservableField("");
        jobsText=new ObservableField("");
        preferredJobsText=new ObservableField("");
        shiftsText=new ObservableField();
        workDaysText=new ObservableField();
        payRateText=new ObservableField();
        annualSalaryText=new ObservableField();
        distanceText=new ObservableField();
        startDateText=new ObservableField();
        jobTypeText=new ObservableField();
        certsText=new ObservableField();
        educationVisible=new ObservableBoolean();
        certsVisible=new ObservableBoolean();
        profileLoaded = new ObservableBoolean();
        showSubmitButton = new ObservableBoolean();
        isSubmitted = new ObservableBoolean();
        eeoVisible=new ObservableBoolean();
        eeoRace=new ObservableField();
        eeoGender=new ObservableField();
        eeoVeteran=new ObservableField();
        eeoDisability=new ObservableField();
        referencesVisible=new ObservableBoolean();
        referencesText=new ObservableField("");
        agreementText=new ObservableField("");
        agreementVisible=new ObservableBoolean();
        this.context = context;
        this.responseHandler=responseHandler;
        this.responseObjectHandler=responseObjectHandler;
        gson=new Gson();
        stateOptions=new ArrayList<>();
        genderOptions=new ArrayList<>();
        timeZoneOptions=new ArrayList<>();
        contactList=new ArrayList<>();
        // The adapter is handed contactList itself, and bindEmergencyContacts changes that same
        // list, then notifies the adapter.
        contactAdapter=new ContactsAdapter(context,contactList);
        // Both flags stay false until bindProfile finishes, so the review content and the submit
        // button stay hidden while data loads.
        profileLoaded.set(false);
        showSubmitButton.set(false);
        initStateOptions();
        initGenderOptions();
        ApiCall.getInstance().initMethod(context);

    }

    /**
     * Shows the demographic section. When all four codes are 0, the section is hidden and every
     * value is set to "-". Otherwise the section is shown and each code is turned into a localized
     * label, with 0 in any one field shown as "-". A null model hides the section but leaves the
     * previous label values unchanged.
     */
    private void bindEeo(DemographicModel model){
        if(model!=null){
            if(model.getEEOCode()==0 && model.getGender()==0 && model.getMilitaryVetern()==0 && model.getDisability()==0){
                eeoVisible.set(false);
                eeoRace.set("-");
                eeoGender.set("-");
                eeoVeteran.set("-");
                eeoDisability.set("-");
            }else{
                eeoVisible.set(true);
                // Position 0 of each label array is the select prompt. Because a code of 0 is
                // handled separately, the prompt is never shown.
                String[] eeoRaceArray={context.getString(R.string.select_race_ethnic_status),
                        context.getString(R.string.do_not_wish_to_answer),
                        context.getString(R.string.hispanic_latino),
                        context.getString(R.string.white_hispanic_latino),
                        context.getString(R.string.ba_american),
                        context.getString(R.string.native_hawaiian),
                        context.getString(R.string.asian),
                        context.getString(R.string.american_ia),
                        context.getString(R.string.multiple_races)
                };
                String[] eeoGenderStringArray={context.getString(R.string.select_gender),
                        context.getString(R.string.male),
                        context.getString(R.string.female),
                        context.getString(R.string.other),
                        context.getString(R.string.do_not_wish_to_answer)
                };
                // gender codes matching the labels above, by position
                int eeoGenderIntArray[]={0,1,2,4,3};
                String[] eeoVeteranArray={context.getString(R.string.select_veteran_status),
                        context.getString(R.string.veteran),
                        context.getString(R.string.non_veteran),
                        context.getString(R.string.medal_veteran),
                        context.getString(R.string.disabled_veteran),
                        context.getString(R.string.other_veteran),
                        context.getString(R.string.separated_veteran),
                        context.getString(R.string.special_disabled_veteran),
                        context.getString(R.string.vietnam_veteran),
                        context.getString(R.string.do_not_wish_to_answer)
                };
                String[] eeoDisabilityArray={context.getString(R.string.select_disability),
                        context.getString(R.string.with_disability),
                        context.getString(R.string.without_disability),
                        context.getString(R.string.do_not_wish_to_answer)
                };
                // The loop is the same as eeoRaceArray[code] for codes 1 through 8. For a code
                // outside that range nothing matches, and eeoRace keeps its earlier value.
                if(model.getEEOCode()!=0){
                    for(int i=0;i<9;i++){
                        if(model.getEEOCode()==i){
                            eeoRace.set(eeoRaceArray[i]);
                            break;
                        }
                    }
                }else{
                    eeoRace.set("-");
                }
                if(model.getGender()!=0){
                    // Searches the code table rather than indexing directly, because of the
                    // swapped positions above. A code not in {1,2,3,4} leaves eeoGender unchanged.
                    for(int i=0;i<5;i++){
                        if(model.getGender()==eeoGenderIntArray[i]){
                            eeoGender.set(eeoGenderStringArray[i]);
                            break;
                        }
                    }
                }else{
                    eeoGender.set("-");
                }
                if(model.getMilitaryVetern()!=0){
                    // Veteran codes 1 through 9 index the array directly. For example, code 4
                    // shows disabled_veteran.
                    for(int i=0;i<10;i++){
                        if(model.getMilitaryVetern()==i){
                            eeoVeteran.set(eeoVeteranArray[i]);
                            break;
                        }
                    }
                }else{
                    eeoVeteran.set("-");
                }
                if(model.getDisability()!=0){
                    // Disability codes 1 through 3 index the array directly. For example, code 2
                    // shows without_disability.
                    for(int i=0;i<4;i++){
                        if(model.getDisability()==i){
                            eeoDisability.set(eeoDisabilityArray[i]);
                            break;
                        }
                    }
                }else{
                    eeoDisability.set("-");
                }

            }
        }else{
            eeoVisible.set(false);
        }
    }

    /**
     * Builds one text block per education entry and shows the section when at least one entry
     * exists. A null argument changes nothing, and an empty list hides the section. Each block
     * starts with the level name and then adds school, program, certification, location, date
     * range and graduated status. Optional parts are skipped when their text is "".
     */
    private void bindEducation(UserEducation educationList) {
        if(educationList!=null){
            if(educationList.getEducations().size()>0){
                educationVisible.set(true);
                String text="";
                for(int i=0;i<educationList.getEducations().size();i++){
                    UserEducation education=educationList.getEducations().get(i);
                        // For level id 5 only the level name is shown. Every other level gets its
                        // graduation month and year in parentheses, for example "Level (Month
                        // Year)".
                        if(education.getEducationLevelId()==5){
                            text=text.concat(education.getEducationLevelName());
                        }else {
                            text=text.concat(education.getEducationLevelName())+" ("+ HelperFunction.getInstance().formatMonthYear(education.getGraduationDate(),context,true)+")";
                        }

                        if(!education.getSchoolAttended().equals("")) {
                            text=text+"\n"+education.getSchoolAttended();
                        }
                        if(!education.getProgramAttended().equals("")) {
                            text=text+"\n"+education.getProgramAttended();
                        }
                        if(!education.getCertification().equals("")) {
                            text=text+"\n"+education.getCertification();
                        }
                        if(!education.getCity().equals("")) {
                            text=text+"\n"+education.getCity();
                        }
                        // The state name is looked up in the local database by id. It joins the
                        // city with ", " when a city is present and starts a new line otherwise.
                        if(education.getStateId()>0){
                            if(!education.getCity().equals("")) {
                                text=text+", "+ DatabaseManager.getInstance().getStateById(context,education.getStateId()).getStateName();
                            }else{
                                text=text+"\n"+ DatabaseManager.getInstance().getStateById(context,education.getStateId()).getStateName();
                            }
                        }
                        if (!education.getCountry().equals("")) {
                            // The three alternatives reduce to "city not empty or state id > 0".
                            // Country is appended after ", " when something is already on the
                            // location line, and goes on its own line when city is "" and state id
                            // is 0.
                            if ((!education.getCity().equals("") && education.getStateId() > 0) || (!education.getCity().equals("") && education.getStateId() <= 0) || (education.getCity().equals("") && education.getStateId() > 0)) {
                                text = text + ", " + education.getCountry();
                            } else {
                                text = text + "\n" + education.getCountry();
                            }
                        }
                    // Null and "" are both treated as missing dates. With both dates the result is
                    // "start-graduation" on one line. With only a graduation date, that date gets
                    // its own line.
                    if(education.getStartDate()!=null && !education.getStartDate().equals("")) {
                        text = text + "\n" + HelperFunction.getInstance().formatMonthYearPair(education.getStartDate(), context, true);
                    }
                    if(education.getGraduationDate()!=null && !education.getGraduationDate().equals("")) {
                        if(education.getStartDate()!=null && !education.getStartDate().equals("")) {
                            text = text + "-" + HelperFunction.getInstance().formatMonthYearPair(education.getGraduationDate(), context, true);
                        }else{
                            text = text + "\n" + HelperFunction.getInstance().formatMonthYearPair(education.getGraduationDate(), context, true);
                        }
                    }
                        if(education.isGraduate()){
                            text=text+"\n"+context.getString(R.string.graduated_e);
                        }else{
                            text=text+"\n"+context.getString(R.string.not_graduated);
                        }
                    // The separator is added only between entries, so the text does not end with
                    // blank lines.
                    if(i<educationList.getEducations().size()-1){
                        text=text+"\n\n\n";
                    }
                }
                educationText.set(text);
            }else{
                educationVisible.set(false);
            }
        }
    }
    /**
     * Replaces the contents of the shared list rather than the list itself, so the adapter's
     * reference stays valid. A null or empty contact list clears it. notifyDataSetChanged runs in
     * both cases so the view redraws.
     */
    private void bindEmergencyContacts(EmergencyContactsResponse emergencyContacts) {

        if(emergencyContacts!=null && emergencyContacts.getContactList().size()>0){
            contactList.clear();
            contactList.addAll(emergencyContacts.getContactList());

        }
        else{
            contactList.clear();
        }
        contactAdapter.notifyDataSetChanged();
    }

    /**
     * Builds four fixed English options whose control id and value are both their position 0 to 3.
     * Position 0 is the "Select Gender" prompt.
     */
    private void  initGenderOptions(){
        FormOptionModel options;
        String[] genderOpt={"Select Gender","Male","Female","Prefer not to say"};
        for(int i=0;i<genderOpt.length;i++){
            options=new FormOptionModel();
            options.setChecked(false);
            options.setDeleted(false);
            options.setDefaultOpt(false);
            options.setAFCtrlId(i);
            options.setAFCtrlOptionId(0);
            options.setOptValue(i);
            options.setOptTitle(genderOpt[i]);
            genderOptions.add(options);
        }
    }
    /**
     * Splits job preferences by type. Type 1 entries go to jobsText and all others go to
     * preferredJobsText, each joined with ", ". When the selected language is "es" the Spanish
     * title is used, otherwise the job name. The caller passes the first element of the profile's
     * job list, and the argument must not be null.
     */
    private void bindJobs(ProfileSearchRequest searchRequest) {
        if(searchRequest.getJobs().size()>0){
            String jobs="";
            String preferredJobs="";
            for(int i=0;i<searchRequest.getJobs().size();i++){
                 JobPreferenceModel job=searchRequest.getJobs().get(i);
                 if(job.getJobPrefType()==1){
                     if(HelperFunction.getInstance().getSelectedLanguage(context).equals("es")){
                         if(jobs.equals("")){
                             jobs=job.getJobTitleName_Spanish();
                         }else{
                             jobs=jobs+", "+job.getJobTitleName_Spanish();
                         }
                     }else{
                         if(jobs.equals("")){
                             jobs=job.getJobName();
                         }else{
                             jobs=jobs+", "+job.getJobName();
                         }
                     }
                 }
                 else{
                     if(HelperFunction.getInstance().getSelectedLanguage(context).equals("es")){
                         if(preferredJobs.equals("")){
                             preferredJobs=job.getJobTitleName_Spanish();
                         }else{
                             preferredJobs=preferredJobs+", "+job.getJobTitleName_Spanish();
                         }
                     }else{
                         if(preferredJobs.equals("")){
                             preferredJobs=job.getJobName();
                         }else{
                             preferredJobs=preferredJobs+", "+job.getJobName();
                         }
                     }
                 }
            }
            // With the any-job flag, the localized any-job label comes first. For example, with
            // jobs "Cook, Driver" the text becomes "<anyJob>, Cook, Driver", and with no type-1
            // jobs it is the label alone.
            if(searchRequest.isAnyJob()){
                String anyJob=context.getResources().getString(R.string.anyJob);
                jobsText.set(jobs.equals("")?anyJob:anyJob.concat(", "+jobs));
            }else{
                jobsText.set(jobs);
            }
            preferredJobsText.set(preferredJobs);
        }else{
            // With no job entries at all, only the any-job label can be set. preferredJobsText,
            // and jobsText when the flag is off, keep their previous values.
            if(searchRequest.isAnyJob()){
                jobsText.set(context.getResources().getString(R.string.anyJob));
            }
        }
    }

    /**
     * Fills the preference texts: shifts, pay rate, job types, distance, start date, work days and
     * annual salary. A null argument leaves every field as it was.
     */
    private void bindPreferences(ProfileDetail preferences){
        if(preferences!=null){
            String shifts="";
            for(int i=0;i<preferences.getShifts().size();i++){
                 if(shifts.equals("")){
                    shifts=preferences.getShifts().get(i).getShiftName();
                 }
                 else{
                     shifts=shifts.concat(", ")+preferences.getShifts().get(i).getShiftName();
                 }
            }
            shiftsText.set(shifts);
            // Locale.ENGLISH keeps "." as the decimal point. For a pay rate of 12.5 the text is "
            // $ 12.50": " $", a space, then the number with two decimals.
            payRateText.set(String.format(Locale.ENGLISH, "%s %.2f", " $", preferences.getDesiredPayRate()));
            String jobtype = "";
            // Job types are always listed in the order temp, temp-to-hire, direct hire, joined
            // with ", ".
            if (preferences.getJobTemp()) {
                jobtype = context.getString(R.string.job_temp);
            }
            if (preferences.getJobTempToHire()) {
                if (jobtype.equals("")) {
                    jobtype = context.getString(R.string.job_temp_to_hire);
                } else {
                    jobtype = jobtype + ", " + context.getString(R.string.job_temp_to_hire);
                }
            }
            if (preferences.getJobDirectHire()) {
                if (jobtype.equals("")) {
                    jobtype = context.getString(R.string.job_direct_hire);
                } else {
                    jobtype = jobtype + ", " + context.getString(R.string.job_direct_hire);
                }
            }
            jobTypeText.set(jobtype);
            // Keeps only the part of the number's string form before its first ".". For a value
            // printed as 25.5, mile becomes "25".
            String distance=String.valueOf(preferences.getDesiredDistance());
            String mile=distance.substring(0,distance.indexOf("."));
            // Values up to 1 use the singular unit label. The format pads with empty strings, so
            // 25.5 gives " 25  miles": a leading space and two spaces before the unit.
            if(preferences.getDesiredDistance()<=1){
                distanceText.set(String.format(Locale.ENGLISH, "%s %s %s %s", "", mile, "", context.getString(R.string.mile)));
            }
            else{
                distanceText.set(String.format(Locale.ENGLISH, "%s %s %s %s", "", mile, "", context.getString(R.string.miles)));
            }
            startDateText.set(" "+HelperFunction.getInstance().formatWeekdayDayMonth(preferences.getPrefStartDate(),context));
            // Work days are listed from Sunday to Saturday, whatever order the flags are stored
            // in, joined with ", ".
            String workDays="";
            if(preferences.getShiftSunday()) {
                workDays = context.getString(R.string.sun);
            }
            if(preferences.getShiftMonday()) {
                if (workDays.equals(""))
                    workDays =context.getString(R.string.mon);
                else
                     workDays = workDays + ", " + context.getString(R.string.mon);
            }
            if(preferences.getShiftTuesday()) {
                if (workDays.equals(""))
                     workDays = context.getString(R.string.tue);
                else
                     workDays = workDays + ", " + context.getString(R.string.tue);
            }
            if(preferences.getShiftWednesday()) {
                if (workDays.equals(""))
                     workDays = context.getString(R.string.wed);
                else
                     workDays = workDays + ", " + context.getString(R.string.wed);
            }
            if(preferences.getShiftThursday()) {
                if (workDays.equals(""))
                     workDays = context.getString(R.string.thu);
                else
                     workDays = workDays + ", " + context.getString(R.string.thu);
            }
            if(preferences.getShiftFriday()) {
                if (workDays.equals(""))
                     workDays = context.getString(R.string.fri);
                else
                     workDays = workDays + ", " + context.getString(R.string.fri);
            }
            if(preferences.getShiftSaturday()) {
                if (workDays.equals(""))
                     workDays = context.getString(R.string.sat);
                 else
                     workDays = workDays + ", " + context.getString(R.string.sat);
            }
            workDaysText.set(workDays);
            annualSalaryText.set(" "+preferences.getAnnualSalary());
        }
    }

    /**
     * Builds one block per reference from the parts that are not "": name, job title, company,
     * relationship, website, phone, email. Blocks are separated by two blank lines. A null
     * argument hides the section. An empty list leaves both the flag and the text unchanged.
     */
    private void bindReferences(ProfileReferences referenceList){
        if(referenceList!=null){
            if(referenceList.getReferences().size()>0){
                referencesVisible.set(true);
                String text="";
                for(int i=0;i<referenceList.getReferences().size();i++){
                    ProfileReference reference=referenceList.getReferences().get(i);
                    if(!reference.getRefName().equals("")) {
                        text=text.concat(reference.getRefName());
                    }
                    if(!reference.getRefJobTitle().equals("")) {
                        text=text+"\n"+reference.getRefJobTitle();
                    }
                    if(!reference.getCompanyName().equals("")) {
                        text=text+"\n"+reference.getCompanyName();
                    }
                    if(!reference.getRelationship().equals("")) {
                        text=text+"\n"+reference.getRelationship();
                    }
                    if(!reference.getWebsite().equals("")) {
                        text=text+"\n"+reference.getWebsite();
                    }
                    if(!reference.getPhone().equals("")) {
                        text=text+"\n"+reference.getPhone();
                    }
                    if(!reference.getEmail().equals("")) {
                        text=text+"\n"+reference.getEmail();
                    }

                     if(i<referenceList.getReferences().size()-1){
                         text=text+"\n\n\n";
                     }
                }
                referencesText.set(text);
            }
        }else{
            referencesVisible.set(false);
        }
    }

    /**
     * Joins the skills with ", ". The caller passes a non-null value, and an empty list leaves
     * skillsText unchanged. When the skill status is false the name gets a "*" prefix, and the
     * Spanish name is used when the selected language is "es".
     */
    private void bindSkills(ProfileSkillCopy profileSkillCopy) {
        if(profileSkillCopy.getSkills().size()>0){
            String skills="";
            for(int i=0;i<profileSkillCopy.getSkills().size();i++){
                Skills skill=profileSkillCopy.getSkills().get(i);

                // Zero experience yields the name followed by an empty "()".
                if(skill.getExperience()==0){
                    if(HelperFunction.getInstance().getSelectedLanguage(context).equals("es")) {
                        if (!skill.isSkillStatus()) {
                            skills = skills.concat("*".concat(skill.getSkillName_Spanish())) + "()";
                        } else {
                            skills = skills.concat(skill.getSkillName_Spanish()) + "()";
                        }
                    }else{
                        if (!skill.isSkillStatus()) {
                            skills = skills.concat("*".concat(skill.getSkillName())) + "()";
                        } else {
                            skills = skills.concat(skill.getSkillName()) + "()";
                        }
                    }
                }else{
                    // Experience is counted in months and split into whole years and the
                    // remainder. For example, 30 gives "2 yrs, 6 mos" and 13 gives "1 yr, 1 mo".
                    // Values of 0 and 1 both use the singular unit, so 0 shows "0 yr". The unit
                    // words are fixed English.
                    int yrs=skill.getExperience()/12;
                    int mos=skill.getExperience()%12;
                    String years="";
                    if(yrs<=1)
                        years=yrs+" "+"yr";
                    else
                        years=yrs+" "+"yrs";
                    String months="";
                    if(mos<=1)
                        months=mos+" "+"mo";
                    else
                        months=mos+" "+"mos";
                    if(HelperFunction.getInstance().getSelectedLanguage(context).equals("es")) {
                        if (!skill.isSkillStatus()) {
                            skills = skills.concat("*".concat(skill.getSkillName_Spanish())) + " (" + years + ", " + months + ")";
                        } else {
                            skills = skills.concat(skill.getSkillName_Spanish()) + " (" + years + ", " + months + ")";
                        }
                    }else{
                        if (!skill.isSkillStatus()) {
                            skills = skills.concat("*".concat(skill.getSkillName())) + " (" + years + ", " + months + ")";
                        } else {
                            skills = skills.concat(skill.getSkillName()) + " (" + years + ", " + months + ")";
                        }
                    }
                }
                if(i<profileSkillCopy.getSkills().size()-1){
                    skills=skills+", ";
                }
            }
            skillsText.set(skills);
        }
    }
    /**
     * Sets the employed yes/no text and builds one block per job. A block holds the title, an
     * optional "*" current-job line, the company, the date range, the location and the reason for
     * leaving. A null argument changes nothing, and an empty list leaves workHistoryText
     * unchanged.
     */
    private void bindWorkHistory(WorkHistoryRequest workHistoryList) {
        if(workHistoryList!=null){
            if(workHistoryList.isEmployed()){
                employedText.set(" "+context.getString(R.string.yes));
            }
            else{
                employedText.set(" "+context.getString(R.string.noText));
            }
            if(workHistoryList.getWorkHistory().size()>0){
                String text="";
                for(int i=0;i<workHistoryList.getWorkHistory().size();i++){
                    WorkExperience work=workHistoryList.getWorkHistory().get(i);
                    text=text.concat(work.getJobTitle())+"\n";
                    if(work.isCurrentJob()){
                        text=text.concat("*") +context.getString(R.string.currently_job)+"\n";
                    }
                    text=text+work.getCompanyName()+"\n";
                    // An end date of "" shows only the formatted start. Otherwise the text is
                    // "start - end".
                    if(work.getWorkEndDate().equals("")) {
                        text=text+HelperFunction.getInstance().formatMonthYearPair(work.getWorkStartDate(), context,true);
                    }else{
                        text=text+HelperFunction.getInstance().formatMonthYearPair(work.getWorkStartDate(),context,true)+" - "+HelperFunction.getInstance().formatMonthYearPair(work.getWorkEndDate(),context,true);
                    }
                    if(!work.getCity().equals("")) {
                        text=text+"\n"+work.getCity();
                    }
                    if(work.getStateId()>0){
                        if(!work.getCity().equals("")) {
                            text=text+", "+ DatabaseManager.getInstance().getStateById(context,work.getStateId()).getStateName();
                        }else{
                            text=text+"\n"+ DatabaseManager.getInstance().getStateById(context,work.getStateId()).getStateName();
                        }
                    }

                    if(!work.getCountry().equals("")) {
                        // This uses the same joining rule as education: the country follows ", "
                        // when a city or state is already shown, and otherwise goes on its own
                        // line.
                        if ((!work.getCity().equals("") && work.getStateId() > 0) || (!work.getCity().equals("") && work.getStateId() <= 0) || (work.getCity().equals("") && work.getStateId() > 0)) {
                            text = text + ", " + work.getCountry();
                        } else {
                            text = text + "\n" + work.getCountry();
                        }
                    }
                    if(!work.getReasonForLeaving().equals("")){
                        text=text+"\n"+work.getReasonForLeaving();
                    }
                    if(i<workHistoryList.getWorkHistory().size()-1){
                        text=text+"\n\n\n";
                    }
                }
                workHistoryText.set(text);
            }
        }
    }

    /**
     * Two phases. First every form is reported to the screen in list order, with its position i as
     * the index. Then each section's data is bound and the loading and submit flags are set.
     * Predefined forms (type > 0) go to responseHandler with their type. Custom forms (type 0) go
     * to responseObjectHandler with their matching custom controls. Forms with a negative type are
     * skipped.
     */
    private void bindProfile(ApplicantProfile applicantProfile){

             for(int i=0;i<applicantProfile.getAplForms().size();i++){

                 if(applicantProfile.getAplForms().get(i).getPreDefinedType()>0){
                      responseHandler.responseManage(i, applicantProfile.getAplForms().get(i).getPreDefinedType());
                 }else if(applicantProfile.getAplForms().get(i).getPreDefinedType()==0){
                     // Custom controls are linked to their form by equal form id. A custom form
                     // with no matching controls is not reported.
                     List<FormControlModel> controlModels=new ArrayList<>();
                     for(int j=0;j<applicantProfile.getCustomCtrls().size();j++){
                         if(applicantProfile.getAplForms().get(i).getAplFormId()==applicantProfile.
                                 getCustomCtrls().get(j).getAplFormId()){
                             controlModels.add(applicantProfile.getCustomCtrls().get(j));
                         }
                     }
                     if(controlModels.size()>0){
                         // formTitle and defaultTitle must keep the same length and order, because
                         // a match at position k in defaultTitle picks the localized label at
                         // position k in formTitle.
                         String formTitle[]={context.getString(R.string.contactInfo),context.getString(R.string.basicInfo),context.getString(R.string.address),
                                 context.getString(R.string.education),context.getString(R.string.skills),
                                 context.getString(R.string.preferences),context.getString(R.string.jobs),
                                 context.getString(R.string.upload_documents),context.getString(R.string.workHistory),
                                 context.getString(R.string.acknowledgement1)};

                         // known form titles are shown with their localized label
                         String[] defaultTitle={"contact Info","Basic Info","Address","Education","Skills","Preferences","Jobs","Documents","Work History","Acknowledgment"};
                         int index=-1;
                         // Matching ignores case, so a server title "WORK HISTORY" is shown with
                         // the localized workHistory label. A title not in the list is passed
                         // through unchanged.
                         for(int k=0;k<defaultTitle.length;k++){
                             if(defaultTitle[k].equalsIgnoreCase(applicantProfile.getAplForms().get(i).getFormTitle())){
                                 index=k; break;
                             }
                         }
                         if(index>-1){
                             responseObjectHandler.responseObject(controlModels, formTitle[index], i);
                         }else{
                             responseObjectHandler.responseObject(controlModels, applicantProfile.getAplForms().get(i).getFormTitle(), i);
                         }
                     }
                 }
             }
             // These three run even when their section is null, because each method checks for
             // null itself. The sections below are checked here before binding.
             bindContact(applicantProfile.getWnTempProfileContact());
             bindBasicInfo(applicantProfile.getWnTempProfileBasic());
             bindEmergencyContacts(applicantProfile.getEmergencyContactsMain());
             if(applicantProfile.getWnTempProfileAddress()!=null){
                 bindAddress(applicantProfile.getWnTempProfileAddress());
             }
             if(applicantProfile.getWnTempProfileEducation()!=null){
                 bindEducation(applicantProfile.getWnTempProfileEducation());
             }
             if(applicantProfile.getWnTempProfileSkill()!=null){
                 bindSkills(applicantProfile.getWnTempProfileSkill());
             }
             if(applicantProfile.getWnTempProfileWorkList()!=null){
                 // Work history and jobs arrive as lists, and only their first element is bound.
                 bindWorkHistory(applicantProfile.getWnTempProfileWorkList().get(0));
             }
             if(applicantProfile.getWnTempProfilePreference()!=null){
                 bindPreferences(applicantProfile.getWnTempProfilePreference());
             }
             if(applicantProfile.getWnTempProfileJobList()!=null){
                 bindJobs(applicantProfile.getWnTempProfileJobList().get(0));
             }
             if(applicantProfile.getWnTempProfileCert()!=null){
                 bindCerts(applicantProfile.getWnTempProfileCert());
             }
             if(applicantProfile.getTempEEOInfo()!=null){
                 bindEeo(applicantProfile.getTempEEOInfo());
             }
             if(applicantProfile.getWnTempProfileReference()!=null){
                 bindReferences(applicantProfile.getWnTempProfileReference());
             }
             if(applicantProfile.getWnTempAcknowledgment()!=null){
                 bindAgreement(applicantProfile.getWnTempAcknowledgment());
             }
            profileLoaded.set(true);
            // The submit button is offered only while the profile has not been marked submitted.
            if(isSubmitted.get()){
                showSubmitButton.set(false);
            }else{
                showSubmitButton.set(true);
            }

            // Closes the progress dialog opened by loadTimeZones. Loading ends here, after the
            // profile request returns and binding completes.
            HelperFunction.getInstance().dismissProgressDialog();
    }
    /**
     * Requests the profile for the ids saved under the SUBMITTED_WN_TEMP_PROFILE_ID,
     * SUBMITTED_USER_ID and AGENCY_ID keys. Within this class it is called only from the
     * loadTimeZones callback.
     */
    private void fetchProfile(){
        int templateId = HelperFunction.getInstance().getSasrInt(context, "SUBMITTED_WN_TEMP_PROFILE_ID");
        int userId = HelperFunction.getInstance().getSasrInt(context, "SUBMITTED_USER_ID");
        int agencyId = HelperFunction.getInstance().getSasrInt(context, "AGENCY_ID");
        ApiCall.getInstance().apiReviewTempProfile(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                // The callback's response has no type argument, so it is written to JSON and
                // parsed back with a TypeToken to read its data as an ApplicantProfile. The
                // response status is not checked before binding.
                String profileResponse = gson.toJson(response);
                GenericResponse<ApplicantProfile> profileGenericResponse=gson.fromJson(profileResponse,new TypeToken<GenericResponse<ApplicantProfile>>(){}.getType());
                bindProfile(profileGenericResponse.getData());
            }
        },userId,templateId,agencyId);

    }

    /**
     * Makes one option per state in the local database, using the state id as both control id and
     * value and the state code as the visible title. Unlike the other option lists, it has no
     * prompt entry.
     */
    private void initStateOptions(){
        List<ProfileState> stateList=DatabaseManager.getInstance().getStates(context);
        FormOptionModel options;
        for (int i=0;i<stateList.size();i++){
            options=new FormOptionModel();
            options.setChecked(false);
            options.setDeleted(false);
            options.setDefaultOpt(false);
            options.setAFCtrlId(stateList.get(i).getStateID());
            options.setAFCtrlOptionId(0);
            options.setOptValue(stateList.get(i).getStateID());
            options.setOptTitle(stateList.get(i).getStateCode());
            stateOptions.add(options);
        }
    }

    /**
     * Only a true status closes the dialog and calls responseManage(true, 0). For any other status
     * nothing happens here, and the dialog opened by submitProfile6 stays up.
     */
    private void handleSubmitResponse(GenericResponse response){
        if(response.getStatus()){
            HelperFunction.getInstance().dismissProgressDialog();
            responseHandler.responseManage(true,0);
        }
    }
    /**
     * Shows the agreement section with a localized agree or do-not-agree label. A null model hides
     * it.
     */
    private void bindAgreement(AcknowledgmentModel acknowledgmentModel) {
        if(acknowledgmentModel!=null){
            agreementVisible.set(true);
            if(acknowledgmentModel.isAccepted()){
                 agreementText.set(context.getString(R.string.agree));
            }else{
                 agreementText.set(context.getString(R.string.do_not_agree));
            }
        }else{
            agreementVisible.set(false);
        }
    }

    /**
     * Formats the mailing address as "address1[, Apt#address2]\ncity, StateName zip", with the
     * state name looked up by id. For example: "12 Oak St, Apt#4\nSpringfield, Illinois 62701".
     * The shipping address uses the same format unless it is marked the same as mailing, in which
     * case a localized label replaces it.
     */
    private void bindAddress(UserAddress userAddress) {
        if(userAddress!=null){
            String mailText=userAddress.getMailAddress1();
            if(userAddress.getMailAddress2().equals("")){
                mailText=mailText.concat("\n");
            }else{
                mailText=mailText.concat(", Apt#")+userAddress.getMailAddress2()+"\n";
            }
            mailText=mailText.concat(userAddress.getMailCity())+", "+
                    DatabaseManager.getInstance().getStateById(context,userAddress.getMailStateId()).getStateName()+" "+userAddress.getMailZip();
            mailAddress.set(mailText);
            if(userAddress.isShipSameAsMail()){
                shipAddress.set(context.getString(R.string.same_as_mail_address));
            }else{
                String shipText=userAddress.getShipAddress1();
                if(userAddress.getShipAddress2().equals("")){
                    shipText=shipText.concat("\n");
                }else{
                    shipText=shipText.concat(", Apt#")+userAddress.getShipAddress2()+"\n";
                }
                shipText=shipText.concat(userAddress.getShipCity())+", "+
                        DatabaseManager.getInstance().getStateById(context,userAddress.getShipStateId()).getStateName()+" "+userAddress.getShipZip();
                shipAddress.set(shipText);
            }
        }
    }

    /**
     * Turns the four boolean answers into localized yes/no with a leading space, then builds the
     * commute and language lists. A null argument changes nothing.
     */
    private void bindBasicInfo(UserPersonalDetails userProfile){
        if(userProfile!=null){
            if(userProfile.getCanWorkInUS()){
                canWorkInUs.set(" "+context.getString(R.string.yes));
            }else{
                canWorkInUs.set(" "+context.getString(R.string.noText));
            }
            if(userProfile.getIsAbove18()){
                isAbove18.set(" "+context.getString(R.string.yes));
            }else{
                isAbove18.set(" "+context.getString(R.string.noText));
            }
            if(userProfile.getHasRelTransport()){
                hasRelTransport.set(" "+context.getString(R.string.yes));
            }else{
                hasRelTransport.set(" "+context.getString(R.string.noText));
            }
            if(userProfile.isHasDrivingLicense()){
                hasDrivingLicense.set(" "+context.getString(R.string.yes));
            }else{
                hasDrivingLicense.set(" "+context.getString(R.string.noText));
            }
            // Commute methods are listed in the fixed order cycle, car, carpool, bus, walk, joined
            // with ", ".
            String commute="";
            if(userProfile.getIsCycle()){
                commute=commute+context.getString(R.string.cycle);
            }
            if(userProfile.getIsOwnCar()){
                if(commute.equals("")){
                    commute=context.getString(R.string.car);
                }else{
                    commute=commute+", "+context.getString(R.string.car);
                }
            }
            if(userProfile.getIsCarpool()){
                if(commute.equals("")){
                    commute=context.getString(R.string.carpool);
                }else{
                    commute=commute+", "+context.getString(R.string.carpool);
                }
            }
            if(userProfile.getIsBus()){
                if(commute.equals("")){
                    commute=context.getString(R.string.bus);
                }else{
                    commute=commute+", "+context.getString(R.string.bus);
                }
            }
            if(userProfile.getIsWalk()){
                if(commute.equals("")){
                    commute=context.getString(R.string.walk);
                }else{
                    commute=commute+", "+context.getString(R.string.walk);
                }
            }
            commuteMethods.set(commute);
            // Reset to "" first, so the equals check below can tell whether English was already
            // added and a previous profile's languages do not remain.
            languages.set("");
            if(userProfile.getCanSpeakEnglish()){
                languages.set(context.getString(R.string.language_english));
            }
            if(userProfile.getCanSpeakSpanish()){
                if(languages.get().equals(""))
                    languages.set(context.getString(R.string.language_spanish));
                else
                    languages.set(languages.get()+", "+context.getString(R.string.language_spanish));
            }
            // The value is stored before the check, so a null SSN is shown as null while
            // responseManage is signalled with "" and code 15.
            ssn.set(userProfile.getSSN());
            if(userProfile.getSSN()==null ||userProfile.getSSN().equals("" )){
                responseHandler.responseManage("",15);
            }


        }
    }

    /**
     * Stores the contact object and builds the image URL. An empty phone sends code 13 to
     * responseManage, and an empty second phone sends code 14. A null contact changes nothing.
     */
    private void bindContact(UserProfile contact){
         if(contact!=null){
             contactProfile.set(contact);
             if(contact.getProfileImage().equals("")){
                 profileImageUrl.set(AppConstants.userImageUrl+contact.getSysProfileImage());
             }else{
                 profileImageUrl.set(AppConstants.userImageUrl+contact.getProfileImage());
             }
             if(contact.getPhone().equals("")){
                 responseHandler.responseManage("",13);
             }
             if(contact.getSecondPhone().equals("")){
                 responseHandler.responseManage("",14);
             }
         }
    }

    /**
     * Each certification becomes "Title (end date)". A file whose name ends in .pdf, .txt, .doc or
     * .docx adds ", Document", and .png, .jpeg, .jpg or .gif adds ", Image". For example:
     * "Forklift (<date>, Image)". The suffix checks are case-sensitive, so "SCAN.PNG" gets no
     * label. An empty list hides the section.
     */
    private void bindCerts(UserCertifications userCertifications) {
        if(userCertifications!=null){
            if(userCertifications.getCerts().size()>0) {
                certsVisible.set(true);
                String text="";
                for(int i=0;i<userCertifications.getCerts().size();i++){
                    Certification certification=userCertifications.getCerts().get(i);
                    text=text.concat(certification.getCertTitle())+" (";
                    text=text+HelperFunction.getInstance().formatMonthDayYearShort(context,certification.getEndDate());
                    if(certification.getFileName()!=null && certification.getFileName().length()>0){
                           if(certification.getFileName().endsWith(".pdf") || certification.getFileName().endsWith(".txt") ||
                                   certification.getFileName().endsWith(".doc") || certification.getFileName().endsWith(".docx")){
                               text=text.concat(", Document")+")";
                           }else if(certification.getFileName().endsWith(".png") || certification.getFileName().endsWith(".jpeg") ||
                                   certification.getFileName().endsWith(".jpg") || certification.getFileName().endsWith(".gif")){
                               text=text.concat(", Image")+")";
                           }else{
                               text=text+")";
                           }
                    }else{
                        text=text+")";
                    }
                    if(i<userCertifications.getCerts().size()-1){
                           text=text+"\n\n\n";
                    }
                }
                certsText.set(text);
            }
            else{
                certsVisible.set(false);
            }
        }
    }

    /**
     * Shows the progress dialog, then builds the submission from the same stored ids that
     * fetchProfile reads, with agencies as a one-element array of the saved agency id. Device type
     * and app version are fixed strings. The result goes to handleSubmitResponse, which closes the
     * dialog only on success.
     */
    public void submitProfile6(){
        HelperFunction.getInstance().showProgressDialog(context);
        ProfileSubmission profileSubmissionRequest=new ProfileSubmission();
            profileSubmissionRequest.setUserId(HelperFunction.getInstance().getSasrInt(context,"SUBMITTED_USER_ID"));
            profileSubmissionRequest.setAppVersion("1.0.35");
            profileSubmissionRequest.setDeviceType("Android");
            profileSubmissionRequest.setWnTempProfileId(HelperFunction.getInstance().getSasrInt(context, "SUBMITTED_WN_TEMP_PROFILE_ID"));
            Integer agencies[]={HelperFunction.getInstance().getSasrInt(context,"AGENCY_ID")};
            profileSubmissionRequest.setAgencyList(agencies);
        ApiCall.getInstance().submitProfile(response -> handleSubmitResponse(response),profileSubmissionRequest);
    }

    /**
     * Entry point for loading the review. It opens the progress dialog, and the callback always
     * calls fetchProfile whatever the status, so the profile loads even when time zones fail. On
     * success, the server list gets a "Select Time Zone" prompt with id -1 at position 0.
     * timeZoneOptions is cleared first, so calling this again does not duplicate entries.
     */
    public void loadTimeZones(){
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().allTimeZones(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                if(response.getStatus()){
                    String timeZone = gson.toJson(response);
                    GenericResponse<List<TimeZoneModel>> genericResponse=gson.fromJson(timeZone,new TypeToken<GenericResponse<List<TimeZoneModel>>>(){}.getType());
                    List<TimeZoneModel> timeZoneModels=genericResponse.getData();
                    TimeZoneModel m=new TimeZoneModel();
                    m.setTimezoneId(-1);
                    m.setTimezoneName("Select Time Zone");
                    timeZoneModels.add(0,m);
                    timeZoneOptions.clear();
                    for(int i=0;i<timeZoneModels.size();i++){
                        FormOptionModel options;
                        options=new FormOptionModel();
                        options.setChecked(false);
                        options.setDeleted(false);
                        options.setDefaultOpt(false);
                        options.setAFCtrlId(timeZoneModels.get(i).getTimezoneId());
                        options.setAFCtrlOptionId(0);
                        options.setOptValue(timeZoneModels.get(i).getTimezoneId());
                        options.setOptTitle(timeZoneModels.get(i).getTimezoneName());
                        timeZoneOptions.add(options);
                    }
                }
                fetchProfile();
            }
        },1);
    }

    /**
     * Returns the single adapter created in the constructor. It keeps showing contactList as
     * bindEmergencyContacts refills it.
     */
    public ContactsAdapter getContactAdapter(){
        return contactAdapter;
    }
}
