/*
 * Stand-in for the Hood debug-view library (at.favre.lib:hood is not served here): the pages of a
 * debug panel, each a titled list of entries, shown by HoodDebugPageView.
 */
package at.favre.lib.hood.interfaces;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Pages {
    private final List<Page> pages = new ArrayList<>();
    private final List<Runnable> refreshListeners = new ArrayList<>();

    public Page addNewPage(String title) {
        Page page = new Page(title);
        pages.add(page);
        return page;
    }

    public List<Page> getAll() {
        return Collections.unmodifiableList(pages);
    }

    public void addRefreshListener(Runnable listener) {
        refreshListeners.add(listener);
    }

    /** Reads every entry's value again and redraws the views that show these pages. */
    public void refresh() {
        for (Runnable listener : new ArrayList<>(refreshListeners)) {
            listener.run();
        }
    }
}
