/*
 * Predicate that gives a boxed Boolean for whether its argument is an ExpiryDateEditText; null
 * yields false.
 */
package app.ui.input;

import com.stripe.android.view.ExpiryDateEditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsExpiryDateEditText extends Lambda implements Function1 {
    /**
     * Shared single instance; it holds no state.
     */
    public static final IsExpiryDateEditText INSTANCE = new IsExpiryDateEditText();

    public IsExpiryDateEditText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof ExpiryDateEditText);
    }
}
