/*
 * Starts the provider's forced-update storage when a debug panel item is clicked and then shows a
 * "Cleared!" toast on the stored activity; provider and activity are set once in the constructor.
 */
package debugpanel.callbacks;

import android.app.Activity;
import android.view.View;

import com.privovik.squire.debugpanel.DebugPagesProvider;

import java.util.Map;

import at.favre.lib.hood.interfaces.actions.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ClearListener implements ItemClickListener {

        public final DebugPagesProvider provider;
        public final Activity activity;

        @Override
        public final void onItemClick(View view, Map.Entry entry) {
            Intrinsics.checkNotNullParameter(this.provider, "this$0");
            Intrinsics.checkNotNullParameter(this.activity, "$activity");
            // The start call comes first, so the toast appears only after it returns without
            // throwing.
            this.provider.forceUpdateStorage.start();
            this.provider.showToast("Cleared!", this.activity);
        }

        public ClearListener(DebugPagesProvider debugPagesProvider, Activity activity) {
            this.provider = debugPagesProvider;
            this.activity = activity;
        }
    }
