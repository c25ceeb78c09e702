/*
 * Edits the signed-in user's profile: first, middle and last name, the face or touch ID flag and
 * an optional new image. loadFields fills the bound fields from stored secure strings and
 * preferences, and updateProfile sends them with the "MAIN_USER_ID" preference as a multipart
 * request. onUpdateResponse stores the values the server returns and reloads the fields from
 * storage, so the screen shows what was saved.
 */
package com.dortato.appsettings.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dortato.common.profileresponse.UserProfile;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.GenericResponse;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

import java.io.File;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class ProfileSettingsViewModel extends BaseObservable {
    public ObservableField firstName;
    public ObservableField lastName;
    public ObservableField middleName;
    public ObservableField profileImageUrl;
    public ObservableBoolean faceTouchEnabled;
    /**
     * Set by the screen when a new image is picked; while null the current image is kept.
     */
    public ObservableField profileImageFile;
    private Gson gson;
    private Context context;

    public ProfileSettingsViewModel(Context context) {
        this.context = context;
        firstName = new ObservableField("");
        lastName = new ObservableField("");
        middleName = new ObservableField("");
        profileImageUrl = new ObservableField("");
        faceTouchEnabled = new ObservableBoolean();
        profileImageFile = new ObservableField();
        gson = new Gson();
        loadFields();
    }

    private void loadFields() {
        firstName.set(HelperFunction.getInstance().getSecureStringSafe(context, "FIRST_NAME"));
        lastName.set(HelperFunction.getInstance().getSecureStringSafe(context, "LAST_NAME"));
        middleName.set(HelperFunction.getInstance().getSecureStringSafe(context, "MIDDLE_NAME"));
        faceTouchEnabled.set(HelperFunction.getInstance().getBooleanPref(context, "EnableFaceTouchId"));
        // The image URL is the AppConstants.userImageUrl base followed by the stored image file
        // name.
        profileImageUrl.set(AppConstants.userImageUrl + HelperFunction.getInstance().getSecureStringSafe(context, "PROFILEIMAGE"));
    }

    public void updateProfile() {
        HelperFunction.getInstance().showProgressDialog(context);
        UserProfile userProfile = new UserProfile();
        // The fields are raw ObservableField, so get() returns Object and needs a cast; loadFields
        // sets them to strings.
        userProfile.setFirstName((String) firstName.get());
        userProfile.setMiddleName((String) middleName.get());
        userProfile.setLastName((String) lastName.get());
        userProfile.setFaceOrTouchId(faceTouchEnabled.get());
        userProfile.setUserId(HelperFunction.getInstance().getIntegerPref(context, "MAIN_USER_ID"));
        MultipartBody.Part imagePart = null;
        // The profile image is only uploaded when a new file was picked
        if (profileImageFile.get() != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), (File) profileImageFile.get());
            imagePart = MultipartBody.Part.createFormData("ProfileImage", ((File) profileImageFile.get()).getName(), requestFile);
        }
        // imagePart stays null when no new file was picked.
        ApiCall.getInstance().updateUserInfoSettings(this::onUpdateResponse, imagePart, userProfile);
    }

    private void onUpdateResponse(GenericResponse response) {
        if (response.getStatus()) {

            String jsonObj = gson.toJson(response);

            GenericResponse<UserProfile> converted =
                    gson.fromJson(jsonObj, new TypeToken<GenericResponse<UserProfile>>() {
                    }.getType());

            // Names and image come from the server's reply, while the face or touch flag is stored
            // from the local field.
            HelperFunction.getInstance().saveSecureString(context, "FIRST_NAME", converted.getData().getFirstName());
            HelperFunction.getInstance().saveSecureString(context, "LAST_NAME", converted.getData().getLastName());
            HelperFunction.getInstance().saveSecureString(context, "MIDDLE_NAME", converted.getData().getMiddleName());
            HelperFunction.getInstance().saveSecureString(context, "PROFILEIMAGE", converted.getData().getProfileImage());
            HelperFunction.getInstance().saveBoolean(context, "EnableFaceTouchId", faceTouchEnabled.get());
            // Reloading from storage makes the fields match what was just saved, including the new
            // image URL.
            loadFields();
            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.profile_settings_update));
        }
        // The dialog is dismissed whether or not the status was true.
        HelperFunction.getInstance().dismissProgressDialog();
    }
}
