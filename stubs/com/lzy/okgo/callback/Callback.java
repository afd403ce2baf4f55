// Stand-in for OkGo's callback.Callback (not served by the registry): receives a request's
// outcome on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public interface Callback<T> {

    /** Turns the raw response body (UTF-8 text) into T. Runs on the background thread. */
    T convertResponse(String body) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
