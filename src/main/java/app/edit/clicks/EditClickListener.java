/*
 * Each click is passed unchanged to a DispatchingClickListener that the constructor builds once
 * from target, owner and kind.
 */
package app.edit.clicks;

import android.view.View;

/**
 * promo.appointment.DispatchingClickListener under the name that ProfileView constructs it by.
 */
public final class EditClickListener implements View.OnClickListener {
    private final View.OnClickListener dispatcher;

    public EditClickListener(Object target, Object owner, int kind) {
        this.dispatcher = new promo.appointment.DispatchingClickListener(target, owner, kind);
    }

    @Override
    public void onClick(View view) {
        dispatcher.onClick(view);
    }
}
