/*
 * Package-private holder whose single device token can be set but not read.
 */
package com.dortato.account.models;

class DeviceTokenHolder {
  private String deviceToken;

  public void setDeviceToken(String deviceToken) {
    this.deviceToken = deviceToken;
  }
}
