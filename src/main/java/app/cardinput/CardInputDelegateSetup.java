/*
 * Builds the set-up block for a card-input holder from four callbacks. It runs configure on the
 * holder once, then registers a BindCardInputAction, which gets the payload lists of later binds.
 * It also registers a ResetCardInputAction, which calls onRecycle when the item view is detached
 * from the window. Because configure runs first, listeners it installs are already in place before
 * the first bind.
 */
package app.cardinput;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.bindings2.CardInputBinding;

public final class CardInputDelegateSetup extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<EditableCardInputListItem, CardInputBinding>, Unit> {
    public final Function1 configure;
    public final Function2 bind;
    public final Function1 selectInput;
    public final Function1 onRecycle;

    public CardInputDelegateSetup(Function1 configure, Function2 bind, Function1 selectInput, Function1 onRecycle) {
        super(1);
        this.configure = configure;
        this.bind = bind;
        this.selectInput = selectInput;
        this.onRecycle = onRecycle;
    }

    @Override
    @Nullable
    public final Unit invoke(@NotNull AdapterDelegateViewBindingViewHolder<EditableCardInputListItem, CardInputBinding> holder) {
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        this.configure.invoke(holder);
        holder.bind(new BindCardInputAction(this.bind, holder, this.selectInput));
        // onRecycle is called on each detach from the window, which can happen more than once for
        // one holder.
        holder.onViewDetachedFromWindow(new ResetCardInputAction(this.onRecycle, holder));
        return Unit.INSTANCE;
    }
}
