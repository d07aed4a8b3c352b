/*
 * Item decoration that draws per-item decorations for RecyclerViews whose adapter is a
 * SquireListAdapter. For each child view it takes the item at the child's adapter position and, if
 * that item is a DecorationHost, asks it for its decorations. Each decoration's exact class
 * selects a renderer from the renderers map, which the constructor fills. getItemOffsets lets each
 * matching renderer adjust the same outRect in the item's order, and onDraw lets each one draw
 * beneath the child views.
 */
package recyclerview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.decoration.BottomDivider;
import app.ui.decoration.BottomDividerNoPadding;
import app.ui.decoration.BottomDividerPaddingAware;
import app.ui.decoration.FilteredDividerDecoration;
import app.ui.decoration.FullWidthDividerDecoration;
import app.ui.decoration.InsetDividerDecoration;
import app.ui.decoration.TopDivider;
import app.ui.decoration.TopInsetDividerDecoration;
import app.ui.list.ListItem;
import app.ui.spacing.BottomSpacingDecoration;
import app.ui.spacing.BottomSpacingItem;
import app.ui.spacing.LeftSpacingDecoration;
import app.ui.spacing.LeftSpacingItem;
import app.ui.spacing.RightSpacingDecoration;
import app.ui.spacing.RightSpacingItem;
import app.ui.spacing.TopSpacingDecoration;
import app.ui.spacing.TopSpacingItem;
import com.privovik.squireui.list.SquireListAdapter;
import kotlin.jvm.internal.Intrinsics;
import ui.decoration.BottomPaddedItemDecoration;
import ui.decoration.Outline2;
import ui.decoration.PaddedItemDecoration;
import ui.decoration.RoundedItemDecoration;
import ui.decoration.ShadowItemDecoration;

/**
 * Draws the decorations that the items of a SquireRecyclerView carry, each with the renderer of
 * its class.
 */
public final class ListItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Keyed by exact class: an instance of a subclass of a registered decoration class finds no
     * renderer and is skipped.
     */
    public final Map<Class<? extends Decoration>, DecorationRenderer<? extends Decoration>> renderers = new LinkedHashMap<>();

    public ListItemDecoration(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // NoDecoration, which HasDecoration sets for an empty list, gets its own entry so it
        // resolves like any other decoration.
        renderers.put(NoDecoration.class, EmptyDecorationRenderer.instance);
        renderers.put(TopSpacingItem.class, new TopSpacingDecoration(context));
        renderers.put(BottomSpacingItem.class, new BottomSpacingDecoration(context));
        renderers.put(LeftSpacingItem.class, new LeftSpacingDecoration(context));
        renderers.put(RightSpacingItem.class, new RightSpacingDecoration(context));
        renderers.put(BottomDivider.class, new InsetDividerDecoration(context));
        renderers.put(BottomDividerNoPadding.class, new FullWidthDividerDecoration(context));
        renderers.put(BottomDividerPaddingAware.class, new FilteredDividerDecoration(context));
        renderers.put(TopDivider.class, new TopInsetDividerDecoration(context));
        renderers.put(Outline2.Top.class, new BottomPaddedItemDecoration(context));
        renderers.put(Outline2.Bottom.class, new ShadowItemDecoration(context));
        renderers.put(Outline2.All.class, new RoundedItemDecoration(context));
        renderers.put(Outline2.None.class, new PaddedItemDecoration(context));
    }

    /**
     * Returns an empty list when the view has no adapter position (NO_POSITION), when the adapter
     * is not a SquireListAdapter, when the position is past the end of getItems(), or when the
     * item carries no decorations.
     */
    public List<Decoration> decorationsOf(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || !(adapter instanceof SquireListAdapter)) {
            return Collections.emptyList();
        }
        List<ListItem> items = ((SquireListAdapter) adapter).getItems();
        if (position >= items.size()) {
            return Collections.emptyList();
        }
        ListItem item = items.get(position);
        if (item instanceof DecorationHost) {
            return ((DecorationHost) item).getDecorations();
        }
        return Collections.emptyList();
    }

    @SuppressWarnings("unchecked")
    public DecorationRenderer<Decoration> rendererOf(Decoration decoration) {
        // An unregistered decoration class yields null, which both callers check. The unchecked
        // cast holds only while each entry pairs a class with a renderer for that class, and any
        // new entry must keep that pairing.
        return (DecorationRenderer<Decoration>) renderers.get(decoration.getClass());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Renderers run in the item's decoration order and all write into the same outRect, so a
        // later one can add to or overwrite what an earlier one set.
        for (Decoration decoration : decorationsOf(view, parent)) {
            DecorationRenderer<Decoration> renderer = rendererOf(decoration);
            if (renderer != null) {
                renderer.getItemOffsets(outRect, view, parent, state, decoration);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Only attached children are visited, so items outside the laid-out range get no drawing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // For an item whose decorations are [TopDivider, BottomSpacingItem],
            // TopInsetDividerDecoration draws first and BottomSpacingDecoration second.
            for (Decoration decoration : decorationsOf(child, parent)) {
                DecorationRenderer<Decoration> renderer = rendererOf(decoration);
                if (renderer != null) {
                    renderer.drawDecoration(c, child, parent, state, decoration);
                }
            }
        }
    }
}
