package app.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.internal.Intrinsics;

public final class CacheInterceptor implements Interceptor {

    public final HttpLoggingInterceptor.Logger logger;
    public final HttpLoggingInterceptor.Logger cacheLogger;

    public CacheInterceptor(HttpLoggingInterceptor.Logger logger, HttpLoggingInterceptor.Logger cacheLogger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(cacheLogger, "cacheLogger");
        this.logger = logger;
        this.cacheLogger = cacheLogger;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");

        Request request = chain.request();
        this.logger.log("--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        this.logger.log("<-- " + response.code() + " " + request.url());
        if (response.cacheResponse() != null) {
            this.cacheLogger.log("cached response for " + request.url());
        }
        return response;
    }
}
