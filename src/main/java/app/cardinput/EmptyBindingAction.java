/*
 * Shared single instance of a holder callback that does nothing except check that the holder is
 * not null. It fits the one-argument holder callback shape of configure and onRecycle in
 * CardInputDelegateSetup.
 */
package app.cardinput;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.bindings2.CardInputBinding;

public final class EmptyBindingAction extends Lambda implements Function1 {
    public static final EmptyBindingAction INSTANCE;

    static {
        INSTANCE = new EmptyBindingAction();
    }

    public EmptyBindingAction() {
        super(1);
    }

    @Override
    public Object invoke(Object holder) {
        return this.invoke((AdapterDelegateViewBindingViewHolder<EditableCardInputListItem, CardInputBinding>) holder);
    }

    @Nullable
    public final Unit invoke(@NotNull AdapterDelegateViewBindingViewHolder<EditableCardInputListItem, CardInputBinding> holder) {
        // A null holder throws NullPointerException here; otherwise the call has no effect.
        Intrinsics.checkNotNullParameter(holder, "$this$null");
        return Unit.INSTANCE;
    }
}
