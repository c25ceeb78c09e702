/*
 * Collects a new issue report. The user picks or captures a photo or video as an attachment, and
 * on submit the device location may be added before NewIssueViewModel.submit runs. Three launchers
 * registered in the constructor carry every external step: permission requests, photo capture, and
 * picker or video-capture intents. The shared pendingAction field tells each callback which flow
 * it is finishing, and a permission result replays the launch method for that action. Gallery
 * video over 20 seconds is refused, and larger or freshly captured video is compressed before
 * uploadAttachment. View clicks and API responses arrive through ViewClickListener and
 * ApiResponseHandler.
 */
package issue.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NewIssueBinding;
import app.ui.decoration.GridSpacingItemDecoration;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.vincent.videocompressor.VideoCompress;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.issue.ReportIssueActivity;
import com.dortato.staffing.agency.fragments.issue.viewmodel.NewIssueViewModel;
import com.dortato.timeclock.activity.TimeClockMainActivity;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.MediaFileHelper;
import com.dortato.utils.TrackingHelper;

import java.io.File;
import java.util.Map;
import java.util.Set;

import files.UriFileResolver;
import viewmodel.ViewClickListener;

public class ReportIssueFragment extends Fragment implements ViewClickListener, ApiResponseHandler {

    private FusedLocationProviderClient locationClient;
    /**
     * Request code stored in pendingAction for the location flow, alongside the attachment codes 1
     * to 4 declared further down.
     */
    private final int locationCode = 5;
    /**
     * Kept in a field so the compression callbacks and the small-video branch of the picker
     * callback can dismiss it.
     */
    private ProgressDialog progressDialog;
    private ActivityResultLauncher<String[]> permissionLauncher;
    // Action waiting for a result: 1 photo, 2 gallery image, 3 video capture, 4 gallery video, 5 location
    private int pendingAction = 0;
    private ActivityResultLauncher<Uri> photoLauncher;
    private ActivityResultLauncher<Intent> pickerLauncher;
    private NewIssueViewModel viewModel;

