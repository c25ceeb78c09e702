/*
 * Callback that receives a GenericResponse envelope through onSuccess.
 */
package com.dortato.core.api;

public interface ApiResult {
    void onSuccess(GenericResponse result);
}
