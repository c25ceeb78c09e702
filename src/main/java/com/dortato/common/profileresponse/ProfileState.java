package com.dortato.common.profileresponse;

public class ProfileState {

    private String StateCode;
    private Integer StateID;
    private String StateName;

    /**
     * Equality uses StateCode alone; StateID and StateName are ignored. Any argument that
     * is not a ProfileState is unequal, and two null StateCodes compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileState)) {
            return false;
        }
        String otherCode = ((ProfileState) obj).getStateCode();
        return StateCode == null ? otherCode == null : StateCode.equals(otherCode);
    }

    @Override
    public int hashCode() {
        return StateCode == null ? 0 : StateCode.hashCode();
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
