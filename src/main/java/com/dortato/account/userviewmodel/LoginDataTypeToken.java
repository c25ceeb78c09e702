/*
 * Gson type token that lets fromJson read a GenericResponse whose data is a LoginDataModel.
 */
package com.dortato.account.userviewmodel;

import com.google.gson.reflect.TypeToken;
import com.dortato.account.models.LoginDataModel;
import com.dortato.core.api.GenericResponse;

public final class LoginDataTypeToken extends TypeToken<GenericResponse<LoginDataModel>> {
   LoginDataTypeToken() {}
}
