/*
 * Serves four unrelated callback roles, each casting the single owner object to the type it needs:
 * a DebugPagesProvider to show the current customer id, a Map to collect event-store cursor rows,
 * a RemoteConfigManager to receive a success flag, and a Task to chain a remote-config step.
 * Building it with one owner type and calling a method meant for another fails with
 * ClassCastException.
 */
package debugpanel.callbacks;

import android.database.Cursor;

import com.privovik.squire.data.features.customers.Customer;
import com.privovik.squire.debugpanel.DebugPagesProvider;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import at.favre.lib.hood.interfaces.values.ValueProvider;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CustomerAndEventCallback implements ValueProvider, SQLiteEventStore.b_2, OnSuccessListener, Continuation {

        public final Object owner;

        public CustomerAndEventCallback(Object obj) {
            this.owner = obj;
        }

        @Override
        public Object getValue() {
            DebugPagesProvider debugPagesProvider = (DebugPagesProvider) owner;
            Intrinsics.checkNotNullParameter(debugPagesProvider, "this$0");
            // Shows the id only when a customer exists and the id is non-null and non-empty;
            // otherwise "-", so an id of "" also displays as "-".
            Customer customer = debugPagesProvider.currentCustomerV3Repository.getCurrentCustomer();
            String str = null;
            if (customer != null) {
                String customerId = customer.id;
                if (customerId != null) {
                    if (customerId.length() > 0) {
                        str = customerId;
                    }
                    if (str != null) {
                        str = customerId;
                    }
                }
                return str == null ? "-" : str;
            }
            str = "-";
            return str == null ? "-" : str;
        }

        @Override
        public Object apply(Object obj) {
            Map map = (Map) owner;
            Cursor cursor = (Cursor) obj;
            // Groups the rows' (name, value) pairs by the id in the first column.
            while (cursor.moveToNext()) {
                long key = cursor.getLong(0);
                // Keys are boxed Long values from the first column; a key seen for the first time
                // gets a new HashSet stored in the map before its entry is added.
                Set set = (Set) map.get(key);
                if (set == null) {
                    set = new HashSet();
                    map.put(key, set);
                }
                set.add(new SQLiteEventStore.c_2(cursor.getString(1), cursor.getString(2), null));
            }
            // Returns null since the results go into the owner map; the cursor is left at its end
            // and is not closed here.
            return null;
        }

        @Override
        public void onSuccess(Object result) {
            RemoteConfigManager.a((RemoteConfigManager) owner, (Boolean) result);
        }

        @Override
        public Object then(Task task) {
            return FirebaseRemoteConfig.h((Task) owner, task);
        }
    }
