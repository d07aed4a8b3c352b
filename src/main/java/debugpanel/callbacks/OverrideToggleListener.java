/*
 * Binds a debug panel switch to the config provider's override flag: reading returns the current
 * flag, writing stores the new flag and redraws the debug view on the stored activity.
 */
package debugpanel.callbacks;

import android.app.Activity;

import com.privovik.squire.debugpanel.DebugPagesProvider;

import at.favre.lib.hood.interfaces.values.ValueBinding;

public final class OverrideToggleListener implements ValueBinding {

        public final DebugPagesProvider provider;
        public final Activity activity;

        @Override
        public void setValue(Object obj) {
            boolean booleanValue = (Boolean) obj;
            this.provider.configProvider.setOverrideEnabled(booleanValue);
            // Redrawing after the write lets the panel show its values under the new override
            // setting.
            this.provider.showDebugView(this.activity);
        }

        @Override
        public Object getValue() {
            return this.provider.configProvider.isOverrideEnabled();
        }

        public OverrideToggleListener(DebugPagesProvider debugPagesProvider, Activity activity) {
            this.provider = debugPagesProvider;
            this.activity = activity;
        }
    }
