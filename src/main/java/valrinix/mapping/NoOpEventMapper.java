/*
 * Accepts a lookup component action and always returns null, emitting nothing; a null or
 * non-LookupAction argument throws instead.
 */
package valrinix.mapping;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.lookup.ValriNixComponent;

public final class NoOpEventMapper implements Function1 {
    public static final NoOpEventMapper NO_OP_MAPPER = new NoOpEventMapper();

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ValriNixComponent.LookupAction) obj, "event");
        return null;
    }
}
