/*
 * Each click is forwarded unchanged to a ClickDispatcher that the constructor builds once from
 * target and kind.
 */
package app.common.clicks;

import android.view.View;

/**
 * app.appointment.details.ClickDispatcher under the name that ProfileView constructs it by.
 */
public final class CommonClickListener implements View.OnClickListener {
    private final View.OnClickListener dispatcher;

    public CommonClickListener(Object target, int kind) {
        this.dispatcher = new app.appointment.details.ClickDispatcher(target, kind);
    }

    @Override
    public void onClick(View view) {
        dispatcher.onClick(view);
    }
}
