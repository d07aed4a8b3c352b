/*
 * Immutable snapshot of display state built from a loading flag, list items, a
 * ChooseLocationView.SearchState and two visibility flags, with equality, hashing and toString
 * over all five fields so two snapshots can be compared by value.
 */
package app.search;

import app.ui.list.ListItem;
import app.chooselocation.ChooseLocationView;

import java.util.List;

import app.util.ConcatUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UiModel {
    public final boolean loading;
    public final List<ListItem> items;
    public final ChooseLocationView.SearchState searchState;
    public final boolean shouldShowSearch;
    public final boolean shouldShowEmptyView;

    public UiModel(boolean loading, List<? extends ListItem> items, ChooseLocationView.SearchState searchState, boolean shouldShowSearch, boolean shouldShowEmptyView) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(searchState, "searchState");
        this.loading = loading;
        // The cast only narrows the declared element type for storage; the list passed in is kept
        // as is, not copied, so later changes made through the caller's reference show up here.
        this.items = (List<ListItem>) items;
        this.searchState = searchState;
        this.shouldShowSearch = shouldShowSearch;
        this.shouldShowEmptyView = shouldShowEmptyView;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UiModel)) {
            return false;
        }
        UiModel uiModel = (UiModel)object;
        if (this.loading != uiModel.loading) {
            return false;
        }
        // Items compare through List.equals, so two models whose lists hold equal elements in the
        // same order are equal.
        if (!Intrinsics.areEqual(this.items, uiModel.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchState, uiModel.searchState)) {
            return false;
        }
        if (this.shouldShowSearch != uiModel.shouldShowSearch) {
            return false;
        }
        return this.shouldShowEmptyView == uiModel.shouldShowEmptyView;
    }

    @Override
    public int hashCode() {
        // Booleans hash as 1 or 0 and all fields fold with the 31 multiplier in field order; e.g.
        // loading true with an items hash of 5 gives (1*31 + 5)*31 = 1116 before the searchState
        // hash is added.
        int loadingHash = this.loading ? 1 : 0;
        int itemsHash = (loadingHash * 31 + this.items.hashCode()) * 31;
        int result = (this.searchState.hashCode() + itemsHash) * 31;
        result = (result + (this.shouldShowSearch ? 1 : 0)) * 31;
        return result + (this.shouldShowEmptyView ? 1 : 0);
    }

    @Override
    public String toString() {
        boolean loading = this.loading;
        List<ListItem> items = this.items;
        ChooseLocationView.SearchState searchState = this.searchState;
        boolean shouldShowSearch = this.shouldShowSearch;
        boolean shouldShowEmptyView = this.shouldShowEmptyView;
        StringBuilder stringBuilder = new StringBuilder().append("UiModel(loading=").append(loading).append(", items=").append(items).append(", searchState=").append(searchState).append(", shouldShowSearch=").append(shouldShowSearch).append(", shouldShowEmptyView=");
        // The last flag and the closing parenthesis are passed to ConcatUtils.appendAndBuild,
        // whose result is returned.
        return ConcatUtils.appendAndBuild(stringBuilder, shouldShowEmptyView, ")");
    }
}
