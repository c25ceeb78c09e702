/*
 * Drives a profile form that collects name parts, a suffix, an email, two phone numbers and a time
 * zone, checks them, and hands them to ContactAddressViewModel for saving. The view model answers
 * through responseManage with a numeric code: 4 delivers the time-zone list, 0 restores spinner
 * selections, 2 and 3 open VerifyEmailPhone for the email or the phone, and 1 moves
 * ProfileActivity to its next tab. Values that pass verification are cached in the view model's
 * verifiedEmails and tempList, so a repeat tap on verify skips the request. A photo goes through a
 * permission check, the camera or gallery launcher, and a square CropImage step whose result
 * reaches onActivityResult, where it is downscaled and uploaded. The shared imageUploading flag is
 * raised while any of these outside screens is open, and onResume reads it to decide whether to
 * reload time zones.
 */
package app.contactaddress;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.ContactAddressBinding;
import app.recruitment.adapters.SuffixSpinnerAdapter;
import app.recruitment.adapters.TimeZoneSpinnerAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.loopeer.shadow.ShadowView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.staffing.recruitment.fragments.VerifyEmailPhone;
import com.dortato.staffing.recruitment.models.NameSuffix;
import com.dortato.staffing.recruitment.models.TimeZoneModel;
import com.dortato.staffing.recruitment.viewmodels.ContactAddressViewModel;
import com.dortato.utils.AppHelper;
import com.dortato.utils.ErrorClearingWatcher;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.MediaFileHelper;
import com.dortato.utils.TrackingHelper;
import com.dortato.utils.fonts.FontMediumEditText;
import com.dortato.utils.fonts.MaskedEditText;

import viewmodel.ViewClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fragment showing the contact info form: name, suffix, email,
 * phone numbers and time zone, with email/phone verification
 * and profile photo upload.
 */

public class ContactAddressInfoFragment extends Fragment implements ViewClickListener, ApiResponseHandler {
    /**
     * Created in onCreateView and unbound in onDestroy, so every view access here depends on the
     * fragment being between those two calls.
     */
    private ContactAddressBinding binding;
    /**
     * Set in initViews only when the host activity is a ProfileActivity; otherwise it stays null.
     */
    private ProfileActivity profileActivity;
    private ContactAddressViewModel viewModel;
    /**
     * timeZones keeps the list last passed to populateTimeZones, with its placeholder at index 0.
     * suffixes keeps the seven NameSuffix entries built in initViews, whose ids equal their list
     * positions.
     */
    private List timeZones, suffixes;
    /**
     * Content URI the camera writes the photo into; launchCamera sets it and the camera callback
     * reads it back to start cropping.
     */
    private Uri photoUri;
    /**
     * Used only as marker values: the verify callbacks store them in lastResultCode, and onResume
     * compares against them.
     */
    private final int cameraRequestCode = 110, galleryRequestCode = 111;
    /**
     * Id of the chosen suffix; 0 means no suffix and matches the "Select Suffix" entry at position
     * 0.
     */
    private Integer suffixId = 0;
    /**
     * -1 means no marker is pending; onResume reads the value once and resets it to -1.
     */
    private Integer lastResultCode = -1;

    // Activity result launchers for the camera, gallery, verification screens and permissions
    private final ActivityResultLauncher cameraLauncher = registerForActivityResult(
        new ActivityResultContracts.TakePicture(),
        new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                handleCameraResult((Boolean) result);
            }

