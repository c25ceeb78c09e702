/*
 * Lets the user attach a file to a document row from the camera, the image gallery or a document
 * picker, and keeps the uploaded documents list in an UploadDocumentsViewModel. Any non-negative
 * code the view model sends to responseManage is taken as a row position and opens a bottom sheet
 * of source options. Each option checks or requests runtime permissions, then starts a launcher
 * whose result goes back to the view model. The shared isLoading flag is raised when a pick starts
 * and lowered on cancel or denial, and onResume reloads the list only while it is false.
 */
package app.contactaddress;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.UploadDocumentsBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.EmployeeProfileActivity;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.staffing.recruitment.viewmodels.UploadDocumentsViewModel;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.MediaFileHelper;
import com.dortato.utils.TrackingHelper;

import java.io.File;
import java.util.Map;

public class UploadDocumentsFragment extends Fragment implements ApiResponseHandler {

    private UploadDocumentsBinding binding;
    private UploadDocumentsViewModel viewModel;

    /**
     * Target URI for the camera photo. createImageFile sets it just before launch and
     * cameraLauncher's callback reads it back, so it must not change while the camera is open.
     */
    private Uri photoUri;

    /**
     * The launchers are field initializers because registerForActivityResult must be called before
     * the fragment is started. TakePicture writes the photo to photoUri and returns true on
     * success, and the camera result is passed to handleSelectedFile with source 0.
     */
    private final ActivityResultLauncher<Uri> cameraLauncher =
            registerForActivityResult(new ActivityResultContracts.TakePicture(), result -> {
                if (result) {
                    viewModel.isLoading.set(true);
                    viewModel.handleSelectedFile(0, photoUri);
                }else viewModel.isLoading.set(false);
            });

