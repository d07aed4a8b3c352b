/*
 * A request callback that ignores every outcome, whether a response or a throwable arrives.
 */
package app.http.callback;

import okhttp3.Response;

import okhttp3.Call;

public final class NoOpCallback implements RequestCallback {
    @Override
    public void onResponse(final okhttp3.Request request, final Call call, final Response response, final Throwable throwable) {
    }
}
