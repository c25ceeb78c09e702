/*
 * Bundles ResetPwdGuid, a password and a user login id. UserLoginId is a primitive int, so it
 * reads 0 until setUserLoginId is called, while the strings stay null.
 */
package com.dortato.account.models;

public class PasswordReset {
  private String ResetPwdGuid;
  private String Password;
  private int UserLoginId;

  public String getPassword() {
    return Password;
  }

  public String getResetPwdGuid() {
    return ResetPwdGuid;
  }

  public int getUserLoginId() {
    return UserLoginId;
  }

  public void setPassword(String password) {
    Password = password;
  }

  public void setResetPwdGuid(String resetPwdGuid) {
    ResetPwdGuid = resetPwdGuid;
  }

  public void setUserLoginId(int userLoginId) {
    UserLoginId = userLoginId;
  }
}
