/*
 * Drives the screen for editing an existing incident: it loads incident types, lets the user
 * attach a photo or video from the camera or gallery, and on update reads the device location and
 * submits the incident through EditIssueViewModel. The int field pendingAction is the shared state
 * that ties the steps together. Each launch method sets it before it opens a picker or asks for
 * permissions, and onPermissionsResult and the media launchers read it to know what to resume or
 * how to treat a result. Gallery videos over 5 MB, and every camera video, pass through
 * compressVideo before upload. Location comes from the last known fix, or else from one fresh
 * high-accuracy update, and both paths end in submitIncident.
 */
package com.dortato.staffing.agency.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IssueBaseBinding;
import app.ui.decoration.GridSpacingItemDecoration;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.issue.viewmodel.EditIssueViewModel;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.MediaFileHelper;

import viewmodel.ViewClickListener;

import java.io.File;
import java.util.Map;

public class EditReportIssueActivity extends AppCompatActivity implements ViewClickListener, ApiResponseHandler {

    /**
     * Data-bound layout. onCreate gives it the edit view model, the title holder and this activity
     * as the click handler, so taps on bound buttons arrive in onViewClick.
     */
    private IssueBaseBinding binding;
    private EditIssueViewModel viewModel;
    /**
     * Holds only the toolbar title, which setupToolbar sets to the edit-issue string.
     */
    private ObservableString userViewModel;

    /**
     * Stays null until the first compression. compressVideo replaces it on every call, and the
     * small gallery-video branch dismisses it only if one exists.
     */
    private ProgressDialog progressDialog;

    /**
     * Created in onCreate and created again in requestLocationUpdates. requestLocation depends on
     * it being set before the update button can be pressed.
     */
    private FusedLocationProviderClient locationClient;

    /**
     * Codes stored in pendingAction to say which flow is in progress. Zero means none is.
     */
    private final int CAMERA_PHOTO_MODE = 1;
    private final int GALLERY_IMAGE_MODE = 2;
    private final int CAMERA_VIDEO_MODE = 3;
    private final int GALLERY_VIDEO_MODE = 4;
    private final int LOCATION_MODE = 5;

    /**
     * Each launch method writes this before launching or asking for permissions. The launchers
     * reset it to 0 after a result, and onPermissionsResult resets it only on denial, because on
     * grant the method it re-runs sets it again.
     */
    private int pendingAction = 0;

    /**
     * Becomes true only when onViewClick asks for location permission. Until then
     * checkLocationPermission just returns false, and afterwards it can send the user to app
     * settings.
     */
    private boolean locationPermissionRequested = false;

    /**
     * Camera photo result. The callback ignores the URI it launched with and reads the path held
     * in MediaFileHelper's shared filePath, so that field must hold the new image path when the
     * camera returns.
     */
    private final ActivityResultLauncher<Uri> takePictureLauncher = registerForActivityResult(
            new ActivityResultContracts.TakePicture(),
            isSuccess -> {
                if (isSuccess) {
                    String selectedImagePath = MediaFileHelper.getInstance().filePath;
                    if (selectedImagePath != null) {
                        // Strips every "file:" from the path, so "file:/data/img.jpg" becomes
                        // "/data/img.jpg".
                        selectedImagePath = selectedImagePath.replace(
                                "file:",
                                ""
                        );
                        if (selectedImagePath.startsWith("file://")) {
                            selectedImagePath = selectedImagePath.replace(
                                    "file://",
                                    ""
                            );
                        }

                        // Writes the cleaned path back so other code reading filePath sees a plain
                        // filesystem path.
                        MediaFileHelper.getInstance().filePath = selectedImagePath;

                        viewModel.uploadAttachment(MediaFileHelper.getInstance().filePath);

                    } else {
                        // No path to upload, so the user is asked to try again. A cancelled
                        // capture (isSuccess false) skips both branches silently.
                        HelperFunction.getInstance().showLongToast(
                                EditReportIssueActivity.this,
                                getString(R.string.try_again_message)
                        );
                    }
                }

                // Reset pendingAction after handling
                pendingAction = 0;
            }
    );