    /**
     * The launchers are registered in the constructor because registerForActivityResult must be
     * called before the fragment is created; registering them later, for example in a click
     * handler, throws.
     */
    public ReportIssueFragment() {

        photoLauncher = registerForActivityResult(
                new ActivityResultContracts.TakePicture(),
                new ActivityResultCallback<Boolean>() {
                    @Override
                    public void onActivityResult(Boolean success) {
                        // TakePicture writes the image to the URI given at launch and reports only
                        // a success flag, so the path is read back from MediaFileHelper.filePath.
                        if (success) {
                            String filePath = MediaFileHelper.getInstance().filePath;
                            if (filePath != null) {
                                // Strips a file scheme prefix so the upload receives a plain
                                // filesystem path; for example file:/data/x.jpg becomes
                                // /data/x.jpg.
                                filePath = filePath.replace("file:", "");
                                if (filePath.startsWith("file://")) {
                                    filePath = filePath.replace("file://", "");
                                }
                                // The cleaned path is written back, so later readers of
                                // MediaFileHelper.filePath see the same value that is uploaded.
                                MediaFileHelper.getInstance().filePath = filePath;
                                viewModel.uploadAttachment(MediaFileHelper.getInstance().filePath);
                            } else {
                                HelperFunction.getInstance().showLongToast(getContext(), getString(R.string.try_again_message));
                            }
                        } else {
                            HelperFunction.getInstance().showLongToast(getContext(), getString(R.string.try_again_message));
                        }
                        // Cleared on success and on failure alike, so a later permission result
                        // does not replay the photo flow.
                        pendingAction = 0;
                    }
                });

        // One launcher serves the image picker, the video picker and video capture. pendingAction,
        // set by the launch method before launching, decides which branch handles the result.
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (pendingAction == galleryImageCode) {
                    // A null data intent, as when the picker is cancelled, falls through with no
                    // upload and no message.
                    if (result.getData() != null) {
                        // UriFileResolver turns the content URI into a filesystem path; a null
                        // path shows the retry toast instead of uploading.
                        String filePath = UriFileResolver.from(requireContext(), result.getData().getData()).getFilePath();
                        if (filePath != null) {
                            File file = new File(filePath);
                            MediaFileHelper.getInstance().filePath = file.getAbsolutePath();
                            viewModel.uploadAttachment(file.getAbsolutePath());
                        } else {
                            HelperFunction.getInstance().showLongToast(getContext(), getString(R.string.try_again_message));
                        }
                    }
                } else if (pendingAction == galleryVideoCode) {
                    Uri videoUri;
                    if (result.getData() != null) {
                        try {
                            videoUri = result.getData().getData();
                            String filePath = MediaFileHelper.getInstance().getPathFromUri(requireContext(), videoUri);
                            if (filePath != null) {

                                File file = new File(filePath);
                                MediaFileHelper.getInstance().filePath = file.getAbsolutePath();
                                // Size in whole megabytes by integer division. A 5.9 MB file gives
                                // 5 and is uploaded as it is, while 6,291,456 bytes gives 6 and is
                                // compressed.
                                final long mb = file.length() / 1024 / 1024;
                                // The MediaPlayer is created only to read the duration and is
                                // released right away. getDuration is in milliseconds, so 20,999
                                // ms gives 20 and passes, while 21,000 ms gives 21 and is refused.
                                MediaPlayer mp = MediaPlayer.create(getActivity(), videoUri);
                                int duration = mp.getDuration() / 1000;
                                mp.release();

                                // The duration check comes first, so an over-long video is refused
                                // even when it is small, and nothing is uploaded.
                                if (duration > 20) {
                                    HelperFunction.getInstance().showLongToast(getContext(), getString(R.string.video_limit_message));
                                } else if (mb > 5) {
                                    // The output name is derived from the input, for example
                                    // /sdcard/clip.mp4 becomes /sdcard/clipcompressed.mp4.
                                    // compressVideo uploads it only when compression succeeds.
                                    String destPath = filePath.replace(".mp4", "compressed.mp4");
                                    compressVideo(filePath, destPath);
                                } else {
                                    viewModel.uploadAttachment(filePath);
                                    // Dismisses any progress dialog left from an earlier
                                    // compression; the field stays null until compressVideo first
                                    // runs.
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }

                                }
                            }
                        } catch (Exception e) {
                            // Any failure while resolving the path or reading the duration lands
                            // here and shows the retry toast. One example is MediaPlayer.create
                            // returning null for an unreadable video.
                            e.printStackTrace();
                            HelperFunction.getInstance().showLongToast(getContext(), getString(R.string.try_again_message));
                        }
                    }
                } else if (pendingAction == captureVideoCode) {
                    // Captured video is always compressed into a sibling file, whatever its size.
                    // The path is read from MediaFileHelper.filePath rather than from the result
                    // intent.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        String filePath = MediaFileHelper.getInstance().filePath.replace("file:", "");
                        if (filePath != null) {
                            if (filePath.startsWith("file://")) {
                                filePath = filePath.replace("file://", "");
                            }
                            String destPath = filePath.replace(".mp4", "compressed.mp4");
                            compressVideo(filePath, destPath);
                        } else {
                            HelperFunction.getInstance().showLongToast(getContext(), getString(R.string.try_again_message));
                        }
                    }
                }

                // Reset after every picker result, including cancelled ones, so the next
                // permission callback starts with no pending action.
                pendingAction = 0;
            }
        });

        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                permissions -> {
                    // Each launch requests exactly the permissions its pendingAction flow needs,
                    // so the handler only has to inspect the map of permission name to granted
                    // flag.
                    this.onPermissionsResult(permissions);
                }
        );
    }

    /**
     * Resumes the flow named by pendingAction only when every requested permission is granted; a
     * single denial counts as failure, and an empty map counts as all granted. On success the
     * matching launch method runs again and rechecks its permissions. The location flow also needs
     * a provider to be on, and otherwise opens the location source settings. On failure a toast
     * names the missing permission, the location case also opens this app's details settings
     * screen, and pendingAction is reset.
     */
    private void onPermissionsResult(Map permissions) {
        boolean allGranted = true;
        // The raw Map is cast to entries of permission name to Boolean, the shape
        // RequestMultiplePermissions delivers.
        for (Map.Entry<String, Boolean> entry : (Set<Map.Entry<String, Boolean>>) permissions.entrySet()) {
            if (!entry.getValue()) {
                allGranted = false;
            }
        }
        if (allGranted) {
            if (pendingAction == capturePhotoCode) {
                launchCameraCapture();
            } else if (pendingAction == captureVideoCode) {
                launchVideoCapture();
            } else if (pendingAction == galleryImageCode) {
                launchImagePicker();
            } else if (pendingAction == galleryVideoCode) {
                launchVideoPicker();
            } else if (pendingAction == locationCode) {
                if (isLocationEnabled()) {
                    fetchCurrentLocation();
                } else {
                    HelperFunction.getInstance().showLongToast(getContext(), getString(R.string.enable_location));
                    Intent defaultSettings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    if (defaultSettings.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(defaultSettings);
                    }
                }
            }
        } else {
            if (pendingAction == capturePhotoCode || pendingAction == captureVideoCode) {
                HelperFunction.getInstance().showLongToast(requireActivity(), getString(R.string.camera_permission_required));
            } else if (pendingAction == galleryImageCode || pendingAction == galleryVideoCode) {
                HelperFunction.getInstance().showLongToast(requireActivity(), getString(R.string.gallery_permission_required));
            } else if (pendingAction == locationCode) {
                HelperFunction.getInstance().showLongToast(getActivity(), getString(R.string.location_permission_required));
                Intent intent = new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:com.dortato.sasr")
                );
                startActivity(intent);
            }
            pendingAction = 0;
        }
    }


    /**
     * Sets pendingAction first so that a permission result can call this method again. With camera
     * and write-storage permission, it asks a camera app to record up to 20 seconds into a new
     * file shared through FileProvider. It sends the intent through pickerLauncher, whose
     * captureVideoCode branch compresses and uploads the result. If either permission is missing,
     * it requests both instead.
     */
    private void launchVideoCapture() {
        pendingAction = captureVideoCode;
        if (
                (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                        && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 20);
            File videoFile = null;
            if (takeVideoIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                try {
                    // If the file cannot be created, the exception is printed and, with videoFile
                    // still null, no intent is launched.
                    videoFile = MediaFileHelper.getInstance().createVideoFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (videoFile != null) {
                    // FileProvider gives the camera app a content URI it can write to; the
                    // authority here must match the provider declared in the manifest.
                    Uri videoURI = FileProvider.getUriForFile(requireContext(),
                            "com.dortato.sasr.provider",
                            videoFile);
                    takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoURI);
                    if (takeVideoIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                        pickerLauncher.launch(takeVideoIntent);
                    }
                }

            }
        } else {
            permissionLauncher.launch(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    /**
     * Returns true only when both coarse and fine location are granted. Every path that returns
     * true checks both, so a coarse-only grant still counts as missing.
     */
    private boolean hasLocationPermission() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
        return false;
    }


    /**
     * Shows a non-cancelable progress dialog running from 0 to 100 and runs low-quality
     * compression from filePath to destPath. Progress percentages are truncated to int, so 42.7
     * becomes 42. On success the dialog closes and destPath, not the original file, is uploaded.
     * On failure the dialog closes with no upload and no message.
     */
    private void compressVideo(String filePath, String destPath) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Compressing Video");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(false);
        progressDialog.setProgress(0);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.show();

        VideoCompress.compressVideoLow(filePath, destPath, new VideoCompress.CompressListener() {

            @Override
            public void onProgress(final float percent) {
                progressDialog.setProgress((int) percent);
            }

            @Override
            public void onFail() {

                progressDialog.dismiss();
            }

            @Override
            public void onSuccess() {
                progressDialog.dismiss();
                viewModel.uploadAttachment(destPath);
            }

            @Override
            public void onStart() {
                Log.v("", "");

            }
        });

    }

    /**
     * Sets pendingAction to location so that a permission result can resume here. With permission
     * and an enabled provider, it first tries the last known location. A failed task or a null
     * result falls back to one fresh update through requestLocationUpdates; otherwise the
     * coordinates are stored as strings on the view model and the report is submitted. With
     * permission but no provider, it opens the location source settings without submitting.
     * Without permission, it requests both location permissions.
     */
    private void fetchCurrentLocation() {
        pendingAction = locationCode;
        if (hasLocationPermission()) {
            if (isLocationEnabled()) {
                locationClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(Task<Location> task) {
                        Location location = task.isSuccessful() ? task.getResult() : null;
                        if (location == null) {
                            requestLocationUpdates();
                        } else {
                            viewModel.longitude.set(String.valueOf(location.getLongitude()));
                            viewModel.latitude.set(String.valueOf(location.getLatitude()));

                            viewModel.submit();
                        }
                        // Reset here even while the fresh-update path is still pending, because
                        // that path submits from locationCallback and never reads pendingAction.
                        pendingAction = 0;
                    }
                });
            } else {
                HelperFunction.getInstance().showLongToast(getContext(), getString(R.string.enable_location));
                Intent callGPSSettingIntent = new Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                if (callGPSSettingIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(callGPSSettingIntent);
                }
            }
        } else {
            permissionLauncher.launch(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
        }
    }

    /**
     * Asks for exactly one high-accuracy update with zero intervals, so it arrives as soon as
     * possible. The result goes to locationCallback on the current thread's looper.
     */
    private void requestLocationUpdates() {

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(0);
        locationRequest.setFastestInterval(0);
        locationRequest.setNumUpdates(1);

        // Replaces the client created in onCreateView with a new one bound to the activity.
        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity());

        locationClient.requestLocationUpdates(locationRequest, locationCallback,
                Looper.myLooper());

    }

    /**
     * Receives the single update. Coordinates are set only when a location is present, but submit
     * runs either way, so the report goes out with whatever latitude and longitude the view model
     * already held.
     */
    private final LocationCallback locationCallback = new LocationCallback() {

        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location location = locationResult.getLastLocation();
            if (location != null) {

                viewModel.longitude.set(String.valueOf(location.getLongitude()));
                viewModel.latitude.set(String.valueOf(location.getLatitude()));

            }
            viewModel.submit();
        }
    };

    /**
     * True when either the GPS provider or the network provider is enabled, so the user is sent to
     * settings only when both are off.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager =
                (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Attachment codes stored in pendingAction. They must stay distinct from each other and from
     * locationCode, because the result handlers compare against all of them.
     */
    private final int capturePhotoCode = 1;
    private final int galleryImageCode = 2;
    private final int captureVideoCode = 3;
    private final int galleryVideoCode = 4;

    /**
     * Sets pendingAction first so that a permission result can call back here. With camera and
     * write-storage permission, it creates an image file, wraps it in a FileProvider URI and
     * launches TakePicture, whose callback uploads the saved photo. A failure while creating the
     * file is only printed. Otherwise it requests both permissions.
     */
    private void launchCameraCapture() {
        pendingAction = capturePhotoCode;
        if ((ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            try {
                File photoFile = MediaFileHelper.getInstance().createImageFile(requireContext());
                Uri photoURI = FileProvider.getUriForFile(requireContext(),
                        "com.dortato.sasr.provider",
                        photoFile);
                photoLauncher.launch(photoURI);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            permissionLauncher.launch(new String[]{android.Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    /**
     * Sets pendingAction first, then, with read and write storage permission, opens the image
     * picker through pickerLauncher, whose galleryImageCode branch resolves and uploads the
     * choice. If no app can handle the pick intent, nothing happens. Without permission it
     * requests both.
     */
    private void launchImagePicker() {
        pendingAction = galleryImageCode;
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            if (photoPickerIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                pickerLauncher.launch(photoPickerIntent);
            }
        } else {
            permissionLauncher.launch(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }


    private NewIssueBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_issue, container, false);
        View view = binding.getRoot();

        viewModel = new NewIssueViewModel(getContext(), this);
        binding.setNewIssueViewModel(viewModel);
        binding.setEventHandler(this);
        // Created here because fetchCurrentLocation calls getLastLocation on it;
        // requestLocationUpdates later swaps in a new client.
        locationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        setupLayout();
        return view;
    }

    /**
     * Shows the fourth row when the LastModule preference equals 2 and the fifth row otherwise. It
     * sets up firstList as a two-column grid whose spacing decoration is given the same column
     * count of 2, and secondList as a horizontal strip, then loads assignments.
     */
    private void setupLayout() {

        TrackingHelper.setupTouchInterception(binding.descriptionInput);
        if (HelperFunction.getInstance().getIntPref(getContext(), "LastModule") == 2) {
            binding.fourthRow.setVisibility(View.VISIBLE);
            binding.fifthRow.setVisibility(View.GONE);
        } else {
            binding.fifthRow.setVisibility(View.VISIBLE);
            binding.fourthRow.setVisibility(View.GONE);
        }

        binding.firstList.addItemDecoration(new GridSpacingItemDecoration(2, 10, true));
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.firstList.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.secondList.setLayoutManager(layoutManager2);

        viewModel.loadAssignments();

        binding.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Selection events are ignored while jobs is empty, so onJobSelected is called
                // only once jobs holds at least one entry.
                if (viewModel.jobs.size() > 0) {
                    viewModel.onJobSelected(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Logged on every resume, so returning from the camera, a picker or settings records the
        // event again.
        TrackingHelper.logStaffingEvent(getContext(), "ProfileIssue");
    }

    /**
     * Routes clicks from the bound layout by view id. Either past-issue control opens
     * PastIssueFragment when the host is one of the two known activities. The report button hides
     * the keyboard and submits, and addImage opens the attachment source sheet.
     */
    @Override
    public void onViewClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.pastIssue || viewId == R.id.pastIssueTLM) {
            if (getActivity() instanceof TimeClockMainActivity) {
                ((TimeClockMainActivity) getActivity()).showFragment(new PastIssueFragment());
            } else if (getActivity() instanceof ReportIssueActivity) {
                ((ReportIssueActivity) getActivity()).showFragment(new PastIssueFragment());
            }
        } else if (viewId == R.id.button_reportIssue) {
            HelperFunction.getInstance().hideKeyboard(getActivity(), binding.descriptionInput);
            binding.descriptionInput.clearFocus();

            // Location is gathered only when the header reads the reportIssue string;
            // fetchCurrentLocation then submits once it has coordinates or after the fresh update.
            // Any other header submits straight away without location.
            if (viewModel.headerText.get().equals(getString(R.string.reportIssue))) {
                pendingAction = locationCode;

                if (hasLocationPermission()) {
                    fetchCurrentLocation();
                } else {
                    permissionLauncher.launch(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
                }

            } else {
                viewModel.submit();
            }

        } else if (viewId == R.id.addImage) {
            showImageSourceDialog();
        }

    }

    /**
     * Sets pendingAction first so that a permission result can call back here. With read and write
     * storage permission, it opens the video picker, whose result is checked for length and size
     * before upload. Otherwise it requests both permissions.
     */
    private void launchVideoPicker() {
        pendingAction = galleryVideoCode;
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            Intent videoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            if (videoPickerIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                pickerLauncher.launch(videoPickerIntent);
            }
        } else {
            permissionLauncher.launch(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});

        }
    }


    /**
     * Bottom sheet offering a camera photo, camera video, gallery image, gallery video and cancel.
     * Each button is wired only if the layout contains it, and each choice dismisses the sheet
     * after starting its flow.
     */
    private void showImageSourceDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_custom_dialog);

        TextView cameraButton = dialog.findViewById(R.id.cameraButton);
        if (cameraButton != null) {
            cameraButton.setOnClickListener(view -> onCameraClick(dialog, view));
        }

        TextView videoButton = dialog.findViewById(R.id.videoButton);
        if (videoButton != null) {
            videoButton.setOnClickListener(view -> onVideoClick(dialog, view));
        }

        TextView galleryButton = dialog.findViewById(R.id.galleryButton);
        if (galleryButton != null) {
            galleryButton.setOnClickListener(view -> onGalleryClick(dialog, view));
        }

        TextView galleryVideoButton = dialog.findViewById(R.id.galleryVideo);
        if (galleryVideoButton != null) {
            galleryVideoButton.setOnClickListener(view -> onGalleryVideoClick(dialog, view));
        }

        TextView cancelButton = dialog.findViewById(R.id.cancelButton);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(view -> onCancelClick(dialog, view));
        }

        dialog.show();

    }

    private void onCancelClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    private void onGalleryVideoClick(BottomSheetDialog dialog, View view) {
        launchVideoPicker();
        dialog.dismiss();
    }

    private void onGalleryClick(BottomSheetDialog dialog, View view) {
        launchImagePicker();
        dialog.dismiss();
    }

    private void onVideoClick(BottomSheetDialog dialog, View view) {
        launchVideoCapture();
        dialog.dismiss();
    }

    private void onCameraClick(BottomSheetDialog dialog, View view) {
        pendingAction = capturePhotoCode;
        launchCameraCapture();
        dialog.dismiss();
    }

    /**
     * Dispatches on response type: 0 reopens the attachment sheet, and 1 resets the category
     * spinner to its first entry with animation. Any other type sets the title from the client and
     * state names, joined by a tab and a bullet.
     */
    @Override
    public void responseManage(Object response, int type) {

        if (type == 0) {
            showImageSourceDialog();
        } else if (type == 1) {
            binding.categorySpinner.setSelection(0, true);
        } else {
            // The names are inserted into markup without escaping.
            binding.firstTitle.setText(Html.fromHtml(viewModel.clientName.get() + " \t• " + viewModel.stateName.get(), Html.FROM_HTML_MODE_LEGACY));
        }

    }
}
