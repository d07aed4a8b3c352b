/*
 * Adapts Retrofit calls by wrapping each one in a ResultCall.
 */
package app.network;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseCallAdapter<R> implements CallAdapter {
    /**
     * The body type Retrofit should convert responses into, as chosen by CallAdapterFactory.
     */
    public final Type type;

    public ResponseCallAdapter(Type type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    @Override
    public Object adapt(Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        return new ResultCall<>(call);
    }

    @Override
    public Type responseType() {
        return this.type;
    }
}
