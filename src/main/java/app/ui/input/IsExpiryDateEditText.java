package app.ui.input;

import com.stripe.android.view.ExpiryDateEditText;

import sy.l_2;
import ty.k_2;

/**
 * Predicate matching the expiry-date field while searching a view tree.
 */
public final class IsExpiryDateEditText extends k_2 implements l_2 {
    public static final IsExpiryDateEditText INSTANCE = new IsExpiryDateEditText();

    public IsExpiryDateEditText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof ExpiryDateEditText);
    }
}
