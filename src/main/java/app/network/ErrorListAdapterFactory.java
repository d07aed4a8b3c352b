/*
 * Builds a Moshi JSON adapter for List<KeyedErrorMessage> when first asked. JsonAdapters holds
 * this INSTANCE as the initializer of a lazy value.
 */
package app.network;

import com.privovik.common.trymonad.adapter.KeyedErrorMessage;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import kotlin.jvm.functions.Function0;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import kotlin.jvm.internal.Lambda;

public final class ErrorListAdapterFactory extends Lambda implements Function0 {

    public static final ErrorListAdapterFactory INSTANCE = new ErrorListAdapterFactory();

    public ErrorListAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        ParameterizedType errorListType = Types.newParameterizedType(List.class, KeyedErrorMessage.class);
        // Reading the moshi lazy value here creates the shared Moshi first if it does not exist
        // yet.
        return ((Moshi) JsonAdapters.moshi$delegate.getValue()).adapter(errorListType);
    }
}
