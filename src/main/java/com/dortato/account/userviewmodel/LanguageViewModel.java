/*
 * Sends the device's chosen culture ID to the server and tells the screen when the server accepts
 * it. The constructor sets up the shared ApiCall with initMethod. setLanguage posts a
 * DeviceSettings built from the device ID and culture ID. onLanguageResponse closes the progress
 * dialog and calls responseManage("", 0) only on a true status. index is a plain bindable property
 * with no change notification.
 */
package com.dortato.account.userviewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.dortato.account.models.DeviceSettings;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.GenericResponse;
import com.dortato.utils.HelperFunction;

public class LanguageViewModel extends BaseObservable {
   private final ApiResponseHandler responseHandler;
   private int index;

   public LanguageViewModel(Context context, ApiResponseHandler apiResponseHandler) {
      this.responseHandler = apiResponseHandler;
      ApiCall.getInstance().initMethod(context);
   }

   /**
    * With a false status nothing happens here, so any open progress dialog stays open and the
    * handler is never called.
    */
   private void onLanguageResponse(final GenericResponse response) {
      if (response.getStatus()) {
         HelperFunction.getInstance().dismissProgressDialog();
         responseHandler.responseManage("", 0);
      }
   }

   public void setLanguage(String deviceId, int cultureId) {
      DeviceSettings deviceSettings = new DeviceSettings(deviceId, cultureId, null);
      ApiCall.getInstance().setAppLanguage(response -> onLanguageResponse(response), deviceSettings);
   }

   public int getIndex() {
      return index;
   }

   public void setIndex(int index) {
      this.index = index;
   }
}
