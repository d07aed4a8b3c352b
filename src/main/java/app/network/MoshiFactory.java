/*
 * Produces a Moshi with no custom adapters, serving as the initializer of the lazy moshi value in
 * JsonAdapters.
 */
package app.network;

import kotlin.jvm.functions.Function0;
import com.squareup.moshi.Moshi;
import kotlin.jvm.internal.Lambda;

public final class MoshiFactory extends Lambda implements Function0 {

    public static final MoshiFactory INSTANCE = new MoshiFactory();

    public MoshiFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        Moshi.Builder builder = new Moshi.Builder();
        return builder.build();
    }
}
