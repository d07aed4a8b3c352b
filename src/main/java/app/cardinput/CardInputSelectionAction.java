/*
 * Focus-change handler that sets the binding's cardView as selected while the input has focus and
 * clears it when focus is lost.
 */
package app.cardinput;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import ui.bindings2.CardInputBinding;

public final class CardInputSelectionAction extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<EditableCardInputListItem, CardInputBinding> holder;

    public CardInputSelectionAction(AdapterDelegateViewBindingViewHolder<EditableCardInputListItem, CardInputBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object focused) {
        // Unboxes the Boolean; a null argument throws NullPointerException.
        return this.invoke(((Boolean) focused).booleanValue());
    }

    @Nullable
    public final Unit invoke(boolean focused) {
        // The holder's current binding is read on each call, not stored when the handler is
        // created.
        this.holder.getBinding().cardView.setSelected(focused);
        return Unit.INSTANCE;
    }
}
