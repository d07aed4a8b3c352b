/*
 * Runs on each bind of a card-input row and copies the row's state into its input view. It first
 * hands the holder and the first payload (or null if there is none) to applyPayload. It then gets
 * the input view from the binding through selectInput and writes the item's focus, enabled flag,
 * error, hint, title, background image and value into it. The holder's item is read as a
 * ComponentState and the input view as a BaseSquireInput, so both casts must hold.
 */
package app.cardinput;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.ui.input.BaseSquireInput;

import com.privovik.resources.Image;
import com.privovik.resources.Text;

import ui.state.ComponentState;

import items.ItemPayload;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BindCardInputAction extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    /**
     * Receives the holder and the first payload, or null; it runs before any state field below is
     * written.
     */
    public final Function2 applyPayload;
    public final AdapterDelegateViewBindingViewHolder holder;
    /**
     * Maps the holder's binding to the input view; whatever it returns is cast to BaseSquireInput.
     */
    public final Function1 selectInput;

    public BindCardInputAction(Function2 applyPayload, AdapterDelegateViewBindingViewHolder holder, Function1 selectInput) {
        super(1);
        this.applyPayload = applyPayload;
        this.holder = holder;
        this.selectInput = selectInput;
    }

    /**
     * Handles both a full bind (empty list) and a partial bind (one or more payloads).
     */
    @Override
    @Nullable
    public final Unit invoke(@NotNull List<? extends Object> payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        Function2 applyPayload = this.applyPayload;
        AdapterDelegateViewBindingViewHolder holder = this.holder;
        // Only payload.get(0) is used, so with two payloads the second is ignored; an element that
        // is not an ItemPayload throws ClassCastException.
        ItemPayload firstPayload = null;
        if (!payload.isEmpty()) {
            firstPayload = (ItemPayload) payload.get(0);
        }
        // Any field this call sets that is also written below, such as the input value, is
        // overwritten by the item state.
        applyPayload.invoke(holder, firstPayload);
        Object input = this.selectInput.invoke(this.holder.getBinding());
        AdapterDelegateViewBindingViewHolder currentHolder = this.holder;
        BaseSquireInput squireInput = (BaseSquireInput) input;
        // Only a full bind (no payload) moves the focus to the input
        if (payload.isEmpty() && ((ComponentState) currentHolder.getItem()).isFocused()) {
            // Posting queues the focus request on the view's message queue instead of requesting
            // focus during the bind itself.
            squireInput.post(new DeferredFocusRunnable(squireInput));
        }
        squireInput.setEnabled(((ComponentState) currentHolder.getItem()).isEnabled());
        Text error = ((ComponentState) currentHolder.getItem()).getError();
        // A null error gives setError(null), so an error left from an earlier bind is cleared.
        String s = error == null ? null : error.resolve(squireInput.getContext());
        squireInput.setError(s);
        squireInput.setHint(((ComponentState) currentHolder.getItem()).getHint().resolve(squireInput.getContext()));
        squireInput.setTitle(((ComponentState) currentHolder.getItem()).getTitle().resolve(squireInput.getContext()));
        Image image = ((ComponentState) currentHolder.getItem()).getImage();
        // With no image the background is left as it is, so an image set on an earlier bind stays
        // in place.
        if (image != null) {
            squireInput.setInputBackground(image.resolve(squireInput.getContext()));
        }
        squireInput.setInputValue(((ComponentState) currentHolder.getItem()).getValue());
        return Unit.INSTANCE;
    }
}