    /**
     * One launcher serves gallery images, gallery videos and camera video, since recordVideo
     * launches the capture Intent here too. The result carries no mode, so pendingAction picks the
     * branch.
     */
    private final ActivityResultLauncher<Intent> pickMediaLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (pendingAction == GALLERY_IMAGE_MODE) {
                    // A missing data Intent, as on cancel, uploads nothing. Inside the try, a path
                    // that can't be resolved ends in the catch, because new File(null) throws
                    // NullPointerException, and the user is asked to try again.
                    if (result.getData() != null) {
                        try {
                            final Uri imageUri = result.getData().getData();
                            final String filePath = MediaFileHelper.getInstance().getPathFromUri(
                                    EditReportIssueActivity.this,
                                    imageUri
                            );

                            final File imageFile = new File(filePath);
                            // The absolute path is both stored in the shared helper and uploaded,
                            // so both hold the same string.
                            MediaFileHelper.getInstance().filePath = imageFile.getAbsolutePath();

                            viewModel.uploadAttachment(imageFile.getAbsolutePath());
                        } catch (Exception e) {
                            e.printStackTrace();
                            HelperFunction.getInstance().showLongToast(
                                    EditReportIssueActivity.this,
                                    getString(R.string.try_again_message)
                            );
                        }
                    }
                } else if (pendingAction == GALLERY_VIDEO_MODE) {
                    if (result.getData() != null) {
                        try {
                            final Uri videoUri = result.getData().getData();
                            // Inside this lambda, this is still the activity, so it is the same
                            // context as the explicit EditReportIssueActivity.this used elsewhere.
                            final String selectedPath = MediaFileHelper.getInstance().getPathFromUri(
                                    this,
                                    videoUri
                            );

                            if (selectedPath != null) {
                                File selectedFile = new File(selectedPath);
                                MediaFileHelper.getInstance().filePath = selectedFile.getAbsolutePath();

                                // Whole megabytes by integer division. 6,000,000 bytes gives 5 and
                                // is uploaded as is, while 6,291,456 bytes gives 6 and is
                                // compressed.
                                String fileSizeInMB = String.valueOf(
                                        selectedFile.length() / 1024 / 1024
                                );

                                // The player exists only to read the duration and is released at
                                // once. getDuration is in milliseconds and dividing by 1000
                                // truncates, so a 20.9 s clip counts as 20 and passes.
                                final MediaPlayer mp = MediaPlayer.create(
                                        EditReportIssueActivity.this,
                                        videoUri
                                );
                                int duration = mp.getDuration() / 1000;
                                mp.release();
                                // Length is checked before size, so an over-long clip is rejected
                                // with a toast and nothing is uploaded or compressed.
                                if (duration > 20) {
                                    // Limit 20 sec.
                                    HelperFunction.getInstance().showLongToast(
                                            EditReportIssueActivity.this,
                                            getString(R.string.video_limit_message)
                                    );
                                } else if (Long.parseLong(fileSizeInMB) > 5) {
                                    // The destination sits beside the source with "compressed"
                                    // inserted before the extension, e.g. "/dir/clip.mp4" becomes
                                    // "/dir/clipcompressed.mp4". String.replace changes every
                                    // ".mp4" in the path, not only the last one. A path without
                                    // ".mp4" gets "compressed.mp4" appended instead.
                                    String extension = ".mp4";
                                    String modifiedFileName = "compressed".concat(extension);
                                    String compressedVideoPath = selectedPath.contains(extension)
                                            ? selectedPath.replace(
                                                    extension,
                                                    modifiedFileName
                                            )
                                            : selectedPath.concat(modifiedFileName);

                                    compressVideo(selectedPath, compressedVideoPath);
                                } else {
                                    // Small enough to upload uncompressed. Any dialog left from an
                                    // earlier compression is dismissed here.
                                    viewModel.uploadAttachment(selectedPath);

                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            HelperFunction.getInstance().showLongToast(
                                    EditReportIssueActivity.this,
                                    getString(R.string.try_again_message)
                            );
                        }
                    }
                } else if (pendingAction == CAMERA_VIDEO_MODE) {
                    // Camera video: only RESULT_OK is handled. The path is read from
                    // MediaFileHelper's shared filePath, and the same "file:" stripping as the
                    // photo path is applied.
                    if (result.getResultCode() == RESULT_OK) {
                        String selectedVideoPath = MediaFileHelper.getInstance().filePath.replace(
                                "file:",
                                ""
                        );
                        if (selectedVideoPath != null) {
                            if (selectedVideoPath.startsWith("file://")) {
                                selectedVideoPath = selectedVideoPath.replace(
                                        "file://",
                                        ""
                                );
                            }

                            // Unlike the gallery branch, a camera video is compressed whatever its
                            // size. The destination is formed only by replacing ".mp4" with
                            // "compressed.mp4", with no append fallback.
                            String extension = ".mp4";
                            String modifiedFileName = "compressed".concat(extension);
                            String compressedVideoPath = selectedVideoPath.replace(
                                    extension,
                                    modifiedFileName
                            );

                            compressVideo(selectedVideoPath, compressedVideoPath);
                        } else {
                            HelperFunction.getInstance().showLongToast(
                                    EditReportIssueActivity.this,
                                    getString(R.string.try_again_message)
                            );
                        }
                    }
                }

                // Reset pendingAction after handling
                pendingAction = 0;
            }
    );

