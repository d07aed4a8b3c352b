/*
 * Shared single instance that gets the squireCardInput view from a CardInputBinding. It has the
 * shape of a binding-to-input-view selector.
 */
package app.cardinput;

import com.privovik.squireui.inputs.SquireCardInput;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import ui.bindings2.CardInputBinding;

public final class CardInputFromBinding extends Lambda implements Function1 {
    public static final CardInputFromBinding INSTANCE;

    static {
        INSTANCE = new CardInputFromBinding();
    }

    public CardInputFromBinding() {
        super(1);
    }

    @Override
    public Object invoke(Object binding) {
        // The bridge casts the argument to CardInputBinding, so any other type throws
        // ClassCastException.
        return this.invoke((CardInputBinding) binding);
    }

    @NotNull
    public final SquireCardInput invoke(@NotNull CardInputBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        SquireCardInput squireCardInput = binding.squireCardInput;
        // If the field is null this throws a NullPointerException that names
        // binding.squireCardInput.
        Intrinsics.checkNotNullExpressionValue(squireCardInput, "binding.squireCardInput");
        return squireCardInput;
    }
}
