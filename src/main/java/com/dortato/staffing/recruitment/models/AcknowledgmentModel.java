/*
 * Holds one acknowledgment as a ProfileSubmission subtype: its id, text in two language fields, an
 * update time and an accepted flag. The two text fields have getters only, so nothing in this
 * class changes them.
 */
package com.dortato.staffing.recruitment.models;

import com.dortato.common.profileresponse.ProfileSubmission;

public class AcknowledgmentModel extends ProfileSubmission {
    /**
     * Kept as raw text, and no date parsing or formatting happens here.
     */
    private String AckUpdatedOn;
    private String AcknowledgmentText;
    private String AcknowledgmentText_Spanish;
    private Integer AgAcknowledgmentId;
    /**
     * A primitive, so it reads false until setAccepted is called.
     */
    private boolean IsAccepted;


    public String getAckUpdatedOn() {
        return AckUpdatedOn;
    }

    public String getAcknowledgmentText() {
        return AcknowledgmentText;
    }

    public String getAcknowledgmentText_Spanish() {
        return AcknowledgmentText_Spanish;
    }

    public Integer getAgAcknowledgmentId() {
        return AgAcknowledgmentId;
    }

    public boolean isAccepted() {
        return IsAccepted;
    }

    public void setAccepted(boolean accepted) {
        IsAccepted = accepted;
    }

    public void setAckUpdatedOn(String ackUpdatedOn) {
        this.AckUpdatedOn = ackUpdatedOn;
    }

    public void setAgAcknowledgmentId(Integer agAcknowledgmentId) {
        this.AgAcknowledgmentId = agAcknowledgmentId;
    }
}
