/*
 * A deferred action that switches the view into full screen with the captured binding when
 * invoked; it returns Unit and holds no other state.
 */
package app.chooselocation;

import ui.bindings2.ChooseLocationBinding3;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MapInitAction extends Lambda implements Function0 {
    public final ChooseLocationView2 view;
    public final ChooseLocationBinding3 binding;

    public MapInitAction(final ChooseLocationView2 view, final ChooseLocationBinding3 binding) {
        super(0);
        this.view = view;
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        this.view.enterFullScreen(this.binding);
        return Unit.INSTANCE;
    }
}
