/*
 * Base holder for search rows: it inflates the given layout and leaves binding to each subclass.
 */
package app.search.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.search.items.SearchItem;

public abstract class SearchViewHolder<T extends SearchItem> extends RecyclerView.ViewHolder {
    public SearchViewHolder(Context context, ViewGroup parent, int layout) {
        // The layout is inflated against the parent for layout parameters but not attached
        // (false), because RecyclerView adds the view itself.
        super(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    /**
     * Subclasses extend the raw type and cast the item inside bind, so an item of the wrong
     * subtype causes a ClassCastException.
     */
    public abstract void bind(T t);
}
