/*
 * Holds two untyped values whose meaning depends on which callback runs: as an event store
 * function it loads a transport context's persisted events and attaches their metadata, as a
 * critical section it records dropped events, and as a failure listener it logs and invokes a
 * callback with a state. Each callback casts owner and argument to its own types, so an instance
 * must be created with the pair matching the callback it serves, or the cast throws.
 */
package app.splash2;

import android.database.sqlite.SQLiteDatabase;

import logging.Logger;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Two captured values shared by three callbacks: loading the persisted events of a
 * transport context, recording dropped events of an upload, and reporting that no
 * update is available.
 */
public final class EventQueryTask implements OnFailureListener, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function {

  public final Object owner;
  public final Object argument;

  public EventQueryTask(Object owner, Object argument) {
    this.owner = owner;
    this.argument = argument;
  }

  @Override
  public Object apply(Object input) {
    // Here owner is the event store and argument the transport context; input is the open
    // database.
    SQLiteEventStore store = (SQLiteEventStore) owner;
    TransportContext transportContext = (TransportContext) argument;
    SQLiteDatabase db = (SQLiteDatabase) input;
    Objects.requireNonNull(store);
    ArrayList events = new ArrayList<>();
    Long contextId = store.getTransportContextId(db, transportContext);
    // Without a stored context id the query is skipped and the events list stays empty.
    if (contextId != null) {
      SQLiteEventStore.tryWithCursor(
              db.query(
                      "events",
                      new String[] {
                              "_id",
                              "transport_name",
                              "timestamp_ms",
                              "uptime_ms",
                              "payload_encoding",
                              "payload",
                              "code",
                              "inline"
                      },
                      "context_id = ?",
                      new String[] {contextId.toString()},
                      null,
                      null,
                      null,
                      String.valueOf(store.x.c())),
              new br.m_2(store, events, transportContext));
    }

    HashMap eventIdToMetadata = new HashMap<>();
    // Builds the id list from the loaded events; for ids 4 and 7 the clause is event_id IN (4,7),
    // and with no events it is event_id IN ().
    StringBuilder whereClause = new StringBuilder("event_id IN (");
    for (int i = 0; i < events.size(); i++) {
      whereClause.append(((com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent) events.get(i)).b());
      // A comma goes between ids only, never after the last one.
      if (i < events.size() - 1) {
        whereClause.append(',');
      }
    }
    whereClause.append(')');

    SQLiteEventStore.tryWithCursor(
            db.query(
                    "event_metadata",
                    new String[] {"event_id", "name", "value"},
                    whereClause.toString(),
                    null,
                    null,
                    null,
                    null),
            new lh.g_2(eventIdToMetadata));
    // The events are replaced in place with copies that carry their metadata.
    ListIterator iterator = events.listIterator();
    while (iterator.hasNext()) {
      com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent event = (com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent) iterator.next();
      // Events with no metadata rows are kept unchanged.
      if (!eventIdToMetadata.containsKey(event.b())) {
        continue;
      }
      EventInternal.Builder builder = event.a().toBuilder();
      for (SQLiteEventStore.Metadata metadata : (Set<SQLiteEventStore.Metadata>) eventIdToMetadata.get(event.b())) {
        builder.addMetadata(metadata.key, metadata.value);
      }
      // Replacing through the iterator keeps list order; the new event keeps the old event's other
      // two values and swaps in the rebuilt one carrying metadata.
      iterator.set(
              new com.google.android.datatransport.runtime.scheduling.persistence.AutoValue_PersistedEvent(event.b(), event.c(), builder.build()));
    }
    return events;
  }

  @Override
  public Object execute() {
    // Here owner is the uploader and argument a map with String keys and Integer values; each
    // entry is recorded as dropped with reason INVALID_PAYLOD.
    Uploader uploader = (Uploader) this.owner;
    Map capabilities = (Map) this.argument;
    Objects.requireNonNull(uploader);
    for (Map.Entry entry : (Set<Map.Entry>) capabilities.entrySet()) {
      uploader.i.recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
    }

    // The critical section has no result to return.
    return null;
  }

  @Override
  public void onFailure(final Exception e) {
    // Here owner is the callback and argument the state it receives.
    final Function1 onUnavailable = (Function1) this.owner;
    final Object state = this.argument;
    Logger instance = Logger.INSTANCE;
    // The error is logged first, then the callback runs with the stored state.
    instance.logError(e, "Update is not available at Google Play");
    onUnavailable.invoke(state);
  }
}
