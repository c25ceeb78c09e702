/*
 * Backs a certificate-upload screen. It keeps an editable list of certifications for a list
 * adapter, attaches files the user picks to the row at selectedIndex, and sends the rows to the
 * server through ApiCall callbacks. loadUserCertificates replaces the list with the server's copy.
 * addCertificate and submitCertificates both run validateCertificates first, so a new blank row or
 * an upload happens only when every row has a title and an end date. Picked files arrive through
 * handleSelectedFile or handleIntent, and content without a readable path is copied into app
 * storage by uploadFromUri. Submission is a chain: each successful update callback advances
 * uploadIndex and sends the next row, and after the last one control moves to the next profile tab
 * or to a success toast.
 */
package com.dortato.staffing.recruitment.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.common.profilerequest.ProfileSearchRequest;
import com.dortato.common.profileresponse.ProfileSubmission;
import com.dortato.common.profileresponse.UserCertifications;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.ActivityAgencyHome;
import com.dortato.staffing.recruitment.activity.EnrollProcessHome;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.staffing.recruitment.models.Certification;
import com.dortato.utils.MediaFileHelper;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.MediaFileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.recruitment.adapters.CertificateAdapter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import files.UriFileResolver;

import viewmodel.ClientSelectionListener;

/**
 * A view model to upload certificates i-e documents.
 */
public class UploadDocumentsViewModel extends BaseObservable implements ClientSelectionListener {

    public ObservableField title = new ObservableField("");
    /**
     * Rows shown by the adapter. A handled file is attached to the entry at selectedIndex, and
     * submitCertificates queues these rows after serverCertificates.
     */
    public List<Certification> certificates;
    /**
     * userId and wnTempProfileId are cast to Integer in loadUserCertificates and submitProfile8,
     * so a value of any other type fails the cast there; null passes through as a null Integer.
     */
    public ObservableField userId = new ObservableField();
    public ObservableField wnTempProfileId = new ObservableField();
    /**
     * Index into certificates of the row that is waiting for a file. It must be a valid index
     * before a file is handled, because -1 makes certificates.get throw.
     */
    public int selectedIndex = -1;
    /**
     * Starts false and is set true only by onItemAction with status 2.
     */
    public ObservableBoolean isLoading = new ObservableBoolean();
    private final Context context;
    /**
     * The work queue for one submission and the position of the row being sent. submitCertificates
     * resets both, and the index advances only in a successful upload callback.
     */
    private final List<Certification> pendingUploads;
    private int uploadIndex = 0;
    private final CertificateAdapter adapter;
    /**
     * The file most recently picked or copied. uploadFromUri checks it after its branches to
     * decide whether a file was produced, so handleIntent clears it before any attempt.
     */
    private File selectedFile;
    private final ApiResponseHandler responseHandler;
    /**
     * Cleared on each load and queued ahead of certificates when certificates are submitted.
     */
    private final List<Certification> serverCertificates;
    /**
     * Used in loadUserCertificates to turn untyped responses back into typed ones.
     */
    private final Gson gson;

    /**
     * Instantiates a new upload documents view model.
     *
     * @param context the context
     */
    public UploadDocumentsViewModel(Context context, ApiResponseHandler apiResponseHandler) {
        this.context = context;
        certificates = new ArrayList<Certification>();
        serverCertificates = new ArrayList<Certification>();
        pendingUploads = new ArrayList<Certification>();
        isLoading.set(false);
        responseHandler = apiResponseHandler;
        certificates.clear();
        gson = new Gson();
        // Initialises the shared ApiCall with this context before any request below uses it.
        ApiCall.getInstance().initMethod(context);
        // The adapter receives the same list objects this class later mutates, and this view model
        // as its listener, so each change here is followed by notifyDataSetChanged.
        adapter = new CertificateAdapter(context, certificates, serverCertificates, this);
    }

    /**
     * Gets the adapter.
     *
     * @return the adapter
     */
    public CertificateAdapter getAdapter() {
        return adapter;
    }

