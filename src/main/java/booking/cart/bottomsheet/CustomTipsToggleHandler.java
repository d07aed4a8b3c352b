/*
 * Forwards an expanded or collapsed flag to TipSection.setCustomTipExpanded, together with the
 * custom tip card, layout and completion callback it was built with, so the expand state can be
 * driven by any boolean source.
 */
package booking.cart.bottomsheet;

import android.widget.LinearLayout;

import app.tip.CustomTipCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CustomTipsToggleHandler extends Lambda implements Function1 {
    public final TipSection presenter;
    public final CustomTipCard customTipsView;
    public final LinearLayout layout;
    public final Function0<Unit> onDone;

    public CustomTipsToggleHandler(TipSection tipSection, CustomTipCard customTipCard, LinearLayout linearLayout, Function0<Unit> function0) {
        super(1);
        this.presenter = tipSection;
        this.customTipsView = customTipCard;
        this.layout = linearLayout;
        this.onDone = function0;
    }

    @Override
    public Object invoke(Object obj) {
        // The Boolean is unboxed, so a null argument throws a NullPointerException here.
        boolean expanded = (Boolean) obj;
        TipSection.setCustomTipExpanded(this.presenter, this.customTipsView, this.layout, expanded, this.onDone);
        return Unit.INSTANCE;
    }
}
