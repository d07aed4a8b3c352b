/*
 * ViewContainer that keeps a typed reference to the legend ViewGroup in its view, throwing at
 * construction if the layout lacks that id or the view is not a ViewGroup.
 */
package app.country;

import android.view.View;
import android.view.ViewGroup;

import com.privovik.SquireDapper.R;

import com.kizitonwose.calendarview.ui.ViewContainer;

import kotlin.jvm.internal.Intrinsics;

public final class LegendViewHolder
extends ViewContainer {
    public final ViewGroup legendLayout;

    public LegendViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View foundLayout = view.findViewById(R.id.legendLayout);
        Intrinsics.checkNotNullExpressionValue(foundLayout, "view.findViewById(R.id.legendLayout)");
        this.legendLayout = (ViewGroup)foundLayout;
    }
}
