/*
 * Clears the recent-search history held by a DebugPagesProvider when a debug panel item is
 * clicked, then confirms with a toast shown on the stored activity. Both references are fixed at
 * construction.
 */
package debugpanel.callbacks;

import android.app.Activity;
import android.view.View;

import com.privovik.squire.debugpanel.DebugPagesProvider;

import java.util.Map;

import at.favre.lib.hood.interfaces.actions.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class CacheClearListener implements ItemClickListener {

        public final DebugPagesProvider provider;
        public final Activity activity;

        @Override
        public final void onItemClick(View view, Map.Entry entry) {
            // Fails fast if either captured reference is null, before anything is cleared.
            Intrinsics.checkNotNullParameter(this.provider, "this$0");
            Intrinsics.checkNotNullParameter(this.activity, "$activity");
            this.provider.recentSearchCache.clearRecentSearches();
            this.provider.showToast("Cache cleared!", this.activity);
        }

        public CacheClearListener(DebugPagesProvider debugPagesProvider, Activity activity) {
            this.provider = debugPagesProvider;
            this.activity = activity;
        }
    }
