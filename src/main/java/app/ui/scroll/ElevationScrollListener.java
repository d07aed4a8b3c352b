/*
 * Sets a view's elevation from the scroll position of a RecyclerView it listens to. Three
 * dimensions are read lazily from the view's resources. The grid_2 dimension serves as a
 * scroll-offset threshold, and the app bar and zero elevation dimensions are the two values it
 * switches between. On each scroll event the vertical offset is compared with the threshold, and
 * one of the two elevations is applied.
 */
package app.ui.scroll;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privovik.SquireDapper.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Raises the given view once the list has scrolled past a threshold.
public final class ElevationScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Each Lazy resolves its dimension in pixels on the first getValue and keeps it, so resources
     * are first read on the first scroll event.
     */
    public final Lazy appBarElevation$delegate;
    public final Lazy gridElevation$delegate;
    public final Lazy zeroElevation$delegate;
    public final View view;

    public ElevationScrollListener(View view) {
        Intrinsics.checkNotNullParameter(view, "viewToElevate");
        this.view = view;
        this.appBarElevation$delegate = LazyKt.lazy(new Function0<Float>() {
            @Override // kotlin.jvm.functions.Function0
            public final Float invoke() {
                View view2;
                Resources resources;
                view2 = ElevationScrollListener.this.view;
                resources = view2.getResources();
                return Float.valueOf(resources.getDimension(R.dimen.app_bar_elevation));
            }
        });
        this.zeroElevation$delegate = LazyKt.lazy(new Function0<Float>() {
            @Override // kotlin.jvm.functions.Function0
            public final Float invoke() {
                View view2;
                Resources resources;
                view2 = ElevationScrollListener.this.view;
                resources = view2.getResources();
                return Float.valueOf(resources.getDimension(R.dimen.zero_elevation));
            }
        });
        this.gridElevation$delegate = LazyKt.lazy(new Function0<Float>() {
            @Override // kotlin.jvm.functions.Function0
            public final Float invoke() {
                View view2;
                Resources resources;
                view2 = ElevationScrollListener.this.view;
                resources = view2.getResources();
                return Float.valueOf(resources.getDimension(R.dimen.grid_2));
            }
        });
    }

    /**
     * This value is only used as a scroll-distance threshold, never applied as an elevation.
     */
    private final float getGridElevation() {
        return ((Number) this.gridElevation$delegate.getValue()).floatValue();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The total offset is used rather than dy, so the result depends on position, not
        // direction. For example, with a 16 px threshold an offset of 10 keeps zero elevation and
        // an offset of 20 raises the view. Elevation is set on every event, even when unchanged.
        if (recyclerView.computeVerticalScrollOffset() > getGridElevation()) {
            this.view.setElevation(((Number) this.appBarElevation$delegate.getValue()).floatValue());
        } else {
            this.view.setElevation(((Number) this.zeroElevation$delegate.getValue()).floatValue());
        }
    }
}
