/*
 * Handles another group of drawer item clicks. The drawer closes, then one event goes into the
 * owner's output relay: an OpenWeb request or SearchClosed, chosen by the constructor's kind.
 */
package app.mainflow;

import android.view.View;


import com.privovik.SquireDapper.R;
import com.privovik.common.utils.ViewExtensionsKt;

import ui.bindings2.DrawerScreenBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyDrawerClickListener implements android.view.View.OnClickListener {

    // Selects which drawer item this listener handles
    final public int kind;

    final public DrawerScreenBinding binding;
    final public MainFlowView2 owner;

    /**
     * Kind never changes after this, so an instance sends the same event type on every click.
     */
    public PrivacyDrawerClickListener(DrawerScreenBinding binding, MainFlowView2 owner, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        // Kind 0 opens privacy; any other value emits SearchClosed (the cards).
        switch (kind) {
            case 0: {
                final DrawerScreenBinding drawer = this.binding;
                final MainFlowView2 listener = this.owner;

                // A null binding or owner fails here, before the drawer is closed.
                Intrinsics.checkNotNullParameter(drawer, "$this_apply");
                Intrinsics.checkNotNullParameter(listener, "this$0");
                drawer.drawerLayout.closeDrawers();
                // The link and its title are read from string resources through the binding at
                // click time, so they follow the current resources; both go into one OpenWeb
                // event.
                listener.outputRelay.accept(
                        new MainFlowView.Event.OpenWeb(ViewExtensionsKt.getStringRes(drawer, R.string.privacy_link),
                        ViewExtensionsKt.getStringRes(drawer, R.string.title_privacy))
                );
            return;
            }
            default: {
                final DrawerScreenBinding drawer = this.binding;
                final MainFlowView2 listener = this.owner;

                Intrinsics.checkNotNullParameter(drawer, "$this_apply");
                Intrinsics.checkNotNullParameter(listener, "this$0");
                drawer.drawerLayout.closeDrawers();
                listener.outputRelay.accept(MainFlowView.Event.SearchClosed.INSTANCE);
                return;
            }
        }
    }

}
