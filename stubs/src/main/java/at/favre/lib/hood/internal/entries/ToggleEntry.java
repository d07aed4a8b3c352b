/*
 * Stand-in for the Hood debug-view library (at.favre.lib:hood is not served here): a labelled
 * switch that shows a boolean value and writes it back when flipped.
 */
package at.favre.lib.hood.internal.entries;

import android.content.Context;
import android.view.View;
import android.widget.Switch;

import at.favre.lib.hood.interfaces.PageEntry;
import at.favre.lib.hood.interfaces.values.AbstractBooleanConverter;
import at.favre.lib.hood.interfaces.values.ValueBinding;

public class ToggleEntry implements PageEntry {
    private final CharSequence title;
    private final AbstractBooleanConverter converter;

    public ToggleEntry(CharSequence title, AbstractBooleanConverter converter) {
        this.title = title;
        this.converter = converter;
    }

    public ToggleEntry(CharSequence title, final ValueBinding binding) {
        this(title, new AbstractBooleanConverter() {
            @Override
            public boolean getValue() {
                return Boolean.TRUE.equals(binding.getValue());
            }

            @Override
            public void setEnabled(boolean enabled) {
                binding.setValue(enabled);
            }
        });
    }

    public CharSequence getTitle() {
        return title;
    }

    public AbstractBooleanConverter getConverter() {
        return converter;
    }

    @Override
    public View createView(Context context) {
        Switch toggle = new Switch(context);
        toggle.setText(title);
        toggle.setChecked(converter.getValue());
        toggle.setOnCheckedChangeListener((button, checked) -> {
            if (checked != converter.getValue()) {
                converter.setEnabled(checked);
            }
        });
        return toggle;
    }
}
