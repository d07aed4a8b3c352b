/*
 * Shared single instance used as the payload step for a card-input bind. It ignores the payload.
 * When the item has forcedCardDetails, it writes the card number, expiry month, expiry year, CVC
 * and postal code into the squireCardInput view. When forcedCardDetails is null, the input is not
 * touched.
 */
package app.cardinput;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import com.privovik.common.data.payment.cards.StripeCardInfo;

import items.ItemPayload;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.bindings2.CardInputBinding;

public final class PrefillCardInputAction extends Lambda implements Function2 {
    public static final PrefillCardInputAction INSTANCE;

    static {
        INSTANCE = new PrefillCardInputAction();
    }

    public PrefillCardInputAction() {
        super(2);
    }

    @Override
    public Object invoke(Object holder, Object payload) {
        // The bridge casts both arguments; a null payload passes through because the cast allows
        // null.
        return this.invoke((AdapterDelegateViewBindingViewHolder<EditableCardInputListItem, CardInputBinding>) holder, (ItemPayload) payload);
    }

    @Nullable
    public final Unit invoke(@NotNull AdapterDelegateViewBindingViewHolder<EditableCardInputListItem, CardInputBinding> holder, @Nullable ItemPayload payload) {
        Intrinsics.checkNotNullParameter(holder, "$this$inputAdapterDelegate");
        // Prefill the input with the forced card details, if there are any
        if (holder.getItem().forcedCardDetails != null) {
            // The field is read again after the null test, and checkNotNull throws if it is null
            // by the time of this read.
            StripeCardInfo cardInfo = holder.getItem().forcedCardDetails;
            Intrinsics.checkNotNull(cardInfo);
            // The five values are passed in the order number, month, year, CVC, postal code, which
            // must match setInformation's parameter order.
            holder.binding.squireCardInput.setInformation(cardInfo.number, cardInfo.expMonth, cardInfo.expYear, cardInfo.cvc, cardInfo.postalCode);
        }
        return Unit.INSTANCE;
    }
}
