/*
 * Drives a contact-details form that edits name fields, a name suffix, an email, two phone
 * numbers, a time zone and a profile photo, with ContactAddressViewModel holding the bound state
 * and reporting back through responseManage by request code. The photo path goes from a bottom
 * sheet through a permission check to the camera or gallery launcher, then to CropImage, and ends
 * in onActivityResult, which shrinks the crop, rewrites the file and uploads it. The verify path
 * runs from onViewClick through the local format check and the cached lists to updateEmailPhone;
 * responseManage cases 2 and 3 then open VerifyEmailPhone, and the result handlers mark the value
 * verified. The imageUploading flag is shared by both paths: while it is set, onResume skips its
 * time-zone reload. submitContactInfo runs validateFields, which returns true to stop, and only
 * otherwise saves.
 */
package fragments;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.loopeer.shadow.ShadowView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.EmployeeProfileActivity;
import com.dortato.staffing.recruitment.fragments.VerifyEmailPhone;
import com.dortato.staffing.recruitment.models.TimeZoneModel;
import com.dortato.staffing.recruitment.models.NameSuffix;
import com.dortato.staffing.recruitment.viewmodels.ContactAddressViewModel;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.MediaFileHelper;
import com.dortato.utils.TrackingHelper;
import com.dortato.utils.ErrorClearingWatcher;
import com.dortato.utils.AppHelper;

import app.databinding.ContactAddressBinding;

import app.recruitment.adapters.SuffixSpinnerAdapter;
import app.recruitment.adapters.TimeZoneSpinnerAdapter;

