package app.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class ApiVersionInterceptor implements Interceptor {

    public final String version;

    public ApiVersionInterceptor(String version) {
        Intrinsics.checkNotNullParameter(version, "version");
        this.version = version;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");

        Request request = chain.request();
        Request.Builder builder = new Request.Builder(request);
        builder.header("Api-Version", this.version.trim());

        return chain.proceed(builder.build());
    }
}
