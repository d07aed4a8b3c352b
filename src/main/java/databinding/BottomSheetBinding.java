package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.privovik.common.presentation.fragments.bottom_sheet.views.BottomSheetRootView;

/**
 * Views of the sheet host that BottomSheetFragment builds around its content: the coordinator,
 * the sheet that carries the behavior, its container and the root view the content sits in.
 */
public final class BottomSheetBinding implements ViewBinding {

    public final CoordinatorLayout rootView;
    public final FrameLayout sheet;
    public final FrameLayout container;
    public final BottomSheetRootView sheetRoot;

    public BottomSheetBinding(CoordinatorLayout rootView, FrameLayout sheet, FrameLayout container,
            BottomSheetRootView sheetRoot) {
        this.rootView = rootView;
        this.sheet = sheet;
        this.container = container;
        this.sheetRoot = sheetRoot;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
