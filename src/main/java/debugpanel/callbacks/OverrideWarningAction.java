/*
 * Tells the user, through a toast on the stored activity, that a change needs the override enabled
 * first, then redraws the debug view so it shows the current values again.
 */
package debugpanel.callbacks;

import android.app.Activity;

import com.privovik.squire.debugpanel.DebugPagesProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OverrideWarningAction extends Lambda implements Function0 {

        public final Activity activity;
        public final DebugPagesProvider provider;

        @Override
        public Object invoke() {
            this.provider.showToast("change will be reverted. enable override first", this.activity);
            this.provider.showDebugView(this.activity);
            return Unit.INSTANCE;
        }

        public OverrideWarningAction(DebugPagesProvider debugPagesProvider, Activity activity) {
            super(0);
            this.activity = activity;
            this.provider = debugPagesProvider;
        }
    }
