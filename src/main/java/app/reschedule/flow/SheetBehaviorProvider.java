/*
 * Lazy initializer for RescheduleView's sheet behavior: on first use it looks up the
 * BottomSheetBehavior attached to the containerTime card.
 */
package app.reschedule.flow;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SheetBehaviorProvider extends Lambda implements Function0 {

    public final RescheduleView $view;

    public SheetBehaviorProvider(RescheduleView rescheduleView) {
        super(0);
        this.$view = rescheduleView;
    }

    public Object invoke() {
        return BottomSheetBehavior.from(this.$view.binding.containerTime);
    }
}
