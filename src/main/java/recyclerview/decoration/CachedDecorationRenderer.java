/*
 * Base renderer that builds one Drawable per decoration on its first draw and reuses it after
 * that. drawDecoration looks the decoration up in drawableCache and calls createDrawable only on a
 * miss. The subclass then binds the drawable to the item view, each painter from getDecorations is
 * applied, and the drawable is drawn on the canvas.
 */
package recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import painters.DecorationPainter;

/**
 * Cache [Drawable] for [Decoration]
 */
public abstract class CachedDecorationRenderer <T extends Decoration> implements DecorationRenderer<T> {
  /**
   * Keyed by decoration equality; entries are never removed here, so the map holds one drawable
   * for each distinct decoration drawn.
   */
  public final Map<Decoration, Drawable> drawableCache = new LinkedHashMap<>();
  /**
   * Empty, so no painters run unless getDecorations is overridden.
   */
  public final List<DecorationPainter> decorations = (List) EmptyList.INSTANCE;

  public abstract void bindDrawable(View v, Drawable drawable);

  public abstract Drawable createDrawable(T decoration);

  public List<DecorationPainter> getDecorations() {
    return this.decorations;
  }

  @Override
  public void drawDecoration(Canvas c, View view, RecyclerView parent, RecyclerView.State state, T decoration) {
    Intrinsics.checkNotNullParameter(c, "c");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(state, "state");

    Function0<Drawable> factory = new Function0<Drawable>() {
      @Override
      public Drawable invoke() {
        return CachedDecorationRenderer.this.createDrawable(decoration);
      }
    };
    Drawable drawable = drawableCache.get(decoration);
    if (drawable == null) {
      drawable = factory.invoke();
      drawableCache.put(decoration, drawable);
    }

    // Order is bind, then paint, then draw, so painters and the final draw both see the drawable
    // as bound to this view.
    bindDrawable(view, drawable);
    for (DecorationPainter painter : getDecorations()) {
      painter.apply(drawable, view);
    }
    drawable.draw(c);
  }
}
