/*
 * Runs on each scroll change of the tree it is registered on. It reads the scroll offset of the
 * binding's checkBox view, used as a NestedScrollView, and sets the elevation of its
 * bottomGuideline view, used as a LinearLayout.
 */
package app.booking.calendar;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.privovik.SquireDapper.R;

import kotlin.jvm.internal.Intrinsics;
import ui.bindings2.ChooseTimeBinding;

// Lifts the header once the time list is scrolled past grid_3, flattens it otherwise.
public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ChooseTimeBinding binding;

    public ToolbarScrollListener(ChooseTimeBinding chooseTimeBinding) {
        this.binding = chooseTimeBinding;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        ChooseTimeBinding chooseTimeBinding = this.binding;
        Intrinsics.checkNotNullParameter(chooseTimeBinding, "$this_apply");
        // getScrollY and getDimension are both in pixels, and the test is strict, so a scroll
        // exactly equal to grid_3 still gets zero_elevation.
        if (((NestedScrollView) chooseTimeBinding.checkBox).getScrollY() > ((NestedScrollView) chooseTimeBinding.checkBox).getResources().getDimension(R.dimen.grid_3)) {
            ((LinearLayout) chooseTimeBinding.bottomGuideline).setElevation(((NestedScrollView) chooseTimeBinding.checkBox).getResources().getDimension(R.dimen.app_bar_elevation));
        } else {
            ((LinearLayout) chooseTimeBinding.bottomGuideline).setElevation(((NestedScrollView) chooseTimeBinding.checkBox).getResources().getDimension(R.dimen.zero_elevation));
        }
    }
}
