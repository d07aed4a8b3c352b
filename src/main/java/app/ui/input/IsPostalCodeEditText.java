/*
 * Predicate that gives a boxed Boolean for whether its argument is a PostalCodeEditText; null
 * yields false.
 */
package app.ui.input;

import com.stripe.android.view.PostalCodeEditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsPostalCodeEditText extends Lambda implements Function1 {
    /**
     * Shared single instance; it holds no state.
     */
    public static final IsPostalCodeEditText INSTANCE = new IsPostalCodeEditText();

    public IsPostalCodeEditText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof PostalCodeEditText);
    }
}