import viewmodel.ViewClickListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ContactAddressFragment extends Fragment implements ViewClickListener, ApiResponseHandler {

    /**
     * Marker values kept in pendingVerifyRequest so onResume can tell that a verify screen just
     * returned; no launcher receives them as request codes.
     */
    private final int emailVerifyRequest = 110;
    private final int phoneVerifyRequest = 111;
    /**
     * The same list object that loadTimeZoneSpinner hands to the spinner, placeholder at index 0
     * included, so an index here is also a spinner position.
     */
    private List timeZones;
    private ContactAddressBinding binding;
    private ContactAddressViewModel viewModel;
    /**
     * Zero means no suffix, which matches the placeholder at spinner position 0.
     */
    private Integer suffixId = 0;
    /**
     * Set by launchCamera before launching, because the TakePicture callback only reports success
     * and the crop step needs to know which file was written.
     */
    private Uri imageUri;
    /**
     * Built in setupViews so that each item's position equals its suffix id.
     */
    private List suffixes;

    /**
     * Registered in a field initializer, so it is in place before the fragment starts, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher takePictureLauncher = registerForActivityResult(
            new ActivityResultContracts.TakePicture(),
            new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean result) {
                    handleCameraResult(result);
                }

                public void handleCameraResult(Boolean success) {
                    if (success) {
                        // Crops square and asks for 200 by 200. Because it starts with this
                        // fragment, the crop result comes back through onActivityResult rather
                        // than through a launcher.
                        CropImage.activity(imageUri)
                                .setAspectRatio(1, 1)
                                .setRequestedSize(200, 200)
                                .start(requireContext(), ContactAddressFragment.this);
                    } else {
                        // Clears the busy flag when no photo was taken, so later onResume calls
                        // reload time zones again.
                        viewModel.imageUploading.set(false);
                    }
                }
            }
    );

    private final ActivityResultLauncher pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(),
            new ActivityResultCallback<Uri>() {
                @Override
                public void onActivityResult(Uri result) {
                    handlePickedImage(result);
                }

                public void handlePickedImage(Uri uri) {
                    // A null uri means nothing was picked, so the flow ends and the busy flag is
                    // cleared.
                    if (uri != null) {
                        CropImage.activity(uri)
                                .setAspectRatio(1, 1)
                                .setRequestedSize(200, 200)
                                .start(requireContext(), ContactAddressFragment.this);
                    } else {
                        viewModel.imageUploading.set(false);
                    }
                }
            }
    );

    private final ActivityResultLauncher emailVerifyLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onEmailVerifyResult(result));

    private final ActivityResultLauncher phoneVerifyLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onPhoneVerifyResult(result));

    private final ActivityResultLauncher cameraPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            result -> onCameraPermissionResult(result));

    private final ActivityResultLauncher galleryPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            result -> onGalleryPermissionResult(result));
            
    /**
     * -1 means no verify result is waiting; onResume resets it to this value after each pass.
     */
    private Integer pendingVerifyRequest = -1;


    private void setupValidation() {
        TrackingHelper recruitmentHelper = new TrackingHelper();
        // ErrorClearingWatcher resets a container's error background as its field is edited.
        binding.lastNameInput.addTextChangedListener(new ErrorClearingWatcher(binding.lastNameContainer));
        binding.firstNameInput.addTextChangedListener(new ErrorClearingWatcher(binding.firstNameContainer));
        binding.firstNameInput.addTextChangedListener(new ErrorClearingWatcher(binding.zipContainer));
        binding.zipInput.addTextChangedListener(new ErrorClearingWatcher(binding.zipContainer));
        binding.zipInput.addTextChangedListener(new ErrorClearingWatcher(binding.firstNameContainer));
        binding.phoneInput.addTextChangedListener(new ErrorClearingWatcher(binding.phoneContainer));
        // These watchers switch the verify button and label as the text moves toward or away from
        // an already-verified value.
        binding.firstNameInput.addTextChangedListener(new FieldTextWatcher(binding.firstNameInput));
        binding.zipInput.addTextChangedListener(new FieldTextWatcher(binding.zipInput));

        ShadowView[] shadows = new ShadowView[]{
                binding.shadowCard,
                binding.shadowSecond,
                binding.shadowFirst,
                binding.shadowTop,
                binding.shadowThird
        };

        EditText[] editFields = new EditText[]{
                binding.lastNameInput,
                binding.stateInput,
                binding.cityInput,
                binding.firstNameInput,
                binding.zipInput
        };
        // Pairs each field with the shadow at the same index; both arrays hold five items, so
        // adding a field means growing both arrays and this bound.
        for (int i = 0; i < 5; i++) {
            recruitmentHelper.setupEditText(editFields[i], shadows[i]);
        }
    }

    private void launchCamera() {
        try {
            // Creates the target file first, then wraps it in a content Uri under the app's
            // FileProvider authority so the camera app can write to it.
            File imgFile = MediaFileHelper.getInstance().createImageFile(requireContext());

            imageUri = FileProvider.getUriForFile(requireContext(),
                    "com.dortato.sasr.provider", imgFile);
            takePictureLauncher.launch(imageUri);
        } catch (Exception e) {
            // A failure is only printed; the camera is not launched.
            e.printStackTrace();
        }
    }

    private void setupViews() {
        HelperFunction helperFunction = HelperFunction.getInstance();
        // Both values come from stored int preferences and are copied into the view model before
        // any loading starts.
        viewModel.profileStage.set(helperFunction.getIntPref(getActivity(), "profileStage"));
        viewModel.wnTempProfileId.set(helperFunction.getIntPref(getActivity(), "SUBMITTED_WN_TEMP_PROFILE_ID"));
        setupValidation();

        suffixes = new ArrayList<>();
        // Labels and ids are parallel arrays with id equal to index, so "Jr" has id 1, "IV" has id
        // 6, and position 0 is the "Select Suffix" prompt.
        String strMode[] = {"Select Suffix", "Jr", "Sr", "I", "II", "III", "IV"};
        int iModeArray[] = new int[]{0, 1, 2, 3, 4, 5, 6};
        for (int i = 0; i < iModeArray.length; i++) {
            NameSuffix suffix = new NameSuffix(iModeArray[i], strMode[i]);
            suffixes.add(suffix);
        }

        SuffixSpinnerAdapter suffixSpinnerAdapter = new SuffixSpinnerAdapter(getContext(), R.layout.layout_spinner, suffixes);
        binding.stateSpinner.setAdapter(suffixSpinnerAdapter);
        binding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView adapterView, View view, int position, long l) {
                // Position 0 is the prompt, so it maps to 0 and not to the prompt's model id; for
                // every other position the model's id is used.
                if (position == 0) {
                    suffixId = 0;
                } else {
                    suffixId = ((NameSuffix) suffixes.get(position)).getSuffixId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView adapterView) {

            }
        });
        attachEffects();
    }

    /**
     * Adds the required marker to these three labels.
     */
    private void attachEffects() {
        AppHelper.getInstance().appendAsterisk(binding.countryText);
        AppHelper.getInstance().appendAsterisk(binding.zipLabel);
        AppHelper.getInstance().appendAsterisk(binding.typeLabel);
    }

    /**
     * Handles the return from the email VerifyEmailPhone screen. On success it marks the field
     * verified and disables the button, which takes it out of validateFields' "verify" check. On
     * cancel it only hides the progress dialog.
     */
    private void onEmailVerifyResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            binding.firstNameContainer.setBackgroundResource(R.color.colorWhite);
            viewModel.verifiedText.set(getString(R.string.verified));
            // The verified email is remembered in verifiedEmails, so pressing verify again for the
            // same text skips the server request.
            viewModel.verifiedEmail.set(binding.firstNameInput.getText().toString());
            viewModel.verifiedEmails.add(binding.firstNameInput.getText().toString());
            binding.firstNameButton.setEnabled(false);
        } else {
            HelperFunction.getInstance().hideProgress();
        }
        // Set on every outcome, so the following onResume clears the imageUploading flag that was
        // raised when the screen was launched.
        pendingVerifyRequest = emailVerifyRequest;
    }

    /**
     * Phone counterpart of onEmailVerifyResult. It records the raw text of zipInput, which is the
     * form onViewClick compares against tempList.
     */
    private void onPhoneVerifyResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            viewModel.phoneVerifyText.set(getString(R.string.verified));
            viewModel.verifiedPhone.set(binding.zipInput.getRawText(true).toString());
            viewModel.tempList.add(binding.zipInput.getRawText(true).toString());
            binding.saveButton.setEnabled(false);
        } else {
            HelperFunction.getInstance().hideProgress();
        }
        pendingVerifyRequest = phoneVerifyRequest;
    }

    /**
     * Access counts as granted only if every returned entry is true; an empty result map also
     * counts as granted.
     */
    private void onCameraPermissionResult(Map result) {
        boolean allGranted = true;
        for (Object entry : result.entrySet()) {
            Map.Entry<String, Boolean> e = (Map.Entry) entry;
            if (!e.getValue()) {
                allGranted = false;
            }
        }

        if (allGranted) {
            // Raised again because the earlier value may have been cleared while the permission
            // dialog was showing.
            viewModel.imageUploading.set(true);
            launchCamera();
        } else {
            viewModel.imageUploading.set(false);
            HelperFunction.getInstance().showMessage(requireActivity(), getString(R.string.camera_permission_required));
        }
    }

    /**
     * Same all-granted rule as the camera handler, followed by the system content picker limited
     * to images.
     */
    private void onGalleryPermissionResult(Map result) {
        boolean allGranted = true;
        for (Object entry : result.entrySet()) {
            Map.Entry<String, Boolean> e = (Map.Entry) entry;
            if (!e.getValue()) {
                allGranted = false;
            }
        }

        if (allGranted) {
            viewModel.imageUploading.set(true);
            pickImageLauncher.launch("image/*");
        } else {
            viewModel.imageUploading.set(false);
            HelperFunction.getInstance().showMessage(requireActivity(), getString(R.string.gallery_permission_required));
        }
    }

    /**
     * Raises imageUploading before any dialog or external screen appears, so the onResume that
     * follows skips the time-zone reload and leaves the form as it is.
     */
    private void onCameraOptionClick(final BottomSheetDialog bottomSheetDialog, View v) {
        viewModel.imageUploading.set(true);

        // The camera is launched directly only when both CAMERA and WRITE_EXTERNAL_STORAGE are
        // granted; otherwise both are requested and onCameraPermissionResult continues.
        boolean hasCameraPermission = ContextCompat.checkSelfPermission(requireActivity(),
                android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

        boolean hasWritePermission = ContextCompat.checkSelfPermission(requireActivity(),
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        if (hasCameraPermission && hasWritePermission) {
            launchCamera();
        } else {
            cameraPermissionLauncher.launch(new String[]{
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            });
        }

        // The sheet is dismissed on both branches, whether the camera opened or a permission
        // request began.
        bottomSheetDialog.dismiss();
    }

    /**
     * Gallery version of onCameraOptionClick, which needs read and write storage permission before
     * opening the picker.
     */
    private void onGalleryOptionClick(final BottomSheetDialog bottomSheetDialog, View v) {
        viewModel.imageUploading.set(true);

        boolean hasReadPermission = ContextCompat.checkSelfPermission(requireContext(),
                android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        boolean hasWritePermission = ContextCompat.checkSelfPermission(requireContext(),
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        if (hasReadPermission && hasWritePermission) {
            pickImageLauncher.launch("image/*");
        } else {
            galleryPermissionLauncher.launch(new String[]{
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            });
        }

        bottomSheetDialog.dismiss();
    }

    /**
     * Shows a bottom sheet with the document option hidden, which leaves camera, gallery and
     * cancel. The listeners are attached after show(), once the content view exists.
     */
    private void showImagePicker() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext());
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        bottomSheetDialog.setContentView(R.layout.layout_custom_camera_dialog);
        bottomSheetDialog.show();
        bottomSheetDialog.findViewById(R.id.documentButton).setVisibility(View.GONE);

        bottomSheetDialog.findViewById(R.id.cameraButton).setOnClickListener(v -> onCameraOptionClick(bottomSheetDialog, v));
        bottomSheetDialog.findViewById(R.id.galleryButton).setOnClickListener(v -> onGalleryOptionClick(bottomSheetDialog, v));
        bottomSheetDialog.findViewById(R.id.cancelButton).setOnClickListener(v -> dismissBottomSheet(bottomSheetDialog, v));
    }

    private static void dismissBottomSheet(final BottomSheetDialog bottomSheetDialog, View v) {
        bottomSheetDialog.dismiss();
    }

    /**
     * Inserts a placeholder with id -1 at index 0 of the list it is given, so the caller's list is
     * changed and timeZones points to the same list. validateFields treats id -1 as no time zone
     * selected.
     */
    private void loadTimeZoneSpinner(final List timeZoneList) {
        timeZones = timeZoneList;
        TimeZoneModel defaultModel = new TimeZoneModel();
        defaultModel.setTimezoneId(-1);
        defaultModel.setTimezoneName(getString(R.string.select_time_zone));
        timeZoneList.add(0, defaultModel);
        TimeZoneSpinnerAdapter timeZoneSpinnerAdapter = new TimeZoneSpinnerAdapter(getContext(), R.layout.layout_spinner, timeZoneList);
        binding.countrySpinner.setAdapter(timeZoneSpinnerAdapter);
        binding.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView adapterView, View view, int position, long l) {
                // Any selection clears the error background, including the placeholder; the -1 it
                // stores is caught later by validateFields.
                binding.typeContainer.setBackgroundResource(R.color.colorWhite);
                viewModel.timezoneId.set(((TimeZoneModel) timeZoneList.get(position)).getTimezoneId());
                viewModel.timezoneName.set(((TimeZoneModel) timeZoneList.get(position)).getTimezoneName());
            }

            @Override
            public void onNothingSelected(AdapterView adapterView) {

            }
        });
    }

    /**
     * Copies the trimmed field texts into the view model by the binding names as they stand.
     * lastNameInput goes to firstName, stateInput to middleName, cityInput to lastName,
     * firstNameInput to email, zipInput to phone and phoneInput to secondPhone.
     */
    private void saveContactInfo() {
        viewModel.firstName.set(binding.lastNameInput.getText().toString().trim());
        viewModel.middleName.set(binding.stateInput.getText().toString().trim());
        viewModel.lastName.set(binding.cityInput.getText().toString().trim());

        viewModel.nameSuffix.set(suffixId);

        viewModel.email.set(binding.firstNameInput.getText().toString().trim());

        // Stores zipInput's displayed text, not the raw text that verification and
        // FieldTextWatcher compare against.
        viewModel.phone.set(binding.zipInput.getText().toString().trim());

        viewModel.secondPhone.set(binding.phoneInput.getText().toString().trim());

        // Flushes pending binding updates before the view model saves.
        binding.executePendingBindings();
        viewModel.saveContactInfo();
    }

    /**
     * An empty email passes; only non-empty text is checked against Patterns.EMAIL_ADDRESS. On
     * failure it shows a message and marks the container.
     */
    private boolean isEmailValid() {
        String email = binding.firstNameInput.getText().toString().trim();
        if (email.length() > 0) {
            if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                HelperFunction.getInstance().showMessage(getContext(), getString(R.string.valid_email_message));
                binding.firstNameContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
                return false;
            }
        }
        return true;
    }

    /**
     * An empty phone passes. A raw text of 1 to 9 characters fails, for example a nine-digit
     * entry, while 10 or more passes.
     */
    private boolean isPhoneValid() {
        String mobile = binding.zipInput.getRawText(true).toString().trim();
        if (mobile.length() > 0) {
            if (mobile.length() < 10) {
                HelperFunction.getInstance().showMessage(getContext(), getString(R.string.valid_phone_message));
                binding.zipContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true when submission must stop. Every failing field gets an error background, but at
     * most one message is shown.
     */
    private boolean validateFields() {
        boolean isStopped = false;
        boolean verified = true;
        boolean phoneValid = true;
        boolean fieldVerify = true;
        boolean timeZoneValid = true;

        String mobile = binding.zipInput.getText().toString().trim();
        String email = binding.firstNameInput.getText().toString().trim();

        // Strips every non-digit from the displayed phone text, so "(555) 123-4567" becomes
        // "5551234567" with length 10.
        String phone = mobile.replaceAll("\\D", "");
        // The second phone is measured by its raw text, unlike the main phone, which is measured
        // by its digits.
        String secondMobile = binding.phoneInput.getRawText(true).toString().trim();

        //validate name

        if (binding.lastNameInput.getText().toString().trim().length() == 0) {
            binding.lastNameContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            isStopped = true;
        }

        //validate fields

        if ((phone.length() == 0) && (email.length() == 0)) {
            binding.zipContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            binding.firstNameContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            isStopped = true;
        }

        //validate email

        if (email.length() > 0) {
            if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.firstNameContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
                verified = false;
            }
        }

        //validate phone

        if (email.length() == 0) {
            if (phone.length() < 10) {
                binding.zipContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
                phoneValid = false;
            }
        } else if (email.length() > 0) {
            if (phone.length() > 0) {
                if (phone.length() < 10) {
                    binding.zipContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
                    phoneValid = false;
                }
            }
        }
        // The second phone is optional; if given, it needs at least 10 characters of raw text.
        if (secondMobile.length() > 0) {
            if (secondMobile.length() < 10) {
                binding.phoneContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
                phoneValid = false;
            }
        }

        //validate timezone, then email and phone verification

        if (viewModel.timezoneId.get() == -1) {
            binding.typeContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            isStopped = true;
        } else if ((binding.firstNameButton.isShown() == true) && (binding.firstNameButton.getText().toString().equals(getString(R.string.verify)))) {
            binding.firstNameContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            fieldVerify = false;
        } else if ((binding.saveButton.isShown() == true) && (binding.saveButton.getText().toString().equals(getString(R.string.verify)))) {
            binding.zipContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            timeZoneValid = false;
        }

        // Precedence: any mandatory failure shows only the mandatory message. Otherwise the first
        // failure among email format, phone length, email verification and phone verification sets
        // the stop result and the message.
        if (isStopped == false) {
            if (verified == false) {
                HelperFunction.getInstance().showMessage(getActivity(), getString(R.string.valid_email_message));
                isStopped = true;
            } else if (phoneValid == false) {
                HelperFunction.getInstance().showMessage(getActivity(), getString(R.string.valid_phone_message));
                isStopped = true;
            } else if (fieldVerify == false) {
                HelperFunction.getInstance().showMessage(getContext(), getString(R.string.verify_email));
                isStopped = true;
            } else if (timeZoneValid == false) {
                HelperFunction.getInstance().showMessage(getContext(), getString(R.string.verify_mobile));
                isStopped = true;
            }

        } else {
            HelperFunction.getInstance().showMessage(getContext(), getString(R.string.mandatory_fields_message));
        }

        return isStopped;
    }

    /**
     * Saves only when validateFields reports nothing blocking; any exception is printed, and the
     * form stays unsaved.
     */
    public void submitContactInfo() {
        try {
            if (validateFields()) {
                return;
            }
            saveContactInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        CropImageView.CropResult result;
        // 203: crop request, 204: crop error result
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Decodes the crop library's result from the intent; this runs on every result code,
            // including errors.
            result = CropImage.getActivityResult(data);

            if (resultCode == Activity.RESULT_OK) {
                try {
                    Uri resultUri = result.getUri();
                    // Turns the cropped content Uri into a file path, because both the decode and
                    // the rewrite below work on paths.
                    String path = MediaFileHelper.getInstance().resolvePath(getActivity(), resultUri.toString());

                    File imageFile = new File(path);

                    // Set before the rewrite, so the same File points to the scaled JPEG by the
                    // time uploadProfileImage runs.
                    viewModel.profileImageFile.set(imageFile);

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decodes at half width and height. If the crop came out at 200 by 200, the
                    // bitmap is 100 by 100 and is then stretched to 175 by 175 by the next step.
                    options.inSampleSize = 2;
                    Bitmap bm = BitmapFactory.decodeFile(path, options);

                    Bitmap scaledBm = Bitmap.createScaledBitmap(bm, 175, 175, false);
                    // Overwrites the cropped file in place at JPEG quality 100; try-with-resources
                    // closes the stream before the preview is set and the upload starts.
                    try (FileOutputStream out = new FileOutputStream(path)) {
                        scaledBm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    }
                    binding.phoneIcon.setImageBitmap(scaledBm);

                    viewModel.uploadProfileImage();
                } catch (IOException e) {
                    viewModel.imageUploading.set(false);
                    e.printStackTrace();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // A crop error and a cancel both clear the busy flag; only the error is logged.
                viewModel.imageUploading.set(false);
                Log.d("Error", "" + result.getError());
            } else {
                viewModel.imageUploading.set(false);
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the data-bound layout and creates the view model with this fragment as its
        // ApiResponseHandler, so the view model's results arrive in responseManage.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_contact_address_info, container, false);
        View view = binding.getRoot();
        viewModel = new ContactAddressViewModel(getContext(), this);
        binding.setViewModel(viewModel);
        binding.setEventHandler(this);
        // Runs after the bindings are set, since setupViews writes to viewModel and attaches
        // spinner adapters.
        setupViews();

        // The listener removes itself on the first layout change and does nothing else.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                view.removeOnLayoutChangeListener(this);
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes employeeId from preferences on every resume, before the busy check.
        viewModel.employeeId.set(HelperFunction.getInstance().getIntPref(getActivity(), "SUBMITTED_USER_ID"));
        // Reloads time zones only when no photo or verify flow is in progress and this fragment is
        // the tab currently shown in EmployeeProfileActivity; the progress dialog is shown at most
        // once.
        if (getActivity() != null && viewModel != null && !(viewModel.imageUploading.get())) {
            if (getActivity() instanceof EmployeeProfileActivity) {
                EmployeeProfileActivity employeeProfileActivity = (EmployeeProfileActivity) getActivity();
                if (employeeProfileActivity != null && employeeProfileActivity.viewModel != null && employeeProfileActivity.viewModel.getTabsAdapter() != null &&
                        employeeProfileActivity.viewModel.getTabsAdapter().getCurrentFragment() != null &&
                        employeeProfileActivity.viewModel.getTabsAdapter().getCurrentFragment() instanceof ContactAddressFragment) {
                    HelperFunction helperFunction = HelperFunction.getInstance();
                    if (!helperFunction.isProgressShowing()) {
                        helperFunction.showProgress(getContext());
                    }
                    viewModel.loadTimeZones(true);
                }
            }
            // This early return leaves pendingVerifyRequest as it is.
            return;
        }
        // Reached while imageUploading is set. If a verify screen has just reported back, the flag
        // is cleared; a photo flow keeps it until its own callbacks clear it.
        if (viewModel != null && (pendingVerifyRequest == emailVerifyRequest || pendingVerifyRequest == phoneVerifyRequest)) {
            viewModel.imageUploading.set(false);
        }
        pendingVerifyRequest = -1;

    }

    @Override
    public void onViewClick(View v) {
        // Both the profile image and the camera icon open the picker sheet; the two verify labels
        // run the verify flows.
        int id = v.getId();
        if (id == R.id.profileImage || id == R.id.cameraImage) {
            showImagePicker();
        } else if (id == R.id.emailVerifyTV) {
            if (isEmailValid() == true) {
                // Compares the entered email case-insensitively with emails verified earlier in
                // this session; on a match it marks the field verified and returns without calling
                // the server.
                if (viewModel.verifiedEmails != null) {
                    if (viewModel.verifiedEmails.size() > 0) {
                        for (int i = 0; i < viewModel.verifiedEmails.size(); i++) {
                            if (binding.firstNameInput.getText().toString().equalsIgnoreCase((String) viewModel.verifiedEmails.get(i))) {
                                binding.firstNameContainer.setBackgroundResource(R.color.colorWhite);
                                viewModel.verifiedText.set(getString(R.string.verified));
                                viewModel.verifiedEmail.set(binding.firstNameInput.getText().toString());
                                binding.firstNameButton.setEnabled(false);
                                return;
                            }
                        }
                    }
                }
                // No cached match, so it asks the view model to start verification, passing 1 for
                // email.
                viewModel.updateEmailPhone(binding.firstNameInput.getText().toString(), 1);
            }
        } else if (id == R.id.phoneVerifyTV) {
            // The phone path matches raw input text against tempList, the phone counterpart of
            // verifiedEmails.
            if (isPhoneValid() == true) {
                if (viewModel.tempList != null) {
                    if (viewModel.tempList.size() > 0) {
                        for (int i = 0; i < viewModel.tempList.size(); i++) {
                            if (binding.zipInput.getRawText(true).toString().equalsIgnoreCase((String) viewModel.tempList.get(i))) {
                                viewModel.phoneVerifyText.set(getString(R.string.verified));
                                viewModel.verifiedPhone.set(binding.zipInput.getRawText(true).toString());
                                binding.saveButton.setEnabled(false);
                                return;
                            }
                        }
                    }
                }
                // Phone counterpart, passing the raw text with 2.
                viewModel.updateEmailPhone(binding.zipInput.getRawText(true).toString(), 2);
            }
        }
    }

    /**
     * Dispatches view-model results by code: 0 restores spinner selections after data loads, 2 and
     * 3 open the email or phone verification screen, 4 fills the time-zone spinner, and 1 reports
     * a successful save.
     */
    @Override
    public void responseManage(Object object, int requestCode) {
        switch (requestCode) {
            case 0: {
                if (timeZones != null && timeZones.size() > 0) {
                    for (int i = 0; i < timeZones.size(); i++) {
                        // Selects the first time zone whose id matches the loaded timezoneId; with
                        // no match, the spinner keeps its current position.
                        if (((TimeZoneModel) timeZones.get(i)).getTimezoneId() == viewModel.timezoneId.get()) {
                            binding.countrySpinner.setSelection(i);
                            break;
                        }
                    }
                }

                // Because suffix ids equal positions, this loop finds the position equal to the
                // stored id; a stored id outside 1 to 6 leaves the spinner unchanged.
                if (viewModel.nameSuffix.get() != 0) {
                    for (int i = 0; i < suffixes.size(); i++) {
                        if (viewModel.nameSuffix.get() == ((NameSuffix) suffixes.get(i)).getSuffixId()) {
                            binding.stateSpinner.setSelection(i);
                            break;
                        }
                    }
                } else {
                    binding.stateSpinner.setSelection(0);
                }

                break;
            }
            case 2: {
                Intent emailIntent = new Intent(getActivity(), VerifyEmailPhone.class);
                // The isTLM extra is true only when the stored LastModule preference is 2.
                if (HelperFunction.getInstance().getIntPref(getActivity(), "LastModule").intValue() == 2) {
                    emailIntent.putExtra("isTLM", true);
                } else {
                    emailIntent.putExtra("isTLM", false);
                }
                emailIntent.putExtra("isContactEmail", true);
                emailIntent.putExtra("phone_email", binding.firstNameInput.getText().toString());

                // Launches only if the intent resolves to VerifyEmailPhone inside this app;
                // otherwise it just hides the progress dialog and the email stays unverified.
                if (getActivity().getPackageManager() != null) {
                    ComponentName cName = emailIntent.resolveActivity(getActivity().getPackageManager());
                    if (cName.getPackageName().equals(getContext().getPackageName()) && cName.getClassName().equals("com.dortato.staffing.recruitment.fragments.VerifyEmailPhone")) {
                        // Raised so the onResume after the screen returns skips the time-zone
                        // reload; onEmailVerifyResult then sets pendingVerifyRequest so that
                        // onResume clears it.
                        viewModel.imageUploading.set(true);
                        emailVerifyLauncher.launch(emailIntent);
                    } else {
                        HelperFunction.getInstance().hideProgress();
                    }
                } else {
                    HelperFunction.getInstance().hideProgress();
                }
                break;
            }
            case 3: {
                Intent phoneIntent = new Intent(getActivity(), VerifyEmailPhone.class);
                if (HelperFunction.getInstance().getIntPref(getActivity(), "LastModule").intValue() == 2) {
                    phoneIntent.putExtra("isTLM", true);
                } else {
                    phoneIntent.putExtra("isTLM", false);
                }
                phoneIntent.putExtra("isContactEmail", false);
                // The screen receives zipInput's displayed text, while the verified value stored
                // on return is the raw text.
                phoneIntent.putExtra("phone_email", binding.zipInput.getText().toString());

                if (getActivity().getPackageManager() != null) {
                    ComponentName cName = phoneIntent.resolveActivity(getActivity().getPackageManager());
                    if (cName.getPackageName().equals(getContext().getPackageName()) && cName.getClassName().equals("com.dortato.staffing.recruitment.fragments.VerifyEmailPhone")) {
                        viewModel.imageUploading.set(true);
                        phoneVerifyLauncher.launch(phoneIntent);
                    } else {
                        HelperFunction.getInstance().hideProgress();
                    }
                } else {
                    HelperFunction.getInstance().hideProgress();
                }
                break;
            }
            case 4: {
                // load time zones
                loadTimeZoneSpinner((List) object);
                break;
            }
            case 1: {
                // success msg
                HelperFunction.getInstance().hideProgress();
                // After a successful save, both verification caches are emptied, so a later verify
                // tap goes back to the server.
                viewModel.tempList.clear();
                viewModel.verifiedEmails.clear();
                HelperFunction.getInstance().showMessage(getActivity(), getString(R.string.updated_successfully));
                break;
            }
        }
    }

    /**
     * Watches a single field and keeps its verify button and label in step with its text; which
     * branch runs depends on the watched field's view id.
     */
    class FieldTextWatcher implements TextWatcher {

        private final EditText editText;

        FieldTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            switch (editText.getId()) {
                case R.id.emailEditText:
                    // Non-empty text sets emailVerified. Text equal to the saved email or the last
                    // verified email shows "verified" and disables the button; any other text
                    // re-enables "verify", which validateFields then treats as unverified.
                    if (editText.getText().toString().length() > 0) {
                        viewModel.emailVerified.set(true);
                        if (viewModel.email.get().equals(binding.firstNameInput.getText().toString().trim())
                                || viewModel.verifiedEmail.get().equals(binding.firstNameInput.getText().toString().trim())) {
                            viewModel.verifiedText.set(getString(R.string.verified));
                            binding.firstNameButton.setEnabled(false);
                        } else {
                            viewModel.verifiedText.set(getString(R.string.verify));
                            binding.firstNameButton.setEnabled(true);
                        }
                    } else {
                        viewModel.emailVerified.set(false);
                    }
                    break;
                case R.id.phoneEditText:
                    String phone = editText.getText().toString().trim();
                    String mPhone = phone.replaceAll("\\D", "");
                    // Emptiness is judged by the digits of the displayed text, but matching
                    // against the saved or verified phone uses the raw text, the same form the
                    // verify flow stores.
                    if (mPhone.length() > 0) {
                        viewModel.phoneEntered.set(true);
                        if (viewModel.phone.get().equals(binding.zipInput.getRawText(true).toString().trim())
                                || viewModel.verifiedPhone.get().equals(binding.zipInput.getRawText(true).toString().trim())) {
                            viewModel.phoneVerifyText.set(getString(R.string.verified));
                            binding.saveButton.setEnabled(false);
                        } else {
                            // Re-enables verification as soon as the number differs from the saved
                            // and the verified one, so an edit after verifying requires verifying
                            // again.
                            binding.saveButton.setEnabled(true);
                            viewModel.phoneVerifyText.set(getString(R.string.verify));
                        }
                    } else {
                        viewModel.phoneEntered.set(false);
                    }
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
