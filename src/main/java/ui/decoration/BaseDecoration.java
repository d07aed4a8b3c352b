/*
 * Base for RecyclerView item decorations that paint a Material shape behind each item and clip the
 * item view to a matching outline. drawDecoration first lets the parent renderer draw. It then
 * takes a ViewOutlineProvider for that decoration from a per-instance cache, creating one through
 * the subclass's createOutlineProvider on the first use, and installs it on the view with
 * clip-to-outline. Subclasses supply the shape, its bounds through updateBounds, and the outline,
 * while applyStyle colors the shape from the decoration's color and style.
 */
package ui.decoration;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.scroll.DimensionUtils;

import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import layers.DrawableLayer;
import layers.OutlineLayer;

import painters.DecorationPainter;

import recyclerview.decoration.CachedDecorationRenderer;
import recyclerview.decoration.Decoration;

public abstract class BaseDecoration<T extends Outline2> extends CachedDecorationRenderer<T> {
    public final Context context;
    public final List<DecorationPainter> decorations;
    /**
     * Subclasses add this to the drawable bounds. For example, 1 dp at density 3 is 3 px, halved
     * to 1.5, and roundToInt makes it 2.
     */
    public final int halfStrokeWidth;
    public final float strokeWidth;
    /**
     * Keyed by decoration, so lookups rely on its equals and hashCode. Entries are never removed
     * while this instance lives.
     */
    public final Map<Decoration, ViewOutlineProvider> emptyDecorations;

    public BaseDecoration(Context context) {
        super();
        this.context = context;
        Resources resources = context.getResources();
        this.strokeWidth = DimensionUtils.dpToPx(1, resources);
        this.halfStrokeWidth = MathKt.roundToInt(this.strokeWidth / 2);
        this.emptyDecorations = new LinkedHashMap<>();
        // Fixed order, DrawableLayer then OutlineLayer; getDecorations returns this same list on
        // every call.
        this.decorations = kotlin.collections.CollectionsKt.listOf(new DecorationPainter[]{new DrawableLayer(), new OutlineLayer()});
    }

    @Override
    public void drawDecoration(Canvas canvas, View view, RecyclerView parent, RecyclerView.State state, T decoration) {
        Outline2 outline = (Outline2) decoration;
        super.drawDecoration(canvas, view, parent, state, (T) outline);
        // The supplier is created on every draw but invoked only on a cache miss.
        DecorationOutlineSupplier supplier = new DecorationOutlineSupplier((BaseDecoration<Outline2>) (BaseDecoration) this, outline);
        // one outline provider is cached per decoration
        Map<Decoration, ViewOutlineProvider> providers = this.emptyDecorations;
        Object cached = providers.get(outline);
        // On a miss the subclass builds the provider once; later draws with an equal decoration
        // reuse it.
        if (cached == null) {
            cached = supplier.invoke();
            ((Map) providers).put(outline, cached);
        }

        ViewOutlineProvider provider = (ViewOutlineProvider) cached;
        // The view changes only when a different provider is installed, so repeated draws do not
        // reset the outline or clipping each frame.
        if (!Intrinsics.areEqual(view.getOutlineProvider(), provider)) {
            view.setOutlineProvider(provider);
            if (!view.getClipToOutline()) {
                view.setClipToOutline(true);
            }
        }
    }

    @Override
    public void bindDrawable(View view, Drawable drawable) {
        // Binding only repositions the drawable; the subclass sets its bounds from the view's
        // current edges.
        updateBounds(view, drawable);
    }

    public abstract void updateBounds(View view, Drawable drawable);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, T decoration) {
        // no item offsets are added
    }

    @Override
    public List<DecorationPainter> getDecorations() {
        return this.decorations;
    }

    /**
     * Changes and returns the same drawable. The color is resolved against the stored context on
     * each call.
     */
    public final Drawable applyStyle(MaterialShapeDrawable drawable, T decoration) {
        int color = decoration.getColor().resolve(this.context);
        Outline2.OutlineStyle style = decoration.getStyle();
        Outline2.OutlineStyle stroke = Outline2.OutlineStyle.STROKE;
        // stroke style: transparent fill with a colored outline; otherwise a solid fill without outline
        drawable.setFillColor(style == stroke ? ColorStateList.valueOf(0) : ColorStateList.valueOf(color));
        drawable.setStrokeColor(style == stroke ? ColorStateList.valueOf(color) : ColorStateList.valueOf(0));
        drawable.setStrokeWidth(style == stroke ? this.strokeWidth : 0.0F);
        return drawable;
    }

    public abstract ViewOutlineProvider createOutlineProvider(T decoration);
}
