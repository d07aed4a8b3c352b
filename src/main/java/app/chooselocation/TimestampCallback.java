/*
 * One callback type with two uses, chosen by which interface method is called and what owner
 * holds. As an inflation listener, owner is a ChooseLocationView, and the inflated view is handed
 * to an InflatedViewAttacher on the main thread after a delay measured from timestamp. As an
 * event-store function, owner is the SQLiteEventStore, and timestamp is a millisecond cutoff for
 * removing older events.
 */
package app.chooselocation;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.Objects;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import kotlin.ranges.RangesKt;
import com.google.android.datatransport.Encoding;
import transportstore.StoreCursorCallback;

public final class TimestampCallback implements AsyncLayoutInflater.OnInflatedListener, SQLiteEventStore.Function {
    public final long timestamp;
    public final Object owner;

    public TimestampCallback(long timestamp, Object owner) {
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override
    public void onInflated(View view, int resId, ViewGroup parent) {
        long start = this.timestamp;
        ChooseLocationView chooseLocationView = (ChooseLocationView) this.owner;
        // Hand the view over no earlier than 360 ms after the start time
        long delay = RangesKt.coerceAtLeast(360 - (SystemClock.elapsedRealtime() - start), 0L);
        new Handler(Looper.getMainLooper()).postDelayed(new InflatedViewAttacher(view, chooseLocationView, parent), delay);
    }

    @Override
    public Object apply(Object obj) {
        SQLiteEventStore store = (SQLiteEventStore) this.owner;
        long timestamp = this.timestamp;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
        Objects.requireNonNull(store);
        String[] args = {String.valueOf(timestamp)};
        // Rows older than the cutoff are counted per transport_name, and the cursor is passed to
        // StoreCursorCallback before the delete, so the counts cover the rows about to be removed.
        SQLiteEventStore.tryWithCursor(db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                args), new StoreCursorCallback(store, 0));
        // Returns the number of deleted rows.
        return db.delete("events", "timestamp_ms < ?", args);
    }
}
