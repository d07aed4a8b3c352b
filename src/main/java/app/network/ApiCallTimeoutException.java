package app.network;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * An [IOException] which can be thrown if an API call times out.
 *
 * @property method The method of the API call.
 * @property url The URL of the API call.
 */
public final class ApiCallTimeoutException extends IOException {
    public final String method;
    public final String url;
    /**
     * May be null; equality and hashing include it alongside method and url.
     */
    public final Throwable cause;

    public ApiCallTimeoutException(String method, String url, Throwable cause) {
        super(cause);
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(url, "url");
        this.method = method;
        this.url = url;
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApiCallTimeoutException)) return false;
        ApiCallTimeoutException that = (ApiCallTimeoutException) o;
        return Intrinsics.areEqual(method, that.method) &&
                Intrinsics.areEqual(url, that.url) &&
                Intrinsics.areEqual(cause, that.cause);
    }

    @Override
    public int hashCode() {
        // Same 31-based combination as the other API call exceptions; a null cause adds 0.
        return ((method.hashCode() * 31) + url.hashCode())
                * 31 + (cause == null ? 0 : cause.hashCode());
    }

    @Override
    public String toString() {
        return "ApiCallTimeoutException(method=" + method + ", url=" + url + ", cause=" + cause + ")";
    }
}
