/*
 * OkHttp interceptor that stamps each outgoing request with a User-Agent built from the app name
 * and version.
 */
package app.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class UserAgentInterceptor implements Interceptor {

    public final String appName;
    public final String version;

    public UserAgentInterceptor(String appName, String version) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(version, "version");
        this.appName = appName;
        this.version = version;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");

        Request request = chain.request();
        // OkHttp requests are immutable, so the header change is made on a builder copy.
        Request.Builder builder = new Request.Builder(request);

        final String userAgent = this.appName + " on Android phone v" + this.version;
        // header replaces any User-Agent already set. For example, "Shop" and "2.1" give "Shop on
        // Android phone v2.1".
        builder.header("User-Agent", userAgent);

        return chain.proceed(builder.build());
    }
}
