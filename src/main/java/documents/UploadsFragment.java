/*
 * Lets the user attach a file to an upload row by choosing the camera, a gallery image or a
 * document from a bottom sheet, and hands each result to an UploadsViewModel. The view model
 * reaches this fragment through responseManage with a row index, which opens the sheet. Each
 * choice sets pickType, checks runtime permissions, and then either launches its picker or
 * requests the permissions. The permission result relaunches the pending picker. pickType and
 * viewModel.hasChanges are shared by all these callbacks: hasChanges stays true while a picker is
 * open, so the next onResume skips reloading certificates and clears the flag instead.
 */
package documents;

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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.documents.viewmodel.UploadsViewModel;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.MediaFileHelper;
import com.dortato.utils.TrackingHelper;

import app.databinding.UploadsBinding;

import viewmodel.ViewClickListener;

import java.io.File;
import java.util.Map;

public class UploadsFragment extends Fragment implements ApiResponseHandler, ViewClickListener {

    private UploadsViewModel viewModel;

    /**
     * TakePicture returns only a success flag, so the camera callback reads the photo's location
     * from this field.
     */
    private Uri imageUri;
    private final int cameraRequestCode = 1;
    private final int galleryRequestCode = 2;
    private final int documentRequestCode = 3;
    /**
     * Holds one of the three codes above for the flow in progress, or 0 when none is running. The
     * permission and result callbacks read it to know what to relaunch or how to read the returned
     * data, and both result handlers reset it to 0.
     */
    private int pickType = 0;

