/*
 * A single-method listener told of a finished call, receiving the request, the call, the response
 * and any throwable.
 */
package app.http.callback;

import okhttp3.Response;

import okhttp3.Call;

public interface RequestCallback {
    void onResponse(final okhttp3.Request request, final Call call, final Response response, final Throwable throwable);
}
