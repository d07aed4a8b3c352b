/*
 * One class serves three unrelated callbacks, and the three constructor fields mean something
 * different for each. For async inflation they are the stub, the parent and the replaced-view
 * action; for the event store they are the store, the event and its transport context; for the
 * Realm transaction they are the shop id, the barber id and the services. Each method casts the
 * fields to its own types, so only the callback that matches the constructor arguments can run,
 * and the others fail with ClassCastException.
 */
package cache;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.privovik.squire.data.repositories.cache.services.ServicesResponse;
import com.privovik.squireui.widgets.async.AsyncViewStub;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import com.google.android.datatransport.Encoding;

import inflater.AsyncInflater;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import logging.DroppedLogEvent;

import com.google.android.datatransport.runtime.util.PriorityMapping;

public final class CacheCallbacks implements Realm.Transaction, AsyncInflater.OnInflateListener, SQLiteEventStore.Function {
    public final Object source;
    public final Object target;
    public final Object callback;

    public CacheCallbacks(Object source, Object target, Object callback) {
        this.source = source;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onInflate(View view, int resId, ViewGroup viewGroup) {
        View stub = (AsyncViewStub) this.source;
        ViewGroup viewToInflateTo = (ViewGroup) this.target;
        Function0 onViewReplaced = (Function0) this.callback;
        int classInit = AsyncViewStub.classInit;
        Intrinsics.checkNotNullParameter(stub, "this$0");
        Intrinsics.checkNotNullParameter(viewToInflateTo, "$viewToInflateTo");
        Intrinsics.checkNotNullParameter(onViewReplaced, "$onViewReplaced");
        Intrinsics.checkNotNullParameter(view, "inflatedView");
        // The swap happens only while the stub is still attached. If it was detached during
        // inflation, the inflated view is discarded and onViewReplaced never runs.
        if (stub.isAttachedToWindow()) {
            viewToInflateTo.addView(view);
            viewToInflateTo.removeView(stub);
            onViewReplaced.invoke();
        }
    }

    @Override
    public final Object apply(Object input) {
        Long rowId;
        SQLiteEventStore eventStore = (SQLiteEventStore) this.source;
        EventInternal event = (EventInternal) this.target;
        TransportContext transportContext = (TransportContext) this.callback;
        SQLiteDatabase database = (SQLiteDatabase) input;
        Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
        // Current database size is the page count times the page size. For example, 1000 pages of
        // 4096 bytes gives 4,096,000 bytes, which is then compared with the configured limit.
        long storageSize = eventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong() * eventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong();
        long maxStorageSize = eventStore.config.getMaxStorageSizeInBytes();
        int isFull = storageSize >= maxStorageSize ? 1 : 0;
        if (isFull != 0) {
            // When storage is full, one dropped event is recorded with reason CACHE_FULL and -1 is
            // returned, so nothing is written.
            eventStore.recordLogEventDropped(1L, DroppedLogEvent.Reason.CACHE_FULL, event.getTransportName());
            rowId = -1L;
        } else {
            // An existing transport context row is reused. Otherwise a new one is inserted with
            // next_request_ms 0, and rowId briefly holds that context id.
            Long contextId = eventStore.getTransportContextId(database, transportContext);
            if (contextId != null) {
                rowId = contextId;
            } else {
                ContentValues contentValues = new ContentValues();
                contentValues.put("backend_name", transportContext.getBackendName());
                contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
                contentValues.put("next_request_ms", Integer.valueOf(0));
                if (transportContext.getExtras() != null) {
                    // Extras are stored as Base64 text because the column takes strings. Flag 0
                    // selects the default encoding.
                    contentValues.put("extras", Base64.encodeToString(transportContext.getExtras(), 0));
                }
                rowId = Long.valueOf(database.insert("transport_contexts", null, contentValues));
            }
            int maxBlobSize = eventStore.config.getMaxBlobByteSizePerRow();
            byte[] payload = event.getEncodedPayload().bytes;
            // A payload exactly equal to the limit still counts as inline.
            boolean inline = payload.length <= maxBlobSize;
            ContentValues contentValues2 = new ContentValues();
            contentValues2.put("context_id", rowId);
            contentValues2.put("transport_name", event.getTransportName());
            contentValues2.put("timestamp_ms", Long.valueOf(event.getEventMillis()));
            contentValues2.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
            contentValues2.put("payload_encoding", event.getEncodedPayload().encoding.name);
            contentValues2.put("code", event.getCode());
            contentValues2.put("num_attempts", 0);
            contentValues2.put("inline", Boolean.valueOf(inline));
            // A non-inline event row gets an empty payload, and its bytes live only in
            // event_payloads, keyed by the new event id.
            contentValues2.put("payload", inline ? payload : new byte[0]);
            long insert = database.insert("events", null, contentValues2);
            if (!inline) {
                // Payloads above the row limit are stored as numbered chunks
                int chunkCount = (int) Math.ceil(((double) payload.length) / ((double) maxBlobSize));
                for (int sequence = 1; sequence <= chunkCount; sequence++) {
                    byte[] chunk = Arrays.copyOfRange(payload, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, payload.length));
                    ContentValues contentValues3 = new ContentValues();
                    contentValues3.put("event_id", Long.valueOf(insert));
                    contentValues3.put("sequence_num", Integer.valueOf(sequence));
                    contentValues3.put("bytes", chunk);
                    database.insert("event_payloads", null, contentValues3);
                }
            }
            // Each auto-metadata entry becomes its own row tied to the event id.
            for (Map.Entry<String, String> entry : Collections.unmodifiableMap(event.getAutoMetadata()).entrySet()) {
                ContentValues contentValues4 = new ContentValues();
                contentValues4.put("event_id", Long.valueOf(insert));
                contentValues4.put("name", entry.getKey());
                contentValues4.put("value", entry.getValue());
                database.insert("event_metadata", null, contentValues4);
            }
            // The method returns the event row id, replacing the context id held earlier.
            rowId = Long.valueOf(insert);
        }
        return rowId;
    }

    @Override
    public final void execute(Realm realm) {
        String shopId = (String) this.source;
        String barberId = (String) this.target;
        List services = (List) this.callback;
        Intrinsics.checkNotNullParameter(shopId, "$shopId");
        Intrinsics.checkNotNullParameter(barberId, "$barberId");
        Intrinsics.checkNotNullParameter(services, "$services");
        // The services are copied into a RealmList because the stored object takes that type.
        // insertOrUpdate overwrites any existing record with the same primary key instead of
        // adding a duplicate.
        RealmList realmList = new RealmList();
        realmList.addAll(services);
        realm.insertOrUpdate(new ServicesResponse(shopId, barberId, realmList, null, 8, null));
    }
}
