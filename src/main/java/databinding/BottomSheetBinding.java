package databinding;

import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.privovik.common.presentation.fragments.bottom_sheet.views.BottomSheetRootView;

/**
 * Views of the sheet host that BottomSheetFragment builds around its content: the sheet itself
 * (the root, which the behavior moves), the coordinator it lies in, its container and the root
 * view the content sits in.
 */
public final class BottomSheetBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final CoordinatorLayout coordinator;
    public final FrameLayout container;
    public final BottomSheetRootView sheetRoot;

    public BottomSheetBinding(FrameLayout rootView, CoordinatorLayout coordinator, FrameLayout container,
            BottomSheetRootView sheetRoot) {
        this.rootView = rootView;
        this.coordinator = coordinator;
        this.container = container;
        this.sheetRoot = sheetRoot;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
