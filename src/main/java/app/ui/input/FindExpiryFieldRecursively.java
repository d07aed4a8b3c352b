package app.ui.input;

import android.view.ViewGroup;

import com.privovik.squireui.inputs.SquireCardInput;

import sy.l_2;
import ty.i_2;
import ty.k_2;

/**
 * Recurses into child groups when looking for the expiry field; views that are not groups yield
 * null.
 */
public final class FindExpiryFieldRecursively extends k_2 implements l_2 {
    public final SquireCardInput cardInput;

    public FindExpiryFieldRecursively(SquireCardInput squireCardInput) {
        super(1);
        this.cardInput = squireCardInput;
    }

    @Override
    public final Object invoke(Object v) {
        i_2.e(v, "it");

        return (v instanceof ViewGroup ? SquireCardInput.findExpiryDateEditText(this.cardInput, (ViewGroup) v) : null);
    }
}
