/*
 * One class serves three unrelated callbacks through three untyped fields, and each callback casts
 * them to different types. As a menu Consumer it shares the file logger's log file; as an
 * SQLiteEventStore.Function it records and purges events that ran out of retries; as a
 * CriticalSection it persists an event and schedules its upload. The constructor arguments must
 * match the callback that will run, or the casts throw ClassCastException.
 */
package app.debug;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.filelog.LogFile;
import app.logging.FileTree;
import app.menu.Consumer;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.io.File;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class DataTransportTask implements Consumer, SynchronizationGuard.CriticalSection,
        SQLiteEventStore.Function {
    public final Object first;
    public final Object third;
    public final Object second;

    public DataTransportTask(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Expects first to be an error callback taking a message, second the Activity and third the
     * FileProvider authority.
     */
    @Override
    public void accept(View view, Map.Entry entry) {
        Function1 onError = (Function1) first;
        Activity activity = (Activity) second;
        String authority = (String) third;
        FileTree fileLogger = null;
        // Only the first planted FileTree is used, so the order in which trees were planted
        // decides which log file is shared.
        for (Timber.Tree tree : Timber.forest()) {
            if (tree instanceof FileTree) {
                fileLogger = (FileTree) tree;
                break;
            }
        }
        if (fileLogger != null) {
            LogFile logFile = fileLogger.logFile;
            String destPath;
            if (logFile == null) {
                destPath = null;
            } else {
                destPath = logFile.getFilePath();
            }
            // A FileTree without a log file, or one whose path is null, reports the same
            // missing-file message.
            if (destPath == null) {
                onError.invoke("File with logs hasn't been found");
            } else {
                File file = new File(destPath);
                // FileProvider throws IllegalArgumentException if the file lies outside the paths
                // configured for this authority.
                Uri uri = FileProvider.getUriForFile(activity, authority, file);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/*");
                // Without this grant the receiving app could not open the content URI in
                // EXTRA_STREAM.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                activity.startActivity(Intent.createChooser(intent, null));
            }
        } else {
            onError.invoke("Attach file logger");
        }
    }

    /**
     * Expects first to be the event store and input to be the open database; third holds the
     * statement that runs first and second the select.
     */
    @Override
    public Object apply(Object input) {
        SQLiteEventStore store = (SQLiteEventStore) first;
        String query = (String) third;
        String selectSql = (String) second;
        SQLiteDatabase database = (SQLiteDatabase) input;
        database.compileStatement(query).execute();
        // Each row is read as a count in column 0 and a transport name in column 1, and each row
        // produces one dropped-event record.
        Cursor cursor = database.rawQuery(selectSql, null);
        try {
            while (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                String transportName = cursor.getString(1);
                store.recordLogEventDropped(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, transportName);
            }
        } finally {
            cursor.close();
        }
        // This delete runs after the select, so the dropped events are counted before their rows
        // are removed.
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    /**
     * Expects first, second and third to be the scheduler, transport context and event, in that
     * order.
     */
    @Override
    public Object execute() {
        DefaultScheduler scheduler = (DefaultScheduler) first;
        TransportContext transportContext = (TransportContext) second;
        EventInternal event = (EventInternal) third;
        scheduler.eventStore.persist(transportContext, event);
        // Scheduling happens after persist, so the upload job finds the event already stored; 1 is
        // passed as the attempt number.
        scheduler.workScheduler.schedule(transportContext, 1);
        return null;
    }

    /**
     * The query lands in third and the select in second, matching the fields that apply reads them
     * from.
     */
    public DataTransportTask(SQLiteEventStore store, String query, String selectSql) {
        first = store;
        this.third = query;
        second = selectSql;
    }
}
