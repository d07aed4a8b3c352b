/*
 * Binds a Header list item to a row with a title, an optional secondary text and a loading
 * indicator. The constructor inflates the header layout and caches the three views once. Each bind
 * then sets the texts, derives the visibility of the secondary text and the indicator from the
 * item's loading flag, and dims the texts when the item is inactive.
 */
package app.ui.list;

import android.view.ViewGroup;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.google.android.material.textview.MaterialTextView;

import holders.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder extends BaseViewHolder<TimeListItem> {
  public final MaterialTextView titleView;
  public final MaterialTextView additionalDataView;
  public final ProcessingIndicator loadingIndicator;

  public HeaderViewHolder(ViewGroup parent) {
    super(parent.getContext(), parent, com.privovik.SquireDapper.R.layout.item_header);
    Intrinsics.checkNotNullParameter(parent, "parent");
    this.titleView = (MaterialTextView) this.itemView.findViewById(com.stripe.android.R.id.title);
    this.additionalDataView = (MaterialTextView) this.itemView.findViewById(com.privovik.SquireDapper.R.id.additionalData);
    this.loadingIndicator = (ProcessingIndicator) this.itemView.findViewById(com.privovik.SquireDapper.R.id.loading);
  }

  @Override
  public void bind(TimeListItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // The cast assumes the adapter only routes Header items here; any other item type throws
    // ClassCastException.
    TimeListItem.Header headerItem = (TimeListItem.Header) item;
    this.titleView.setText(headerItem.title);
    // The secondary text shows only when not loading and non-empty, so the spinner and this text
    // never appear together.
    boolean additionalVisible = !headerItem.loading && headerItem.additionalText.length() > 0;
    Intrinsics.checkNotNullExpressionValue(this.additionalDataView, "additionalData");
    ViewExtensionsKt.setVisible(this.additionalDataView, additionalVisible);
    // The text is set even when hidden, so the view keeps the current item's value after
    // recycling.
    this.additionalDataView.setText(headerItem.additionalText);
    Intrinsics.checkNotNullExpressionValue(this.additionalDataView, "additionalData");
    // Both texts dim together whenever the item is inactive.
    ViewExtensionsKt.setDimmed(this.additionalDataView, !headerItem.active);
    Intrinsics.checkNotNullExpressionValue(this.titleView, "titleView");
    ViewExtensionsKt.setDimmed(this.titleView, !headerItem.active);
    // The indicator gets both its loading state and its visibility from the same flag, so it is
    // visible exactly while it animates.
    this.loadingIndicator.setLoading(headerItem.loading);
    Intrinsics.checkNotNullExpressionValue(this.loadingIndicator, "loading");
    ViewExtensionsKt.setVisible(this.loadingIndicator, headerItem.loading);
  }
}
