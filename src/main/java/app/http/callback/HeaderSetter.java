package app.http.callback;

import okhttp3.Request;

import headers.HeaderWriter;

/**
 * Writes headers into an OkHttp request builder, replacing rather than appending values.
 */
public final class HeaderSetter implements HeaderWriter {
    public final Request.Builder builder;

    // Drops any earlier value of the header before adding the new one.
    @Override
    public final void addHeader(final String s, final String s2) {
        this.builder.removeHeader(s);
        this.builder.addHeader(s, s2);
    }

    /**
     * The builder is shared, not copied, so headers land on the caller's request.
     */
    public HeaderSetter(final Request.Builder builder) {
        this.builder = builder;
    }
}
