package app.http.callback;

import okhttp3.Response;

import network.HttpCall;

/**
 * Callback that ignores every result, for calls whose outcome nobody needs.
 */
public final class NoOpCallback implements RequestCallback {
    @Override
    public void onResponse(final okhttp3.Request request, final HttpCall call, final Response response, final Throwable throwable) {
    }
}
