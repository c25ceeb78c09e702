/*
 * Callback that receives an OktaResponse through onOktaSuccess.
 */
package com.dortato.core.api;

public interface OktaApiResult {
    void onOktaSuccess(OktaResponse result);
}
