/*
 * Lets the user change a profile picture and first name and turn biometric sign-in on or off, then
 * sends the changes through ProfileSettingsViewModel. A tap on the image area or camera icon opens
 * a bottom sheet. Its camera or gallery option first checks runtime permissions, and a permission
 * launcher calls back into openCamera or openGallery once every requested permission is granted.
 * The captured or picked image goes to a square crop screen, and the crop result returns in
 * onActivityResult, which stores the file on the view model, shrinks and rewrites it, and shows it
 * in a circle. The four result launchers are registered as field initializers, because the
 * Activity Result API needs registration before the activity starts.
 */
package com.dortato.appsettings;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.ProfileSettingsViewModel;
import com.dortato.sasr.R;
import com.dortato.utils.BiometricUtils;
import com.dortato.utils.ErrorClearingWatcher;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.MediaFileHelper;

import app.databinding.ProfileSettingsBinding;

import viewmodel.ViewClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Allows to User to update the profile
 */
public class ProfileSettingsActivity extends AppCompatActivity implements ViewClickListener {
    /**
     * Assigned in onCreate; every view lookup here and the toolbar setup in onStart depend on it.
     */
    private ProfileSettingsBinding binding;
    private ProfileSettingsViewModel viewModel;
    /**
     * Set by openCamera just before the capture launch and read by the TakePicture callback, so
     * the crop opens the same file the camera app wrote into.
     */
    private Uri photoUri;
    /**
     * TakePicture writes the full image into the Uri passed to launch and reports only success or
     * failure as a Boolean.
     */
    private final ActivityResultLauncher<Uri> takePictureLauncher = registerForActivityResult(
            new ActivityResultContracts.TakePicture(),
            new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean result) {
                    handlePictureResult(result);
                }

