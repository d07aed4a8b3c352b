/*
 * Stand-in for the Hood debug-view library (at.favre.lib:hood is not served here): one titled page
 * of entries.
 */
package at.favre.lib.hood.interfaces;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Page {
    private final String title;
    private final List<PageEntry> entries = new ArrayList<>();

    public Page(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public Page add(PageEntry entry) {
        entries.add(entry);
        return this;
    }

    public List<PageEntry> getEntries() {
        return Collections.unmodifiableList(entries);
    }
}
