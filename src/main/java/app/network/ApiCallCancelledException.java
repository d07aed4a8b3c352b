package app.network;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * An [IOException] which can be thrown if an API call was cancelled.
 *
 * @property method The method of the API call that was cancelled.
 * @property url The URL of the API call that was cancelled.
 */
public final class ApiCallCancelledException extends IOException {
    public final String method;
    public final String url;
    /**
     * May be null; stored so equals and toString can include it.
     */
    public final Throwable cause;

    public ApiCallCancelledException(String method, String url, Throwable cause) {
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
        if (!(o instanceof ApiCallCancelledException)) return false;
        ApiCallCancelledException that = (ApiCallCancelledException) o;
        return Intrinsics.areEqual(method, that.method) &&
                Intrinsics.areEqual(url, that.url) &&
                Intrinsics.areEqual(cause, that.cause);
    }

    @Override
    public int hashCode() {
        // Only cause can be null here, given the constructor checks.
        return ((method.hashCode() * 31) + url.hashCode()) * 31 + (cause == null ? 0 : cause.hashCode());
    }

    @Override
    public String toString() {
        // This label differs from the class name, which matters when matching logs.
        return "ApiCallWasCancelledException(method=" + method + ", url=" + url + ", cause=" + cause + ")";
    }
}
