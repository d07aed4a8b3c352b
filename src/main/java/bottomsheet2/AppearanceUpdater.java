/*
 * A deferred task that applies a new appearance to a bottom-sheet height controller, but only if
 * owner.hasRootView(child) still holds when the task runs.
 */
package bottomsheet2;

import android.view.ViewGroup;

import bottomsheet.BottomSheetAppearance;
import bottomsheet.SheetMetrics;

import kotlin.jvm.internal.Intrinsics;

public final class AppearanceUpdater implements Runnable {
    public final BottomSheetHeightController owner;
    public final ViewGroup child;
    public final BottomSheetAppearance newAppearance;
    public final SheetMetrics layoutInfo;

    public AppearanceUpdater(BottomSheetHeightController owner, ViewGroup child, BottomSheetAppearance newAppearance, SheetMetrics layoutInfo) {
        this.owner = owner;
        this.child = child;
        this.newAppearance = newAppearance;
        this.layoutInfo = layoutInfo;
    }

    @Override
    public final void run() {
        BottomSheetHeightController owner = this.owner;
        ViewGroup child = this.child;
        BottomSheetAppearance newAppearance = this.newAppearance;
        SheetMetrics layoutInfo = this.layoutInfo;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(child, "$child");
        Intrinsics.checkNotNullParameter(newAppearance, "$newAppearance");
        Intrinsics.checkNotNullParameter(layoutInfo, "$layoutInfo");
        if (owner.hasRootView(child)) {
            // Records the new appearance as current and drops any pending one before applying it.
            owner.currentAnchor = newAppearance;
            owner.pendingAnchor = null;
            // With behavior.state equal to 1, animate is null and the last argument is false. With
            // any other state, animate is Boolean.FALSE and the last argument is true.
            Boolean animate = owner.behavior.state != 1 ? Boolean.FALSE : null;
            owner.applyAnchor(newAppearance, layoutInfo, child, animate, animate != null);
        }
    }
}
