/*
 * Turns captured card entry args into a new card entry fragment on each invoke, storing them
 * through the fragment's delegate with the second property metadata entry.
 */
package app.navigation;

import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.CardEntryFragment;
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.data.CardEntryArgs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardEntryLambda extends Lambda implements Function1 {
    public final CardEntryArgs args;

    public CardEntryLambda(CardEntryArgs cardEntryArgs) {
        super(1);
        this.args = cardEntryArgs;
    }

    @Override // sy.Function1
    public final Object invoke(Object obj) {
        // The argument given to invoke is only cast and null-checked; the fragment always receives
        // the args captured by the constructor, not this value.
        Intrinsics.checkNotNullParameter((CardEntryArgs) obj, "it");
        CardEntryArgs cardEntryArgs = this.args;
        CardEntryFragment.Companion.getClass();
        Intrinsics.checkNotNullParameter(cardEntryArgs, "cardEntryArgs");
        CardEntryFragment cardEntryFragment = new CardEntryFragment();
        cardEntryFragment.cardEntryArgsProperty.setValue(cardEntryFragment, CardEntryFragment.delegatedProperties[1], cardEntryArgs);
        return cardEntryFragment;
    }
}
