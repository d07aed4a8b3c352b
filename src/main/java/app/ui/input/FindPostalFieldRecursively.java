package app.ui.input;

import android.view.ViewGroup;

import com.privovik.squireui.inputs.SquireCardInput;

import sy.l_2;
import ty.i_2;
import ty.k_2;

/**
 * Recurses into child groups when looking for the postal field; views that are not groups yield
 * null.
 */
public final class FindPostalFieldRecursively extends k_2 implements l_2 {
    public final SquireCardInput cardInput;

    public FindPostalFieldRecursively(SquireCardInput squireCardInput) {
        super(1);
        this.cardInput = squireCardInput;
    }

    @Override
    public final Object invoke(Object view) {
        i_2.e(view, "it");
        return (view instanceof ViewGroup ?
                SquireCardInput.findPostalCodeEditText(this.cardInput, (ViewGroup) view) : null);
    }
}