    /**
     * The launchers are registered as field initializers because registerForActivityResult must be
     * called before the fragment is started.
     */
    private final ActivityResultLauncher<Uri> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.TakePicture(),
            new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean given) {
                    handleCameraResult(given);

                }

                public void handleCameraResult(Boolean success) {
                    // On success the photo at imageUri is passed with source 0 (the gallery uses
                    // 1); a cancelled or failed capture clears hasChanges.
                    if (success) {
                        viewModel.hasChanges.set(true);
                        viewModel.onImageSelected(0, imageUri);
                    } else {
                        viewModel.hasChanges.set(false);
                    }
                    pickType = 0;
                }
            }
    );

    /**
     * The gallery and the document picker share this launcher, and pickType, set before launch,
     * tells handlePickResult which of the two returned.
     */
    private final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    handlePickResult(result);
                }

                public void handlePickResult(ActivityResult result) {
                    // A cancelled pick returns no Intent, so hasChanges is cleared and nothing is
                    // passed on. A gallery pick passes its URI with source 1, and a document pick
                    // hands over the whole Intent.
                    if (result.getData() != null) {
                        viewModel.hasChanges.set(true);
                        if (pickType == galleryRequestCode) {
                            viewModel.onImageSelected(1, result.getData().getData());
                        } else if (pickType == documentRequestCode) {
                            viewModel.handleIntentData(result.getData());
                        }
                    } else {
                        viewModel.hasChanges.set(false);
                    }
                    pickType = 0;
                }
            }
    );

    /**
     * The result goes to onPermissionsResult, which reads pickType to decide which picker to
     * retry.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            this::onPermissionsResult
    );

    private void launchCamera() {
        pickType = cameraRequestCode;
        // The camera needs both CAMERA and WRITE_EXTERNAL_STORAGE. If either is missing, both are
        // requested, and a grant calls this method again through onPermissionsResult.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            try {
                // The photo goes into a file made by MediaFileHelper, which the app's FileProvider
                // authority exposes as a content URI for the camera app to write to. Any exception
                // is only printed, and no camera is launched.
                File file = MediaFileHelper.getInstance().createImageFile(requireContext());
                imageUri = FileProvider.getUriForFile(requireContext(),
                        "com.dortato.sasr.provider", file
                );
                cameraLauncher.launch(imageUri);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            permissionLauncher.launch(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    private void launchGallery() {
        pickType = galleryRequestCode;
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // When no app handles ACTION_PICK for images, nothing is launched, and pickType stays
            // at 2.
            if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                galleryLauncher.launch(intent);
            }
        } else {
            permissionLauncher.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    private void onPermissionsResult(Map<String, Boolean> given) {
        // Every requested permission must be granted, so a single false value makes the whole
        // result a denial. An empty map leaves allGranted true.
        boolean allGranted = true;
        for (Map.Entry<String, Boolean> entry : given.entrySet()) {
            if (!entry.getValue()) {
                allGranted = false;
            }
        }
        // On a grant the pending picker method runs again, and it checks the permissions once more
        // before opening.
        if (allGranted) {
            viewModel.hasChanges.set(true);
            if (pickType == cameraRequestCode) {
                launchCamera();
            } else if (pickType == galleryRequestCode) {
                launchGallery();
            } else if (pickType == documentRequestCode) {
                launchDocumentPicker();
            }
        } else {
            viewModel.hasChanges.set(false);
            if (pickType == cameraRequestCode) {
                HelperFunction.getInstance().showLongToast(requireActivity(), getString(R.string.camera_permission_required));
            } else {
                HelperFunction.getInstance().showLongToast(requireActivity(), getString(R.string.gallery_permission_required));
            }
        }
    }

    private void onCameraClick(BottomSheetDialog dialog, View view) {
        // hasChanges is set before the picker leaves the screen, so the onResume that follows its
        // return does not reload certificates.
        viewModel.hasChanges.set(true);
        launchCamera();
        dialog.dismiss();
    }

    private void onGalleryClick(BottomSheetDialog dialog, View view) {
        viewModel.hasChanges.set(true);
        launchGallery();
        dialog.dismiss();
    }

    private void onDocumentClick(BottomSheetDialog dialog, View view) {
        viewModel.hasChanges.set(true);
        launchDocumentPicker();
        dialog.dismiss();
    }

    private static void onDialogCancel(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    private void showCameraDialog(int index) {
        // The picker callbacks carry no row index of their own, so the index is stored on the view
        // model before any picker runs.
        viewModel.currentIndex = index;
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        // It must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_custom_camera_dialog);
        dialog.show();
        dialog.findViewById(R.id.cameraButton).setOnClickListener(view -> onCameraClick(dialog, view));
        dialog.findViewById(R.id.galleryButton).setOnClickListener(view -> onGalleryClick(dialog, view));
        dialog.findViewById(R.id.documentButton).setOnClickListener(view -> onDocumentClick(dialog, view));
        dialog.findViewById(R.id.cancelButton).setOnClickListener(view -> onDialogCancel(dialog, view));
    }

    private void launchDocumentPicker() {
        pickType = documentRequestCode;
        // From API 30 (VERSION_CODES.R) the document picker opens without a storage-permission
        // check; older versions need both READ and WRITE external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ||
                (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            String[] mimeTypes = {"application/msword" /* .doc */,
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document" /* .docx */
                    , "application/pdf"};
            int sdkVersion = Build.VERSION.SDK_INT;
            String action = Intent.ACTION_OPEN_DOCUMENT;

            Intent intent = new Intent(action);
            intent.setFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);

            if (sdkVersion >= android.os.Build.VERSION_CODES.R) {
                intent.setFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                        Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // The wildcard type lets EXTRA_MIME_TYPES list several types, which restricts the
            // picker to .doc, .docx and PDF files.
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

            // Nothing is launched when no app can handle the open-document intent.
            if (intent.resolveActivity(requireActivity().getPackageManager()) != null && galleryLauncher != null) {
                galleryLauncher.launch(intent);
            }
        } else {
            permissionLauncher.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UploadsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uploads, container, false);
        View view = binding.getRoot();
        // The fragment passes itself to the view model; it implements ApiResponseHandler, whose
        // responseManage opens the source chooser.
        viewModel = new UploadsViewModel(getContext(), this);
        binding.setViewModel(viewModel);
        binding.setHandler(this);
        binding.executePendingBindings();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        TrackingHelper.logStaffingEvent(getContext(), "UploadDocuments");
        // Certificates are reloaded only when nothing is pending and this fragment is the parent
        // pager's current page; otherwise hasChanges is just cleared. Example: returning from the
        // gallery finds hasChanges true, so that resume skips the load and clears the flag, and
        // the next resume loads again.
        if (getActivity() != null && getParentFragment() != null && !viewModel.hasChanges.get()) {
            if (((DocumentsTabsFragment) getParentFragment()).adapter.getPagerAdapter().getCurrentFragment() instanceof UploadsFragment) {
                viewModel.loadUserCertificates(false);
            }
        } else {
            if (viewModel != null) {
                viewModel.hasChanges.set(false);
            }
        }
    }

    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        // Both the add button and its text label add a certificate row, and submit calls
        // saveCertificates.
        if (id == R.id.addNewCertificate || id == R.id.addNewUploadText) {
            viewModel.addCertificate();
        } else if (id == R.id.submit) {
            viewModel.saveCertificates();
        }
    }

    @Override
    public void responseManage(Object response, int code) {
        // Code -2 is a status callback rather than a row index. isLoading is set only when
        // certificates exist and certificateCount differs from their number, since the two
        // comparisons together form a not-equal test. Example: a count of 3 with 2 certificates
        // sets isLoading, while 2 with 2 leaves it unchanged.
        if (code == -2) {
            if (viewModel.certificates.size() > 0 && (viewModel.certificateCount.get() > viewModel.certificates.size() || viewModel.certificateCount.get() <
                    viewModel.certificates.size())) {
                viewModel.isLoading.set(true);
            }
        } else {
            // Any other code is taken as the index of the row that needs a file, and it opens the
            // source chooser for that row.
            showCameraDialog(code);
        }
    }
}