            // A true result means the camera filled the file at photoUri, so that URI goes to
            // CropImage with a 1:1 aspect ratio and a requested 200x200 size. The fragment is
            // passed as the caller, so the crop result comes back through onActivityResult rather
            // than a launcher. A failed or cancelled capture clears imageUploading so the next
            // onResume reloads as usual.
            public void handleCameraResult(Boolean success) {
                if (success) {
                    CropImage.activity(photoUri)
                            .setAspectRatio(1, 1)
                            .setRequestedSize(200, 200)
                            .start(requireContext(), ContactAddressInfoFragment.this);
                }else{
                    viewModel.imageUploading.set(false);
                }
            }
        }
    );

    private final ActivityResultLauncher galleryLauncher = registerForActivityResult(
        new ActivityResultContracts.GetContent(),
        new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                handleGalleryResult((Uri) result);
            }

            // GetContent returns null when the user backs out of the picker, so only a non-null
            // URI is sent to cropping; otherwise the upload flag is cleared.
            public void handleGalleryResult(Uri uri) {
                if (uri != null) {
                    CropImage.activity(uri)
                            .setAspectRatio(1, 1)
                            .setRequestedSize(200, 200)
                            .start(requireContext(), ContactAddressInfoFragment.this);
                }else{
                    viewModel.imageUploading.set(false);
                }
            }
        }
    );

    /**
     * Both verify launchers start VerifyEmailPhone from responseManage codes 2 and 3 and route the
     * result to onEmailVerified or onPhoneVerified.
     */
    private final ActivityResultLauncher verifyEmailLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        result -> onEmailVerified(result)
    );

    private final ActivityResultLauncher verifyPhoneLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        result -> onPhoneVerified(result)
    );

    /**
     * Each permission launcher receives a map from permission name to grant result; the requested
     * array comes from withStorageWrite, so on Android 10 and later only one permission is asked.
     */
    private final ActivityResultLauncher cameraPermissionLauncher = registerForActivityResult(
        new ActivityResultContracts.RequestMultiplePermissions(),
        permissions -> onCameraPermissionResult(permissions)
    );

    private final ActivityResultLauncher galleryPermissionLauncher = registerForActivityResult(
        new ActivityResultContracts.RequestMultiplePermissions(),
        permissions -> onGalleryPermissionResult(permissions)
    );
    /**
     * Inflates the layout and binds the view model
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_address_info, container, false);
        View view = binding.getRoot();
        // The fragment passes itself as the ApiResponseHandler, so every reply to this view
        // model's requests arrives in responseManage.
        viewModel = new ContactAddressViewModel(getContext(), this);
        binding.setViewModel(viewModel);
        binding.setEventHandler(this);
        suffixes = new ArrayList();
        initViews();
        // The listener removes itself on the first layout pass and does nothing else.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                view.removeOnLayoutChangeListener(this);
            }
        });
        return view;
    }

    /**
     * Assigning the initial value to the objects in xml
     */
    private void initViews() {
        // A non-ProfileActivity host leaves profileActivity null, which showConfirmDialog and
        // response code 1 then use.
        if (getActivity() instanceof ProfileActivity)
            profileActivity = (ProfileActivity) getActivity();
        // Values read from secure storage seed the view model's stage and ids before any request
        // is made.
        viewModel.profileStage.set(HelperFunction.getInstance().getSecureInt(getActivity(), "profileStage"));
        Integer wnTempProfileId = HelperFunction.getInstance().getSecureInt(getActivity(), "SUBMITTED_WN_TEMP_PROFILE_ID");
        viewModel.wnTempProfileId.set(wnTempProfileId);
        Integer employeeId = HelperFunction.getInstance().getSecureInt(getActivity(), "SUBMITTED_USER_ID");
        viewModel.employeeId.set(employeeId);

        // setupValidation attaches watchers that read viewModel, so viewModel must be assigned
        // before this call.
        setupValidation();
        suffixes = new ArrayList();
        // Each label's index becomes its suffix id, so "Select Suffix" has id 0, Jr has 1, Sr has
        // 2 and IV has 6.
        String[] suffixArray = new String[]{"Select Suffix", "Jr", "Sr", "I", "II", "III", "IV"};
        for (int i = 0; i < suffixArray.length; i++) {
            NameSuffix suffixModel = new NameSuffix(i, suffixArray[i]);
            suffixes.add(suffixModel);
        }
        SuffixSpinnerAdapter spinnerAdapter = new SuffixSpinnerAdapter(getContext(), R.layout.layout_spinner, suffixes);
        binding.stateSpinner.setAdapter(spinnerAdapter);

        binding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is the placeholder, so suffixId 0 stands for no suffix; other
                // positions copy the model's id, which equals the position.
                if (position == 0) {
                    suffixId = 0;
                } else {
                    suffixId = ((NameSuffix) suffixes.get(position)).getSuffixId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // An open progress dialog is closed first so only one is shown; the new one stays up until
        // a response handler dismisses it.
        Log.e("Dialog", HelperFunction.getInstance().isProgressShowing() + "==");
        if (HelperFunction.getInstance().isProgressShowing())
            HelperFunction.getInstance().dismissProgressDialog();
        HelperFunction.getInstance().showProgressDialog(getActivity());

        appendAsterisks();
    }

    /**
     * Appending asterisks to the labels of the mandatory fields
     */
    private void appendAsterisks() {
        AppHelper.getInstance().appendAsterisk(binding.lastNameLabel);
        AppHelper.getInstance().appendAsterisk(binding.cityLabel);
        AppHelper.getInstance().appendAsterisk(binding.typeLabel);
    }

    /**
     * Attaches the text watchers of the fields and pairs each edit text with its shadow view
     */
    private void setupValidation() {
        // Each edit text is paired with the shadow view at the same index below, so the two arrays
        // must keep the same length and matching order.
        TrackingHelper trackingHelper = new TrackingHelper();
        // Clear error state when user types
        binding.lastNameInput.addTextChangedListener(new ErrorClearingWatcher(binding.lastNameContainer));
        // firstNameInput and zipInput each clear both their own container and the other's, because
        // validateAll marks both containers red when both are empty and typing in either should
        // clear the pair.
        binding.firstNameInput.addTextChangedListener(new ErrorClearingWatcher(binding.firstNameContainer));
        binding.firstNameInput.addTextChangedListener(new ErrorClearingWatcher(binding.zipContainer));
        binding.zipInput.addTextChangedListener(new ErrorClearingWatcher(binding.zipContainer));
        binding.zipInput.addTextChangedListener(new ErrorClearingWatcher(binding.firstNameContainer));
        binding.phoneInput.addTextChangedListener(new ErrorClearingWatcher(binding.phoneContainer));

        // Only these two fields get ValidationTextWatcher, which keeps the verify label and button
        // state in step with the typed value.
        FontMediumEditText editTextEmail = binding.firstNameInput;
        editTextEmail.addTextChangedListener(new ValidationTextWatcher(editTextEmail));

        MaskedEditText editTextPhone = binding.zipInput;
        editTextPhone.addTextChangedListener(new ValidationTextWatcher(editTextPhone));

        ShadowView[] shadowViews = new ShadowView[]{binding.shadowCard,binding.shadowSecond,binding.shadowFirst,binding.shadowTop, binding.shadowThird};
        EditText[] editTexts = new EditText[]{binding.lastNameInput, binding.stateInput, binding.cityInput, binding.firstNameInput, binding.zipInput };
        for (int i = 0; i < editTexts.length; i++) {
            EditText editText = editTexts[i];
            ShadowView shadowView = shadowViews[i];
            trackingHelper.setupEditText(editText, shadowView);
        }
    }

    // Helper method for camera
    private void launchCamera() {
        // Any exception from creating the file or building its URI is printed, and the camera is
        // not started.
        try {
            File photoFile = MediaFileHelper.getInstance().createImageFile(requireContext());
            // FileProvider.getUriForFile throws when the authority and the file's location do not
            // match a configured provider, which lands in the catch below.
            photoUri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.dortato.sasr.provider",
                    photoFile);
            cameraLauncher.launch(photoUri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Storage write permission is only requested on versions where it can still be granted
    private boolean hasStorageWritePermission() {
        // On Android 10 (Q) and later the write permission is treated as held; below that the
        // runtime grant is checked.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * For example CAMERA alone on Q and later, or CAMERA plus WRITE_EXTERNAL_STORAGE below it,
     * matching what hasStorageWritePermission checks.
     */
    private String[] withStorageWrite(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            return new String[]{permission};
        return new String[]{permission, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * Email Success and failure callback
     */
    private void onEmailVerified(ActivityResult result) {
        // On success the typed email is marked verified, stored as verifiedEmail and added to
        // verifiedEmails, so onViewClick accepts the same address later without a request; the
        // verify button is disabled.
        if (result.getResultCode() == Activity.RESULT_OK) {
            binding.firstNameContainer.setBackgroundResource(R.color.colorWhite);
            viewModel.verifiedText.set(getString(R.string.verified));
            viewModel.verifiedEmail.set(binding.firstNameInput.getText().toString());
            viewModel.verifiedEmails.add(binding.firstNameInput.getText().toString());
            binding.firstNameButton.setEnabled(false);
        } else {
            HelperFunction.getInstance().dismissProgressDialog();
        }
        // Set on both outcomes; imageUploading was raised when the verify screen opened, and
        // onResume clears it when it finds this marker.
        lastResultCode = cameraRequestCode;
    }

    /**
     * Phone Success and failure callback
     */
    private void onPhoneVerified(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            binding.zipContainer.setBackgroundResource(R.color.colorWhite);
            viewModel.phoneVerifyText.set(getString(R.string.verified));
            // The cached number uses getRawText(true), the same form that onViewClick and the text
            // watcher compare against.
            viewModel.verifiedPhone.set(binding.zipInput.getRawText(true).toString());
            viewModel.tempList.add(binding.zipInput.getRawText(true).toString());
            binding.saveButton.setEnabled(false);
        } else {
            HelperFunction.getInstance().dismissProgressDialog();
        }
        lastResultCode = galleryRequestCode;
    }

    private void onCameraPermissionResult(Map<String, Boolean> permissions) {
        // The request passes only if every entry is true; an empty map skips the loop and also
        // counts as granted.
        boolean allGranted = true;
        for (Map.Entry<String, Boolean> entry : permissions.entrySet()) {
            if (!entry.getValue()) {
                allGranted = false;
            }
        }
        
        // The flag is raised again before launching, since it means an outside screen is open.
        if (allGranted) {
            viewModel.imageUploading.set(true);
            launchCamera();
        } else {
            viewModel.imageUploading.set(false);
            HelperFunction.getInstance().showLongToast(requireActivity(), getString(R.string.camera_permission_required));
        }
    }

    /**
     * Same all-granted rule as the camera path; on success the picker opens for any image MIME
     * type.
     */
    private void onGalleryPermissionResult(Map<String, Boolean> permissions) {
        boolean allGranted = true;
        for (Map.Entry<String, Boolean> entry : permissions.entrySet()) {
            if (!entry.getValue()) {
                allGranted = false;
            }
        }
        
        if (allGranted) {
            viewModel.imageUploading.set(true);
            galleryLauncher.launch("image/*");
        } else {
            viewModel.imageUploading.set(false);
            HelperFunction.getInstance().showLongToast(requireActivity(), getString(R.string.gallery_permission_required));
        }
    }

    /**
     * Used to handling the view and click based on the object
     */
    @Override
    public void onViewClick(View view) {
        // Tapping either image opens the camera/gallery bottom sheet.
        if (view.getId() == R.id.profileImage || view.getId() == R.id.cameraImage){
            showPhotoSourceDialog();
        }
        else if (view.getId() == R.id.emailVerifyTV) {
            // validateEmail returns true for empty text, so an empty field also reaches the cache
            // check and updateEmailPhone.
            if (validateEmail()) {
                if (viewModel.verifiedEmails != null && viewModel.verifiedEmails.size() > 0) {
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
                // Type 1 sends the email text; the view model's reply comes back through
                // responseManage.
                viewModel.updateEmailPhone(binding.firstNameInput.getText().toString(), 1);
            }
        } else if (view.getId() == R.id.phoneVerifyTV) {
            if (validatePhone()) {
                if (viewModel.tempList != null && viewModel.tempList.size() > 0) {
                    for (int i = 0; i < viewModel.tempList.size(); i++) {
                        // Compares the same getRawText(true) form that onPhoneVerified stores in
                        // tempList.
                        if (binding.zipInput.getRawText(true).toString().equalsIgnoreCase((String) viewModel.tempList.get(i))) {
                            viewModel.phoneVerifyText.set(getString(R.string.verified));
                            viewModel.verifiedPhone.set(binding.zipInput.getRawText(true).toString());
                            binding.saveButton.setEnabled(false);
                            return;
                        }
                    }
                }
                // Type 2 sends the raw phone text instead.
                viewModel.updateEmailPhone(binding.zipInput.getRawText(true).toString(), 2);
            }
        }
    }

    /**
     * Showing the bottom sheet navigation on when user tap
     * on image icon and allowing to choose camera or gallery
     * options
     */
    private void showPhotoSourceDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_custom_camera_dialog);
        dialog.show();
        // The shared layout's document option is hidden, leaving camera, gallery and cancel.
        dialog.findViewById(R.id.documentButton).setVisibility(View.GONE);
        dialog.findViewById(R.id.cameraButton).setOnClickListener(view -> {
            // The flag is raised before either branch, so the resume that follows the permission
            // prompt or camera does not reload time zones.
            viewModel.imageUploading.set(true);
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    hasStorageWritePermission()) {
                launchCamera();
            } else {
                cameraPermissionLauncher.launch(withStorageWrite(Manifest.permission.CAMERA));
            }
            dialog.dismiss();
        });

        dialog.findViewById(R.id.galleryButton).setOnClickListener(v -> {
            viewModel.imageUploading.set(true);
            // The gallery needs the read permission plus, below Q, the write permission.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    hasStorageWritePermission()) {
                galleryLauncher.launch("image/*");
            } else {
                galleryPermissionLauncher.launch(withStorageWrite(Manifest.permission.READ_EXTERNAL_STORAGE));
            }
            dialog.dismiss();
        });

        dialog.findViewById(R.id.cancelButton).setOnClickListener(view -> dialog.dismiss());
    }


    /**
     * Shows a dialog asking the user to confirm the entered legal name
     */
    private void showConfirmDialog() {
        // Uses profileActivity as the context, so the dialog depends on a ProfileActivity host.
        final Dialog dialogCustom = new Dialog(profileActivity, R.style.NoTitleDialog);
        dialogCustom.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogCustom.setContentView(R.layout.layout_dialog);
        String finalComment = " " + binding.lastNameInput.getText().toString().trim() + " ";
        // Middle and last parts are appended only when their inputs are non-empty. For example,
        // an empty middle name gives " Ann Lee ".
        if (!binding.stateInput.getText().toString().trim().equals(""))
            finalComment = finalComment + binding.stateInput.getText().toString().trim() + " ";

        if (!binding.cityInput.getText().toString().trim().equals(""))
            finalComment = finalComment + binding.cityInput.getText().toString().trim() + " ";
        // A suffix is added only when suffixId is above 0; its name is read at the spinner's
        // current position, which matches suffixId because ids equal positions.
        if (suffixId > 0)
            finalComment = finalComment + ((NameSuffix) suffixes.get(binding.stateSpinner.getSelectedItemPosition())).getSuffixName() + " ";
        SpannableString spanString = new SpannableString(finalComment);
        // The whole name, including its edge spaces, is bold between the two fixed messages.
        spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, spanString.length(), 0);

        TextView text = dialogCustom.findViewById(R.id.text_message);
        text.setText("");
        text.append(getString(R.string.confirm_that));
        text.append(spanString);
        text.append(getString(R.string.is_legal_name));

        Button dialogButton = dialogCustom.findViewById(R.id.noButton);
        dialogButton.setText(R.string.noText);
        Button dialogYesButton = dialogCustom.findViewById(R.id.yesButton);
        dialogYesButton.setText(R.string.yes);

        dialogButton.setOnClickListener(v -> dialogCustom.dismiss());
        // Yes copies the inputs into the view model, then saves; the save reply arrives in
        // responseManage.
        dialogYesButton.setOnClickListener(v -> {
            saveFormFields();
            viewModel.saveContactInfo();
            dialogCustom.dismiss();
        });
        dialogCustom.findViewById(R.id.icClose).setOnClickListener(v -> dialogCustom.dismiss());
        // Not cancelable, so the dialog closes only through No, Yes or the close icon.
        dialogCustom.setCancelable(false);
        dialogCustom.show();
    }

    /**
     * While activity result method to call the api
     * and image cropping and image adding on imageview
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the CropImage request code is handled here; the camera, gallery and verify screens
        // report through their result launchers.
        super.onActivityResult(requestCode, resultCode, data);

        // Handling the picture crop result
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Uri resultUri = result.getUri();
                    // The cropped image's URI is turned into a file path so it can be decoded and
                    // overwritten in place.
                    String fileLocation = MediaFileHelper.getInstance().resolvePath(getActivity(), resultUri.toString());
                    File file = new File(fileLocation);

                    // The File is stored before the file is rewritten, so the upload below sends
                    // the downscaled JPEG.
                    viewModel.profileImageFile.set(file);

                    // Loading image
                    int targetW = 175;
                    int targetH = 175;

                    BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                    // inSampleSize 2 decodes at half width and height, so a 200x200 crop decodes
                    // to 100x100 before being scaled to 175x175.
                    bmOptions.inSampleSize = 2;

                    Bitmap bitmap = BitmapFactory.decodeFile(fileLocation, bmOptions);
                    // The scale ignores aspect ratio; the 1:1 crop keeps the result square.
                    bitmap = Bitmap.createScaledBitmap(bitmap, targetW, targetH, false);
                    // Overwrites the cropped file with quality-100 JPEG data.
                    try (FileOutputStream fos = new FileOutputStream(fileLocation)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    }
                    if (binding.phoneIcon != null)
                        binding.phoneIcon.setImageBitmap(bitmap);
                    viewModel.uploadProfileImage();
                } catch (Exception e) {
                    // Any failure while decoding, writing or uploading clears the flag so onResume
                    // reloads as usual.
                    viewModel.imageUploading.set(false);
                    e.printStackTrace();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // A crop error and a cancelled crop both clear the flag; only the error is logged.
                viewModel.imageUploading.set(false);
                Log.d("Error", result.getError() + "");
            } else {
                viewModel.imageUploading.set(false);
            }
        }
    }

    /**
     * Unbinds the layout when destroyed
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }

    /**
     * Save all the form fields
     */
    private void saveFormFields() {
        // The mapping is fixed: lastNameInput feeds firstName, stateInput feeds middleName and
        // cityInput feeds lastName; onNextClick compares inputs against this same mapping, so the
        // two must change together.
        viewModel.firstName.set(binding.lastNameInput.getText().toString().trim());
        viewModel.middleName.set(binding.stateInput.getText().toString().trim());
        viewModel.lastName.set(binding.cityInput.getText().toString().trim());
        viewModel.nameSuffix.set(suffixId);
        viewModel.email.set(binding.firstNameInput.getText().toString().trim());
        // The primary phone is saved as getText, while the verify paths use getRawText(true).
        viewModel.phone.set(binding.zipInput.getText().toString().trim());
        viewModel.secondPhone.set(binding.phoneInput.getText().toString().trim());

    }

    /**
     * while form submission
     */
    private void submitForm(boolean showConfirmDialog) {
        // true routes through the confirm dialog, whose Yes button performs the same two steps.
        if (showConfirmDialog) {
            showConfirmDialog();
            return;
        }
        saveFormFields();
        viewModel.saveContactInfo();
    }

    /**
     * Contact info email validating
     */
    private boolean validateEmail() {
        String email = binding.firstNameInput.getText().toString().trim();
        // Empty text passes; only non-empty text that fails Android's EMAIL_ADDRESS pattern is
        // rejected and marked red.
        if (email.length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            HelperFunction.getInstance().showLongToast(getContext(), getString(R.string.valid_email_message));
            binding.firstNameContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            return false;
        }
        return true;
    }

    /**
     * Phone validating
     */
    private boolean validatePhone() {
        String phone = binding.zipInput.getRawText(true).toString().trim();
        // Empty text passes and 10 or more characters pass; 1 to 9 fail, so "55512" is rejected.
        if (phone.length() > 0 && phone.length() < 10) {
            HelperFunction.getInstance().showLongToast(getContext(), getString(R.string.valid_phone_message));
            binding.zipContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            return false;
        }
        return true;
    }

    /**
     * While user clicks on next button
     */
    public void onNextClick() {
        try {
            String lastName = binding.lastNameInput.getText().toString().trim();
            String middleName = binding.stateInput.getText().toString().trim();
            String firstName = binding.cityInput.getText().toString().trim();
            Integer nameSuffix = suffixId;
            // validateAll returns true on error after marking fields and showing one toast, so
            // nothing is saved.
            boolean hasError = validateAll();
            if (hasError)
                return;
            // The first save (contactInfoStage 0 and profileStage below 1) always asks the user to
            // confirm the name.
            if (HelperFunction.getInstance().getSecureInt(getActivity(), "contactInfoStage") == 0 && HelperFunction.getInstance().getSecureInt(getActivity(), "profileStage") < 1) {
                showConfirmDialog();
            } else if (lastName.equals(viewModel.firstName.get())
                    && middleName.equals(viewModel.middleName.get())
                    && firstName.equals(viewModel.lastName.get())
                    && nameSuffix.equals(viewModel.nameSuffix.get())) {
                // Trimmed inputs equal the loaded name and suffix, so it saves without confirming.
                submitForm(false);
            } else if (viewModel.firstName.get().equals(lastName)
                    && viewModel.middleName.get().equals(binding.stateInput.getText().toString())
                    && viewModel.lastName.get().equals(binding.cityInput.getText().toString())
                    && viewModel.nameSuffix.get() == suffixId.intValue()) {
                // Same test using untrimmed stateInput and cityInput text and the unboxed suffix
                // id; a match also saves without confirming.
                submitForm(false);
            } else if (HelperFunction.getInstance().getSecureInt(getActivity(), "contactInfoStage") == 0
                    && viewModel.profileStage.get() < 2) {
                // The name changed while contactInfoStage is 0 and profileStage is below 2, so
                // confirmation comes first.
                submitForm(true);
            } else {
                // Any other case saves directly.
                submitForm(false);

            }
        } catch (Exception e) {
            // Exceptions are printed and the click does nothing further.
            e.printStackTrace();
        }

    }

    /**Logging the event while switching to activity, fragment and also performing the action*/
    @Override
    public void onResume() {
        super.onResume();
        TrackingHelper.logStaffingEvent(getContext(),"ContactInfo");
        // Time zones reload only when no outside screen was opened from here; a raised flag means
        // this resume is the return from the camera, gallery, crop or verify screen.
        if (getActivity() != null && viewModel != null && !viewModel.imageUploading.get()) {
            if (getActivity() instanceof ProfileActivity) {
                ProfileActivity activity = (ProfileActivity) getActivity();
                if (activity == null)
                    return;
                if (activity.profileViewModel == null)
                    return;
                if (activity.profileViewModel.getTabsAdapter() == null)
                    return;
                if (activity.profileViewModel.getTabsAdapter().getCurrentFragment() == null)
                    return;
                // Reloads only when the tabs adapter reports this fragment as the current tab.
                if (activity.profileViewModel.getTabsAdapter().getCurrentFragment() instanceof ContactAddressInfoFragment) {
                    if (!HelperFunction.getInstance().isProgressShowing())
                        HelperFunction.getInstance().showProgressDialog(getActivity());
                    viewModel.loadTimeZones(false);
                }
            }
        } else {
            // Only the verify callbacks set these markers, so this branch lowers the flag after
            // returning from verification; the photo paths lower it in their own callbacks.
            if (viewModel != null && (lastResultCode == cameraRequestCode || lastResultCode == galleryRequestCode))
                viewModel.imageUploading.set(false);
            // The marker is used once, so the next resume starts clean.
            lastResultCode = -1;
        }
    }

    /**
     * Updates the verify state of the email and phone fields as the user types
     */
    class ValidationTextWatcher implements TextWatcher {
        private EditText editText;

        ValidationTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Picks a branch by the watched view's id, emailEditText or phoneEditText; a view with
            // any other id is ignored.
            switch (editText.getId()) {

                case R.id.emailEditText:
                    // Non-empty text sets emailVerified; the label then reads Verified with the
                    // button disabled when the text equals, ignoring case, the saved email or the
                    // last verified one, and Verify with it enabled otherwise.
                    if (editText.getText().toString().length() > 0) {
                        viewModel.emailVerified.set(true);
                        if (viewModel.email.get().equalsIgnoreCase(binding.firstNameInput.getText().toString().trim())
                                || viewModel.verifiedEmail.get().equalsIgnoreCase(binding.firstNameInput.getText().toString().trim())) {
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
                    String phoneString = editText.getText().toString().trim();
                    // Non-digits are stripped only for the emptiness test, so text such as "() -"
                    // with no digits counts as empty.
                    phoneString = phoneString.replaceAll("\\D", "");
                    if (phoneString.length() > 0) {
                        viewModel.phoneEntered.set(true);
                        // The raw text must equal the saved phone or the last verified phone
                        // exactly to show Verified and disable the button.
                        if (viewModel.phone.get().equals(binding.zipInput.getRawText(true).toString().trim())
                                || viewModel.verifiedPhone.get().equals(binding.zipInput.getRawText(true).toString().trim())) {
                            viewModel.phoneVerifyText.set(getString(R.string.verified));
                            binding.saveButton.setEnabled(false);
                        } else {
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
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Handles the responses of the API calls
     */
    @Override
    public void responseManage(Object response, int resultCode) {
        // The view model passes a code naming which request finished; the response object is used
        // only by code 4.
        switch (resultCode) {
            case 0:
                HelperFunction.getInstance().dismissProgressDialog();
                // Selects the spinner row whose id matches the view model's time zone; with no
                // list or no match the selection is left as is.
                List timeZoneList = this.timeZones;
                if (timeZoneList != null && timeZoneList.size() > 0) {
                    for (int i = 0; i < timeZones.size(); i++) {
                        TimeZoneModel timeZone = (TimeZoneModel) timeZones.get(i);
                        if (timeZone.getTimezoneId() == viewModel.timezoneId.get()) {
                            binding.countrySpinner.setSelection(i);
                            break;
                        }
                    }
                }

                // Ids equal positions, so the loop stops where position equals the id; for example
                // id 3 selects position 3, "I".
                if (viewModel.nameSuffix.get() != 0) {
                    for (int i = 0; i < suffixes.size(); i++) {
                        NameSuffix suffixModel = (NameSuffix) suffixes.get(i);
                        if (viewModel.nameSuffix.get() == suffixModel.getSuffixId()) {
                            binding.stateSpinner.setSelection(i);
                            break;
                        }
                    }
                } else {
                    // Id 0 resets the spinner to the placeholder.
                    binding.stateSpinner.setSelection(0);
                }

                break;
            // The verification caches are cleared and contactInfoStage becomes 1, so onNextClick
            // no longer takes its stage-0 confirm branches; the profile then moves to the next
            // tab.
            case 1:
                HelperFunction.getInstance().dismissProgressDialog();
                viewModel.tempList.clear();
                viewModel.verifiedEmails.clear();
                HelperFunction.getInstance().saveSecureInt(getActivity(), "contactInfoStage", 1);
                profileActivity.goToNextTab();
                break;

            case 2:
                Intent intent = new Intent(getActivity(), VerifyEmailPhone.class);
                // isTLM is true only when the stored LastModule is 2.
                intent.putExtra("isTLM", (HelperFunction.getInstance().getSecureInt(getActivity(), "LastModule") == 2) ? true : false);
                intent.putExtra("isContactEmail", true);
                intent.putExtra("phone_email", binding.firstNameInput.getText().toString());
                // The verify screen launches only when the intent resolves to this app's own
                // VerifyEmailPhone class; otherwise nothing opens. The progress dialog is dismissed
                // either way.
                if (getActivity().getPackageManager() != null) {
                    ComponentName componentName = intent.resolveActivity(getActivity().getPackageManager());
                    if (componentName.getPackageName().equals(getContext().getPackageName())) {
                        if (componentName.getClassName().equals("com.dortato.staffing.recruitment.fragments.VerifyEmailPhone")) {
                            // The flag is raised before launch so onResume does not reload on
                            // return; the marker from onEmailVerified then lets onResume lower it.
                            viewModel.imageUploading.set(true);
                            HelperFunction.getInstance().dismissProgressDialog();
                            verifyEmailLauncher.launch(intent);
                        } else {
                            HelperFunction.getInstance().dismissProgressDialog();
                        }
                    } else {
                        HelperFunction.getInstance().dismissProgressDialog();
                    }
                } else {
                    HelperFunction.getInstance().dismissProgressDialog();
                }

                break;
            case 3:
                // Same flow as code 2 for the phone, passing zipInput's displayed text with
                // isContactEmail false and routing the result to onPhoneVerified.
                Intent phoneIntent = new Intent(getActivity(), VerifyEmailPhone.class);
                phoneIntent.putExtra("isTLM", (HelperFunction.getInstance().getSecureInt(getActivity(), "LastModule") == 2) ? true : false);
                phoneIntent.putExtra("isContactEmail", false);
                phoneIntent.putExtra("phone_email", binding.zipInput.getText().toString());
                if (getActivity().getPackageManager() != null) {
                    ComponentName componentName = phoneIntent.resolveActivity(getActivity().getPackageManager());
                    if (componentName.getPackageName().equals(getContext().getPackageName())) {
                        if (componentName.getClassName().equals("com.dortato.staffing.recruitment.fragments.VerifyEmailPhone")) {
                            viewModel.imageUploading.set(true);
                            HelperFunction.getInstance().dismissProgressDialog();
                            verifyPhoneLauncher.launch(phoneIntent);
                        } else {
                            HelperFunction.getInstance().dismissProgressDialog();
                        }
                    } else {
                        HelperFunction.getInstance().dismissProgressDialog();
                    }
                } else {
                    HelperFunction.getInstance().dismissProgressDialog();
                }
                break;
            case 4:
                // Code 4 carries the time-zone list as the response object.
                populateTimeZones((List) response);

        }
    }

    /**
     * While validating for all the fields; returns true when a field is invalid
     */
    private boolean validateAll() {
        // zipEncrypted becomes zipInput's text with every non-digit removed; emailEncrypted holds
        // firstNameInput's trimmed text, checked below as an email.
        String zipEncrypted = binding.zipInput.getText().toString().trim();
        String emailEncrypted = binding.firstNameInput.getText().toString().trim();
        String phone = binding.phoneInput.getRawText(true).toString().trim();
        zipEncrypted = zipEncrypted.replaceAll("\\D", "");
        String lastName = binding.lastNameInput.getText().toString().trim();
        // All five flags start true and the checks only clear them; every failing field is marked
        // red, but only one toast is shown.
        boolean isMandatory = true;
        boolean isValidEmail = true;
        boolean isValidPrimaryPhone = true;
        boolean isEmailVerified = true;
        boolean isPhoneVerified = true;

        if (lastName.length() == 0) {
            binding.lastNameContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            isMandatory = false;
        }
        // At least one of email and primary phone is required; both empty marks both containers.
        if (zipEncrypted.length() == 0 && emailEncrypted.length() == 0) {
            binding.zipContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            binding.firstNameContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            isMandatory = false;
        }
        if (emailEncrypted.length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(emailEncrypted).matches()) {
            binding.firstNameContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            isValidEmail = false;
        }
        // The primary phone needs 10 digits when it is the only contact, or when given alongside
        // an email; for example email set with phone "555" fails, while email set with phone empty
        // passes.
        if (emailEncrypted.length() == 0 && zipEncrypted.length() < 10) {
            binding.zipContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            isValidPrimaryPhone = false;
        } else if (emailEncrypted.length() > 0 && zipEncrypted.length() > 0 && zipEncrypted.length() < 10) {
            binding.zipContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            isValidPrimaryPhone = false;
        }

        // The second phone is optional but needs 10 characters when given; it shares the primary
        // phone's flag and toast.
        if (phone.length() > 0 && phone.length() < 10) {
            binding.phoneContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            isValidPrimaryPhone = false;
        }
        // With no time zone chosen (id -1), the verify checks are skipped.
        if (viewModel.timezoneId.get() == -1) {
            binding.typeContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            isMandatory = false;
            isEmailVerified = true;
            isPhoneVerified = true;
        } else {
            // Verify state is read from the button text: a shown button still reading Verify means
            // that value is unverified. Email is checked before phone, so at most one is flagged.
            if (binding.firstNameButton.isShown() && binding.firstNameButton.getText().toString().equals(getString(R.string.verify))) {
                binding.firstNameContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
                isEmailVerified = false;
                isPhoneVerified = true;
            } else if (binding.saveButton.isShown() && binding.saveButton.getText().toString().equals(getString(R.string.verify))) {
                binding.zipContainer.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
                isEmailVerified = true;
                isPhoneVerified = false;
            } else {
                isEmailVerified = true;
                isPhoneVerified = true;
            }
        }
        // Toast priority is mandatory fields, email format, phone length, email verify, then phone
        // verify.
        if (!isMandatory) {
            HelperFunction.getInstance().showLongToast(getContext(), getString(R.string.mandatory_fields_message));
            return true;
        } else if (!isValidEmail) {
            HelperFunction.getInstance().showLongToast(getActivity(), getString(R.string.valid_email_message));
            return true;
        } else if (!isValidPrimaryPhone) {
            HelperFunction.getInstance().showLongToast(getActivity(), getString(R.string.valid_phone_message));
            return true;
        } else if (!isEmailVerified) {
            HelperFunction.getInstance().showLongToast(getContext(), getString(R.string.verify_email));
            return true;
        } else if (!isPhoneVerified) {
            HelperFunction.getInstance().showLongToast(getContext(), getString(R.string.verify_mobile));
            return true;
        } else {
            return false;
        }

    }

    private void populateTimeZones(List timeZoneList) {
        // Stored so responseManage code 0 can match the saved time zone by index; those indices
        // include the placeholder.
        this.timeZones = timeZoneList;

        TimeZoneModel timeZoneModel = new TimeZoneModel();
        timeZoneModel.setTimezoneId(-1);
        timeZoneModel.setTimezoneName(getString(R.string.select_time_zone));
        // A placeholder with id -1 goes to index 0 unless one is already there, so a repeat call
        // on the same list adds it once; validateAll treats id -1 as no choice. An empty list gets
        // no placeholder.
        if (timeZoneList.size() > 0 && !(((TimeZoneModel) timeZoneList.get(0)).getTimezoneId() == -1)) {
            timeZoneList.add(0, timeZoneModel);
        }
        TimeZoneSpinnerAdapter spinnerAdapter = new TimeZoneSpinnerAdapter(getContext(), R.layout.layout_spinner, timeZoneList);
        binding.countrySpinner.setAdapter(spinnerAdapter);

        binding.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Any selection, the placeholder included, clears the error background and copies
                // the id and name into the view model.
                binding.typeContainer.setBackgroundResource(R.color.colorWhite);
                viewModel.timezoneId.set(((TimeZoneModel) timeZoneList.get(position)).getTimezoneId());
                viewModel.timezoneName.set(((TimeZoneModel) timeZoneList.get(position)).getTimezoneName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }
}
