/*
 * Immutable list entry describing the shop shown on the booking confirmation screen; only its
 * decorations list can be replaced. The constructor resolves the display mode into ready-to-bind
 * fields: the text to show, a numeric mode type, an optional detail line and a flag for the
 * brand-and-alias case. Equality and hashing follow the constructor inputs, so the derived fields
 * never need comparing.
 */
package app.booking.confirm;

import java.util.List;

import app.chooselocation2.ChooseLocationAdapterUiModel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import app.ui.list.BaseListItem;
import recyclerview.decoration.Decoration;
import recyclerview.decoration.DecorationHost;

public final class ShopInfoListItem extends BaseListItem implements DecorationHost {
    public final String addressMultiLines;
    public final String displayModeDetail;
    public final String displayText;
    /**
     * 1 for BrandNameAndAlias, 2 for every other mode.
     */
    public final int displayModeType;
    public final boolean hasSpecialDisplay;
    public final String id;
    public final ChooseLocationAdapterUiModel.InfoDisplayMode infoDisplayMode;
    public final int photoPlaceholderBackground;
    public final String photoUrl;
    /**
     * Replaceable through setDecorations; because it feeds equals and hashCode, replacing it
     * changes both.
     */
    public List<? extends Decoration> decorations;

    public ShopInfoListItem(String id, ChooseLocationAdapterUiModel.InfoDisplayMode infoDisplayMode, String photoUrl, int photoPlaceholderBackground, String addressMultiLines, List<? extends Decoration> decorations) {
        String str;
        // id, infoDisplayMode and decorations must be non-null; photoUrl and addressMultiLines may
        // be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(infoDisplayMode, "infoDisplayMode");
        Intrinsics.checkNotNullParameter(decorations, "decorations");
        this.id = id;
        this.infoDisplayMode = infoDisplayMode;
        this.photoUrl = photoUrl;
        this.photoPlaceholderBackground = photoPlaceholderBackground;
        this.addressMultiLines = addressMultiLines;
        this.decorations = decorations;
        // Each known mode supplies its own text field, and any other InfoDisplayMode subtype
        // throws NoWhenBranchMatchedException.
        if (infoDisplayMode instanceof ChooseLocationAdapterUiModel.InfoDisplayMode.BrandNameAndAlias) {
            str = ((ChooseLocationAdapterUiModel.InfoDisplayMode.BrandNameAndAlias) infoDisplayMode).brandName;
        } else if (infoDisplayMode instanceof ChooseLocationAdapterUiModel.InfoDisplayMode.ShopAlias) {
            str = ((ChooseLocationAdapterUiModel.InfoDisplayMode.ShopAlias) infoDisplayMode).shopAlias;
        } else if (infoDisplayMode instanceof ChooseLocationAdapterUiModel.InfoDisplayMode.ShopName) {
            str = ((ChooseLocationAdapterUiModel.InfoDisplayMode.ShopName) infoDisplayMode).shopName;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        this.displayText = str;
        // For example, a ShopAlias mode gives displayText from shopAlias, type 2, detail null and
        // hasSpecialDisplay false. BrandNameAndAlias gives its brandName, type 1, its alias as
        // detail and true.
        this.displayModeType = ((infoDisplayMode instanceof ChooseLocationAdapterUiModel.InfoDisplayMode.BrandNameAndAlias) ? 1 : 2);
        this.displayModeDetail = ((infoDisplayMode instanceof ChooseLocationAdapterUiModel.InfoDisplayMode.BrandNameAndAlias) ? ((ChooseLocationAdapterUiModel.InfoDisplayMode.BrandNameAndAlias) infoDisplayMode).alias : null);
        this.hasSpecialDisplay = infoDisplayMode instanceof ChooseLocationAdapterUiModel.InfoDisplayMode.BrandNameAndAlias;
    }

    @Override
    public List<Decoration> getDecorations() {
        return (List<Decoration>) this.decorations;
    }

    public List<Decoration> getItemDecorations() {
        return getDecorations();
    }

    @Override
    public void setDecorations(List<? extends Decoration> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.decorations = list;
    }

    /**
     * The derived fields are left out, since they follow from infoDisplayMode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopInfoListItem)) {
            return false;
        }
        ShopInfoListItem shopInfoListItem = (ShopInfoListItem) other;
        if (!Intrinsics.areEqual(this.id, shopInfoListItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoDisplayMode, shopInfoListItem.infoDisplayMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photoUrl, shopInfoListItem.photoUrl)) {
            return false;
        }
        if (this.photoPlaceholderBackground != shopInfoListItem.photoPlaceholderBackground) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressMultiLines, shopInfoListItem.addressMultiLines)) {
            return false;
        }
        return Intrinsics.areEqual(getItemDecorations(), shopInfoListItem.getItemDecorations());
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier chain over the same fields that equals compares; a null photoUrl
        // or addressMultiLines adds 0.
        int result = ((this.id.hashCode() * 31) + this.infoDisplayMode.hashCode()) * 31;
        String str = this.photoUrl;
        int result2 = ((((result + (str == null ? 0 : str.hashCode())) * 31) + Integer.hashCode(this.photoPlaceholderBackground)) * 31);
        String str2 = this.addressMultiLines;
        return ((result2 + (str2 != null ? str2.hashCode() : 0)) * 31) + getItemDecorations().hashCode();
    }

    @Override
    public String toString() {
        // The printed name is BookingConfirmShopInfoListItem rather than the class name.
        return "BookingConfirmShopInfoListItem(id=" + this.id + ", infoDisplayMode=" + this.infoDisplayMode + ", photoUrl=" + this.photoUrl + ", photoPlaceholderBackground=" + this.photoPlaceholderBackground + ", addressMultiLines=" + this.addressMultiLines + ", decorations=" + getItemDecorations() + ")";
    }
}
