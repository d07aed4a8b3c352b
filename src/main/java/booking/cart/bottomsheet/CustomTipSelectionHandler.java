/*
 * Handles a money value coming from the custom tip card. Null only hides the keyboard. Otherwise
 * the amount becomes a custom tip, or no tip when it is zero, and is passed to the tip section's
 * onTipSelected unless it equals the custom tip already selected.
 */
package booking.cart.bottomsheet;

import app.tip.CustomTipCard;
import app.ui.delegates.Money;
import com.privovik.squire.data.features.tips.Tip;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomTipSelectionHandler extends Lambda implements Function1 {
    public final CustomTipCard customTipsView;
    public final Tip tip;
    public final TipSection presenter;

    public CustomTipSelectionHandler(CustomTipCard customTipCard, Tip tip, TipSection tipSection) {
        super(1);
        this.customTipsView = customTipCard;
        this.tip = tip;
        this.presenter = tipSection;
    }

    @Override
    public Object invoke(Object obj) {
        Money money = (Money) obj;
        if (money == null) {
            this.customTipsView.hideKeyboard();
        } else {
            long amount = money.amount;
            // A zero amount selects no custom tip.
            Tip.Custom custom = null;
            if (amount != 0L) {
                custom = new Tip.Custom(money, null, 2, null);
            }
            Tip tip = this.tip;
            // Entering the current custom tip again, for example 500 when a custom 500 is already
            // selected, makes no new selection and only hides the keyboard. A zero amount never
            // matches here, because custom is then null.
            if (tip instanceof Tip.Custom && Intrinsics.areEqual(tip, custom)) {
                this.customTipsView.hideKeyboard();
            } else {
                this.presenter.onTipSelected.invoke(custom);
            }
        }
        return Unit.INSTANCE;
    }
}
