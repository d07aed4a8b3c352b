package app.form.clicks;

import android.view.View;

/**
 * app.retryerror.ClickDispatcher under the name that ProfileView constructs it by.
 */
public final class FormClickListener implements View.OnClickListener {
    private final View.OnClickListener dispatcher;

    public FormClickListener(Object target, int kind) {
        this.dispatcher = new app.retryerror.ClickDispatcher(target, kind);
    }

    @Override
    public void onClick(View view) {
        dispatcher.onClick(view);
    }
}
