/*
 * When invoked with a Shop, dispatches GetDirections for that shop to chooseView's presenter and
 * returns Unit.
 */
package app.chooselocation;

import com.privovik.entities.Shop;
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopHighlightHandler extends Lambda implements Function1 {
    public final ChooseLocationView2 chooseView;

    public ShopHighlightHandler(ChooseLocationView2 chooseView) {
        super(1);
        this.chooseView = chooseView;
    }

    @Override
    public Object invoke(Object obj) {
        Shop shop = (Shop) obj;
        Intrinsics.checkNotNullParameter(shop, "it");
        // A null argument fails the Kotlin parameter check above with an exception, and a non-Shop
        // argument fails the cast before that, so nothing is dispatched in either case.
        chooseView.presenter.dispatch(new ChooseLocationFeature.ChooseLocationAction.GetDirections(shop));
        return Unit.INSTANCE;
    }
}
