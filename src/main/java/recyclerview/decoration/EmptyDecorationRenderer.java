/*
 * Renderer for NoDecoration that draws nothing and leaves the offsets Rect untouched; both methods
 * only reject null canvas, view, parent, state or rect arguments. It keeps no state, so the single
 * shared instance can serve every item.
 */
package recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyDecorationRenderer implements DecorationRenderer<NoDecoration> {
    public final static EmptyDecorationRenderer instance = new EmptyDecorationRenderer();

    @Override
    public void drawDecoration(Canvas canvas, View view, RecyclerView recyclerView, RecyclerView.State state, NoDecoration decoration) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state, NoDecoration decoration) {
        // rect is left as passed, so the item keeps whatever offsets the caller already set.
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
    }
}
