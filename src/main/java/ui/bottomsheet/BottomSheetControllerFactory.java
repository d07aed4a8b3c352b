/*
 * Singleton that finds or builds a height calculator for a view and caches it in a map keyed by
 * weak references, so the cache does not keep views alive. Each calculator gets
 * ChildControllerMapper, which calls back into getOrCreateController for child views, so a whole
 * hierarchy is resolved through the same cache. Lookups go through ViewAndNetworkUtils, which
 * drops entries whose view is gone or detached before searching.
 */
package ui.bottomsheet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.motion.widget.BottomSheetMotionLayout;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import app.bottomsheet.measure.BottomSheetCalculator;
import app.bottomsheet.measure.FrameLayoutCalculator;
import app.bottomsheet.measure.LinearLayoutCalculator;
import app.bottomsheet.measure.MeasuredViewCalculator;
import app.bottomsheet.measure.NestedHeightCalculator;
import app.bottomsheet.measure.ViewGroupCalculator;

import com.privovik.common.presentation.fragments.bottom_sheet.views.BottomSheetFrameLayout;
import com.privovik.common.presentation.fragments.bottom_sheet.views.BottomSheetLinearLayout;
import com.privovik.squireui.widgets.async.AsyncViewStub;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BottomSheetControllerFactory {
    public static final BottomSheetControllerFactory instance = new BottomSheetControllerFactory();
    /**
     * Uses the same weak-key layout as controllersByView, holding a ScrollingContentState per
     * view.
     */
    public static final Map<WeakReference<View>, ScrollingContentState> stateByView = new LinkedHashMap();
    public static final Map<WeakReference<View>, NestedHeightCalculator<?>> controllersByView = new LinkedHashMap();

    public final NestedHeightCalculator<?> getOrCreateController(View view) {
        NestedHeightCalculator<?> nestedHeightCalculator;
        // The lookup purges detached views first. A view that is not attached to a window
        // therefore never hits the cache and gets a new calculator on each call.
        NestedHeightCalculator<?> nestedHeightCalculator2 = (NestedHeightCalculator) ViewAndNetworkUtils.getValueForView(controllersByView, view);
        if (nestedHeightCalculator2 == null) {
            ChildControllerMapper childController = ChildControllerMapper.instance;
            // Order matters because the first matching type wins. An AsyncViewStub yields null,
            // which is not cached, so it is checked again on every call.
            if (view instanceof AsyncViewStub) {
                nestedHeightCalculator = null;
            } else if (view instanceof FragmentContainerView) {
                nestedHeightCalculator = new FrameLayoutCalculator((FrameLayout) view, childController);
            } else if (view instanceof BottomSheetFrameLayout) {
                nestedHeightCalculator = new FrameLayoutCalculator((FrameLayout) view, childController);
            } else if (view instanceof BottomSheetLinearLayout) {
                nestedHeightCalculator = new LinearLayoutCalculator((LinearLayout) view, childController);
            } else if (view instanceof NestedScrollView) {
                nestedHeightCalculator = new ViewGroupCalculator((ViewGroup) view, childController);
            } else if (view instanceof ScrollView) {
                nestedHeightCalculator = new ViewGroupCalculator((ViewGroup) view, childController);
            } else if (view instanceof BottomSheetMotionLayout) {
                nestedHeightCalculator = new BottomSheetCalculator((BottomSheetMotionLayout) view, childController);
            } else if (view instanceof MotionLayout) {
                throw new IllegalStateException("only BottomSheetMotionLayout is supported in BS");
            } else {
                nestedHeightCalculator = new MeasuredViewCalculator<>(view, childController);
            }
            nestedHeightCalculator2 = nestedHeightCalculator;
            if (nestedHeightCalculator2 != null) {
                ViewAndNetworkUtils.putValueForView(controllersByView, view, nestedHeightCalculator2);
            }
        }
        return nestedHeightCalculator2;
    }
}
