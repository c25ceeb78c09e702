/*
 * Adds to ProfileSubmission a user's mail address, a billing zip, a shipping address and
 * coordinates, with two flags saying whether shipping and billing match the mail address. Values
 * are stored as set, and nothing here copies mail fields into ship or bill fields when a flag is
 * on.
 */
package com.dortato.common.profileresponse;

public class UserAddress extends ProfileSubmission {

	/**
	 * Both coordinates are primitive doubles, so an address never given coordinates reads as 0.0
	 * for each.
	 */
	private double Latitude;
	private double Longitude;
	
	//Mail Address
	private String MailAddress1 = "";
	private String MailAddress2 = "";
	private String MailCity = "";
	/**
	 * State ids start at 0 and strings start as empty text, so a fresh address reads as blank
	 * rather than null unless a setter passes null.
	 */
	private Integer MailStateId = 0;
	private String MailZip = "";
	private String MailStateName = "";
	
	//Bill Address
	private String BillZip = "";

	//Ship Address
	private boolean IsShipSameAsMail = false;
	private String ShipAddress1 = "";
	private String ShipAddress2 = "";
	private String ShipCity = "";
	private Integer ShipStateId = 0;
	private String ShipZip = "";
	private String ShipStateName = "";
	/**
	 * Billing defaults to matching the mail address, whereas IsShipSameAsMail defaults to not
	 * matching.
	 */
	private boolean IsBillSameAsMail=true;

	
	public UserAddress() {
		
	}
	
	public double getLatitude() {
		return Latitude;
	}

	public double getLongitude() {
		return Longitude;
	}

	public String getMailAddress1() {
		return MailAddress1;
	}

	public String getMailAddress2() {
		return MailAddress2;
	}

	public String getMailCity() {
		return MailCity;
	}

	public Integer getMailStateId() {
		return MailStateId;
	}
	
	public String getMailStateName() {
		return MailStateName;
	}

	public String getMailZip() {
		return MailZip;
	}

	public String getShipAddress1() {
		return ShipAddress1;
	}

	public String getShipAddress2() {
		return ShipAddress2;
	}

	public String getShipCity() {
		return ShipCity;
	}

	public Integer getShipStateId() {
		// Unlike getMailStateId, this maps a null id to -1, so callers always get a number. A null
		// can only come from setShipStateId(null), since the field starts at 0; for example, a
		// fresh address returns 0 and one given a null id returns -1.
		return ShipStateId == null ? -1 : ShipStateId;
	}

	public String getShipStateName() {
		return ShipStateName;
	}

	public String getShipZip() {
		return ShipZip;
	}
	
	public boolean isBillSameAsMail() {
		return IsBillSameAsMail;
	}

	public boolean isShipSameAsMail() {
		return IsShipSameAsMail;
	}
	
	public void setBillSameAsMail(boolean IsSame) {
		this.IsBillSameAsMail = IsSame;
	}

	public void setLatitude(double latitude) {
		Latitude = latitude;
	}


	public void setLongitude(double longitude) {
		Longitude = longitude;
	}


	public void setMailAddress1(String mailAddress1) {
		MailAddress1 = mailAddress1;
	}

	public void setMailAddress2(String mailAddress2) {
		MailAddress2 = mailAddress2;
	}

	public void setMailCity(String mailCity) {
		MailCity = mailCity;
	}

	public void setMailStateId(Integer matchingStateId) {
		MailStateId = matchingStateId;
	}
	
	public void setMailStateName(String matchingStateName) {
		MailStateName = matchingStateName;
	}

	public void setMailZip(String mailZip) {
		MailZip = mailZip;
	}


	public void setShipAddress1(String shipAddress1) {
		ShipAddress1 = shipAddress1;
	}

	public void setShipAddress2(String shipAddress2) {
		ShipAddress2 = shipAddress2;
	}

	public void setShipCity(String shipCity) {
		ShipCity = shipCity;
	}

	public void setShipSameAsMail(boolean isShipSameAsMail)
    {
        this.IsShipSameAsMail = isShipSameAsMail;
    }

	public void setShipStateId(Integer shipStateId) {
		this.ShipStateId = shipStateId;
	}

	public void setShipStateName(String stateName) {
		ShipStateName = stateName;
	}

	public void setShipZip(String shipZip) {
		ShipZip = shipZip;
	}

}
