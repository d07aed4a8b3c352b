/*
 * Builds the add-new-card child from a parent BuildContext, using the addNewCardBuilder held by
 * the given CardsRouter. It always passes AddNewCardBuildParams created with false.
 */
package app.payments;

import com.privovik.squire.ribs.booking_flow.add_new_card.AddNewCardBuildParams;
import com.privovik.squire.ribs.home_screen.cards.CardsRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.badoo.ribs.core.builder.BuildContext;

public final class AddNewCardLauncher extends Lambda implements Function1 {
    public final CardsRouter router;

    public AddNewCardLauncher(CardsRouter cardsRouter) {
        super(1);
        this.router = cardsRouter;
    }

    @Override
    public Object invoke(Object obj) {
        BuildContext parentBuildParams = (BuildContext) obj;
        Intrinsics.checkNotNullParameter(parentBuildParams, "it");
        // The router is read on every call, so its addNewCardBuilder must already be set when this
        // runs.
        return this.router.addNewCardBuilder.build(parentBuildParams, new AddNewCardBuildParams(false));
    }
}
