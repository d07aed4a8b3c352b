/*
 * Shows a plain text search result. The constructor finds the one text child and throws if it is
 * missing, and bind copies the item's text into it.
 */
package app.search.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.privovik.SquireDapper.R;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

import ui.bindings2.FrameTextBinding;
import app.search.items.SearchItem;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextViewHolder extends SearchViewHolder {
    public final FrameTextBinding binding;

    public SearchTextViewHolder(ViewGroup parent) {
        super(parent.getContext(), parent, R.layout.item_search_text);
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = this.itemView;
        // The child id comes from a library's resource class; the layout must contain a
        // MaterialTextView with that id.
        MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(itemView, com.stripe.android.R.id.text);
        if (textView == null) {
            String resourceName = itemView.getResources().getResourceName(com.stripe.android.R.id.text);
            // A missing text view fails while the holder is created, with the resource name in the
            // message, not later during bind.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to FrameLayout, so the layout's top element must be one.
        this.binding = new FrameTextBinding((FrameLayout) itemView, textView);
    }

    @Override
    public void bind(SearchItem item) {
        SearchItem.TextLocSearchItem text = (SearchItem.TextLocSearchItem) item;
        Intrinsics.checkNotNullParameter(text, "item");
        // Only the text is set; this row shows no icon or other state.
        this.binding.text.setText(text.text);
    }
}
