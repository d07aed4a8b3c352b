/*
 * Function applied to a view: for a ViewGroup it returns what
 * SquireCardInput.findPostalCodeEditText finds inside that group, and for any other view it
 * returns null.
 */
package app.ui.input;

import android.view.ViewGroup;

import com.privovik.squireui.inputs.SquireCardInput;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FindPostalFieldRecursively extends Lambda implements Function1 {
    public final SquireCardInput cardInput;

    public FindPostalFieldRecursively(SquireCardInput squireCardInput) {
        super(1);
        this.cardInput = squireCardInput;
    }

    @Override
    public final Object invoke(Object view) {
        // A null argument fails here, before the type test is made.
        Intrinsics.checkNotNullParameter(view, "it");
        return (view instanceof ViewGroup ?
                SquireCardInput.findPostalCodeEditText(this.cardInput, (ViewGroup) view) : null);
    }
}
