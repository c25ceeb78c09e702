/*
 * Payload of an agency id, a notification id and an invitation status. The three fields are set
 * once in the constructor and have no getters or setters.
 */
package com.dortato.staffing.agency.models;

public class AgencyInvitation {

    private Integer AgencyId;
    private Integer NotificationId;
    private Integer InvitationStatus;


    public AgencyInvitation(Integer agencyId, Integer notificationId, Integer invitationStatus) {
        this.AgencyId = agencyId;
        this.NotificationId = notificationId;
        this.InvitationStatus = invitationStatus;
    }
}
