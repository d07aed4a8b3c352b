/*
 * Turns any throwable from a Retrofit call into a failed Observable carrying a RetrofitException
 * built from the error and the call's request URL. It is the Observable counterpart of kind 0 in
 * ErrorOrDateMapper and LocationErrorMapper, which produce failed Completable and Single values.
 */
package app.mapping;

import com.privovik.squire.data.network.error.RetrofitException;

import io.reactivex.functions.Function;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class RetrofitErrorMapper implements Function {
    public final RxErrorHandlingCallAdapterFactory.ErrorHandlingCallAdapter owner;
    public final retrofit2.Call call;

    public RetrofitErrorMapper(RxErrorHandlingCallAdapterFactory.ErrorHandlingCallAdapter owner, retrofit2.Call call) {
        this.owner = owner;
        this.call = call;
    }

    @Override
    public final Object apply(Object o) throws IOException {
        RxErrorHandlingCallAdapterFactory.ErrorHandlingCallAdapter adapter = this.owner;
        retrofit2.Call call = this.call;
        Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(call, "$call");
        // A null owner, call or throwable fails here with NullPointerException, before the request
        // URL is read.
        Intrinsics.checkNotNullParameter(it, "throwable");
        RetrofitException retrofitException = adapter.toRetrofitException(it, call.request().url().toString());
        // justCallable returns this same exception instance on every subscription rather than
        // building a new one.
        return new io.reactivex.internal.operators.observable.ObservableError<>(io.reactivex.internal.functions.Functions.justCallable(retrofitException));
    }
}
