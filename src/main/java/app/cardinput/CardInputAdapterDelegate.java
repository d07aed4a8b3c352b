/*
 * Set-up callback for a card-input holder that wires two listeners on the binding's cardInput
 * view. Focus changes go to CardInputSelectionAction, which marks the card view as selected.
 * Validity changes go to CardValidListener, which passes the current card value on to
 * onCardChanged.
 */
package app.cardinput;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import com.stripe.android.model.CardParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.bindings2.CardInputBinding;

public final class CardInputAdapterDelegate extends Lambda implements Function1 {
    public final Function1<CardParams, Unit> onCardChanged;

    public CardInputAdapterDelegate(Function1<? super CardParams, Unit> onCardChanged) {
        super(1);
        this.onCardChanged = (Function1<CardParams, Unit>) onCardChanged;
    }

    @Override
    public Object invoke(Object holder) {
        // Untyped entry point; it casts the argument to the typed holder, so any other type throws
        // ClassCastException.
        return this.invoke((AdapterDelegateViewBindingViewHolder<EditableCardInputListItem, CardInputBinding>) holder);
    }

    @Nullable
    public final Unit invoke(@NotNull AdapterDelegateViewBindingViewHolder<EditableCardInputListItem, CardInputBinding> holder) {
        Intrinsics.checkNotNullParameter(holder, "$this$inputAdapterDelegate");
        // This replaces any earlier focus handler on the same view instead of adding a second one.
        holder.getBinding().cardInput.onInputFocusChanged = new CardInputSelectionAction(holder);
        // Every validity callback, valid or not, reaches onCardChanged through this listener.
        holder.getBinding().cardInput.setCardValidListener(new CardValidListener(this.onCardChanged, holder));
        return Unit.INSTANCE;
    }
}
