/*
 * Callback receiving a response object together with an integer response-type code.
 */
package com.dortato.core.api;

public interface ApiResponseHandler {
    void responseManage(Object baseModel, int responseType);
}
