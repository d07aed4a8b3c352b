/*
 * Transition callback that reports overlay visibility. For each config entry whose target is a
 * root overlay configuration, it pushes true into the shared visibility relay when the phase is
 * ENTER and false for any other phase.
 */
package app.root;

import com.privovik.squire.ribs.root.RootRouter;

import app.insets.animation.ConfigEntry;
import app.insets.animation.Phase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OverlayStateListener  extends Lambda implements Function1 {
    public final OverlayVisibility overlayVisibility;

    @Override
    public Object invoke(Object o) {
        ConfigEntry entry = (ConfigEntry) o;
        if (entry.getTarget() instanceof RootRouter.Configuration.Overlay) {
            overlayVisibility.overlayVisible.accept(entry.getDirection() == Phase.ENTER);
        }
        // The result tells whether the entry targets an overlay. A non-overlay entry returns false
        // and pushes nothing.
        return entry.getTarget() instanceof RootRouter.Configuration.Overlay;
    }



    public OverlayStateListener(OverlayVisibility overlayVisibility) {
        super(1);
        this.overlayVisibility = overlayVisibility;
    }

}
