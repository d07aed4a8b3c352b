package app.network;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * An [IOException] which can be thrown if the host of an API call could not be resolved.
 *
 * @property method The method of the API call.
 * @property url The URL of the API call.
 */
public final class DnsUnresolvedException extends IOException {
    public final String method;
    public final String url;
    /**
     * Stored separately so equals, hashCode and toString can use it; it may be null.
     */
    public final Throwable cause;

    public DnsUnresolvedException(String method, String url, Throwable cause) {
        super(cause);
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(url, "url");
        this.method = method;
        this.url = url;
        this.cause = cause;
    }

    /**
     * Returns the stored field, matching what equals compares.
     */
    @Override
    public Throwable getCause() {
        return this.cause;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DnsUnresolvedException)) return false;
        DnsUnresolvedException that = (DnsUnresolvedException) o;
        return Intrinsics.areEqual(method, that.method) &&
                Intrinsics.areEqual(url, that.url) &&
                Intrinsics.areEqual(cause, that.cause);
    }

    @Override
    public int hashCode() {
        // Method and url were checked non-null in the constructor; a null cause adds 0.
        return ((method.hashCode() * 31) + url.hashCode()) * 31 + (cause == null ? 0 : cause.hashCode());
    }

    @Override
    public String toString() {
        // This label differs from the class name, so log searches must use it.
        return "ApiCallDnsUnresolvedException(method=" + method + ", url=" + url + ", cause=" + cause + ")";
    }
}
