/*
 * Holds three acceptance flags and a user id. The flags are primitive booleans, so unset ones read
 * false, while UserId is an Integer that stays null until setUserId is called.
 */
package com.dortato.account.models;

public class DisclosureStatus {

    private boolean IsDisclosureAccepted;
    private boolean IsDiscJobFunctions;
    private boolean IsDiscEverification;
    /**
     * Set through setUserId but never returned by this class, since no getter exists.
     */
    private Integer UserId;

    public boolean isIsDiscEverification() {
        return IsDiscEverification;
    }

    public boolean isIsDiscJobFunctions() {
        return IsDiscJobFunctions;
    }

    public boolean isIsDisclosureAccepted() {
        return IsDisclosureAccepted;
    }

    public void setIsDiscEverification(boolean IsDiscEverification) {
        this.IsDiscEverification = IsDiscEverification;
    }

    public void setIsDiscJobFunctions(boolean IsDiscJobFunctions) {
        this.IsDiscJobFunctions = IsDiscJobFunctions;
    }

    public void setIsDisclosureAccepted(boolean IsDisclosureAccepted) {
        this.IsDisclosureAccepted = IsDisclosureAccepted;
    }

    public void setUserId(Integer UserId) {
        this.UserId = UserId;
    }
}