    /**
     * Shared by camera, storage and location requests. The grant map holds no mode, so
     * onPermissionsResult relies on pendingAction to decide what to resume.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            this::onPermissionsResult
    );

    /**
     * Receives the single update asked for in requestLocationUpdates, then does the same steps as
     * the success path of onLocationReceived.
     */
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(final LocationResult result) {
            final Location location = result.getLastLocation();

            Log.e(
                    "Data",
                    location.getLatitude() + "==" + location.getLongitude()
            );

            viewModel.longitude.set(String.valueOf(location.getLongitude()));
            viewModel.latitude.set(String.valueOf(location.getLatitude()));

            // Called only after both coordinates are set, so the submission carries this fix.
            viewModel.submitIncident();
        }
    };

    /**
     * Picks the theme from the "module" Intent extra. Only 102 selects the TLM theme, and a
     * missing extra defaults to 101, which selects AppTheme, as does a null Intent. The style is
     * applied with force on each call.
     */
    @Override
    public Resources.Theme getTheme() {
        final Resources.Theme theme = super.getTheme();
        if (getIntent() != null) {
            if (getIntent().getIntExtra("module", 101) == 102) {
                theme.applyStyle(
                        R.style.TLMModuleTheme,
                        true
                );
            } else {
                theme.applyStyle(
                        R.style.AppTheme,
                        true
                );
            }
        } else {
            theme.applyStyle(
                    R.style.AppTheme,
                    true
            );
        }
        return theme;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run first, because every later step reads binding.
        binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_edit_report_issue
        );

        HelperFunction.getInstance().applySavedSetting(
                this,
                HelperFunction.getInstance().getSavedSetting(this)
        );

        // Defaults to 0 when the launching Intent carries no incidentId.
        final int incidentId = getIntent().getIntExtra(
                "incidentId",
                0
        );
        // The activity is passed both as context and as the ApiResponseHandler, so view model
        // responses come back to responseManage.
        viewModel = new EditIssueViewModel(
                this,
                incidentId,
                this
        );
        userViewModel = new ObservableString();

        binding.setIssueViewModel(viewModel);
        binding.setUserViewModel(userViewModel);
        // Registers this activity as the layout's click handler. onViewClick reacts only to the
        // addImage and update ids.
        binding.setAvatarViewModel(this);

        // Created before setupViews, so the location client exists before any update tap.
        locationClient = LocationServices.getFusedLocationProviderClient(this);

        // Runs last because it starts loadIncidentTypes and flushes bindings, and both need the
        // view model already bound.
        setupViews();
    }

    private void setupViews() {
        setupToolbar();

        // The spacing decoration gets the same column count, 2, as the grid manager below, so the
        // two must be changed together.
        binding.statusLabel.addItemDecoration(new GridSpacingItemDecoration(
                2,
                10,
                true
        ));
        GridLayoutManager manager = new GridLayoutManager(
                this,
                2
        );
        binding.statusLabel.setLayoutManager(manager);

        LinearLayoutManager lManager = new LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false
        );
        binding.secondaryListView.setLayoutManager(lManager);
        // Keeps up to 20 off-screen items in the horizontal list's view cache, with drawing cache
        // on at high quality.
        binding.secondaryListView.setItemViewCacheSize(20);
        binding.secondaryListView.setDrawingCacheEnabled(true);
        binding.secondaryListView.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);

        // Asks the view model for incident types. executePendingBindings then pushes the bound
        // values now instead of on the next frame.
        viewModel.loadIncidentTypes();

        binding.executePendingBindings();
    }

    /**
     * Setup Tool bar
     */

    private void setupToolbar() {
        /**
         * Set up toolbar.
         */
        setSupportActionBar(binding.inputLayout.toolbar);

        // The action bar is non-null here only because setSupportActionBar ran just above.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        userViewModel.setValue(this.getString(R.string.editIssue));
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_menu_back);

        // The color is chosen from the stored "LastModule" preference equal to 2. That is a
        // separate signal from the "module" extra of 102 that getTheme reads.
        if (HelperFunction.getInstance().getIntPreference(
                this,
                "LastModule"
        ) == 2) {
            binding.inputLayout.toolbar.setBackgroundResource(R.color.colorTLM);
        } else {
            binding.inputLayout.toolbar.setBackgroundResource(R.color.colorStaffing);
        }

        binding.inputLayout.toolbar.setNavigationOnClickListener(this::onNavigateUpClicked);
    }

    /**
     * Show the bottom sheet of menu :
     */

    private void showMediaChooser() {
        // Each option view is null-checked, so a layout without one of these ids just lacks that
        // option. Every handler starts its action and then dismisses the sheet.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_custom_dialog);

        final TextView takePhoto = dialog.findViewById(R.id.cameraButton);
        if (takePhoto != null) takePhoto.setOnClickListener(
                view -> onTakePhotoClicked(
                        dialog,
                        view
                )
        );

        final TextView recordVideo = dialog.findViewById(R.id.videoButton);
        if (recordVideo != null) recordVideo.setOnClickListener(
                view -> onRecordVideoClicked(
                        dialog,
                        view
                )
        );

        final TextView pickImage = dialog.findViewById(R.id.galleryButton);
        if (pickImage != null) pickImage.setOnClickListener(
                view -> onPickImageClicked(
                        dialog,
                        view
                )
        );

        final TextView pickVideo = dialog.findViewById(R.id.galleryVideo);
        if (pickVideo != null) pickVideo.setOnClickListener(
                view -> onPickVideoClicked(
                        dialog,
                        view
                )
        );

        final TextView cancelButton = dialog.findViewById(R.id.cancelButton);
        if (cancelButton != null) cancelButton.setOnClickListener(view -> onDismissClicked(
                dialog,
                view
        ));

        dialog.show();
    }

    /**
     * Click Listeners
     */

    private void onNavigateUpClicked(final View view) {
        onBackPressed();
    }

    /**
     * Static because it needs only the dialog it closes.
     */
    private static void onDismissClicked(
            final BottomSheetDialog dialog,
            final View view
    ) {
        dialog.dismiss();
    }

    private void onPickImageClicked(
            final BottomSheetDialog dialog,
            final View view
    ) {
        // The action starts before the sheet closes. It may launch a permission request instead of
        // the picker.
        pickImageFromGallery();
        dialog.dismiss();
    }

    private void onPickVideoClicked(
            final BottomSheetDialog dialog,
            final View view
    ) {
        pickVideoFromGallery();
        dialog.dismiss();
    }

    private void onRecordVideoClicked(
            final BottomSheetDialog dialog,
            final View view
    ) {
        recordVideo();
        dialog.dismiss();
    }

    private void onTakePhotoClicked(
            final BottomSheetDialog dialog,
            final View view
    ) {
        takePhoto();
        dialog.dismiss();
    }

    /**
     * Response Manage function
     */

    @Override
    public void responseManage(
            final Object result,
            final int requestCode
    ) {
        // Ignores result and requestCode and rebuilds the subtitle from the view model's current
        // values after any response. Client "A" and state "B" give "A \t• B". A null name becomes
        // the text "null" through string concatenation.
        String clientName = viewModel.clientName.get();
        String stateName = viewModel.stateName.get();

        binding.subtitle.setText(Html.fromHtml(
                clientName + " \t" + "\u2022" + " " + stateName,
                Html.FROM_HTML_MODE_LEGACY
        ));
    }

    /**
     * On view click
     *
     * @param v view
     */

    @Override
    public void onViewClick(final View v) {
        // Only two ids are handled. Any other view reaching this listener does nothing.
        final int _viewId = v.getId();

        if (_viewId == R.id.addImage) {
            showMediaChooser();
        } else if (_viewId == R.id.update) {
            // The keyboard is hidden before the location flow, which may show toasts or leave for
            // settings.
            HelperFunction.getInstance().hideKeyboard(
                    this,
                    binding.noteEditText
            );

            /**
             * Get location coordinate
             */

            if (checkLocationPermission()) {
                // Permissions are already held, so go straight to reading the location.
                requestLocation();
            } else {
                // The mode lets the permission callback resume with requestLocation. The flag lets
                // later calls to checkLocationPermission detect a denial the system will no longer
                // ask about.
                pendingAction = LOCATION_MODE;
                locationPermissionRequested = true;
                permissionLauncher.launch(new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                });
            }
        }
    }

    /**
     * Handle the result of the permissions callback.
     *
     * @param permissions result of a permissions request.
     */

    private void onPermissionsResult(final Map<String, Boolean> permissions) {
        // Any false value clears the flag. An empty map skips the loop and leaves it true, so the
        // pending action is retried, and each action checks its permissions again itself.
        boolean allGranted = true;
        for (final Map.Entry<String, Boolean> entry : permissions.entrySet()) {
            if (!entry.getValue()) {
                // If any permission is rejected.
                allGranted = false;
            }
        }

        if (allGranted) {
            // The resumed method sets pendingAction again and re-checks permissions before
            // launching.
            if (pendingAction == CAMERA_PHOTO_MODE) {
                takePhoto();
            } else if (pendingAction == CAMERA_VIDEO_MODE) {
                recordVideo();
            } else if (pendingAction == GALLERY_IMAGE_MODE) {
                pickImageFromGallery();
            } else if (pendingAction == GALLERY_VIDEO_MODE) {
                pickVideoFromGallery();
            } else if (pendingAction == LOCATION_MODE) {
                // Here a disabled location service only shows a toast. requestLocation itself
                // would also open the location settings screen.
                if (isLocationEnabled()) {
                    requestLocation();
                } else {
                    HelperFunction.getInstance().showLongToast(
                            this,
                            getString(R.string.enable_location)
                    );
                }
            }
        } else {
            // Camera flows ask for CAMERA and WRITE_EXTERNAL_STORAGE, and gallery flows ask for
            // READ and WRITE_EXTERNAL_STORAGE. The message names the group the pending mode asked
            // for.
            if (pendingAction == CAMERA_PHOTO_MODE || pendingAction == CAMERA_VIDEO_MODE) {
                HelperFunction.getInstance().showLongToast(
                        this,
                        getString(R.string.camera_permission_required)
                );
            } else if (pendingAction == GALLERY_IMAGE_MODE || pendingAction == GALLERY_VIDEO_MODE) {
                HelperFunction.getInstance().showLongToast(
                        this,
                        getString(R.string.gallery_permission_required)
                );
            } else if (pendingAction == LOCATION_MODE) {
                HelperFunction.getInstance().showLongToast(
                        this,
                        getString(R.string.location_permission_required)
                );

            }
            // Cleared only on denial, so a later unrelated grant does not resume a stale action.
            pendingAction = 0;
        }
    }

    /**
     * Launch camera to take photo.
     */

    private void takePhoto() {
        // The mode is set before the check so a grant can call takePhoto again. Both CAMERA and
        // WRITE_EXTERNAL_STORAGE must be granted.
        pendingAction = CAMERA_PHOTO_MODE;
        if ((ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED)) {
            try {
                // FileProvider exposes the new image file to the camera app. The authority string
                // must match the provider declared in the manifest. A failure only prints a stack
                // trace and no toast is shown.
                final Uri photoUri = FileProvider.getUriForFile(
                        this,
                        "com.dortato.sasr.provider",
                        MediaFileHelper.getInstance().createImageFile(this)
                );
                takePictureLauncher.launch(photoUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            permissionLauncher.launch(new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            });
        }
    }

    /**
     * Launch camera to record video
     */

    private void recordVideo() {
        // Needs the same two permissions as takePhoto. The capture result goes to
        // pickMediaLauncher and is handled in its CAMERA_VIDEO_MODE branch.
        pendingAction = CAMERA_VIDEO_MODE;
        if ((ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED)) {
            // Asks the camera app to stop at 20 seconds, the same limit the gallery branch checks.
            final int duration = 20;
            final Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.putExtra(
                    MediaStore.EXTRA_DURATION_LIMIT,
                    duration
            );
            // If no camera app resolves or the video file can't be created, nothing is launched
            // and pendingAction stays CAMERA_VIDEO_MODE.
            if (intent.resolveActivity(getPackageManager()) != null) {
                File videoFile = null;
                try {
                    videoFile = MediaFileHelper.getInstance().createVideoFile();
                } catch (Exception error) {
                    error.printStackTrace();
                }

                if (videoFile != null) {
                    Uri videoURI = FileProvider.getUriForFile(
                            this,
                            "com.dortato.sasr.provider",
                            videoFile
                    );
                    // The capture is written to this URI, so the result branch reads its path from
                    // MediaFileHelper rather than from the returned Intent.
                    intent.putExtra(
                            MediaStore.EXTRA_OUTPUT,
                            videoURI
                    );
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        pickMediaLauncher.launch(intent);
                    }
                }

            }

        } else {
            permissionLauncher.launch(new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            });
        }
    }

    /**
     * Launch photo gallery to open image(s).
     */

    private void pickImageFromGallery() {
        // Picks one image from the shared image collection. The result is handled by the
        // GALLERY_IMAGE_MODE branch of pickMediaLauncher.
        pendingAction = GALLERY_IMAGE_MODE;
        if ((ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED)) {
            final Intent intent = new Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            );
            if (intent.resolveActivity(getPackageManager()) != null) {
                pickMediaLauncher.launch(intent);
            }
        } else {
            permissionLauncher.launch(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            });
        }
    }

    /**
     * Launch video gallery to open video(s).
     */

    private void pickVideoFromGallery() {
        pendingAction = GALLERY_VIDEO_MODE;
        // Check if both READ and WRITE external storage permissions are granted
        if ((ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED)) {
            // Same flow as the image picker, but over the video collection. The result goes
            // through the duration and size checks in the GALLERY_VIDEO_MODE branch.
            final Intent intent = new Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            );
            if (intent.resolveActivity(getPackageManager()) != null) {
                pickMediaLauncher.launch(intent);
            }
        } else {
            permissionLauncher.launch(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            });
        }
    }

    /**
     * Compress the video file.
     */

    private void compressVideo(
            final String sourceFilePath,
            final String destinationFilePath
    ) {
        // A new non-cancelable dialog on a 0–100 scale blocks the screen until the library reports
        // success or failure.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Compressing Video");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgress(0);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.show();

        com.vincent.videocompressor.VideoCompress.compressVideoLow(
                sourceFilePath,
                destinationFilePath,
                new com.vincent.videocompressor.VideoCompress.CompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onProgress(float percent) {
                        // The float percent is truncated, so 42.7 shows as 42.
                        progressDialog.setProgress((int) percent);
                    }

                    @Override
                    public void onFail() {
                        // On failure the dialog closes and nothing is uploaded.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onSuccess() {
                        progressDialog.dismiss();
                        // The compressed destination is uploaded, not the source.
                        viewModel.uploadAttachment(destinationFilePath);
                    }
                }
        );
    }

    /**
     * Request the device location.
     */

    private void requestLocation() {
        // Order: permission, then location service, then last known location. When the service is
        // off, this shows a toast and opens location settings, and nothing here resumes the
        // submission on return, so the update button must be pressed again.
        if (checkLocationPermission()) {
            if (isLocationEnabled()) {
                locationClient.getLastLocation().addOnCompleteListener(this::onLocationReceived);
            } else {
                HelperFunction.getInstance().showLongToast(
                        this,
                        getString(R.string.enable_location)
                );
                final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        } else {
            // Asks for permission without setting pendingAction, so a grant resumes whatever mode
            // is already pending.
            permissionLauncher.launch(new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            });
        }
    }

    private boolean isLocationEnabled() {
        LocationManager locationManager =
                (android.location.LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider being enabled counts as location on.
        return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
    }


    @SuppressLint("MissingPermission")
    private void requestLocationUpdates() {
        /**
         * Setting Locations Attributes (Eg: Accuracy , time intervals)
         */
        LocationRequest mLocationRequest = LocationRequest.create();
        // Interval 0 and a single update ask for one immediate high-accuracy fix, delivered to
        // locationCallback on the calling thread's looper.
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(0);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setNumUpdates(1);

        locationClient = LocationServices.getFusedLocationProviderClient(this);
        locationClient.requestLocationUpdates(
                mLocationRequest,
                locationCallback,
                Looper.myLooper()
        );
    }

    /**
     * A failed task, or success with no cached fix, falls back to one fresh update. Otherwise the
     * coordinates are stored and the incident submitted straight away.
     */
    private void onLocationReceived(final Task<Location> task) {
        final Location location = task.isSuccessful() ? task.getResult() : null;
        if (location == null) {
            requestLocationUpdates();
        } else {

            Log.e(
                    "Data",
                    location.getLatitude() + "==" + location.getLongitude()
            );

            viewModel.longitude.set(String.valueOf(location.getLongitude()));
            viewModel.latitude.set(String.valueOf(location.getLatitude()));

            viewModel.submitIncident();
        }
    }

    /**
     * Returns true only when both coarse and fine location are granted. When a request was already
     * made and neither permission warrants a rationale, it also shows a toast and opens this app's
     * details screen in system
     * settings, so calling it can take the user out of the activity.
     */
    private boolean checkLocationPermission() {
        if ((ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)) {
            return true;
        } else {
            // On a first check the flag is false, so this returns false with no toast and no
            // settings screen, and the caller asks for permission.
            if (locationPermissionRequested && !ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
            )) {
                // Permissions are checked again before the toast and the jump to settings. Only
                // when still missing does the app details screen open.
                if ((ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED)) {
                    return true;
                }
                HelperFunction.getInstance().showLongToast(
                        this,
                        getString(R.string.location_permission_required)
                );
                // Direct user to settings if permission denied permanently
                Intent intent = new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:com.dortato.sasr")
                );
                startActivity(intent);
            }
            return false;
        }
    }
}
