/*
 * Function applied to a view: for a ViewGroup it returns what SquireCardInput.findCvcEditText
 * finds inside that group, and for any other view it returns null.
 */
package app.ui.input;

import android.view.ViewGroup;

import com.privovik.squireui.inputs.SquireCardInput;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FindCvcFieldRecursively extends Lambda implements Function1 {
    public final SquireCardInput cardInput;

    public FindCvcFieldRecursively(SquireCardInput squireCardInput) {
        super(1);
        this.cardInput = squireCardInput;
    }

    @Override
    public final Object invoke(Object v) {
        // A null argument fails here, before the type test.
        Intrinsics.checkNotNullParameter(v, "it");

        return (v instanceof ViewGroup ? SquireCardInput.findCvcEditText(this.cardInput, (ViewGroup) v) : null);
    }
}
