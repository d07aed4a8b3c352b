package app.mapping;

import com.privovik.squire.data.network.error.RetrofitException;

import ex.f_2;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Single-purpose version of the kind-0 error mapping: the throwable becomes a RetrofitException
 * carrying the call's URL, wrapped as an error value.
 */
public final class RetrofitErrorMapper implements f_2 {
    public final RxErrorHandlingCallAdapterFactory.ErrorHandlingCallAdapter owner;
    public final m70.b_2 call;

    public RetrofitErrorMapper(RxErrorHandlingCallAdapterFactory.ErrorHandlingCallAdapter owner, m70.b_2 call) {
        this.owner = owner;
        this.call = call;
    }

    @Override
    public final Object apply(Object o) throws IOException {
        RxErrorHandlingCallAdapterFactory.ErrorHandlingCallAdapter adapter = this.owner;
        m70.b_2 call = this.call;
        Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(call, "$call");
        Intrinsics.checkNotNullParameter(it, "throwable");
        RetrofitException retrofitException = adapter.toRetrofitException(it, call.request().url().j);
        return new nx.p_2<>(new gx.a_2.g_2<>(retrofitException));
    }
}
