/*
 * Describes one incident attachment: a file name or URL, creation time, user-facing file name,
 * attachment and incident ids, and a flag for local origin. An instance can start empty and be
 * filled through setters, or be built from a URL alone or from a URL and an attachment id.
 */
package com.dortato.staffing.agency.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageVideoFileModel {

    /**
     * The JSON key FileName is stored in imageVideoUrl, so the server's file name is read through
     * getImageVideoUrl and written through setImageVideoUrl.
     */
    @SerializedName("FileName")
    @Expose
    private String imageVideoUrl;

    /**
     * These fields have no SerializedName, so under Gson's default naming their JSON keys are the
     * field names themselves, such as CreatedOn.
     */
    private String CreatedOn;
    private String UserFileName;
    private Integer IncidentAttachmentId;
    private Integer IncidentId;

    /**
     * Stays false unless setFromLocal or deserialization sets it; neither constructor touches it.
     */
    private boolean isFromLocal;

    public ImageVideoFileModel() {
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getImageVideoUrl() {
        return imageVideoUrl;
    }

    public Integer getIncidentAttachmentId() {
        return IncidentAttachmentId;
    }

    public Integer getIncidentId() {
        return IncidentId;
    }

    public String getUserFileName() {
        return UserFileName;
    }

    public boolean isFromLocal() {
        return isFromLocal;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setFromLocal(boolean fromLocal) {
        isFromLocal = fromLocal;
    }

    public void setImageVideoUrl(String imageVideoUrl) {
        this.imageVideoUrl = imageVideoUrl;
    }

    public void setIncidentAttachmentId(Integer incidentAttachmentId) {
        IncidentAttachmentId = incidentAttachmentId;
    }

    public void setIncidentId(Integer incidentId) {
        IncidentId = incidentId;
    }

    public void setUserFileName(String userFileName) {
        UserFileName = userFileName;
    }

    /**
     * Every field other than the URL stays null, and isFromLocal stays false.
     */
    public ImageVideoFileModel(String imageVideoUrl) {
        this.imageVideoUrl = imageVideoUrl;
    }

    /**
     * Sets the URL and attachment id; the incident id, times and names stay null.
     */
    public ImageVideoFileModel(String imageVideoUrl, Integer incidentAttachmentId) {
        this.imageVideoUrl = imageVideoUrl;
        IncidentAttachmentId = incidentAttachmentId;
    }
}
