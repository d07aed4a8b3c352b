package app.ui.input;

import com.stripe.android.view.PostalCodeEditText;

import sy.l_2;
import ty.k_2;

/**
 * Predicate matching the postal-code field while searching a view tree.
 */
public final class IsPostalCodeEditText extends k_2 implements l_2 {
    public static final IsPostalCodeEditText INSTANCE = new IsPostalCodeEditText();

    public IsPostalCodeEditText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof PostalCodeEditText);
    }
}
