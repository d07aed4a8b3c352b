/*
 * A row model holding the search state together with flags for showing search, shimmering and the
 * nearby option's processing and checked states, plus its decorations. getId returns the id for
 * keying. equals and hashCode walk all eight fields in the same order, and toString prints them.
 * Only decorations can change after construction, through setDecorations.
 */
package app.booking.chooselocation2;

import java.util.List;

import recyclerview.decoration.Decoration;
import recyclerview.decoration.DecorationHost;
import app.ui.list.BaseListItem;
import app.chooselocation.ChooseLocationView;

public final class NearbyAndSearchListItem extends BaseListItem implements DecorationHost {
    public final String id;
    /**
     * Non-null, enforced in the constructor, which is why hashCode can call its hashCode directly.
     */
    public final ChooseLocationView.SearchState searchState;
    public final boolean shouldShowSearch;
    public final boolean searchShimmering;
    public final boolean nearbyShimmering;
    public final boolean nearbyLocationProcessing;
    public final boolean nearbyChecked;
    /**
     * This is the only field that is not final. It takes part in equals and hashCode, so replacing
     * it changes both results.
     */
    public List<? extends Decoration> decorations;

    public NearbyAndSearchListItem(String id,
                                   ChooseLocationView.SearchState searchState,
                                   boolean shouldShowSearch,
                                   boolean searchShimmering,
                                   boolean nearbyShimmering,
                                   boolean nearbyLocationProcessing,
                                   boolean nearbyChecked,
                                   List<? extends Decoration> decorations) {
        // Only the three reference arguments are checked. The five flags are primitives and cannot
        // be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchState, "searchState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decorations, "decorations");
        this.id = id;
        this.searchState = searchState;
        this.shouldShowSearch = shouldShowSearch;
        this.searchShimmering = searchShimmering;
        this.nearbyShimmering = nearbyShimmering;
        this.nearbyLocationProcessing = nearbyLocationProcessing;
        this.nearbyChecked = nearbyChecked;
        this.decorations = decorations;
    }

    @Override
    public void setDecorations(List<? extends Decoration> decorations) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decorations, "<set-?>");
        this.decorations = decorations;
    }

    @Override
    public List<Decoration> getDecorations() {
        return (List<Decoration>) decorations;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NearbyAndSearchListItem)) return false;

        NearbyAndSearchListItem o = (NearbyAndSearchListItem) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(id, o.id)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(searchState, o.searchState)) return false;
        if (shouldShowSearch != o.shouldShowSearch) return false;
        if (searchShimmering != o.searchShimmering) return false;
        if (nearbyShimmering != o.nearbyShimmering) return false;
        if (nearbyLocationProcessing != o.nearbyLocationProcessing) return false;
        if (nearbyChecked != o.nearbyChecked) return false;
        // The decorations lists are compared with List.equals, which checks their elements in
        // order.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(decorations, o.decorations)) return false;
        return true;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int hashCode() {
        // The fields are folded with multiplier 31 and booleans counted as 1 or 0. Example: if id
        // hashes to 10, searchState to 3 and shouldShowSearch is true, this line gives
        // (31*10+3)*31+1 = 313*31+1 = 9704. The next four lines fold in the remaining flags the
        // same way.
        int result1 = ((31 * id.hashCode()) + searchState.hashCode()) * 31
                + (shouldShowSearch ? 1 : 0);
        result1 = (31 * result1) + (searchShimmering ? 1 : 0);
        result1 = (31 * result1) + (nearbyShimmering ? 1 : 0);
        result1 = (31 * result1) + (nearbyLocationProcessing ? 1 : 0);
        result1 = (31 * result1) + (nearbyChecked ? 1 : 0);
        // decorations comes last and is never null, because both the constructor and the setter
        // reject null.
        result1 = (31 * result1) + decorations.hashCode();
        return result1;
    }

    @Override
    public String toString() {
        return "BookingChooseLocationNearbyAndSearchListItem(id=" + id + ", searchState=" + searchState
                + ", shouldShowSearch=" + shouldShowSearch + ", searchShimmering=" + searchShimmering
                + ", nearbyShimmering=" + nearbyShimmering + ", nearbyLocationProcessing=" + nearbyLocationProcessing
                + ", nearbyChecked=" + nearbyChecked + ", decorations=" + decorations + ")";
    }
}
