/*
 * Kotlin one-argument function that returns its String argument unchanged; ErrorTextMapper passes
 * the shared INSTANCE as the transform when it joins validation messages. Null input throws.
 */
package errors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringIdentity extends Lambda implements Function1 {
    public static final StringIdentity INSTANCE;

    public Object invoke(Object value) {
        String text = (String) value;
        Intrinsics.checkNotNullParameter(text, "it");
        return text;
    }

    public StringIdentity() {
        super(1);
    }

    static {
        StringIdentity instance = new StringIdentity();
        INSTANCE = instance;
    }
}
