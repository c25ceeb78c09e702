/*
 * Callback receiving an object, a response string and an integer response-type code.
 */
package com.dortato.core.api;

public interface ApiResponseObjectHandler {
    void responseObject(Object obj, String response, int responseType);
}
