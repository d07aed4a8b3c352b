/*
 * A row model for one location in the location list. The constructor stores its nine arguments and
 * then derives infoText, infoDetail, hasInfoDetail and infoDisplayType from the InfoDisplayMode
 * variant, so a view can read ready values without examining the mode again. Only decorations can
 * change after construction, through setDecorations. equals, hashCode and toString cover the nine
 * constructor inputs and leave out the four derived fields; this stays consistent because those
 * fields come only from infoDisplayMode.
 */
package app.booking.chooselocation2;

import com.privovik.resources.Text;

import java.util.List;

import app.chooselocation2.ChooseLocationAdapterUiModel.InfoDisplayMode;
import recyclerview.decoration.Decoration;
import recyclerview.decoration.DecorationHost;
import kotlin.NoWhenBranchMatchedException;
import app.ui.list.BaseListItem;

public final class BookingChooseLocationListItem extends BaseListItem implements DecorationHost {
    public final String id;
    public final boolean selected;
    /**
     * Must be non-null and one of BrandNameAndAlias, ShopAlias or ShopName. Any other subtype
     * makes the constructor throw NoWhenBranchMatchedException.
     */
    public final InfoDisplayMode infoDisplayMode;
    public final String photoUrl;
    public final int photoPlaceholderBackground;
    public final Text distanceText;
    public final boolean showDistanceView;
    public final String addressMultiLines;
    /**
     * This is the only field that is not final. It takes part in equals and hashCode, so replacing
     * it through setDecorations changes both results.
     */
    public List<? extends Decoration> decorations;
    public final boolean hasInfoDetail;
    public final String infoText;
    public final String infoDetail;
    /**
     * Holds 1 for BrandNameAndAlias and 2 for both ShopAlias and ShopName.
     */
    public final int infoDisplayType;

    public BookingChooseLocationListItem(final String id,
                                         final boolean selected,
                                         final InfoDisplayMode infoDisplayMode,
                                         final String photoUrl,
                                         final int photoPlaceholderBackground,
                                         final Text distanceText,
                                         final boolean showDistanceView,
                                         final String addressMultiLines,
                                         List<? extends Decoration> decorations) {
        // Only id, infoDisplayMode and decorations are checked. photoUrl, distanceText and
        // addressMultiLines may be null, which is why hashCode maps each of them to 0 when null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(infoDisplayMode, "infoDisplayMode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decorations, "decorations");
        this.id = id;
        this.selected = selected;
        this.infoDisplayMode = infoDisplayMode;
        this.photoUrl = photoUrl;
        this.photoPlaceholderBackground = photoPlaceholderBackground;
        this.distanceText = distanceText;
        this.showDistanceView = showDistanceView;
        this.addressMultiLines = addressMultiLines;
        this.decorations = decorations;
        // The main text depends on the kind of info display mode
        String infoText;
        if (infoDisplayMode instanceof InfoDisplayMode.BrandNameAndAlias) {
            infoText = ((InfoDisplayMode.BrandNameAndAlias) infoDisplayMode).brandName;
        } else if (infoDisplayMode instanceof InfoDisplayMode.ShopAlias) {
            infoText = ((InfoDisplayMode.ShopAlias) infoDisplayMode).shopAlias;
        } else {
            // A new InfoDisplayMode subtype needs its own branch here, or building an item with it
            // throws.
            if (!(infoDisplayMode instanceof InfoDisplayMode.ShopName)) {
                throw new NoWhenBranchMatchedException();
            }
            infoText = ((InfoDisplayMode.ShopName) infoDisplayMode).shopName;
        }
        this.infoText = infoText;
        // Example: a ShopAlias mode gives infoText = shopAlias, type 2, infoDetail null and
        // hasInfoDetail false. A BrandNameAndAlias mode gives infoText = brandName, infoDetail =
        // alias, type 1 and hasInfoDetail true.
        this.infoDisplayType = infoDisplayMode instanceof InfoDisplayMode.BrandNameAndAlias ? 1 : 2;
        this.infoDetail = infoDisplayMode instanceof InfoDisplayMode.BrandNameAndAlias
                ? ((InfoDisplayMode.BrandNameAndAlias) infoDisplayMode).alias : null;
        this.hasInfoDetail = infoDisplayMode instanceof InfoDisplayMode.BrandNameAndAlias;
    }

    @Override
    public List<Decoration> getDecorations() {
        // The cast only narrows the wildcard type, so callers receive the stored list itself.
        return (List<Decoration>) decorations;
    }

    @Override
    public void setDecorations(List<? extends Decoration> decorations) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decorations, "<set-?>");
        this.decorations = decorations;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BookingChooseLocationListItem)) return false;

        BookingChooseLocationListItem o = (BookingChooseLocationListItem) other;
        // Intrinsics.areEqual treats two nulls as equal, so the nullable fields compare safely.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(id, o.id)) return false;
        if (selected != o.selected) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(infoDisplayMode, o.infoDisplayMode)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(photoUrl, o.photoUrl)) return false;
        if (photoPlaceholderBackground != o.photoPlaceholderBackground) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(distanceText, o.distanceText)) return false;
        if (showDistanceView != o.showDistanceView) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(addressMultiLines, o.addressMultiLines)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(decorations, o.decorations)) return false;
        return true;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int hashCode() {
        // The fields are folded in the same order that equals checks them, with booleans counted
        // as 1 or 0. Example: if id hashes to 10 and selected is true, the first step gives
        // 31*10+1 = 311, which is then multiplied by 31 before infoDisplayMode's hash is added.
        // Overflow simply wraps around.
        int result1 = (31 * id.hashCode() + (selected ? 1 : 0))
                * 31 + infoDisplayMode.hashCode();
        result1 = (31 * result1) + (photoUrl == null ? 0 : photoUrl.hashCode());
        result1 = (31 * result1) + photoPlaceholderBackground;
        result1 = (31 * result1) + (distanceText == null ? 0 : distanceText.hashCode());
        result1 = (31 * result1) + (showDistanceView ? 1 : 0);
        result1 = (31 * result1) + (addressMultiLines == null ? 0 : addressMultiLines.hashCode());
        // decorations is folded in last. It is never null, because both the constructor and the
        // setter reject null.
        final int result2 = (result1 * 31) + decorations.hashCode();
        return result2;
    }

    @Override
    public String toString() {
        return "BookingChooseLocationListItem(id=" + id + ", selected=" + selected + ", infoDisplayMode=" + infoDisplayMode
                + ", photoUrl=" + photoUrl + ", photoPlaceholderBackground=" + photoPlaceholderBackground
                + ", distanceText=" + distanceText + ", showDistanceView=" + showDistanceView
                + ", addressMultiLines=" + addressMultiLines + ", decorations=" + decorations + ")";
    }
}
