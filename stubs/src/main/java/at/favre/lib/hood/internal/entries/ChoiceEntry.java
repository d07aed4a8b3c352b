/*
 * Stand-in for the Hood debug-view library (at.favre.lib:hood is not served here): a labelled
 * drop-down of choices that shows the chosen item and reports a new choice.
 */
package at.favre.lib.hood.internal.entries;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import at.favre.lib.hood.interfaces.PageEntry;
import at.favre.lib.hood.interfaces.values.AbstractListConverter;
import at.favre.lib.hood.interfaces.values.ListItem;

public class ChoiceEntry implements PageEntry {
    private final CharSequence title;
    private final AbstractListConverter converter;

    public ChoiceEntry(CharSequence title, AbstractListConverter converter) {
        this.title = title;
        this.converter = converter;
    }

    public CharSequence getTitle() {
        return title;
    }

    public AbstractListConverter getConverter() {
        return converter;
    }

    @Override
    public View createView(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        TextView label = new TextView(context);
        label.setText(title);
        row.addView(label);
        final List<ListItem> items = converter.getListItems();
        Spinner spinner = new Spinner(context);
        spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, items));
        spinner.setSelection(Math.max(0, items.indexOf(converter.getValue())), false);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                converter.onItemSelected(items.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                converter.onItemSelected(null);
            }
        });
        row.addView(spinner);
        return row;
    }
}
