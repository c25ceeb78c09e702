/*
 * Adds to ProfileSubmission a user's personal answers (language, work eligibility, licence,
 * gender, age and SSN) and transport options, each kept as a plain stored value.
 */
package com.dortato.common.profileresponse;

public class UserPersonalDetails extends ProfileSubmission {

	// Personal Details
	private boolean CanSpeakEnglish;
	private boolean CanSpeakSpanish;
	private boolean CanWorkInUS;
	private boolean HasDrivingLicense;
	/**
	 * A bare int with no range check; an unset value reads as 0.
	 */
	private int Gender;
	private boolean IsAbove18;
	/**
	 * Stored and returned exactly as given, with no formatting or masking in this class.
	 */
	private String SSN;

	// Transportation
	private boolean HasRelTransport;
	/**
	 * The transport flags are independent booleans, so any number of them can be true at once; all
	 * start as false.
	 */
	private boolean IsBus;
	private boolean IsCarpool;
	private boolean IsCycle;
	private boolean IsOwnCar;
	private boolean IsWalk;


	public UserPersonalDetails() {

	}

	/**
	 * Most boolean getters here use a get prefix, but the driving-licence flag is read through
	 * isHasDrivingLicense, so callers must use that name for it.
	 */
	public boolean getCanSpeakEnglish() {
		return CanSpeakEnglish;
	}

	public boolean getCanSpeakSpanish() {
		return CanSpeakSpanish;
	}

	public boolean getCanWorkInUS() {
		return CanWorkInUS;
	}

	public int getGender() {
		return Gender;
	}

	public boolean getHasRelTransport() {
		return HasRelTransport;
	}

	public boolean getIsAbove18() {
		return IsAbove18;
	}

	public boolean getIsBus() {
		return IsBus;
	}

	public boolean getIsCarpool() {
		return IsCarpool;
	}

	public boolean getIsCycle() {
		return IsCycle;
	}

	public boolean getIsOwnCar() {
		return IsOwnCar;
	}

	public boolean getIsWalk() {
		return IsWalk;
	}

	public String getSSN() {
		return SSN;
	}

	public boolean isHasDrivingLicense() {
		return HasDrivingLicense;
	}

	public void setCanSpeakEnglish(boolean canSpeakEnglish) {
		CanSpeakEnglish = canSpeakEnglish;
	}

	public void setCanSpeakSpanish(boolean canSpeakSpanish) {
		CanSpeakSpanish = canSpeakSpanish;
	}

	public void setCanWorkInUS(boolean canWorkInUS) {
		CanWorkInUS = canWorkInUS;
	}

	public void setGender(int gender) {
		Gender = gender;
	}

	public void setHasDrivingLicense(boolean hasDrivingLicense) {
		HasDrivingLicense = hasDrivingLicense;
	}

	public void setHasRelTransport(boolean hasRelTransport) {
		HasRelTransport = hasRelTransport;
	}

	public void setIsAbove18(boolean isAbove18) {
		IsAbove18 = isAbove18;
	}

	public void setIsBus(boolean isBus) {
		IsBus = isBus;
	}

	public void setIsCarpool(boolean isCarpool) {
		IsCarpool = isCarpool;
	}

	public void setIsCycle(boolean isCycle) {
		IsCycle = isCycle;
	}

	public void setIsOwnCar(boolean isOwnCar) {
		IsOwnCar = isOwnCar;
	}

	public void setIsWalk(boolean isWalk) {
		IsWalk = isWalk;
	}

	public void setSSN(String sSN) {
		SSN = sSN;
	}

}
