/*
 * Bind step for the nearby-and-search row. Each time it runs, it reads the holder's current
 * NearbyAndSearchListItem and pushes its flags onto the row's views. The nearby button gets its
 * shimmer, processing state and checked mark. The search button is shown or hidden; when shown,
 * its label, icon and checked mark follow searchState and its shimmer follows searchShimmering.
 * The bind payload list it receives must be non-null.
 */
package app.booking.chooselocation2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import app.chooselocation.ChooseLocationView;

import com.privovik.common.utils.ViewExtensionsKt;

import com.privovik.SquireDapper.R;

import com.privovik.squireui.buttons.OutlineButton;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.NearbySearchItemBinding;

public final class SearchButtonBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final AdapterDelegateViewBindingViewHolder<NearbyAndSearchListItem, NearbySearchItemBinding> binding;

    public SearchButtonBinder(AdapterDelegateViewBindingViewHolder<NearbyAndSearchListItem, NearbySearchItemBinding> adapterDelegateHolder) {
        super(1);
        this.binding = adapterDelegateHolder;
    }

    @Override
    public Unit invoke(List<? extends Object> obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        AdapterDelegateViewBindingViewHolder<NearbyAndSearchListItem, NearbySearchItemBinding> adapterDelegateHolder = this.binding;
        NearbySearchItemBinding nearbySearchItemBinding = adapterDelegateHolder.getBinding();
        // Shimmer is set on both paths, so a recycled holder never keeps the previous item's
        // nearby shimmer.
        if (adapterDelegateHolder.getItem().nearbyShimmering) {
            nearbySearchItemBinding.nearbyButtonLayout.showShimmer(true);
        } else {
            nearbySearchItemBinding.nearbyButtonLayout.hideShimmer();
        }
        nearbySearchItemBinding.nearby.setState(adapterDelegateHolder.getItem().nearbyLocationProcessing ? OutlineButton.State.Processing : OutlineButton.State.Idle);
        nearbySearchItemBinding.nearby.setChecked(adapterDelegateHolder.getItem().nearbyChecked);
        View view = nearbySearchItemBinding.search;
        Intrinsics.checkNotNullExpressionValue(view, "search");
        // 0 is View.VISIBLE and 8 is View.GONE. GONE removes the search button from layout, not
        // only from sight.
        view.setVisibility(adapterDelegateHolder.getItem().shouldShowSearch ? 0 : 8);
        if (adapterDelegateHolder.getItem().shouldShowSearch) {
            View view2 = nearbySearchItemBinding.search;
            Intrinsics.checkNotNullExpressionValue(view2, "search");
            view2.setVisibility(0);
            ChooseLocationView.SearchState searchState = adapterDelegateHolder.getItem().searchState;
            // Cleared shows the plain search label unchecked, and Closed shows the same label
            // checked. ResultsDisplayed shows the typed query with a close icon, checked. Any
            // other state leaves the text, icon and checked mark as the previous bind of this
            // holder set them.
            if (Intrinsics.areEqual(searchState, ChooseLocationView.SearchState.Cleared.INSTANCE)) {
                nearbySearchItemBinding.search.setText(ViewExtensionsKt.getStringRes(nearbySearchItemBinding, R.string.search));
                nearbySearchItemBinding.search.setIcon(R.drawable.ic_search_label);
                nearbySearchItemBinding.search.setChecked(false);
            } else if (Intrinsics.areEqual(searchState, ChooseLocationView.SearchState.Closed.INSTANCE)) {
                nearbySearchItemBinding.search.setText(ViewExtensionsKt.getStringRes(nearbySearchItemBinding, R.string.search));
                nearbySearchItemBinding.search.setIcon(R.drawable.ic_search_label);
                nearbySearchItemBinding.search.setChecked(true);
            } else if (searchState instanceof ChooseLocationView.SearchState.ResultsDisplayed) {
                nearbySearchItemBinding.search.setText(((ChooseLocationView.SearchState.ResultsDisplayed) adapterDelegateHolder.getItem().searchState).query);
                nearbySearchItemBinding.search.setIcon(R.drawable.ic_close_black_10);
                nearbySearchItemBinding.search.setChecked(true);
            }
            // Search shimmer is updated only while the button is visible. When the button is
            // hidden, its layout keeps whatever shimmer state it last had.
            if (adapterDelegateHolder.getItem().searchShimmering) {
                nearbySearchItemBinding.searchButtonLayout.showShimmer(true);
            } else {
                nearbySearchItemBinding.searchButtonLayout.hideShimmer();
            }
        } else {
            View view3 = nearbySearchItemBinding.search;
            Intrinsics.checkNotNullExpressionValue(view3, "search");
            view3.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
