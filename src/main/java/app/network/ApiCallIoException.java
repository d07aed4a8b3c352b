package app.network;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * An [IOException] which can be thrown when an API call fails with an I/O error.
 *
 * @property method The method of the API call.
 * @property url The URL of the API call.
 */
public final class ApiCallIoException extends IOException {
    public final String method;
    public final String url;
    /**
     * May be null; kept so equality includes the underlying failure.
     */
    public final Throwable cause;

    public ApiCallIoException(String method, String url, Throwable cause) {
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
        if (!(o instanceof ApiCallIoException)) return false;
        ApiCallIoException that = (ApiCallIoException) o;
        return Intrinsics.areEqual(method, that.method) &&
                Intrinsics.areEqual(url, that.url) &&
                Intrinsics.areEqual(cause, that.cause);
    }

    @Override
    public int hashCode() {
        // Method and url are non-null by the constructor checks, so only cause needs a null guard.
        return ((method.hashCode() * 31) + url.hashCode()) * 31 + (cause == null ? 0 : cause.hashCode());
    }

    @Override
    public String toString() {
        // Spelled "IOException" in capitals, unlike the class name.
        return "ApiCallIOException(method=" + method + ", url=" + url + ", cause=" + cause + ")";
    }
}
