/*
 * Reply envelope that Gson fills from the JSON keys Data, Message, Status and StatusCode, with
 * Data typed as T. Having no setters, it gets its values only through deserialization, and any
 * absent key leaves its field null.
 */
package com.dortato.core.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenericResponse<T> {
    @SerializedName("Data")
    @Expose
    private T data;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("StatusCode")
    @Expose
    private Integer statusCode;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public Integer getStatusCode() {
        return statusCode;
    }
}
