/*
 * Contract for rendering one decoration type: drawDecoration paints it for an item view, and
 * getItemOffsets writes the spacing it needs into the given Rect.
 */
package recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract interface DecorationRenderer<T extends Decoration> {
    void drawDecoration(Canvas canvas, View view, RecyclerView recyclerView, RecyclerView.State state, T decoration);

    void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state, T decoration);
}