                private void handlePictureResult(Boolean result) {
                    // False when the user cancels or the capture fails; then nothing is cropped
                    // and the old picture stays.
                    if (result) {
                        // The crop screen is started with startActivityForResult, so its result
                        // comes back through onActivityResult under CropImage's own request code,
                        // not through a launcher.
                        CropImage.activity(photoUri).setAspectRatio(1, 1).setRequestedSize(200, 200).start(ProfileSettingsActivity.this);
                    }
                }
            }
    );

    /**
     * Launched with an ACTION_PICK intent; the chosen image's content Uri comes back as the data
     * of the returned Intent.
     */
    private final ActivityResultLauncher<Intent> pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    handleGalleryResult(result);
                }

                private void handleGalleryResult(ActivityResult result) {
                    // When the picker returns no Intent, as after backing out, nothing is cropped.
                    if (result.getData() != null) {
                        CropImage.activity(result.getData().getData()).setAspectRatio(1, 1).setRequestedSize(200, 200)
                                .start(ProfileSettingsActivity.this);
                    }
                }
            }
    );

    /**
     * Both permission launchers deliver a map from each requested permission to whether it was
     * granted.
     */
    private final ActivityResultLauncher<String[]> cameraPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            result -> onCameraPermissionResult(result)
    );

    private final ActivityResultLauncher<String[]> galleryPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            result -> onGalleryPermissionResult(result)
    );

    /**
     * Invoke on camera permission result
     *
     * @param result return camera permission result
     */
    private void onCameraPermissionResult(Map<String, Boolean> result) {
        // The grant flags are ANDed, so one denial is enough to fail: {CAMERA=true,
        // WRITE_EXTERNAL_STORAGE=false} gives false and a toast. An empty map leaves the flag
        // true, and openCamera then checks the permissions again itself.
        boolean allPermissionsGranted = true;
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (!entry.getValue()) {
                allPermissionsGranted = false;
                break;
            }
        }

        if (allPermissionsGranted) {
            // openCamera re-checks both permissions before it creates a file.
            openCamera();
        } else {
            HelperFunction.getInstance().showLongToast(ProfileSettingsActivity.this, getString(R.string.camera_permission_required));
        }
    }

    /**
     * Invoke on gallery permission result
     *
     * @param result return gallery permission result
     */
    private void onGalleryPermissionResult(Map<String, Boolean> result) {
        // Same rule as the camera result: one denied entry in the map is enough to show the toast
        // instead of opening the gallery.
        boolean allPermissionsGranted = true;
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (!entry.getValue()) {
                allPermissionsGranted = false;
                break;
            }
        }

        if (allPermissionsGranted) {
            openGallery();
        } else {
            HelperFunction.getInstance().showLongToast(ProfileSettingsActivity.this, getString(R.string.gallery_permission_required));
        }
    }

    /**
     * Invoke on image source option click
     */
    private void showImageSourceDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_custom_camera_dialog);
        // The dialog is shown before its buttons are looked up; the views come from the content
        // view set just above.
        dialog.show();
        // The shared dialog layout has a document option that this screen hides, leaving camera,
        // gallery and cancel.
        dialog.findViewById(R.id.documentButton).setVisibility(View.GONE);
        dialog.findViewById(R.id.cameraButton).setOnClickListener(view -> onCameraOptionClick(dialog, view));
        dialog.findViewById(R.id.galleryButton).setOnClickListener(view -> onGalleryOptionClick(dialog, view));

        dialog.findViewById(R.id.cancelButton).setOnClickListener(view -> onCancelOptionClick(dialog, view));
    }

    /**
     * Invoke on camera option click
     *
     * @param dialog custom dialog layout
     * @param v      camera view
     */
    private void onCameraOptionClick(BottomSheetDialog dialog, View v) {
        // openCamera may only ask for permissions instead of opening the camera; the sheet is
        // dismissed in both cases.
        openCamera();
        dialog.dismiss();
    }

    /**
     * Invoke on gallery option click
     *
     * @param dialog custom dialog layout
     * @param v      gallery view
     */
    private void onGalleryOptionClick(BottomSheetDialog dialog, View v) {
        openGallery();
        dialog.dismiss();
    }

    /**
     * Invoke on cancel option click
     *
     * @param dialog custom dialog layout
     * @param view   cancel view
     */
    private static void onCancelOptionClick(BottomSheetDialog dialog, View view) {
        // Static because it touches only the dialog it is given.
        dialog.dismiss();
    }

    /**
     * Initialise the views
     */
    private void initViews() {
        // Holds the upper-cased screen title that the layout binds to.
        ObservableString userViewModel = new ObservableString();
        binding.setUserViewModel(userViewModel);
        userViewModel.setValue(getResources().getString(R.string.profile_settings).toUpperCase());
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
        // secondLayout is the layout validateFirstName marks with an error background; the watcher
        // on firstField is given that layout so typing can clear the mark.
        binding.firstField.addTextChangedListener(new ErrorClearingWatcher(binding.secondLayout));
        binding.secondField.addTextChangedListener(new ErrorClearingWatcher(binding.thirdLayout));
        // A stored LastModule of 2 picks the TLM switch tint; any other value picks the staffing
        // tint.
        if (HelperFunction.getInstance().getIntPref(ProfileSettingsActivity.this, "LastModule") == 2) {
            HelperFunction.getInstance().tintSwitchTlm(ProfileSettingsActivity.this, binding.toggleSwitch);
        } else {
            HelperFunction.getInstance().tintSwitchStaffing(ProfileSettingsActivity.this, binding.toggleSwitch);
        }
        // The biometric row is shown only when biometrics are available and LOGIN_TYPE is not 2,
        // and only then is the switch set from the stored EnableFaceTouchId flag. When the row is
        // hidden, onViewClick still copies the switch state on submit.
        if (BiometricUtils.isBiometricAvailable(this)) {
            if (HelperFunction.getInstance().getIntPref(this, "LOGIN_TYPE") == 2) {
                binding.firstLayout.setVisibility(View.GONE);
            } else {
                binding.firstLayout.setVisibility(View.VISIBLE);
                binding.toggleSwitch.setChecked(HelperFunction.getInstance().getBooleanPref(ProfileSettingsActivity.this, "EnableFaceTouchId"));
            }
        } else {
            binding.firstLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Opens the Camera
     */
    private void openCamera() {
        // CAMERA and WRITE_EXTERNAL_STORAGE must both be granted; if either is missing, both are
        // requested together and onCameraPermissionResult comes back here.
        if ((ContextCompat.checkSelfPermission(ProfileSettingsActivity.this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(ProfileSettingsActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            cameraPermissionLauncher.launch(new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE});
        } else {
            try {
                // FileProvider turns the new image file into a content Uri that the camera app may
                // write to; the authority string has to match a provider declared in the manifest.
                photoUri = FileProvider.getUriForFile(
                        ProfileSettingsActivity.this,
                        "com.dortato.sasr.provider",
                        MediaFileHelper.getInstance().createImageFile(ProfileSettingsActivity.this)
                );

                // Capture starts only after photoUri is set, since the result callback crops
                // whatever photoUri then holds.
                takePictureLauncher.launch(photoUri);
            } catch (Exception e) {
                // If the file or Uri can't be made, the error is only printed, no camera opens,
                // and photoUri keeps its earlier value.
                e.printStackTrace();
            }
        }

    }

    /**
     * Opens Gallery
     */
    private void openGallery() {
        // Same pattern as openCamera, but READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE are the
        // permissions that must both be granted.
        if ((ContextCompat.checkSelfPermission(ProfileSettingsActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(ProfileSettingsActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            galleryPermissionLauncher.launch(
                    new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE});
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            // With no app to handle the pick intent, the tap does nothing.
            if (intent.resolveActivity(getPackageManager()) != null) {
                pickImageLauncher.launch(intent);
            }
        }
    }

    /**
     * Initialise toolbar
     */
    private void setupToolbar() {
        Toolbar toolbar;
        toolbar = binding.includedBinding.toolbar;

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The back arrow uses a custom icon, and its click goes through onBackPressed, which hides
        // the keyboard first.
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_menu_back);
        // Toolbar colour follows the same LastModule rule as the switch tint: 2 is TLM, anything
        // else is staffing.
        if (HelperFunction.getInstance().getIntPref(this, "LastModule") == 2) {
            binding.includedBinding.toolbarLayout.setBackgroundResource(R.color.colorTLM);
        } else {
            binding.includedBinding.toolbarLayout.setBackgroundResource(R.color.colorStaffing);
        }
        binding.includedBinding.toolbar.setNavigationOnClickListener(view -> onBackClick(view));

    }

    /**
     * Invoke on back click button
     *
     * @param view view clicked
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        // Called by the framework whenever the theme is needed; the isTLM extra, not the
        // LastModule preference, chooses the style, and passing true lets it override attributes
        // already set.
        if (getIntent().getBooleanExtra("isTLM", false)) {
            theme.applyStyle(R.style.TLMModuleTheme, true);
        } else {
            theme.applyStyle(R.style.AppTheme, true);
        }
        return theme;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // handle result of CropImageActivity
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                if (result != null) {
                    try {
                        Uri imageUri = result.getUri();
                        // Turns the cropped image's Uri into a file path so it can be decoded and
                        // rewritten in place.
                        String imagePath = MediaFileHelper.getInstance().
                                resolvePath(
                                        this,
                                        imageUri.toString()
                                );

                        File croppedImage = new File(imagePath);
                        // The view model keeps this File, whose path is rewritten below, so
                        // reading it afterwards yields the 175×175 JPEG, not the original crop.
                        viewModel.profileImageFile.set(croppedImage);

                        // Optimize image and preview it.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // A sample size of 2 decodes at half width and height, so a 200×200 crop
                        // becomes 100×100, which createScaledBitmap then scales up to 175×175
                        // without filtering.
                        options.inSampleSize = 2;
                        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 175, 175, false);
                        // The JPEG at quality 100 replaces the cropped file at the same path. Only
                        // IOException from opening or closing that stream is caught here.
                        try (FileOutputStream out = new FileOutputStream(imagePath)) {
                            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                                    out
                            );
                        }


                        // The preview uses the half-size decoded bitmap rather than the 175×175
                        // copy, cropped to a circle, with the profile icon shown while loading or
                        // on error.
                        Glide.with(binding.secondIcon.getContext())
                                .asBitmap().load(bitmap).apply(RequestOptions.bitmapTransform(new CircleCrop())
                                .placeholder(R.drawable.ic_profile).error(R.drawable.ic_profile)).into(binding.secondIcon);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // A crop error is only logged; no message is shown.
                Log.d("Error", "" + result.getError());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before leaving so it doesn't stay over the previous screen.
        HelperFunction.getInstance().hideKeyboard(this, binding.thirdLayout);
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding and view model are created before initViews, which uses both; this activity is
        // set as click handler so layout clicks reach onViewClick.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_settings);
        viewModel = new ProfileSettingsViewModel(this);
        binding.setClickHandler(this);
        binding.setProfileSettingsViewModel(viewModel);
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The toolbar is set up on every start, so a return to the screen re-reads LastModule and
        // re-applies its colour.
        setupToolbar();
    }

    @Override
    public void onViewClick(View view) {
        // Image area and camera icon open the picture source sheet; submit saves only after the
        // first name passes validation; other ids are ignored.
        if (view.getId() == R.id.itemImageLayout || view.getId() == R.id.icCamera) {
            showImageSourceDialog();
        } else if (view.getId() == R.id.submit) {
            if (validateFirstName()) {
                // The biometric switch is copied into the view model only here, at submit time.
                viewModel.faceTouchEnabled.set(binding.toggleSwitch.isChecked());
                viewModel.updateProfile();
            }
        }
    }

    /**
     * Checks and validates first name
     */
    private boolean validateFirstName() {
        boolean isValidate = true;
        // Whitespace-only input counts as empty: "  " trims to "", so the field gets the error
        // background, a toast appears and false is returned.
        if (viewModel.firstName.get().toString().trim().equals("")) {
            binding.secondLayout.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            HelperFunction.getInstance().showLongToast(ProfileSettingsActivity.this,
                    getString(R.string.first_name_validation));
            isValidate = false;
        }
        return isValidate;
    }
}
