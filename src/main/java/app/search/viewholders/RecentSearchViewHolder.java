/*
 * Shows one recent search as a single text row in a RecyclerView. The row's root view is itself
 * the text view, so the binding refers to it twice. bind sets the text and chooses the leading
 * icon from the item's kind, with a chevron at the end.
 */
package app.search.viewholders;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.privovik.SquireDapper.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

import ui.bindings2.DualTextBinding;
import app.search.items.SearchItem;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class RecentSearchViewHolder extends SearchViewHolder {
    /**
     * Both views in this binding are the root MaterialTextView, so subtitleView is the whole row.
     */
    public final DualTextBinding binding;

    public RecentSearchViewHolder(ViewGroup parent) {
        super(parent.getContext(), parent, R.layout.item_search_recent);
        Intrinsics.checkNotNullParameter(parent, "parent");
        View rootView = this.itemView;
        // Checks that the inflated layout produced a view before it is cast to MaterialTextView.
        Objects.requireNonNull(rootView, "rootView");
        MaterialTextView textView = (MaterialTextView) rootView;
        this.binding = new DualTextBinding(textView, textView);
    }

    @Override
    public void bind(SearchItem item) {
        SearchItem.RecentLocSearchItem recent = (SearchItem.RecentLocSearchItem) item;
        Intrinsics.checkNotNullParameter(recent, "item");
        this.binding.subtitleView.setText(recent.text);
        AppCompatTextView appCompatTextView = this.binding.subtitleView;
        // The icon is chosen by the enum's position, so reordering the kind constants changes
        // which icon each kind gets.
        int ordinal = recent.kind.ordinal();
        // Leading icon depends on the kind of the recent search
        int icon;
        // Ordinal 0 gets the location icon, 1 the user icon, 2 and 3 both get the house icon, and
        // any other ordinal throws NoWhenBranchMatchedException.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2 && ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                icon = R.drawable.ic_house_grey_17;
            } else {
                icon = R.drawable.ic_user_grey_16;
            }
        } else {
            icon = R.drawable.ic_location_grey_18;
        }
        // Start and end drawables are both set on every bind, so a recycled row never keeps the
        // icon of an earlier item; top and bottom are cleared with 0.
        appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, R.drawable.ic_chevron_right, 0);
    }
}
