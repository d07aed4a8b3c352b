package app.ui.input;

import com.stripe.android.view.CvcEditText;

import sy.l_2;
import ty.k_2;

/**
 * Predicate matching the CVC field while searching a view tree.
 */
public final class IsCvcEditText extends k_2 implements l_2 {
    public static final IsCvcEditText INSTANCE = new IsCvcEditText();

    public IsCvcEditText() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof CvcEditText);
    }
}
