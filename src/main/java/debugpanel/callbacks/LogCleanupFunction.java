/*
 * Serves four roles through one owner object cast per method: running PendingWork in a critical
 * section, resetting event-store log state within a database callback, sending Back from a swipe
 * refresh on an appointments view, and showing whether the in-app review was shown in the debug
 * panel.
 */
package debugpanel.callbacks;

import android.database.sqlite.SQLiteDatabase;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import appointments.AppointmentsView;
import appointments.AppointmentsView2;
import com.privovik.squire.debugpanel.DebugPagesProvider;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import at.favre.lib.hood.interfaces.values.ValueProvider;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.Encoding;
import work.PendingWork;

import java.util.Objects;

public final class LogCleanupFunction implements ValueProvider, SynchronizationGuard.CriticalSection, SQLiteEventStore.b_2, SwipeRefreshLayout.OnRefreshListener {

        public final Object owner;

        public LogCleanupFunction(Object obj) {
            this.owner = obj;
        }

        @Override
        public Object execute() {
            return ((PendingWork) owner).perform();
        }

        @Override
        public Object apply(Object database) {
            SQLiteEventStore eventStore = (SQLiteEventStore) owner;
            // Static read with an unused result.
            Encoding encoding = SQLiteEventStore.K1;
            // Deletes every row of log_event_dropped and then sets last_metrics_upload_ms from
            // eventStore.d.a(), both on the database passed in; null is returned as there is no
            // result.
            Objects.requireNonNull(eventStore);
            ((SQLiteDatabase) database).compileStatement("DELETE FROM log_event_dropped").execute();
            ((SQLiteDatabase) database).compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.d.a()).execute();
            return null;
        }

        @Override
        public void onRefresh() {
            AppointmentsView2 appointmentsView2 = (AppointmentsView2) owner;
            Intrinsics.checkNotNullParameter(appointmentsView2, "this$0");
            // Pull-to-refresh here does not reload; it emits the Back action into the view's event
            // stream.
            appointmentsView2.eventsStream.accept(AppointmentsView.ViewAction.Back.INSTANCE);
        }

        @Override
        public Object getValue() {
            DebugPagesProvider debugPagesProvider = (DebugPagesProvider) owner;
            Intrinsics.checkNotNullParameter(debugPagesProvider, "this$0");
            // Renders the boolean as "true" or "false" for display.
            return String.valueOf(debugPagesProvider.inAppReviewStore.isShown());
        }
    }
