package app.splash2;

import android.database.Cursor;

import logging.Logger;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.v1.PerfMetric;

import io.intercom.android.sdk.state.State;
import io.intercom.android.sdk.store.Store;

/**
 * Shared implementation of several single-method callbacks.
 *
 * The [kind] selects what {@link #apply} does; the other callbacks do not depend on it.
 * */
public final class FunctionalAdapter implements OnSuccessListener, Transformer, Store.Selector
{
    public final int kind;

    public FunctionalAdapter(int kind) {
        // kind changes only the result of apply; onSuccess and transform ignore it.
        this.kind = kind;
    }

    /**
     * Kind 0: used as the success listener of the in-app update flow;
     * as a transformer it serializes a [PerfMetric].
     * **/
    public final static FunctionalAdapter SERIALIZE_METRIC = new FunctionalAdapter(0);

    /**
     * Kind 2: wraps the given **Throwable** into a [SynchronizationException]
     * about the lock timeout and throws it.
     *
     * @see [SynchronizationException]
     * **/
    public final static FunctionalAdapter WRAP_TIMEOUT = new FunctionalAdapter(2);

    /**
     * Kind 3: reads the [Cursor.getLong] of column zero of the next row,
     * or returns null if there is no next row.
     *
     * @see Cursor
     * */
    public final static FunctionalAdapter READ_ID = new FunctionalAdapter(3);

    /**
     * Kind 4: serializes a [PerfMetric] to bytes.
     *
     * @see [PerfMetric]
     * */
    public final static FunctionalAdapter PERF_SERIALIZER = new FunctionalAdapter(4);

    /**
     * Kind 5: selects the programmatic carousel state of Intercom's [State].
     * */
    public final static FunctionalAdapter SELECT_CAROUSEL = new FunctionalAdapter(5);

    /**
     * @see [FunctionalAdapter.READ_ID]
     * */
    @Override
    public final Object apply(Object input) {
        final Object ret;

        // Kinds 0, 4 and 5, and any other unlisted value, reach the default case and serialize a
        // PerfMetric.
        switch (kind) {
            case 2:
                Throwable ex = (Throwable)input;
                // Kind 2 never returns a value; it always throws.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", ex);
            case 3:
                Cursor cursor = (Cursor)input;
                // Only one row is read per call. The result is null when the cursor is empty or
                // exhausted, so callers must accept a null Long.
                if (cursor.moveToNext() == false) {
                    ret = null;
                }
                else {
                    ret = cursor.getLong(0);
                }
                break;
            default:
                PerfMetric metric = (PerfMetric)input;
                ret = metric.toByteArray();
                break;
        }
        return ret;
    }

    /**
     * Logs a failed in-app update.
     * */
    @Override
    public final void onSuccess(Object result) {
        Integer resultCode = (Integer)result;
        // 1 is the result code of a failed in-app update
        if (resultCode != null && resultCode == 1) {
            Logger instance = Logger.INSTANCE;
            instance.debug("In-app-update failed");
        }
    }

    @Override
    public final Object transform(Object inputState) {
        // The input must be an Intercom State; any other type throws ClassCastException.
        State state = (State)inputState;
        return state.programmaticCarouselState();
    }
}
