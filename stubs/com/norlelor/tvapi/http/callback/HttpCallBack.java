package com.norlelor.tvapi.http.callback;

import com.norlelor.tvapi.api.ApiException;

/**
 * Stand-in for the TV API library's request callback: the response body, or the failure.
 */
public abstract class HttpCallBack<T> {
    public abstract void onResponse(T result);

    public abstract void onFailure(ApiException e);
}
