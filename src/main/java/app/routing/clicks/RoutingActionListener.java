/*
 * Each click is forwarded unchanged to one DispatchingClickListener, which is built once in the
 * constructor from the target and kind given.
 */
package app.routing.clicks;

import android.view.View;

/**
 * addtip.DispatchingClickListener under the name that ProfileView constructs it by.
 */
public final class RoutingActionListener implements View.OnClickListener {
    private final View.OnClickListener dispatcher;

    public RoutingActionListener(Object target, int kind) {
        this.dispatcher = new addtip.DispatchingClickListener(target, kind);
    }

    @Override
    public void onClick(View view) {
        dispatcher.onClick(view);
    }
}
