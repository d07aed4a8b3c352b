/*
 * Stand-in for the Hood debug-view library (at.favre.lib:hood is not served here): the choices and
 * the chosen item behind a choice entry.
 */
package at.favre.lib.hood.interfaces.values;

import java.util.List;

public abstract class AbstractListConverter {
    public abstract List<ListItem> getListItems();

    public abstract ListItem getValue();

    public abstract void onItemSelected(ListItem value);
}
