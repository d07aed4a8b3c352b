/*
 * Predicate that gives a boxed Boolean for whether its argument is a CvcEditText; null yields
 * false.
 */
package app.ui.input;

import com.stripe.android.view.CvcEditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsCvcEditText extends Lambda implements Function1 {
    /**
     * Shared single instance; it holds no state.
     */
    public static final IsCvcEditText INSTANCE = new IsCvcEditText();

    public IsCvcEditText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof CvcEditText);
    }
}
