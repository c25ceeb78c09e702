package com.dortato.common.profileresponse;

public class ProfileState {

    private String StateCode;
    private Integer StateID;
    private String StateName;

    /**
     * Equality uses StateCode alone; StateID and StateName are ignored. The argument is cast
     * directly, so it must be a ProfileState whose StateCode is not null.
     */
    @Override
    public boolean equals(Object obj) {
        return ((ProfileState) obj).getStateCode().equals(StateCode);
    }

    public String getStateCode() {
        return StateCode;
    }

    public Integer getStateID() {
        return StateID;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateCode(String value) {
        this.StateCode = value;
    }

    public void setStateID(Integer value) {
        this.StateID = value;
    }

    public void setStateName(String value) {
        this.StateName = value;
    }
}
