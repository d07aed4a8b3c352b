/*
 * Handles a tap on a suggestion row: it hides the keyboard, then publishes the tapped item's
 * search info as a SearchResultSelected message on the view's event relay.
 */
package location.search;

import android.content.Context;

import com.privovik.common.utils.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.search.items.SearchItem;

public final class ItemClickHandler extends Lambda<Object> implements Function1<SearchItem, Object> {

  public final LocationSearchViewImpl view;

  public ItemClickHandler(LocationSearchViewImpl view1) {
    super(1);
    this.view = view1;
  }

  @Override public Object invoke(SearchItem suggestion) {
    Intrinsics.checkNotNullParameter(suggestion, "it");
    Context context = view.root.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "androidView.context");
    ViewExtensionsKt.hideKeyboard(context, view.root);
    // The view's subscribers receive this, including the store's message sink while the view is
    // started; the reducer turns it into a Select effect that saves and reports the choice.
    view.events.accept(new SearchMessage.SearchResultSelected(suggestion.getSearchInfo()));
    return Unit.INSTANCE;
  }
}
