/*
 * View model behind a profile basic-info form: it holds toggles, gender, language choices and an
 * editable emergency contact list, and binds them to Android views through data-binding
 * observables and two adapters. Loading runs fetchBasicInfo, then populateFields, then
 * loadEmergencyContacts, which closes the progress dialog. Saving runs submitContacts, which
 * validates, then saveContacts, whose success triggers sendBasicInfo, which either hands control
 * to the response handler or refetches everything. addLanguages must run before any load or save,
 * because both read the English and Spanish items at list positions 0 and 1.
 */
package com.dortato.staffing.recruitment.viewmodels;

import android.content.Context;
import android.util.Log;
import android.widget.CompoundButton;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.common.profilerequest.ProfileSearchRequest;
import com.dortato.common.profileresponse.UserPersonalDetails;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.LanguageItem;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.staffing.recruitment.models.EmergencyContactModel;
import com.dortato.staffing.recruitment.models.EmergencyContactsResponse;
import com.dortato.utils.HelperFunction;

import app.recruitment.adapters.EmergencyContactAdapter;
import app.recruitment.adapters.LanguageAdapter;

import java.util.ArrayList;
import java.util.List;

public class BasicInfoModel extends BaseObservable {

    /**
     * Turns untyped API results back into typed generic responses in the load callbacks.
     */
    private Gson gson;

    /**
     * Both choice values start at 1 in the constructor, and the US-work and above-18 setters reset
     * them to 1 on every call.
     */
    public ObservableInt profileId = new ObservableInt(), userId = new ObservableInt(), canWorkInUsChoice = new ObservableInt(),
            above18Choice = new ObservableInt();

    public ObservableBoolean drivingLicense = new ObservableBoolean();

    /**
     * ssn is filled from the server in populateFields, while ssnInput is the value that
     * sendBasicInfo submits.
     */
    public ObservableField<String> ssn = new ObservableField<>(), ssnInput = new ObservableField<>();
    private Context context;

    private LanguageAdapter languageAdapter;
    /**
     * Raw list that holds LanguageItem objects; index 0 is English and index 1 is Spanish, in the
     * order addLanguages appends them.
     */
    private ArrayList languages;
    private List emergencyContacts;
    /**
     * Contacts that came from the API and were blanked out by the user; saveContacts sends them
     * along with the live list, and they are cleared after a successful save or reload.
     */
    private List deletedContacts;
    private EmergencyContactAdapter contactAdapter;

    private Integer gender;

    private boolean bus, carpool, cycle, ownCar, walk, above18, reliableTransport, canWorkInUs, editMode;
    private ApiResponseHandler responseHandler;

    /**
     * Initialises the ApiCall singleton with the context before any request, sets default values,
     * and hands the adapters the list objects that later methods mutate in place before notifying
     * them.
     */
    public BasicInfoModel(Context context, boolean editMode, ApiResponseHandler responseHandler) {
        this.context = context;
        this.editMode = editMode;
        languages = new ArrayList();
        emergencyContacts = new ArrayList();
        deletedContacts = new ArrayList();
        drivingLicense.set(false);
        this.responseHandler = responseHandler;
        gson = new Gson();
        ApiCall.getInstance().initMethod(context);
        setGender(1);
        canWorkInUsChoice.set(1);
        above18Choice.set(1);
        ssn.set("");
        languageAdapter = new LanguageAdapter(context, languages, editMode);
        contactAdapter = new EmergencyContactAdapter(context, emergencyContacts, deletedContacts);
    }

