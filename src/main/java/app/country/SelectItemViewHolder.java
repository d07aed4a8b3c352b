/*
 * RecyclerView row holder for a generic selectable item: at construction it finds its text and
 * icon views and resolves three colors from theme attributes, and onItemClick forwards a tapped
 * SimpleTextItem to the listener supplied at creation.
 */
package app.country;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.privovik.squireui.widgets.SelectItemWidget;
import com.google.android.material.textview.MaterialTextView;
import com.stripe.android.R;

import app.ui.scroll.DimensionUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SelectItemViewHolder
extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final SelectItemWidget.OnItemSelectedListener selectedListener;
    public final SelectItemWidget.OnItemSelectedListener listener;
    public final MaterialTextView textView;
    public final ImageView iconView;
    public final int primaryColor;
    public final int secondaryColor;
    public final int gray4Color;

    public SelectItemViewHolder(View view, SelectItemWidget.OnItemSelectedListener onItemSelectedListener) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(onItemSelectedListener, "selectedListener");
        this.selectedListener = onItemSelectedListener;
        this.listener = onItemSelectedListener;
        // Each lookup is null-checked so a layout missing the text or icon view fails at
        // construction, and the casts also throw if those views are not a MaterialTextView and an
        // ImageView.
        View foundText = view.findViewById(R.id.text);
        Intrinsics.checkNotNullExpressionValue(foundText, "view.findViewById(R.id.text)");
        this.textView = (MaterialTextView)foundText;
        View foundIcon = view.findViewById(com.google.firebase.R.id.icon);
        Intrinsics.checkNotNullExpressionValue(foundIcon, "view.findViewById(R.id.icon)");
        this.iconView = (ImageView)foundIcon;
        // Colors are looked up by theme attribute id through the item view's context once per
        // holder, not on every bind.
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        this.primaryColor = DimensionUtils.resolveColorAttr(context, com.privovik.SquireDapper.R.attr.squireColorPrimaryLabel);
        Context secondaryContext = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(secondaryContext, "itemView.context");
        this.secondaryColor = DimensionUtils.resolveColorAttr(secondaryContext, com.privovik.SquireDapper.R.attr.squireColorSecondaryLabel);
        Context grayContext = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(grayContext, "itemView.context");
        this.gray4Color = DimensionUtils.resolveColorAttr(grayContext, com.privovik.SquireDapper.R.attr.squireColorSystemGray4);
    }

    /**
     * Forwards to the listener captured at construction; the holder does not store the item, so
     * the caller must pass the currently bound item on each click.
     */
    public final void onItemClick(SimpleTextItem item) {
        selectedListener.onItemSelected(item);
    }
}
