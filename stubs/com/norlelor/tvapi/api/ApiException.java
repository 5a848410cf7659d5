package com.norlelor.tvapi.api;

/**
 * Stand-in for the TV API library's failure: the HTTP code, the server's error code and text, the
 * response body and the cause.
 */
public class ApiException extends Exception {
    private final int mHttpCode;
    private final String mErrorCode;
    private final String mError;
    private final String mResponse;
    private final Throwable mThrowable;

    public ApiException(int httpCode, String errorCode, String error, String response, Throwable throwable) {
        super(error, throwable);
        mHttpCode = httpCode;
        mErrorCode = errorCode;
        mError = error;
        mResponse = response;
        mThrowable = throwable;
    }

    public int getHttpCode() {
        return mHttpCode;
    }

    public String getErrorCode() {
        return mErrorCode;
    }

    public String getError() {
        return mError;
    }

    public String getResponse() {
        return mResponse;
    }

    public Throwable getThrowable() {
        return mThrowable;
    }
}