    /**
     * Checks all four required fields of every contact without stopping early, so each invalid
     * field gets its error flag in one pass, then redraws the whole list; a value of only spaces
     * counts as empty.
     */
    private boolean validateContacts() {
        boolean valid = true;
        for (Object object : emergencyContacts) {
            EmergencyContactModel contactModel = (EmergencyContactModel) object;

            if (contactModel.getFirstName() != null && contactModel.getFirstName().trim().length() != 0)
                contactModel.setFirstNameError(false);
            else {
                contactModel.setFirstNameError(true);
                valid = false;
            }

            if (contactModel.getLastName() != null && contactModel.getLastName().trim().length() != 0)
                contactModel.setLastNameError(false);
            else {
                contactModel.setLastNameError(true);
                valid = false;
            }

            if (contactModel.getRelationship() != null && contactModel.getRelationship().trim().length() != 0)
                contactModel.setRelationshipError(false);
            else {
                contactModel.setRelationshipError(true);
                valid = false;
            }

            if (contactModel.getPhoneNumber() != null && contactModel.getPhoneNumber().trim().length() != 0)
                contactModel.setPhoneNumberError(false);
            else {
                contactModel.setPhoneNumberError(true);
                valid = false;
            }
        }

        contactAdapter.notifyDataSetChanged();

        return valid;
    }

    /**
     * Strips every non-digit, so "(555) 123-4567" becomes "5551234567" (10 digits) and passes,
     * while "555-12" becomes "55512" (5 digits), gets flagged and a toast; zero digits are
     * accepted, because the required check is done in validateContacts.
     */
    private boolean validatePhoneNumbers() {
        boolean valid = true;
        int count = -1;
        for (Object object : emergencyContacts) {
            EmergencyContactModel contactModel = (EmergencyContactModel) object;
            count++;
            String phoneNo = contactModel.getPhoneNumber().trim().replaceAll("\\D", "");

            if (phoneNo.length() > 0 && phoneNo.length() < 10) {
                contactModel.setPhoneNumberError(true);
                HelperFunction.getInstance().showLongToast(context, context.getString(R.string.phone_validation));
                valid = false;
                // Stops at the first short number, so only one toast is shown and count keeps the
                // index of that contact.
                break;
            } else contactModel.setPhoneNumberError(false);
        }

        // Redraws only the row last examined: the failing contact, or the last one when all pass.
        contactAdapter.notifyItemChanged(count, (EmergencyContactModel) emergencyContacts.get(count));

        return valid;
    }

    /**
     * Marks each fetched contact as coming from the API, which submitContacts uses to decide
     * whether a blanked single contact must be sent as deleted rather than just dropped.
     */
    private void replaceContacts(List contactList) {

        if (emergencyContacts != null)
            emergencyContacts.clear();

        if (contactList != null && contactList.size() > 0) {
            for (Object object : contactList) {
                EmergencyContactModel contact = (EmergencyContactModel) object;
                contact.setFromAPI(true);
            }
            emergencyContacts.addAll(contactList);

            if (contactAdapter != null)
                contactAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Refetches without a new progress dialog so the form shows the server's saved state, then
     * confirms with a toast.
     */
    private void showUpdateSuccess() {
        fetchBasicInfo(false);
        HelperFunction.getInstance().showLongToast(context, context.getString(R.string.updated_successfully));
    }

    /**
     * Copies the current toggles, gender, ssnInput and the two language selections into one
     * request; it depends on addLanguages having filled positions 0 and 1.
     */
    private void sendBasicInfo() {
        UserPersonalDetails basicInfo = new UserPersonalDetails();
        basicInfo.setWnTempProfileId(profileId.get());
        basicInfo.setGender(getGender());
        basicInfo.setCanWorkInUS(canWorkInUs);
        basicInfo.setIsAbove18(above18);
        basicInfo.setHasRelTransport(reliableTransport);
        basicInfo.setIsCycle(cycle);
        basicInfo.setIsOwnCar(ownCar);
        basicInfo.setIsCarpool(carpool);
        basicInfo.setIsBus(bus);
        basicInfo.setIsWalk(walk);
        basicInfo.setHasDrivingLicense(drivingLicense.get());
        basicInfo.setSSN(ssnInput.get());

        LanguageItem englishLanguage = (LanguageItem) languages.get(0);
        LanguageItem spanishLanguage = (LanguageItem) languages.get(1);

        basicInfo.setCanSpeakEnglish(englishLanguage.isSelected());
        basicInfo.setCanSpeakSpanish(spanishLanguage.isSelected());

        ApiCall.getInstance().updateBasicInfo(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse result) {
                // Inside ProfileActivity the result goes to the response handler instead of the
                // refetch and toast.
                if (context instanceof ProfileActivity)
                    responseHandler.responseManage(0, 1);
                else showUpdateSuccess();
            }
        }, basicInfo);
    }

