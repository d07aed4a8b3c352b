/*
 * Stand-in for the Hood debug-view library (at.favre.lib:hood is not served here): a button that
 * runs its action when clicked.
 */
package at.favre.lib.hood.internal.entries;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import java.util.AbstractMap;

import at.favre.lib.hood.interfaces.PageEntry;
import at.favre.lib.hood.interfaces.actions.ItemClickListener;

public class ActionEntry implements PageEntry {
    private final CharSequence title;
    private final ItemClickListener listener;

    public ActionEntry(CharSequence title, ItemClickListener listener) {
        this.title = title;
        this.listener = listener;
    }

    public CharSequence getTitle() {
        return title;
    }

    @Override
    public View createView(Context context) {
        Button button = new Button(context);
        button.setText(title);
        button.setOnClickListener(view -> listener.onItemClick(view, new AbstractMap.SimpleImmutableEntry<>(title, title.toString())));
        return button;
    }
}
