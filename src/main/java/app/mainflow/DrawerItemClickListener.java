/*
 * Handles clicks on main-screen drawer items. Each click closes the drawer, then pushes one event
 * into the owner's output relay, chosen by the kind fixed at construction.
 */
package app.mainflow;

import android.view.View;


import ui.bindings2.DrawerScreenBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DrawerItemClickListener implements android.view.View.OnClickListener {

    // Selects which drawer item this listener handles
    final public int kind;

    final public DrawerScreenBinding binding;
    final public MainFlowView2 owner;

    /**
     * Kind never changes after this, so an instance sends the same event type on every click.
     */
    public DrawerItemClickListener(DrawerScreenBinding binding, MainFlowView2 owner, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 emits ContactSupport; any other value, not only 1, falls to SearchStarted (the appointments).
        switch(kind) {
            case 0: {
                final DrawerScreenBinding drawer = this.binding;
                MainFlowView2 listener = this.owner;

                // A null binding or owner fails here, before the drawer is touched.
                Intrinsics.checkNotNullParameter(drawer, "$this_apply");
                Intrinsics.checkNotNullParameter(listener, "this$0");
                // The drawer is closed before the event is sent, so it is already shut even if a
                // relay subscriber throws.
                drawer.drawerLayout.closeDrawers();

                listener.outputRelay.accept(MainFlowView.Event.ContactSupport.INSTANCE);

                return;
            }
            default: {
                final DrawerScreenBinding drawer = this.binding;
                final MainFlowView2 listener = this.owner;

                Intrinsics.checkNotNullParameter(drawer, "$this_apply");
                Intrinsics.checkNotNullParameter(listener, "this$0");
                drawer.drawerLayout.closeDrawers();
                listener.outputRelay.accept(MainFlowView.Event.SearchStarted.INSTANCE);

                return;
            }
        }
    }
}
