/*
 * Card validity listener that ignores the valid flag. On each call it reads the current value of
 * the squireCardInput view and passes it to onCardChanged.
 */
package app.cardinput;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import com.stripe.android.model.CardParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import ui.bindings2.CardInputBinding;

public final class CardValidListener extends Lambda implements Function1 {
    public final Function1<CardParams, Unit> onCardChanged;
    public final AdapterDelegateViewBindingViewHolder<EditableCardInputListItem, CardInputBinding> holder;

    public CardValidListener(Function1<? super CardParams, Unit> onCardChanged, AdapterDelegateViewBindingViewHolder<EditableCardInputListItem, CardInputBinding> holder) {
        super(1);
        this.onCardChanged = (Function1<CardParams, Unit>) onCardChanged;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object valid) {
        // Unboxes the Boolean; a null argument throws NullPointerException.
        return this.invoke(((Boolean) valid).booleanValue());
    }

    @Nullable
    public final Unit invoke(boolean valid) {
        // Sends the value whether valid is true or false, so the receiver gets invalid card data
        // too.
        this.onCardChanged.invoke(this.holder.getBinding().squireCardInput.getInputValue());
        return Unit.INSTANCE;
    }
}
