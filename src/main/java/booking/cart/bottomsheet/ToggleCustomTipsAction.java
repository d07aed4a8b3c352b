/*
 * Puts the custom tip card into editing. Only when it was not editing before does it also expand
 * the custom tip area, through TipSection.setCustomTipExpanded with the stored layout and
 * completion callback.
 */
package booking.cart.bottomsheet;

import android.widget.LinearLayout;

import app.tip.CustomTipCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleCustomTipsAction extends Lambda implements Function0 {
    public final CustomTipCard customTipsView;
    public final TipSection presenter;
    public final LinearLayout layout;
    public final Function0<Unit> onDone;

    public ToggleCustomTipsAction(CustomTipCard customTipCard, TipSection tipSection, LinearLayout linearLayout, Function0<Unit> function0) {
        super(0);
        this.customTipsView = customTipCard;
        this.presenter = tipSection;
        this.layout = linearLayout;
        this.onDone = function0;
    }

    @Override
    public Object invoke() {
        // This is read before startEditing, so it reflects the state before this call. Invoking
        // the action again while already editing calls startEditing again but does not expand
        // again.
        boolean wasNotEditing = !this.customTipsView.isEditing();
        this.customTipsView.startEditing();
        if (wasNotEditing) {
            TipSection.setCustomTipExpanded(this.presenter, this.customTipsView, this.layout, true, this.onDone);
        }
        return Unit.INSTANCE;
    }
}
