/*
 * Packs several unrelated callbacks into one class, chosen by the kind code passed to the
 * constructor and held in six shared constants. The two-argument apply keeps its first argument
 * and drops the second. The one-argument apply reads query cursors. test either logs an error or
 * filters tutorial actions, and c runs a fixed call sequence on its argument. Methods switch on
 * kind, so a constant used through the wrong interface takes that method's default branch.
 */
package backend;

import android.database.Cursor;

import com.privovik.squire.data.network.responses.AuthResponse;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Predicate;

import io.realm.b1_2;
import io.realm.v1_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import tutorial.TutorialStepsStore;

public final class StoreCallbacks implements b1_2.a_2, BiFunction, Predicate, SQLiteEventStore.b_2 {
    public static final StoreCallbacks AUTH_MERGER = new StoreCallbacks(0);
    public static final StoreCallbacks BLOB_CONCATENATOR = new StoreCallbacks(1);
    public static final StoreCallbacks ERROR_LOGGER = new StoreCallbacks(2);
    public static final StoreCallbacks RETRY_PREDICATE = new StoreCallbacks(3);
    public static final StoreCallbacks ROW_COUNT_READER = new StoreCallbacks(4);
    public static final StoreCallbacks BLOB_READER = new StoreCallbacks(5);
    /**
     * Only apply(Object) and test read this field: kind 4 selects the row-count branch, kind 2
     * selects the logging branch, and every other value falls to the default.
     */
    public final int kind;

    public StoreCallbacks(int i) {
        this.kind = i;
    }

    @Override
    public Object a(Object obj, Object obj2) {
        AuthResponse response = (AuthResponse) obj;
        Long second = (Long) obj2;
        // The second value only has to be non-null, and the auth response comes back unchanged.
        Intrinsics.checkNotNullParameter(response, "auth");
        Intrinsics.checkNotNullParameter(second, "<anonymous parameter 1>");
        return response;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        return a(obj, obj2);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 4:
                Cursor cursor = (Cursor) obj;
                com.google.android.datatransport.Encoding encoding = SQLiteEventStore.K1;
                // Reads a long from column 0 of the first row, or 0 when the cursor has no rows.
                return Long.valueOf(cursor.moveToNext() ? cursor.getLong(0) : 0L);
            default:
                Cursor cursor2 = (Cursor) obj;
                com.google.android.datatransport.Encoding encoding2 = SQLiteEventStore.K1;
                ArrayList arrayList = new ArrayList();
                int i = 0;
                // This takes two passes: it collects blobs from column 0 while summing their
                // sizes, then copies them back to back. For example, blobs of 3 and 5 bytes give
                // an 8-byte array with the second blob at offset 3.
                while (cursor2.moveToNext()) {
                    byte[] blob = cursor2.getBlob(0);
                    arrayList.add(blob);
                    i += blob.length;
                }
                byte[] bArr = new byte[i];
                int i2 = 0;
                for (int i3 = 0; i3 < arrayList.size(); i3++) {
                    byte[] bArr2 = (byte[]) arrayList.get(i3);
                    System.arraycopy(bArr2, 0, bArr, i2, bArr2.length);
                    i2 += bArr2.length;
                }
                return bArr;
        }
    }

    @Override // io.realm.b1_2.a_2
    public final void c(b1_2 realm) {
        realm.d();
        for (v1_2 schema : realm.O1.b()) {
            realm.O1.f(schema.a()).b();
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 2:
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable, "it");
                // Logs the throwable and always returns true, so every error passes this filter.
                timber.log.Timber.Forest.e(throwable);
                return true;
            default:
                TutorialStepsStore.Action action = (TutorialStepsStore.Action) obj;
                Intrinsics.checkNotNullParameter(action, "it");
                return action instanceof TutorialStepsStore.Action.ActivateFirstStep;
        }
    }
}