    /**
     * Handle selected file.
     *
     * @param flag     the flag
     * @param fileData the file data
     */
    public void handleSelectedFile(int flag, Uri fileData) {
        if (flag == 0) {
            String filePath = MediaFileHelper.getInstance().filePath;
            fileData = Uri.parse(MediaFileHelper.getInstance().resolvePath((AppCompatActivity) context, filePath));
            File file = new File(fileData.toString());
            certificates.get(selectedIndex).setFile(file);
            notifyPropertyChanged(18);
            adapter.notifyDataSetChanged();

        } else if (flag == 1) {
            // With flag 1 a null URI does nothing, and flags other than 0 and 1 are ignored.
            if (fileData != null) {
                try {
                    selectedFile = null;
                    String filePath = MediaFileHelper.getInstance().getPathFromUri(context, fileData);
                    selectedFile = new File(filePath);
                    certificates.get(selectedIndex).setFile(selectedFile);
                    notifyPropertyChanged(18);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    HelperFunction.getInstance().showLongToast(context, context.getResources().getString(R.string.unable_upload_file));
                }
            }
        }
    }

    /**
     * Handle intent.
     *
     * @param fileData the file data
     */
    public void handleIntent(Intent fileData) {
        try {
            selectedFile = null;
            Uri uri = fileData.getData();
            // takePersistableUriPermission throws SecurityException when the intent granted no
            // persistable permission; the catch below then falls back to copying the content
            // through uploadFromUri.
            context.getContentResolver()
                    .takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String filePath = MediaFileHelper.getInstance().getPathFromUri(context, uri);
            // Providers that expose no file path give null or an empty string here, so the content
            // is copied into app storage instead.
            if (filePath == null || filePath.equalsIgnoreCase("")) {
                uploadFromUri(uri);
            } else {
                selectedFile = new File(filePath);
                certificates.get(selectedIndex).setFile(selectedFile);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            uploadFromUri(fileData.getData());
        }
    }

    /**
     * Validate certificates.
     *
     * @return true, if successful
     */
    public boolean validateCertificates() {
        // Checks the rows in order and stops at the first row that lacks a title or an end date,
        // flagging only that row. For example, if row 0 is complete and row 1 lacks only a date,
        // row 1 gets the date error and later rows are not checked. An empty list returns true.
        boolean dataAvailable = true;
        for (int i = 0; i < certificates.size(); i++) {
            Certification certification = certificates.get(i);
            if (certification.getCertTitle().equals("") && certification.getEndDate().equals("")) {
                dataAvailable = false;
                certification.setDocumentTitleError(true);
                certification.setDateTitleError(true);
                certificates.set(i, certification);

                break;
            } else if (certification.getCertTitle().equals("")) {
                dataAvailable = false;
                certification.setDocumentTitleError(true);
                certificates.set(i, certification);

                break;
            } else if (certification.getEndDate().equals("")) {
                dataAvailable = false;
                certification.setDateTitleError(true);
                certificates.set(i, certification);

                break;
            }
        }
        // This method only sets error flags and never clears them; the refresh shows any flag it
        // has just set.
        adapter.notifyDataSetChanged();

        return dataAvailable;
    }

    /**
     * Add certificate.
     */
    public void addCertificate() {
        // certificates is public and can be replaced, so a null list is recreated here.
        if (certificates == null) {
            certificates = new ArrayList<Certification>();
        }
        // A blank row is appended only when every existing row is complete, so the new row is the
        // only incomplete one.
        if (validateCertificates()) {
            Certification certification = new Certification();
            certification.setCertTitle("");
            certification.setEndDate("");
            // Rows made on the device are marked not from the server; loadUserCertificates marks
            // loaded rows true.
            certification.setFromServer(false);
            certification.setStartDate(null);
            certification.setCertStatus(4);
            certification.setCertSource(2);
            certification.setDurationMonths(0);
            certification.setDurationYears(0);
            certification.setComments("");

            certification.setUserFileName("");
            certification.setFileName("");

            certification.setDocumentTitleError(false);
            certification.setDateTitleError(false);
            certificates.add(certification);
            // The handler gets -1, the same value onItemAction sends for status 1.
            responseHandler.responseManage("", -1);

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Load user certificates.
     */
    public void loadUserCertificates() {
        // Avoids stacking a second dialog. The callback dismisses the dialog whatever the response
        // status is.
        if (!HelperFunction.getInstance().isProgressShowing()) {
            HelperFunction.getInstance().showProgressDialog(context);
        }
        // The request carries a single profile id. Both ids are cast from the observable fields
        // and may be null.
        Integer[] integers = new Integer[1];
        integers[0] = (Integer) wnTempProfileId.get();
        ProfileSearchRequest profileSearchRequest = new ProfileSearchRequest(integers, (Integer) userId.get());
        ApiCall api = ApiCall.getInstance();

        api.userCertificates(new ApiResult() {

            @Override
            public void onSuccess(GenericResponse response) {
                // Converting the response to a JSON tree and parsing it back with a TypeToken
                // makes getData return UserCertifications rather than Gson's untyped map.
                GenericResponse<UserCertifications> genericResponse = gson.fromJson(gson.toJsonTree(response),
                        new TypeToken<GenericResponse<UserCertifications>>() {
                        }.getType());
                if (genericResponse.getStatus()) {
                    // On a true status both lists are emptied before the server rows are added, so
                    // a reload replaces the rows instead of appending. If no certificates come
                    // back, the list stays empty.
                    certificates.clear();
                    serverCertificates.clear();
                    if (genericResponse.getData().getCerts() != null && genericResponse.getData().getCerts().size() > 0) {
                        for (Certification certification : genericResponse.getData().getCerts()) {
                            certification.setFromServer(true);
                        }
                        certificates.addAll(genericResponse.getData().getCerts());
                        if (adapter != null) {
                            responseHandler.responseManage("", -1);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                HelperFunction.getInstance().dismissProgressDialog();
            }
        }, profileSearchRequest);

    }

    /**
     * Submit profile 8.
     */
    public void submitProfile8() {
        ProfileSubmission profileSubmission = new ProfileSubmission();
        profileSubmission.setUserId((Integer) userId.get());
        profileSubmission.setWnTempProfileId((Integer) wnTempProfileId.get());
        // The agency list holds one id, read from the AGENCY_ID preference.
        profileSubmission.setAgencyList(new Integer[]{
                HelperFunction.getInstance().getIntPref(context, "AGENCY_ID")
        });
        ApiCall api = ApiCall.getInstance();
        api.submitProfile(new ApiResult() {

            @Override
            public void onSuccess(GenericResponse response) {
                // A false status takes no action here.
                if (response.getStatus()) {
                    HelperFunction.getInstance().dismissProgressDialog();
                    // Routing works like this. In a ProfileActivity, a stored EnrollStage below 4,
                    // such as 3, opens EnrollProcessHome, and exactly 4 opens ActivityAgencyHome;
                    // both cases save profileStage 8 and finish the task's activities. Higher
                    // stages, or any other context, only show a toast.
                    int enrollStage = HelperFunction.getInstance().getIntPref(context, "EnrollStage");
                    if (context instanceof ProfileActivity && enrollStage < 4) {
                        context.startActivity(new Intent(context, EnrollProcessHome.class));
                        HelperFunction.getInstance().saveSecureInt(context, "profileStage", 8);
                        ((AppCompatActivity) context).finishAffinity();
                    } else if (context instanceof ProfileActivity && enrollStage == 4) {
                        context.startActivity(new Intent(context, ActivityAgencyHome.class));
                        HelperFunction.getInstance().saveSecureInt(context, "profileStage", 8);
                        ((AppCompatActivity) context).finishAffinity();
                    } else {
                        HelperFunction.getInstance().showLongToast(context, context.getResources().getString(R.string.updated_successfully));
                    }
                }
            }
        }, profileSubmission);
    }

    /**
     * Submit certificates.
     */
    public void submitCertificates() {
        // Server rows are queued before local rows, and the chain starts at index 0 with
        // isSubmission false.
        if (validateCertificates()) {
            HelperFunction.getInstance().showProgressDialog(context);
            pendingUploads.clear();
            pendingUploads.addAll(serverCertificates);
            pendingUploads.addAll(certificates);
            uploadIndex = 0;
            uploadNextCertificate(false);

        }
    }

    @Override
    public void onItemAction(int clientId, int status) {
        switch (status) {
            case 0:
                responseHandler.responseManage("", clientId);
                break;
            case 1:
                responseHandler.responseManage("", -1);
                break;
            case 2:
                isLoading.set(true);
                break;
        }
    }

    /**
     * Copies the content behind the URI into a new file in app storage and attaches it to the
     * selected row. A URI path ending in a known document extension gives the extension directly;
     * otherwise UriFileResolver supplies a path to take it from. These endsWith checks are
     * case-sensitive, so a path ending in .PDF goes through the resolver.
     */
    private void uploadFromUri(Uri uri) {
        if (uri != null) {
            try {

                if (uri.getPath().endsWith(".pdf") || uri.getPath().endsWith(".doc") || uri.getPath().endsWith(".docx")) {
                    selectedFile = createTempFile(getFileExtension(uri.getPath()));
                } else {
                    UriFileResolver uriFileResolver = UriFileResolver.resolve(context, uri);
                    if (uriFileResolver.getFilePath() != null) {
                        selectedFile = createTempFile(getFileExtension(uriFileResolver.getFilePath()));
                    }
                }
                // If neither branch produced a file, for example when the resolver returns no
                // path, the user sees the failure toast instead.
                if (selectedFile != null) {
                    // The streams are closed whether or not the copy completes.
                    try (InputStream in = context.getContentResolver().openInputStream(uri);
                         FileOutputStream out = new FileOutputStream(selectedFile)) {
                        copyStream(in, out);
                    }
                    MediaFileHelper.getInstance().filePath = String.format("file://%s", selectedFile.getPath());
                    certificates.get(selectedIndex).setFile(selectedFile);
                    notifyPropertyChanged(18);
                    adapter.notifyDataSetChanged();
                } else {
                    HelperFunction.getInstance().showLongToast(context, context.getResources().getString(R.string.unable_upload_file));
                }
            } catch (IOException e) {
                e.printStackTrace();
                HelperFunction.getInstance().showLongToast(context, context.getResources().getString(R.string.unable_upload_file));
            }
        }
    }

    /**
     * Writes only the bytes read in each pass, so a final partial chunk is copied exactly: a
     * 2500-byte stream goes out as 1024, 1024 and 452 bytes. read returns -1 at the end of the
     * stream, which ends the loop. Neither stream is closed here.
     */
    private static void copyStream(InputStream input, OutputStream output)
            throws IOException {

        byte[] buffer = new byte[1024]; // Adjust if you want
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    /**
     * Matches pdf, doc and docx ignoring case, otherwise takes the text after the last dot; a
     * name without one gives "txt". ".docx" does not end with ".doc", so the order of the checks
     * does not matter.
     */
    private String getFileExtension(String name) {
        // Locale.ROOT keeps the lowercasing the same whatever the device language.
        String lowerName = name.toLowerCase(Locale.ROOT);
        if (lowerName.endsWith(".pdf")) {
            return "pdf";
        } else if (lowerName.endsWith(".doc")) {
            return "doc";
        } else if (lowerName.endsWith(".docx")) {
            return "docx";
        }
        int dot = lowerName.lastIndexOf('.');
        // The dot must exist and must not be the last character. For example, "Scan.JPG" gives
        // "jpg", while both "notes" and "notes." fall through to "txt".
        if (dot >= 0 && dot < lowerName.length() - 1) {
            return lowerName.substring(dot + 1);
        }
        return "txt";
    }

    /**
     * This only builds the path; the file is created when a FileOutputStream opens it. Each call
     * builds a distinct name, so a later copy does not overwrite an earlier one.
     */
    private File createTempFile(String extension) {
        File tempFile;

        String fileCode = "temp_file_" + System.nanoTime() + "." + extension;

        tempFile = new File(context.getFilesDir(), fileCode);
        return tempFile;
    }

    /**
     * Sends pendingUploads one row per request, recursing from each successful callback. With
     * three rows it sends indexes 0, 1 and 2, and the call after index 2 sees uploadIndex 3 and
     * finishes. A false status stops the chain and leaves the remaining rows unsent. An empty
     * queue sends one update with no certificates through updateCertificates instead.
     */
    private void uploadNextCertificate(boolean isSubmission) {
        if (pendingUploads.size() > 0) {
            if (uploadIndex >= pendingUploads.size()) {
                // The finishing step: a ProfileActivity moves to its next tab. Otherwise a folder
                // named after the app under the public Downloads directory is removed, which
                // File.delete does only when the folder is empty, and then the dialog closes with
                // a success toast.
                if (context instanceof ProfileActivity) {
                    ((ProfileActivity) context).goToNextTab();
                } else {
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    dir = new File(dir.getAbsolutePath() + "/" + context.getString(R.string.app_name));
                    if (dir.exists()) {
                        dir.delete();
                    }

                    HelperFunction.getInstance().dismissProgressDialog();
                    HelperFunction.getInstance().showLongToast(context, context.getResources().getString(R.string.updated_successfully));
                }
            } else {
                UserCertifications userCertifications = new UserCertifications();
                // The profile id comes from the SUBMITTED_WN_TEMP_PROFILE_ID preference, not from
                // the wnTempProfileId field.
                userCertifications.setWnTempProfileId(HelperFunction.getInstance().getIntPref(context, "SUBMITTED_WN_TEMP_PROFILE_ID"));
                List<Certification> certifications = new ArrayList<Certification>();
                certifications.clear();
                certifications.add(pendingUploads.get(uploadIndex));
                userCertifications.setCerts(certifications);
                MultipartBody.Part body = null;
                // A row with a file sends it as the imageCode part, and a row with neither a file
                // nor a stored file name sends an empty imageCode part. A row with only a stored
                // file name sends no part at all, leaving body null.
                if (pendingUploads.get(uploadIndex).getFile() != null) {
                    RequestBody fileRequest = RequestBody.create(pendingUploads.get(uploadIndex).getFile(), MediaType.parse("*/*"));
                    body = MultipartBody.Part.createFormData("imageCode", pendingUploads.get(uploadIndex).getFile().getName(), fileRequest);

                } else if (pendingUploads.get(uploadIndex).getFile() == null && pendingUploads.get(uploadIndex).getFileName() == null) {
                    RequestBody fileRequest = RequestBody.create("", MediaType.parse("*/*"));
                    body = MultipartBody.Part.createFormData("imageCode", "", fileRequest);
                }
                ApiCall api = ApiCall.getInstance();
                api.updateCertificates(new ApiResult() {

                    @Override
                    public void onSuccess(GenericResponse response) {
                        if (response.getStatus()) {
                            // The index advances only after the server accepts the current row, so
                            // each row is sent once per successful pass.
                            uploadIndex++;
                            uploadNextCertificate(false);
                        } else {
                            HelperFunction.getInstance().dismissProgressDialog();
                        }
                    }
                }, body, userCertifications);
            }
        } else {
            updateCertificates(isSubmission);
        }
    }

    private void updateCertificates(boolean isSubmission) {
        // Sends an update with a null certificate list and no file part, then passes the result
        // and isSubmission to onCertificatesUpdated.
        UserCertifications userCertifications = new UserCertifications();
        userCertifications.setWnTempProfileId(HelperFunction.getInstance().getIntPref(context, "SUBMITTED_WN_TEMP_PROFILE_ID"));
        userCertifications.setCerts(null);

        ApiCall api = ApiCall.getInstance();
        api.updateCertificates(response -> onCertificatesUpdated(isSubmission, response), null, userCertifications);
    }

    private void onCertificatesUpdated(boolean isSubmission, GenericResponse response) {
        // With isSubmission true the profile is submitted next, and submitProfile8 handles the
        // dialog and the navigation. Otherwise the dialog is closed, and then a ProfileActivity
        // advances its tab or a toast is shown. A false status does nothing.
        if (response.getStatus()) {
            if (isSubmission) {
                submitProfile8();
            } else {
                HelperFunction.getInstance().dismissProgressDialog();
                if (context instanceof ProfileActivity) {
                    ((ProfileActivity) context).goToNextTab();
                } else {
                    HelperFunction.getInstance().dismissProgressDialog();
                    HelperFunction.getInstance().showLongToast(context, context.getResources().getString(R.string.updated_successfully));
                }
            }
        }
    }
}
