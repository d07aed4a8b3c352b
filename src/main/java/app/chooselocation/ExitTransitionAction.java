/*
 * Runs the view's exitFullScreen if its ready flag is already set; otherwise it sets its deferred
 * flag, so that a partner action sharing the same BooleanRefs can finish the exit later.
 */
package app.chooselocation;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ui.bindings2.ChooseLocationBinding3;

public final class ExitTransitionAction extends Lambda implements Function0 {
    public final ChooseLocationView2 view;
    public final ChooseLocationBinding3 binding;
    public final BooleanRef deferred;
    public final BooleanRef ready;

    /**
     * The argument order is ready, then deferred; passing the same two refs swapped to a partner
     * makes each action set the flag the other one reads.
     */
    public ExitTransitionAction(final BooleanRef ready, final BooleanRef deferred, final ChooseLocationView2 view, final ChooseLocationBinding3 binding) {
        super(0);
        this.ready = ready;
        this.deferred = deferred;
        this.view = view;
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        if (ready.element) {
            // Reached only when the partner has already run and set this action's ready flag.
            ChooseLocationView2.exitFullScreen(this.view, this.binding);
        } else {
            deferred.element = true;
        }
        return Unit.INSTANCE;
    }
}
