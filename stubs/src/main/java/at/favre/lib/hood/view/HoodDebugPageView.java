/*
 * Stand-in for the Hood debug-view library (at.favre.lib:hood is not served here): a scrolling view
 * that draws the pages of a debug panel, a title and then the entries of each page.
 */
package at.favre.lib.hood.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import at.favre.lib.hood.interfaces.Page;
import at.favre.lib.hood.interfaces.PageEntry;
import at.favre.lib.hood.interfaces.Pages;

public class HoodDebugPageView extends ScrollView {
    private final LinearLayout content;
    private Pages pages;

    public HoodDebugPageView(Context context) {
        this(context, null);
    }

    public HoodDebugPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content);
    }

    public void setPages(Pages pages) {
        this.pages = pages;
        pages.addRefreshListener(this::refresh);
        refresh();
    }

    public Pages getPages() {
        return pages;
    }

    /** Draws the pages again, reading each entry's current value. */
    public void refresh() {
        content.removeAllViews();
        if (pages == null) return;
        for (Page page : pages.getAll()) {
            TextView title = new TextView(getContext());
            title.setText(page.getTitle());
            title.setTypeface(Typeface.DEFAULT_BOLD);
            content.addView(title);
            for (PageEntry entry : page.getEntries()) {
                content.addView(entry.createView(getContext()));
            }
        }
    }
}
