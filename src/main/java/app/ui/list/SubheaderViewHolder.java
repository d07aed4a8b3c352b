/*
 * Binds a Category item to a subheader row holding a single title. The title text is built from
 * the item's text object using the view's context, and the row is dimmed when the category is
 * inactive.
 */
package app.ui.list;

import android.content.Context;
import android.view.ViewGroup;

import com.privovik.common.utils.ViewExtensionsKt;
import com.google.android.material.textview.MaterialTextView;

import holders.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SubheaderViewHolder extends BaseViewHolder<TimeListItem> {
  public final MaterialTextView titleView;

  public SubheaderViewHolder(ViewGroup parent) {
    super(parent.getContext(), parent, com.privovik.SquireDapper.R.layout.item_subheader);
    Intrinsics.checkNotNullParameter(parent, "parent");
    this.titleView = (MaterialTextView) this.itemView.findViewById(com.stripe.android.R.id.title);
  }

  @Override
  public void bind(TimeListItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // Assumes only Category items reach this holder; other types throw on the cast.
    TimeListItem.Category subheaderItem = (TimeListItem.Category) item;
    Context context = this.titleView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "titleView.context");
    // The item's text needs a Context to produce its string, so the title's own context is passed.
    this.titleView.setText(subheaderItem.text.buildText(context));
    Intrinsics.checkNotNullExpressionValue(this.titleView, "titleView");
    // Dimming follows the inverse of the active flag.
    ViewExtensionsKt.setDimmed(this.titleView, !subheaderItem.active);
  }
}