    /**
     * Shows the progress dialog that loadEmergencyContacts later dismisses, and sends one request
     * whose list is the live contacts followed by the deleted ones, or only the deleted ones when
     * no live contacts remain.
     */
    private void saveContacts() {
        HelperFunction.getInstance().showProgressDialog(context);
        EmergencyContactsResponse contact = new EmergencyContactsResponse();
        contact.setWnTempProfileId(profileId.get());
        contact.setUserId(userId.get());
        contact.setSrchWnTempProfileIds(new Integer[]{profileId.get()});

        if (emergencyContacts.size() == 0) {
            contact.setEmergencyContacts(deletedContacts);
        } else {

            ArrayList tempEmergencyContacts = new ArrayList();

            tempEmergencyContacts.clear();

            tempEmergencyContacts.addAll(emergencyContacts);
            tempEmergencyContacts.addAll(deletedContacts);

            // A contact's update flag is set only when its first name differs from the name last
            // loaded from the API; a new contact has an API name of "", so typing "Ana" makes the
            // flag true.
            for (int i = 0; i < emergencyContacts.size(); i++) {
                ((EmergencyContactModel) (emergencyContacts.get(i))).setWnTempProfileId(profileId.get());

                if (((EmergencyContactModel) (emergencyContacts.get(i))).getFirstName().equals(((EmergencyContactModel) (emergencyContacts.get(i))).getApiFirstName())) {
                    ((EmergencyContactModel) (emergencyContacts.get(i))).setUpdateSysProfileImage(false);
                } else {
                    ((EmergencyContactModel) (emergencyContacts.get(i))).setUpdateSysProfileImage(true);
                }
            }

            contact.setEmergencyContacts(tempEmergencyContacts);
        }

        ApiCall.getInstance().updateEmergencyContacts(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse result) {
                // Deleted contacts are cleared only after the server accepts them, and basic info
                // is sent only after contacts succeed.
                deletedContacts.clear();
                sendBasicInfo();
            }
        }, contact);
    }

    private void loadEmergencyContacts() {
        ApiCall.getInstance().userEmergencyContacts(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse result) {
                // Round-trips the result through JSON so Gson can rebuild it with the generic data
                // type that the callback does not carry.
                String json = gson.toJson(result);
                GenericResponse<EmergencyContactsResponse> response = gson.fromJson(json, new TypeToken<GenericResponse<EmergencyContactsResponse>>() {
                }.getType());
                // The lists are replaced only on a true status, but the dialog is dismissed either
                // way.
                if (response.getStatus()) {
                    emergencyContacts.clear();
                    if (contactAdapter != null)
                        contactAdapter.notifyDataSetChanged();

                    if (deletedContacts != null)
                        deletedContacts.clear();

                    EmergencyContactsResponse contact = response.getData();
                    replaceContacts(contact.getContactList());
                }

                HelperFunction.getInstance().dismissProgressDialog();
            }
        }, new ProfileSearchRequest(new Integer[]{profileId.get()}, userId.get()));
    }

    /**
     * Applies server values through the setters so every bound view is notified, then writes the
     * language selections into the existing items and re-sets the list to notify its binding.
     */
    private void populateFields(UserPersonalDetails basicInfo) {
        setGender(basicInfo.getGender());
        setCanWorkInUs(basicInfo.getCanWorkInUS());
        setAbove18(basicInfo.getIsAbove18());
        setReliableTransport(basicInfo.getHasRelTransport());
        setCycle(basicInfo.getIsCycle());
        setOwnCar(basicInfo.getIsOwnCar());
        setCarpool(basicInfo.getIsCarpool());
        setBus(basicInfo.getIsBus());
        setWalk(basicInfo.getIsWalk());
        ssn.set(basicInfo.getSSN());
        drivingLicense.set(basicInfo.isHasDrivingLicense());

        LanguageItem englishLanguage = (LanguageItem) languages.get(0);
        LanguageItem spanishLanguage = (LanguageItem) languages.get(1);
        englishLanguage.setSelected(basicInfo.getCanSpeakEnglish());
        spanishLanguage.setSelected(basicInfo.getCanSpeakSpanish());

        setLanguages(languages);
    }

    public EmergencyContactAdapter getContactAdapter() {
        return contactAdapter;
    }

    /**
     * Logs only when the value is 1; the result can be null if a null was set.
     */
    public Integer getGender() {
        if (gender != null)
            if (gender == 1)
                Log.i("Gender", "" + gender);

        return gender;
    }

    public LanguageAdapter getLanguageAdapter() {
        return languageAdapter;
    }

    public ArrayList<LanguageItem> getLanguages() {
        return languages;
    }

    /**
     * Shows a dialog only when asked and none is already showing; with no record returned it falls
     * back to gender 1, and both branches still load the contacts.
     */
    public void fetchBasicInfo(boolean showProgress) {
        if (showProgress && !HelperFunction.getInstance().isProgressShowing())
            HelperFunction.getInstance().showProgressDialog(context);

        ApiCall.getInstance().userBasicInfo(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse result) {
                String json = gson.toJson(result);
                GenericResponse<ArrayList<UserPersonalDetails>> response = gson.fromJson(json, new TypeToken<GenericResponse<ArrayList<UserPersonalDetails>>>() {
                }.getType());

                if (response.getData().size() > 0) {
                    UserPersonalDetails basicInfo = response.getData().get(0);
                    populateFields(basicInfo);
                    loadEmergencyContacts();
                } else {
                    setGender(1);
                    loadEmergencyContacts();
                }
            }
        }, new ProfileSearchRequest(new Integer[]{profileId.get()}, userId.get()));
    }

    public boolean isBus() {
        return bus;
    }

    public boolean isCarpool() {
        return carpool;
    }

    public boolean isCycle() {
        return cycle;
    }

    public boolean isOwnCar() {
        return ownCar;
    }

    public boolean isAbove18() {
        return above18;
    }

    public boolean hasReliableTransport() {
        return reliableTransport;
    }

    public boolean canWorkInUs() {
        return canWorkInUs;
    }

    public boolean isWalk() {
        return walk;
    }

    /**
     * Routes a toggle to its field by view id; any other id is ignored.
     */
    public void onSwitchChanged(CompoundButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.switchDriverLicense:
                drivingLicense.set(isChecked);
                break;

            case R.id.switchWorkInUS:
                setCanWorkInUs(isChecked);
                break;

            case R.id.switchAbove18:
                setAbove18(isChecked);
                break;

            case R.id.switchReliableTransport:
                setReliableTransport(isChecked);
                break;
        }
    }

    /**
     * Appends English then Spanish, which fixes the 0 and 1 positions used by sendBasicInfo and
     * populateFields; calling it twice would append a second pair behind them.
     */
    public void addLanguages() {
        LanguageItem languageEnglish = new LanguageItem();
        languageEnglish.setLanguage(context.getString(R.string.language_english));
        LanguageItem languageSpanish = new LanguageItem();
        languageSpanish.setLanguage(context.getString(R.string.language_spanish));
        languages.add(languageEnglish);
        languages.add(languageSpanish);
        // Each setter notifies bound views by its own property id number.
        notifyPropertyChanged(146);
    }

    public void setBus(boolean bus) {
        this.bus = bus;
        notifyPropertyChanged(25);
    }

    public void setCarpool(boolean carpool) {
        this.carpool = carpool;
        notifyPropertyChanged(26);
    }

    /**
     * Only stores the flag; the language adapter keeps the value it got in the constructor.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
        notifyPropertyChanged(52);
    }

    public void setGender(Integer gender) {
        this.gender = gender;
        notifyPropertyChanged(109);
    }

    public void setLanguages(ArrayList languages) {
        this.languages = languages;
        notifyPropertyChanged(146);
    }

    public void setOwnCar(boolean ownCar) {
        this.ownCar = ownCar;
        notifyPropertyChanged(169);
    }

    public void setAbove18(boolean above18) {
        this.above18 = above18;
        above18Choice.set(1);
        notifyPropertyChanged(235);
    }

    public void setReliableTransport(boolean reliableTransport) {
        this.reliableTransport = reliableTransport;
        notifyPropertyChanged(236);
    }

    public void setCanWorkInUs(boolean canWorkInUs) {
        this.canWorkInUs = canWorkInUs;
        canWorkInUsChoice.set(1);
        notifyPropertyChanged(237);
    }

    public void setWalk(boolean walk) {
        this.walk = walk;
        notifyPropertyChanged(259);
    }

    /**
     * Each branch ends in saveContacts when it proceeds. With several contacts, all must validate.
     * With one contact whose four fields are all "", the entry is treated as a removal: if it came
     * from the API it is marked deleted and queued, then the list is emptied and saved. With no
     * contacts it saves directly.
     */
    public void submitContacts() {

        if (emergencyContacts.size() > 1) {
            if (validateContacts() && validatePhoneNumbers())
                saveContacts();
        } else if (emergencyContacts.size() == 1) {
            // Compares against "" exactly, so a field of spaces is not treated as blank here and
            // falls through to validation instead.
            if (((EmergencyContactModel) (emergencyContacts.get(0))).getFirstName().equals("") &&
                    ((EmergencyContactModel) (emergencyContacts.get(0))).getLastName().equals("") &&
                    ((EmergencyContactModel) (emergencyContacts.get(0))).getRelationship().equals("") &&
                    ((EmergencyContactModel) (emergencyContacts.get(0))).getPhoneNumber().equals("")) {
                if (((EmergencyContactModel) (emergencyContacts.get(0))).isFromAPI()) {
                    ((EmergencyContactModel) (emergencyContacts.get(0))).setDeleted(true);
                    deletedContacts.add(((EmergencyContactModel) (emergencyContacts.get(0))));
                }

                emergencyContacts.clear();
                contactAdapter.notifyDataSetChanged();

                saveContacts();
            } else if (validateContacts() && validatePhoneNumbers())
                saveContacts();
        } else saveContacts();
    }


    /**
     * Starts every field at "" and every error flag at false, not null, so the blank check in
     * submitContacts and the equality check in saveContacts can read them; the id of 0 and the
     * false fromAPI flag mark it as new.
     */
    public void addContact() {

        EmergencyContactModel contact = new EmergencyContactModel();
        contact.setFirstName("");
        contact.setLastName("");
        contact.setRelationship("");
        contact.setPhoneNumber("");
        contact.setApiFirstName("");
        contact.setUpdateSysProfileImage(true);
        contact.setFromAPI(false);
        contact.setDeleted(false);
        contact.setFirstNameError(false);
        contact.setLastNameError(false);
        contact.setRelationshipError(false);
        contact.setPhoneNumberError(false);
        contact.setWnTempProfileEmergencyContactId(0);

        emergencyContacts.add(contact);
        // Inserting only the last row lets the adapter animate the new entry without rebinding the
        // others.
        contactAdapter.notifyItemInserted(emergencyContacts.size() - 1);
    }

    /**
     * A new row is added only when all existing rows pass both validations; an empty list always
     * gets one.
     */
    public void addContactIfValid() {
        if (emergencyContacts.size() > 0) {
            if (validateContacts() && validatePhoneNumbers())
                addContact();
        } else addContact();
    }

}
