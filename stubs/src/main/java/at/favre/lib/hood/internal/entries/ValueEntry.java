/*
 * Stand-in for the Hood debug-view library (at.favre.lib:hood is not served here): a label and the
 * value read from its provider each time it is drawn.
 */
package at.favre.lib.hood.internal.entries;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import at.favre.lib.hood.interfaces.PageEntry;
import at.favre.lib.hood.interfaces.values.ValueProvider;

public class ValueEntry implements PageEntry {
    private final CharSequence title;
    private final ValueProvider provider;

    public ValueEntry(CharSequence title, ValueProvider provider) {
        this.title = title;
        this.provider = provider;
    }

    public CharSequence getTitle() {
        return title;
    }

    public String getValue() {
        return String.valueOf(provider.getValue());
    }

    @Override
    public View createView(Context context) {
        TextView text = new TextView(context);
        text.setText(title + ": " + getValue());
        return text;
    }
}