    /**
     * A cancelled pick returns no data intent, which lowers isLoading. Otherwise the picked URI
     * goes to handleSelectedFile with source 1.
     */
    private final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getData() != null) {
            viewModel.isLoading.set(true);
            viewModel.handleSelectedFile(1, result.getData().getData());
        }else viewModel.isLoading.set(false);
    });


    /**
     * Unlike the gallery, the whole result intent goes to handleIntent, not just its URI.
     */
    private final ActivityResultLauncher<Intent> documentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getData() != null) {
            viewModel.isLoading.set(true);
            viewModel.handleIntent(result.getData());
        }else viewModel.isLoading.set(false);
    });

    /**
     * Each permission launcher hands its granted map to its own handler below.
     */
    private final ActivityResultLauncher<String[]> cameraPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), permissions -> onCameraPermissionResult(permissions));
    private final ActivityResultLauncher<String[]> storagePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), permissions -> onStoragePermissionResult(permissions));
    private final ActivityResultLauncher<String[]> documentPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), permissions -> onDocumentPermissionResult(permissions));

    /**
     * Creates an image file and wraps it in a content URI under the app's FileProvider authority,
     * so the camera app can write to it, then launches the camera. Any exception is printed, and
     * the camera is not started.
     */
    private void createImageFile() {
        try {
            File photoFile = MediaFileHelper.getInstance().createImageFile(requireContext());
            photoUri = FileProvider.getUriForFile(requireContext(),
                    "com.dortato.sasr.provider", photoFile);
            cameraLauncher.launch(photoUri);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void launchGalleryPicker() {
        // Both storage permissions must be granted. If either is missing, both are requested and
        // onStoragePermissionResult calls back here. If no activity handles ACTION_PICK, nothing
        // is launched.
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            if (galleryIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                galleryLauncher.launch(galleryIntent);
            }
        } else {
            storagePermissionLauncher.launch(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    private void setupRecyclerView() {
        // Fills the title from a stored string preference and copies the submitted profile and
        // user ids from secure storage before the list gets its layout manager.
        viewModel.title.set(HelperFunction.getInstance().getStringPref(getActivity(), "EncBEqxpSSG0jEOG8NTIALMk2y9hpPeM2Q=="));
        viewModel.wnTempProfileId.set(HelperFunction.getInstance().getSecureValue(getActivity(), "SUBMITTED_WN_TEMP_PROFILE_ID"));
        viewModel.userId.set(HelperFunction.getInstance().getSecureValue(getActivity(), "SUBMITTED_USER_ID"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.documentList.setLayoutManager(layoutManager);
    }

    private void onCameraPermissionResult(Map<String, Boolean> permissions) {
        // Stays true only if every entry is true; an empty map also counts as granted. Example:
        // CAMERA true with WRITE_EXTERNAL_STORAGE false gives false, so a toast shows and
        // isLoading is cleared.
        boolean allGranted = true;
        for (Map.Entry<String, Boolean> entry : permissions.entrySet()) {
            if (!entry.getValue()) {
                allGranted = false;
            }
        }
        if (allGranted) {
            // All permissions granted
            viewModel.isLoading.set(true);
            createImageFile();
        } else {
            viewModel.isLoading.set(false);
            HelperFunction.getInstance().showLongToast(requireActivity(), getString(R.string.camera_permission_required));
        }
    }

    /**
     * Same all-granted rule. On success it re-enters launchGalleryPicker, which checks both
     * permissions again before opening the gallery.
     */
    private void onStoragePermissionResult(Map<String, Boolean> permissions) {
        boolean allGranted = true;
        for (Map.Entry<String, Boolean> entry : permissions.entrySet()) {
            if (!entry.getValue()) {
                allGranted = false;
            }
        }
        if (allGranted) {
            viewModel.isLoading.set(true);
            launchGalleryPicker();
        } else {
            viewModel.isLoading.set(false);
            HelperFunction.getInstance().showLongToast(requireActivity(), getString(R.string.gallery_permission_required));
        }
    }

    /**
     * A denial shows the same gallery-permission message as the storage handler.
     */
    private void onDocumentPermissionResult(Map<String, Boolean> permissions) {
        boolean allGranted = true;
        for (Map.Entry<String, Boolean> entry : permissions.entrySet()) {
            if (!entry.getValue()) {
                allGranted = false;
            }
        }
        if (allGranted) {
            viewModel.isLoading.set(true);
            openDocumentPicker();
        } else {
            viewModel.isLoading.set(false);
            HelperFunction.getInstance().showLongToast(requireActivity(), getString(R.string.gallery_permission_required));
        }
    }

    /**
     * isLoading is raised before the permission check, so an onResume that runs while the
     * permission dialog or camera is open skips its reload. The sheet is dismissed whether the
     * camera starts or permissions are requested.
     */
    private void onCameraOptionClick(BottomSheetDialog bottomSheetDialog, View view){
        viewModel.isLoading.set(true);
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createImageFile();
        } else {
            cameraPermissionLauncher.launch(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
        bottomSheetDialog.dismiss();
    }

    private void onGalleryOptionClick(BottomSheetDialog bottomSheetDialog, View view){
        viewModel.isLoading.set(true);
        launchGalleryPicker();
        bottomSheetDialog.dismiss();
    }

    private void onDocumentOptionClick(BottomSheetDialog bottomSheetDialog, View view){
        viewModel.isLoading.set(true);
        // From Android 11 (API 30) on, the document picker opens with no storage permission check,
        // since ACTION_OPEN_DOCUMENT grants access through the returned URI. Below that, both
        // storage permissions are required first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            openDocumentPicker();
        } else {
            documentPermissionLauncher.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
        bottomSheetDialog.dismiss();
    }

    private static void onCancelOptionClick(BottomSheetDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
    }

    /**
     * Stores the row position in selectedIndex before any source is chosen, then shows the sheet.
     * The layout must contain all four button ids, because each view is used without a null check.
     */
    private void showUploadOptions(int position) {
        viewModel.selectedIndex = position;
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext());
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomSheetDialog.setContentView(R.layout.layout_custom_camera_dialog);
        bottomSheetDialog.show();

        View camera = bottomSheetDialog.findViewById(R.id.cameraButton);
        View gallery = bottomSheetDialog.findViewById(R.id.galleryButton);
        View document = bottomSheetDialog.findViewById(R.id.documentButton);
        View cancel = bottomSheetDialog.findViewById(R.id.cancelButton);

        camera.setOnClickListener(view -> onCameraOptionClick(bottomSheetDialog, view));
        gallery.setOnClickListener(view -> onGalleryOptionClick(bottomSheetDialog, view));
        document.setOnClickListener(view -> onDocumentOptionClick(bottomSheetDialog, view));
        cancel.setOnClickListener(view -> onCancelOptionClick(bottomSheetDialog, view));

    }

    /**
     * @Description this is method is use to open document file.
     */
    private void openDocumentPicker() {
        // Filter specific MIME types to only allow Word and PDF files
        final String[] mimeTypes = {
                "application/msword", // .doc
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .docx
                "application/pdf" // .pdf
        };

        int sdk = Build.VERSION.SDK_INT;
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE returns URIs that can be opened as streams.
        // The persistable grant flag lets access be kept beyond this session if the receiver takes
        // it.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        if (sdk >= Build.VERSION_CODES.R) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        }
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*"); // Accept all types first
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes); // Restrict to specific MIME types

        // Nothing is launched if no app can handle the intent.
        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
            documentLauncher.launch(intent);
        }
    }


    /**
     * Public entry point that runs the view model's submitCertificates.
     */
    public void refreshDocuments() {
        viewModel.submitCertificates();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_certificate, container, false);
        final View rootView = binding.getRoot();

        // The fragment is passed as handler, so row positions come back through responseManage.
        viewModel = new UploadDocumentsViewModel(getContext(), this);
        binding.setViewModel(viewModel);
        setupRecyclerView();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackingHelper.logStaffingEvent(getContext(), "UploadDocuments");
        // The list reloads only while no pick is in progress; otherwise the flag is just reset, so
        // the next resume reloads. Under ProfileActivity the list and adapter are emptied first,
        // so the reload starts from an empty list. Under EmployeeProfileActivity
        // loadUserCertificates runs without clearing. In both cases this fragment must be the
        // host's current tab.
        if (getActivity() != null && viewModel != null && !viewModel.isLoading.get()) {
            if (getActivity() instanceof ProfileActivity) {
                ProfileActivity activity = (ProfileActivity) getActivity();
                if (activity != null && activity.profileViewModel != null && activity.profileViewModel.getTabsAdapter() != null && activity.profileViewModel.getTabsAdapter().getCurrentFragment() != null && activity.profileViewModel.getTabsAdapter().getCurrentFragment() instanceof UploadDocumentsFragment) {
                    viewModel.certificates.clear();
                    viewModel.getAdapter().notifyDataSetChanged();
                    viewModel.loadUserCertificates();
                }
            } else if (getActivity() instanceof EmployeeProfileActivity) {
                EmployeeProfileActivity activity = (EmployeeProfileActivity) getActivity();
                if (activity != null && activity.viewModel != null && activity.viewModel.getTabsAdapter() != null && activity.viewModel.getTabsAdapter().getCurrentFragment() != null && activity.viewModel.getTabsAdapter().getCurrentFragment() instanceof UploadDocumentsFragment) {
                    viewModel.loadUserCertificates();
                }
            }
        } else if (viewModel != null) {
            viewModel.isLoading.set(false);
        }
    }

    @Override
    public void responseManage(Object response, int responseCode) {
        // A non-negative code is treated as a row position and anything below 0 is ignored.
        // Example: code 2 sets selectedIndex to 2 and opens the source sheet.
        if (responseCode > -1) {
            showUploadOptions(responseCode);
        }
    }
}
