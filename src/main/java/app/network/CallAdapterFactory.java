/*
 * Tells Retrofit which adapter to use for a service method. Only a return type of
 * Call<Result<...>> gets a ResponseCallAdapter, whose response type is the type argument of
 * Result. Every other return type gets null, so Retrofit asks the next factory.
 */
package app.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import errors.Result;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

/**
 * A factory which adapts calls returning instances of [Result].
 */
public final class CallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        Class<?> callType = CallAdapter.Factory.getRawType(returnType);
        Intrinsics.checkNotNullExpressionValue(callType, "getRawType(returnType)");
        // A raw Call without type arguments is skipped, since its element type cannot be read.
        if (Intrinsics.areEqual(callType, Call.class) && returnType instanceof ParameterizedType) {

            Type resultType = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) returnType);
            Intrinsics.checkNotNullExpressionValue(resultType, "getParameterUpperBound(0, returnType)");

            Class<?> resultTypeRaw = CallAdapter.Factory.getRawType(resultType);
            if (Intrinsics.areEqual(resultTypeRaw, Result.class)) {

                // For Call<Result<User>> the adapter's response type is User; a raw Result has no
                // argument, so Void is used instead.
                if (resultType instanceof ParameterizedType) {
                    Type resultInnerType = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) resultType);
                    Intrinsics.checkNotNullExpressionValue(resultInnerType, "resultInnerType");
                    return new ResponseCallAdapter<>(resultInnerType);
                }

                return new ResponseCallAdapter<>(Void.class);
            }
        }
        return null;
    }
}
