/*
 * Stand-in for the Hood debug-view library (at.favre.lib:hood is not served here): an activity that
 * shows the pages its subclass provides in a HoodDebugPageView.
 */
package at.favre.lib.hood.extended;

import android.app.Activity;
import android.os.Bundle;

import at.favre.lib.hood.interfaces.Config;
import at.favre.lib.hood.interfaces.Pages;
import at.favre.lib.hood.view.HoodDebugPageView;

public abstract class PopHoodActivity extends Activity {
    private HoodController controller;

    public abstract Pages providePages(Pages pages);

    public abstract Config createConfig();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Config config = createConfig();
        if (config.title != null) {
            setTitle(config.title);
        }
        HoodDebugPageView debugView = new HoodDebugPageView(this);
        int debugViewId = getResources().getIdentifier("debug_view", "id", getPackageName());
        if (debugViewId != 0) {
            debugView.setId(debugViewId);
        }
        setContentView(debugView);
        Pages pages = providePages(new Pages());
        debugView.setPages(pages);
        controller = new HoodController(pages, debugView);
    }

    public HoodController getController() {
        return controller;
    }

    public static final class HoodController {
        private final Pages pages;
        private final HoodDebugPageView view;

        HoodController(Pages pages, HoodDebugPageView view) {
            this.pages = pages;
            this.view = view;
        }

        public Pages getPages() {
            return pages;
        }

        public HoodDebugPageView getView() {
            return view;
        }
    }
}
