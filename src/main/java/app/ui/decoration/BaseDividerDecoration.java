/*
 * Abstract base for list dividers: loads the list_divider drawable once and supplies a fixed,
 * read-only list of two painters, leading then trailing, as the decorations. Subclasses use
 * divider both to size item offsets and as the source of the tinted copies they draw.
 */
package app.ui.decoration;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import painters.DecorationPainter;

import itemproviders.LeadingItemProvider;

import itemproviders.TrailingItemProvider;

import java.util.List;

import recyclerview.decoration.CachedDecorationRenderer;

import recyclerview.decoration.Decoration;

import com.privovik.SquireDapper.R;

public abstract class BaseDividerDecoration<T extends Decoration> extends CachedDecorationRenderer<T> {

    public final Drawable divider;

    public final List<DecorationPainter> itemProviders;

    public BaseDividerDecoration(Context context) {
        super();
        final Drawable t = ContextCompat.getDrawable(context, R.drawable.list_divider);
        // Throws NullPointerException if the resource cannot be loaded, so divider is never null
        // after construction.
        Intrinsics.checkNotNull(t);
        this.divider = t;
        final DecorationPainter leadingItemProvider = new LeadingItemProvider();
        final DecorationPainter trailingItemProvider = new TrailingItemProvider();
        // The order matters to callers of getDecorations: leading painter first, trailing second.
        this.itemProviders = CollectionsKt.listOf(new DecorationPainter[]{leadingItemProvider, trailingItemProvider});
    }

    @Override
    public List<DecorationPainter> getDecorations() {
        return this.itemProviders;
    }
}
