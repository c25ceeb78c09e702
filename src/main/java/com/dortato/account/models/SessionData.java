/*
 * Holds session tokens and device details. The four-argument constructor fixes UserType at 4,
 * DeviceType at 1 and IsSaveSession at true, while the one-argument form sets only EmpAppGuid,
 * leaving the ints 0, the flag false and the other strings null.
 */
package com.dortato.account.models;

public class SessionData {
  private String EmpAppGuid;
  private String UserToken;

  private String RefreshToken;
  private String DeviceToken;
  private int DeviceType;

  private int UserType;
  private boolean IsSaveSession;

  public SessionData(String userToken, String refreshToken, String deviceToken, String empAppGuid) {
    this.UserToken = userToken;
    this.RefreshToken = refreshToken;
    this.DeviceToken = deviceToken;
    this.UserType = 4;
    this.DeviceType = 1;
    this.IsSaveSession = true;
    this.EmpAppGuid = empAppGuid;
  }

  public SessionData(String empAppGuid) {
    this.EmpAppGuid = empAppGuid;
  }
}
