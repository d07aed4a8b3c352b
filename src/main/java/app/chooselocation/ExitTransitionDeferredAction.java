/*
 * Performs the same check-or-defer step as ExitTransitionAction: it exits full screen when its
 * ready flag is set and otherwise marks its deferred flag for a partner sharing the same two
 * BooleanRefs.
 */
package app.chooselocation;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ui.bindings2.ChooseLocationBinding3;

public final class ExitTransitionDeferredAction extends Lambda implements Function0 {
    public final ChooseLocationView2 view;
    public final ChooseLocationBinding3 binding;
    public final BooleanRef deferred;
    public final BooleanRef ready;

    /**
     * Which outer flag ends up in ready depends on the caller's argument order;
     * ExitFullScreenAction passes them swapped relative to ExitTransitionAction.
     */
    public ExitTransitionDeferredAction(final BooleanRef ready, final BooleanRef deferred, final ChooseLocationView2 view, final ChooseLocationBinding3 binding) {
        super(0);
        this.ready = ready;
        this.deferred = deferred;
        this.view = view;
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        if (ready.element) {
            ChooseLocationView2.exitFullScreen(this.view, this.binding);
        } else {
            // Nothing else happens on this path; the exit is left to the partner action.
            deferred.element = true;
        }
        return Unit.INSTANCE;
    }
}
