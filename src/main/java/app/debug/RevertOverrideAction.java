/*
 * When invoked, shows a toast telling the user that the change will be reverted until override is
 * enabled, and then re-shows the debug view. The toast is shown before the view refresh, and the
 * call returns Unit.
 */
package app.debug;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RevertOverrideAction extends Lambda implements Function0 {
    public final DebugSettings settings;
    public final Activity activity;

    @Override
    public Object invoke() {
        settings.showToast("change will be reverted. enable override first", activity);
        settings.showDebugView(activity);
        return Unit.INSTANCE;
    }

    public RevertOverrideAction(DebugSettings settings, Activity activity) {
        super(0);
        this.settings = settings;
        this.activity = activity;
    }
}
