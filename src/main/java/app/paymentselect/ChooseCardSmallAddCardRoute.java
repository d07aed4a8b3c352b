/*
 * Builds the add-new-card child for the small card chooser. Given a build context, it asks the
 * router's add-new-card builder for a node, passing build params whose single flag is set to true.
 */
package app.paymentselect;

import com.badoo.ribs.core.builder.BuildContext;

import com.privovik.squire.ribs.booking_flow.add_new_card.AddNewCardBuildParams;
import com.privovik.squire.ribs.booking_flow.choose_card_small.ChooseCardSmallRouter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseCardSmallAddCardRoute extends Lambda implements Function1 {
    public final ChooseCardSmallRouter router;

    public ChooseCardSmallAddCardRoute(ChooseCardSmallRouter chooseCardRouter) {
        super(1);
        this.router = chooseCardRouter;

    }

    @Override
    public Object invoke(Object obj) {
        BuildContext routeParams = (BuildContext) obj;
        Intrinsics.checkNotNullParameter(routeParams, "it");
        // The context must be non-null, because the check above throws otherwise; the router field
        // must already hold its builder.
        return this.router.addNewCardBuilder.build(routeParams, new AddNewCardBuildParams(true));
    }
}
