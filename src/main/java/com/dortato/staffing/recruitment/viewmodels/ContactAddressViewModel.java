/*
 * Holds a profile's contact details as bindable observables, loads them from the server and sends
 * edits back. loadTimeZones fetches the time-zone list and then calls loadProfile. loadProfile
 * copies the first returned profile into the fields, may store it locally, and signals the screen
 * through handler.responseManage: code 4 with the time-zone list, unless an image upload is in
 * progress, then code 0. The save, email/phone and image calls use the same handler with codes 1,
 * 2 and 3, and a finished upload reloads the profile. wnTempProfileId and employeeId are read when
 * the search request is built, so set them before loading.
 */
package com.dortato.staffing.recruitment.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.common.profilerequest.ProfileSearchRequest;
import com.dortato.common.profilerequest.ProfileUpdateRequest;
import com.dortato.common.profileresponse.UserProfile;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.EmployeeProfileActivity;
import com.dortato.staffing.recruitment.models.AgencyLogin;
import com.dortato.staffing.recruitment.models.ProfileAttachment;
import com.dortato.staffing.recruitment.models.TimeZoneModel;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.MediaFileHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class ContactAddressViewModel extends BaseObservable {
    public ObservableField firstName = new ObservableField("");
    public ObservableField middleName = new ObservableField("");
    public ObservableField displayName = new ObservableField("");
    public ObservableField lastName = new ObservableField("");
    public ObservableField namePrefix = new ObservableField("");
    public ObservableInt nameSuffix = new ObservableInt(0);
    public ObservableField nickName = new ObservableField("");
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField phone = new ObservableField("");
    public ObservableField secondPhone = new ObservableField("");
    public ObservableField profileImageUrl = new ObservableField("");
    public ObservableInt profileStage = new ObservableInt();
    public ObservableInt wnTempProfileId = new ObservableInt();
    public ObservableInt employeeId = new ObservableInt();
    /**
     * Holds a java.io.File; uploadProfileImage casts it without a check, so anything else stored
     * here throws there.
     */
    public ObservableField profileImageFile = new ObservableField();
    /**
     * Starts at -1 from the constructor until a loaded profile overwrites it.
     */
    public ObservableInt timezoneId = new ObservableInt();
    public ObservableField timezoneName = new ObservableField();
    public ObservableBoolean emailVerified = new ObservableBoolean(false);
    public ObservableField verifiedText = new ObservableField("");
    public ObservableField<String> verifiedEmail = new ObservableField<>("");
    public ObservableBoolean phoneEntered = new ObservableBoolean(false);
    public ObservableField<String> phoneVerifyText = new ObservableField<>("");
    public ObservableField<String> verifiedPhone = new ObservableField<>("");
    /**
     * While true, loadProfile skips the code-4 time-zone callback; a successful upload clears it
     * before reloading.
     */
    public ObservableBoolean imageUploading = new ObservableBoolean();
    /**
     * Replaced wholesale by loadTimeZones and handed to the handler with code 4.
     */
    List timeZones;

    public UserProfile profile;
    public List verifiedEmails;
    public List tempList;
    private Context context;
    private ApiResponseHandler handler;

    private Gson gson;

    public ContactAddressViewModel(Context context , ApiResponseHandler handler) {
        this.context = context;
        this.handler = handler;
        profile = new UserProfile();
        verifiedEmails = new ArrayList<>();
        tempList = new ArrayList<>();
        timeZones = new ArrayList<>();
        timezoneId.set(-1);
        imageUploading.set(false);
        gson = new Gson();
        // The shared ApiCall gets this context before any request below is made.
        ApiCall.getInstance().initMethod(context);
    }

    /**
     * callFromSuccess true skips storing the profile and its image name locally; only the fields
     * and callbacks are refreshed.
     */
    public void loadProfile(final boolean callFromSuccess) {

        // Checks first so that a dialog that is already showing is not opened a second time.
        if (!HelperFunction.getInstance().isProgressShowing()) {
            HelperFunction.getInstance().showProgressDialog(context);
        }
       // The search request takes an array of profile ids; here it holds just the one current id.
       Integer[] notes = {wnTempProfileId.get()};

        ApiCall.getInstance().userContactInfo(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse result) {

                // Fields and callbacks change only when the server reports success, and the dialog
                // is dismissed only on this path.
                if (result.getStatus()) {
                    HelperFunction.getInstance().dismissProgressDialog();
                    // The response data arrives untyped, so it is serialized and parsed again with
                    // a TypeToken to get real UserProfile objects.
                    String data = gson.toJson(result);
                    GenericResponse genericResponse = gson.fromJson(data,
                            new TypeToken<GenericResponse<ArrayList<UserProfile>>>() {
                            }.getType());
                    // Expects at least one profile; an empty list throws IndexOutOfBoundsException
                    // here.
                    profile = ((ArrayList<UserProfile>) genericResponse.getData()).get(0);
                    if (!callFromSuccess)
                        HelperFunction.getInstance().saveUserProfile(context, profile);

                    firstName.set(profile.getFirstName());
                    middleName.set(profile.getMiddleName());
                    // Joins first and middle name with one space, e.g. "Ana" and "Lee" give "Ana
                    // Lee"; the last name is not included.
                    displayName.set(String.format("%s %s", profile.getFirstName(), profile.getMiddleName()));
                    lastName.set(profile.getLastName());
                    nameSuffix.set(profile.getNameSuffix());
                    nickName.set(profile.getNickName());
                    email.set(profile.getEmail());
                    secondPhone.set(profile.getSecondPhone());
                    timezoneId.set(profile.getTimezoneId());
                    timezoneName.set(profile.getTimezoneName());

                    // The email counts as verified when it is non-null and non-empty; verifiedText
                    // is set only in that case and keeps its old value otherwise.
                    if (profile.getEmail() != null && !email.get().equals("")) {
                        emailVerified.set(true);
                        verifiedText.set(context.getString(R.string.verified));
                    } else {
                        emailVerified.set(false);
                    }
                    phone.set(profile.getPhone());

                    // An empty custom image falls back to the generated one, e.g. "a.png" becomes
                    // AppConstants.userImageUrl + "a.png".
                    if (profile.getProfileImage().equals("")) {
                        profileImageUrl.set(AppConstants.userImageUrl + profile.getSysProfileImage());
                        // The image name is stored only on first-hand loads and only when the host
                        // screen is EmployeeProfileActivity.
                        if (!callFromSuccess && context instanceof EmployeeProfileActivity) {
                            HelperFunction.getInstance().saveSecureString(context, "PROFILEIMAGE", profile.getSysProfileImage());
                        }
                    } else {
                        profileImageUrl.set(AppConstants.userImageUrl + profile.getProfileImage());
                        if (!callFromSuccess && context instanceof EmployeeProfileActivity) {
                            HelperFunction.getInstance().saveSecureString(context, "PROFILEIMAGE", profile.getProfileImage());
                        }
                    }
                    if (!imageUploading.get()) {
                        handler.responseManage(timeZones, 4);
                    }
                    // Code 0 is always sent last, after the optional time-zone callback.
                    handler.responseManage("", 0);
                }
            }
        }, new ProfileSearchRequest(notes, employeeId.get()));
    }

    public void loadTimeZones(boolean callFromSuccess) {
        ApiCall.getInstance().allTimeZones(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse result) {
                if (result.getStatus()) {
                    String data = gson.toJson(result);
                    GenericResponse genericResponse = gson.fromJson(data,
                            new TypeToken<GenericResponse<List<TimeZoneModel>>>() {
                            }.getType());
                    // Clears the list object that was handed out earlier, then points the field at
                    // the new list.
                    if (timeZones != null)
                        timeZones.clear();
                    timeZones = (List<TimeZoneModel>) genericResponse.getData();
                    // Loading the profile only after the zones arrive means code 4 carries the
                    // fresh list.
                    loadProfile(callFromSuccess);
                }
            }
        }, 0);
    }

    public void saveContactInfo() {
        HelperFunction.getInstance().showProgressDialog(context);
        ProfileUpdateRequest profileUpdateRequest = new ProfileUpdateRequest();
        profileUpdateRequest.setFirstName((String) firstName.get());
        profileUpdateRequest.setMiddleName((String) middleName.get());
        profileUpdateRequest.setLastName((String) lastName.get());
        profileUpdateRequest.setNickName((String) nickName.get());
        profileUpdateRequest.setTimezoneId(timezoneId.get());
        profileUpdateRequest.setTimezoneName((String) timezoneName.get());
        // Strips every non-digit, so "(555) 123-4567" is sent as "5551234567"; a null phone throws
        // here.
        String phoneStr = ((String) phone.get()).replaceAll("\\D", "");
        String secondPhoneStr = ((String) secondPhone.get()).replaceAll("\\D", "");
        profileUpdateRequest.setPhone(phoneStr);
        profileUpdateRequest.setEmail(email.get());
        profileUpdateRequest.setSecondPhone(secondPhoneStr);
        profileUpdateRequest.setNameSuffix(nameSuffix.get());
        profileUpdateRequest.setWnTempProfileId(wnTempProfileId.get());
        // This request never changes the uploaded image; that goes through uploadProfileImage.
        profileUpdateRequest.setProfileimageUpdated(false);
        String firstNameStr = (String) firstName.get();
        // A null first name throws NullPointerException before any request is sent.
        Objects.requireNonNull(firstNameStr);
        // A changed first name requires the generated profile image to be refreshed
        if (!firstNameStr.equalsIgnoreCase(HelperFunction.getInstance().getSecureStringSafe(context, "FIRST_NAME")))
            profileUpdateRequest.setUpdateSysProfileImage(true);

        ApiCall.getInstance().updateContactInfo(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse result) {
                // Code 1 is sent whatever status the server returns.
                handler.responseManage("", 1);
            }
        }, profileUpdateRequest);
    }

    public void updateEmailPhone(final String data, final int updateType) {
        HelperFunction.getInstance().showProgressDialog(context);
        // updateType is passed through to the request and later picks the callback code; the
        // agency id comes from stored preferences.
        ApiCall.getInstance().updateContactEmailPhone(response -> onEmailPhoneUpdated(updateType, response), new AgencyLogin(data, updateType, HelperFunction.getInstance().getIntPref(context, "AGENCY_ID").intValue()));
    }

    private void onEmailPhoneUpdated(int updateType, GenericResponse response) {
        if (response.getStatus()) {
            // Type 1 reports code 2, and any other type reports code 3; a failure shows the server
            // message as a toast instead.
            if (updateType == 1) {
                handler.responseManage(0, 2);
            } else {
                handler.responseManage(0, 3);
            }
        } else {
            HelperFunction.getInstance().showLongToast(context, response.getMessage());
        }
    }

    public void uploadProfileImage() {
        HelperFunction.getInstance().showProgressDialog(context);
        ProfileAttachment profileAttachment =  new ProfileAttachment();
        profileAttachment.setWnTempProfileId(wnTempProfileId.get());
        profileAttachment.setFile((File) profileImageFile.get());

        // Sent with a wildcard media type, leaving the server to work out the image format.
        RequestBody requestBody = RequestBody.create(profileAttachment.getFile(), MediaType.parse("*/*"));

        // The multipart part carries the original file name as well

        String fileTitle =  "imageCode" ;
               // The form field is named "imageCode" and carries the local file's own name.
               MultipartBody.Part body =        MultipartBody.Part.createFormData(fileTitle, ((File) profileImageFile.get()).getName(), requestBody);

        ApiCall.getInstance().updateContactImage(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse result) {
                if (result.getStatus()) {
                    // Cleared first so that the reload below sends the code-4 time-zone callback
                    // again.
                    imageUploading.set(false);
                    try {
                        // After a successful upload, the local image file and any path recorded by
                        // MediaFileHelper are deleted.
                        if (((File) profileImageFile.get()) != null && ((File) profileImageFile.get()).exists()) {
                            if (profileImageFile.get() != null)
                                ((File) profileImageFile.get()).delete();
                            if (!MediaFileHelper.getInstance().filePath.equals("")) {
                                File fdelete = new File(MediaFileHelper.getInstance().filePath);
                                if (fdelete.exists())
                                    fdelete.delete();
                            }
                        }
                        // Reloads with storing enabled, so the new image name is saved for
                        // EmployeeProfileActivity.
                        loadProfile(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failure while deleting files still refreshes the profile.
                        loadProfile(false);
                    }
                }

            }
        }, body, profileAttachment);

    }
}
