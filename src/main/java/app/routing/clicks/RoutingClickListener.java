package app.routing.clicks;

import android.view.View;

/**
 * addtip.ClickDispatcher under the name that ProfileView constructs it by.
 */
public final class RoutingClickListener implements View.OnClickListener {
    private final View.OnClickListener dispatcher;

    public RoutingClickListener(Object target, int kind) {
        this.dispatcher = new addtip.ClickDispatcher(target, kind);
    }

    @Override
    public void onClick(View view) {
        dispatcher.onClick(view);
    }
}
