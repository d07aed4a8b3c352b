/*
 * Wraps a Retrofit Call and forwards cancellation, state queries and the request to it. Subclasses
 * supply the conversion to Out through duplicate, enqueueImpl and executeImpl. clone, enqueue and
 * execute only route to those hooks, and clone and enqueue are final so that routing stays fixed.
 */
package app.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.Request;

import kotlin.jvm.internal.Intrinsics;

/**
 * A call which delegates to a wrapped call, and produces responses of another type.
 */
public abstract class DelegatingCall<In, Out> implements Call<Out> {

    public final Call<In> proxy;

    public DelegatingCall(Call<In> proxy) {
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        this.proxy = proxy;
    }

    @Override
    public void cancel() {
        this.proxy.cancel();
    }

    @Override
    public final Call<Out> clone() {
        // Each clone is a new call built by the subclass, since a Retrofit call can run only once.
        return this.duplicate();
    }

    @Override
    public final void enqueue(Callback<Out> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.enqueueImpl(callback);
    }

    @Override
    public Response<Out> execute() {
        return this.executeImpl();
    }

    @Override
    public boolean isCanceled() {
        return this.proxy.isCanceled();
    }

    @Override
    public boolean isExecuted() {
        return this.proxy.isExecuted();
    }

    @Override
    public Request request() {
        Request request = this.proxy.request();
        Intrinsics.checkNotNullExpressionValue(request, "proxy.request()");
        return request;
    }

    public abstract Call<Out> duplicate();

    public abstract void enqueueImpl(Callback<Out> cb);

    public abstract Response<Out> executeImpl();
}
