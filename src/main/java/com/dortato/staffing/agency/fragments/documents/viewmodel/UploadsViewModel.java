/*
 * Manages the certification entries of the stored temp profile. It loads them from the server,
 * adds blank entries, attaches picked files or images, checks titles and end dates, and uploads
 * the entries one request at a time. The certificates list is shared with CertificateAdapter, so
 * each change is followed by adapter.notifyDataSetChanged. currentIndex must name the entry that
 * gets a file before handleIntentData or onImageSelected runs. saveCertificates fills uploadQueue
 * and starts uploadNextCertificate, which chains through the queue and then reloads through
 * loadUserCertificates(true).
 */
package com.dortato.staffing.agency.fragments.documents.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.recruitment.adapters.CertificateAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.common.profilerequest.ProfileSearchRequest;
import com.dortato.common.profileresponse.UserCertifications;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.DocumentActivity;
import com.dortato.staffing.recruitment.models.Certification;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.MediaFileHelper;

import files.UriFileResolver;
import viewmodel.ClientSelectionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadsViewModel extends BaseObservable implements ClientSelectionListener {
    private final Context context;
    /**
     * The adapter holds this same list object. Loads therefore clear and refill it in place
     * instead of replacing it.
     */
    public List certificates;
    /**
     * Shared with the adapter. On save, its entries are queued ahead of certificates.
     */
    private List savedCertificates;
    /**
     * A snapshot built by saveCertificates. uploadIndex walks through it one entry per request.
     */
    private final List uploadQueue;
    /**
     * Set to -1 while a load is running, then to the number of loaded entries, or 0.
     */
    public ObservableInt certificateCount = new ObservableInt();
    private final CertificateAdapter adapter;
    /**
     * Stays -1 until the screen sets it. Attaching a file while it is still -1 makes
     * certificates.get throw.
     */
    public int currentIndex = -1;
    private final ApiResponseHandler responseHandler;
    private final Gson gson;
    /**
     * The position in uploadQueue of the next entry to send. It advances only after the server
     * accepts an entry.
     */
    private int uploadIndex = 0;
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    /**
     * Set to true when the adapter reports an item action of type 2.
     */
    public ObservableBoolean hasChanges = new ObservableBoolean();
    /**
     * The last file resolved from a picked uri or copied from it. handleIntentData clears it
     * before each pick.
     */
    private File selectedFile;

    public UploadsViewModel(Context context, ApiResponseHandler responseHandler) {
        this.context = context;
        certificates = new ArrayList<>();
        savedCertificates = new ArrayList<>();
        uploadQueue = new ArrayList<>();
        hasChanges.set(false);
        this.responseHandler = responseHandler;
        certificates.clear();
        gson = new Gson();
        // ApiCall is prepared with this context before any request in this class is sent.
        ApiCall.getInstance().initMethod(context);
        // The adapter receives both lists and this object as its listener, so its item actions
        // come back through onItemAction.
        adapter = new CertificateAdapter(context, certificates, savedCertificates, this);
    }

    /**
     * The dialog is dismissed whatever the status. Only a successful status also shows the updated
     * message.
     */
    private void handleUpdateResponse(GenericResponse genericResponse) {
        if (genericResponse.getStatus()) {
            HelperFunction.getInstance().dismissProgressDialog();
            HelperFunction.getInstance().dismissProgressDialog();
            HelperFunction.getInstance().showLongToast(context, context.getResources().getString(R.string.document_updated));
        }

        HelperFunction.getInstance().dismissProgressDialog();
    }

    /**
     * Used when there is nothing to upload. It sends the stored profile id with no certificates
     * and no file part.
     */
    private void submitProfileCertificates() {
        UserCertifications userCertifications = new UserCertifications();
        userCertifications.setWnTempProfileId(HelperFunction.getInstance().getIntPref(context, "SUBMITTED_WN_TEMP_PROFILE_ID"));
        userCertifications.setCerts(null);
        ApiCall.getInstance().updateCertificates(response -> handleUpdateResponse(response), null, userCertifications);
    }

    /**
     * Each server callback calls this method again, so one entry is in flight at a time. For
     * example, a queue of 3 sends 3 requests, and a 4th call finds uploadIndex equal to the size
     * and reloads. A false status stops the chain and leaves uploadIndex on the entry that failed.
     */
    private void uploadNextCertificate() {
        if (uploadQueue.size() > 0) {
            if (uploadIndex >= uploadQueue.size()) {
                HelperFunction.getInstance().dismissProgressDialog();
                this.isLoading.set(false);
                loadUserCertificates(true);
            } else {
                UserCertifications userCertifications = new UserCertifications();
                userCertifications.setWnTempProfileId(HelperFunction.getInstance().getIntPref(context, "SUBMITTED_WN_TEMP_PROFILE_ID"));
                List<Certification> list = new ArrayList<>();
                list.clear();
                list.add((Certification) uploadQueue.get(uploadIndex));
                userCertifications.setCerts(list);
                MultipartBody.Part body = null;
                // An attached file is sent as the "imageCode" part under its own name.
                if (((Certification) uploadQueue.get(uploadIndex)).getFile() != null) {
                    RequestBody requestFile = RequestBody.create(((Certification) uploadQueue.get(uploadIndex)).getFile(), MediaType.parse("*/*"));
                    body = MultipartBody.Part.createFormData("imageCode",
                            ((Certification) uploadQueue.get(uploadIndex)).getFile().getName(), requestFile);
                } else if ((((Certification) uploadQueue.get(uploadIndex)).getFile() == null
                        && ((Certification) uploadQueue.get(uploadIndex)).getFileName() == null)) {
                    RequestBody requestFile = RequestBody.create("", MediaType.parse("*/*"));
                    body = MultipartBody.Part.createFormData("imageCode",
                            "", requestFile);
                }


                ApiCall.getInstance().updateCertificates(new ApiResult() {
                    @Override
                    public void onSuccess(GenericResponse response) {
                        if (response.getStatus()) {
                            uploadIndex += 1;
                            uploadNextCertificate();
                        } else {
                            HelperFunction.getInstance().dismissProgressDialog();
                        }
                    }
                }, body, userCertifications);
            }
        } else {
            //just update the profile
            submitProfileCertificates();
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. It does not close either stream; the
     * caller's try-with-resources does that.
     */
    private static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024]; // Adjust buffer size as needed

        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    /**
     * Copies the content behind a uri into a temp file when no real path could be resolved, then
     * attaches that file to the entry at currentIndex.
     */
    private void saveUriToFile(Uri uri) {
        if (uri != null) {
            try {
                // These endsWith checks are case-sensitive. A path ending in another form falls
                // through to the display-name lookup.
                if (uri.getPath().endsWith(".pdf")
                        || uri.getPath().endsWith(".doc")
                        || uri.getPath().endsWith(".docx")) {
                    selectedFile = createTempFile(getFileExtension(uri.getPath()));
                } else {
                    UriFileResolver uriFileResolver = UriFileResolver.from(context,uri);
                    // If there is no display name, selectedFile stays null, because
                    // handleIntentData clears it first, and the user is told the upload failed.
                    if(uriFileResolver.getFileName()!=null){
                        selectedFile = createTempFile(getFileExtension(uriFileResolver.getFileName()));
                    }

                }
                if (selectedFile != null) {
                    try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
                         OutputStream outputStream = new FileOutputStream(selectedFile)) {
                        copyStream(inputStream, outputStream);
                    }
                    MediaFileHelper.getInstance().filePath = String.format("file://%s", selectedFile.getPath());
                    ((Certification) certificates.get(currentIndex)).setFile(selectedFile);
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
     * The name carries a timestamp, so each copy gets its own path.
     */
    private File createTempFile(String extension) {
        // A new name is built for each call, so copies do not overwrite each other.
        File file;
        File destinationDir;
        String fileName = "temp_file_" + System.nanoTime() + "." + extension;

        // Check if external storage is available
        String state = Environment.getExternalStorageState();
        // When external storage is not mounted, the file goes straight into the app's files
        // directory. That directory is not the folder cleared after a reload.
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            // External storage is not available
            destinationDir = new File(context.getFilesDir(), fileName);
            return destinationDir;
        }

        // Get the external storage directory
        File externalStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        // Create the destination folder if it doesn't exist
        destinationDir = new File(externalStorageDir.getAbsolutePath() + "/" + context.getString(R.string.app_name));
        // The Downloads/<app name> folder is created on first use. handleCertificatesResponse
        // later deletes it after a reload.
        if (!destinationDir.exists()) {
            destinationDir.mkdirs();
        }

        // Create the file in the destination folder
        file = new File(destinationDir.getAbsolutePath(), fileName);
        return file;
    }

    /**
     * Matches pdf, doc and docx ignoring case, otherwise takes the text after the last dot; a
     * name without one gives "txt".
     */
    private String getFileExtension(String fileName) {
        // For example, "Scan.JPEG" gives "jpeg", and "notes." gives "txt" because its dot is the
        // last character.
        String lowerName = fileName.toLowerCase(Locale.ROOT);
        if (lowerName.endsWith(".pdf")) {
            return "pdf";
        } else if (lowerName.endsWith(".doc")) {
            return "doc";
        } else if (lowerName.endsWith(".docx")) {
            return "docx";
        } else {
            int dot = lowerName.lastIndexOf('.');
            if (dot >= 0 && dot < lowerName.length() - 1) {
                return lowerName.substring(dot + 1);
            }
            return "txt"; // Default extension
        }
    }

    /**
     * reload is true only when this load follows a completed upload chain.
     */
    private void handleCertificatesResponse(boolean reload, GenericResponse response) {
        // The same JSON round trip through a TypeToken that turns the untyped data into
        // UserCertifications.
        GenericResponse<UserCertifications> resp = gson.fromJson(gson.toJson(response), new TypeToken<GenericResponse<UserCertifications>>() {}.getType());
        if (resp.getStatus()) {
            HelperFunction.getInstance().dismissProgressDialog();
            isLoading.set(false);
            certificates.clear();
            if (resp.getData().getCerts() != null && resp.getData().getCerts().size() > 0) {
                // Entries that come from the server are marked as such before they are shown.
                for (Certification c : resp.getData().getCerts()) {
                    c.setFromServer(true);
                }
                certificates.addAll(resp.getData().getCerts());
                certificateCount.set(certificates.size());
            } else {
                certificateCount.set(0);
            }
            adapter.notifyDataSetChanged();
            // After a save, the uploaded temp copies are no longer needed. Children are deleted
            // first because File.delete removes only an empty directory.
            if (reload) {
                File externalStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

                // Remove the folder used for temporary copies
                File destinationDir = new File(externalStorageDir.getAbsolutePath() + "/" + context.getString(R.string.app_name));
                if (destinationDir.exists()) {
                    File[] children = destinationDir.listFiles();
                    if (children != null) {
                        for (File child : children) {
                            child.delete();
                        }
                    }
                    destinationDir.delete();
                }

                HelperFunction.getInstance().showLongToast(context, context.getResources().getString(R.string.document_updated));
            }
        }
        // The dialog is dismissed even when the status is false.
        HelperFunction.getInstance().dismissProgressDialog();

    }

    /**
     * Expects a picker result whose data is a content uri. currentIndex must already point at the
     * target entry.
     */
    public void handleIntentData(Intent data) {
        try {
            selectedFile = null;
            Uri uri = data.getData();
            // takePersistableUriPermission throws when the uri gives no persistable grant. That
            // case, like any other exception here, falls back to copying the content.
            context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String filePath = UriFileResolver.from(context, uri).getFilePath();
            // If the uri maps to a real file path, that file is used directly. Otherwise the
            // content is copied to a temp file.
            if (filePath != null && !filePath.equalsIgnoreCase("")) {
                selectedFile = new File(filePath);
                ((Certification) certificates.get(currentIndex)).setFile(selectedFile);
                adapter.notifyDataSetChanged();

            } else {
                saveUriToFile(uri);
            }


        } catch (Exception e) {
            e.printStackTrace();
            saveUriToFile(data.getData());
        }

    }

    /**
     * Stops at the first entry that fails and flags only that entry. For example, if the second of
     * three entries has an empty title and a filled end date, it gets documentTitleError only,
     * false is returned and the third entry is not checked. Titles and end dates must not be null,
     * since equals is called on them.
     */
    public boolean validateCertificates() {
        boolean retVal = true;
        for (int i = 0; i < certificates.size(); i++) {
            Certification certification = (Certification) certificates.get(i);
            if (certification.getCertTitle().equals("") && certification.getEndDate().equals("")) {
                certification.setDocumentTitleError(true);
                certification.setDateTitleError(true);
                certificates.set(i, certification);
                retVal = false;
                break;
            }
            if (certification.getCertTitle().equals("")) {
                certification.setDocumentTitleError(true);
                certificates.set(i, certification);
                retVal = false;
                break;
            } else if (certification.getEndDate().equals("")) {
                certification.setDateTitleError(true);
                certificates.set(i, certification);
                retVal = false;
                break;
            }
        }
        // The adapter is refreshed even when every entry passes, so error flags show at once.
        adapter.notifyDataSetChanged();
        return retVal;
    }

    /**
     * A blank entry is added only when every existing entry has a title and an end date.
     */
    public void addCertificate() {

        if (certificates == null) {
            certificates = new ArrayList();
        }
        //add a new certificate only when the existing ones have a title and end date
        if (validateCertificates()) {
            Certification certification = new Certification();
            // Empty strings rather than nulls, because validateCertificates calls equals on the
            // title and end date.
            certification.setCertTitle("");
            certification.setEndDate("");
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

            if (!isLoading.get()) {
                isLoading.set(true);
            }
            // Code -2 goes to the screen, the same signal the adapter's item action of type 1
            // sends.
            responseHandler.responseManage("", -2);
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onItemAction(int position, int type) {
        // Type 0 passes the item position on as the response code. Types other than 0, 1 and 2 are
        // ignored.
        switch (type) {
            case 0:
                responseHandler.responseManage("", position);
                break;
            case 1:
                responseHandler.responseManage("", -2);
                break;
            case 2:
                this.hasChanges.set(true);
                break;
        }
    }


    /**
     * Does nothing when validation fails. The progress dialog opened here is closed by the end of
     * the upload chain or by a failed response.
     */
    public void saveCertificates() {
        if (validateCertificates()) {
            HelperFunction.getInstance().showProgressDialog(context);
            uploadQueue.clear();
            // Saved entries are queued before the current list, so they upload first.
            uploadQueue.addAll(this.savedCertificates);
            uploadQueue.addAll(this.certificates);

            uploadIndex = 0;
            this.uploadNextCertificate();

        }
    }

    /**
     * editResponse is passed on as reload, which controls the temp-folder cleanup and the updated
     * message.
     */
    public void loadUserCertificates(boolean editResponse) {
        // The count is set to -1 and the list emptied before the request, so the screen can tell
        // that a load is running.
        certificateCount.set(-1);
        certificates.clear();
        HelperFunction.getInstance().showProgressDialog(context);
        ProfileSearchRequest request;
        if (context instanceof DocumentActivity) {
            // The request is built from the profile id and user id stored in preferences.
            request = new ProfileSearchRequest(new Integer[]{HelperFunction.getInstance().getIntPref(context, "SUBMITTED_WN_TEMP_PROFILE_ID")}, HelperFunction.getInstance().getIntPref(context, "SUBMITTED_USER_ID"));

        } else {
            request = new ProfileSearchRequest(new Integer[]{HelperFunction.getInstance().getIntPref(context, "SUBMITTED_WN_TEMP_PROFILE_ID")}, HelperFunction.getInstance().getIntPref(context, "SUBMITTED_USER_ID"));
        }
        ApiCall.getInstance().userCertificates(response -> handleCertificatesResponse(editResponse, response), request);
    }


    public void onImageSelected(int mode, Uri imageUri) {
        //mode 0 uses the image at MediaFileHelper's file path, mode 1 the given uri
        switch (mode) {
            case 0:
                String filename = MediaFileHelper.getInstance().filePath;
                // The resized image comes back as a path string, and that string becomes the
                // attached File.
                Uri imgUri = Uri.parse(MediaFileHelper.getInstance().resizeImage((AppCompatActivity) context, filename));
                File _selectedImage = new File(imgUri.toString());
                ((Certification) certificates.get(currentIndex)).setFile(_selectedImage);
                notifyPropertyChanged(18);
                adapter.notifyDataSetChanged();
                break;
            case 1:
                if (imageUri != null) {
                    try {
                        selectedFile = null;
                        // If the path cannot be resolved, the exception is printed and the entry
                        // keeps its previous file.
                        String filePath = MediaFileHelper.getInstance().getPathFromUri(context, imageUri);
                        selectedFile = new File(filePath);
                        ((Certification) certificates.get(currentIndex)).setFile(selectedFile);
                        notifyPropertyChanged(18);
                        adapter.notifyDataSetChanged();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

    }

    /**
     * Returns the adapter bound to certificates and savedCertificates, for the screen's list.
     */
    public CertificateAdapter getAdapter() {
        return adapter;
    }


}
