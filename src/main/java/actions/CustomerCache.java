/*
 * Holds a Customer in a MutableStateFlow and persists it as Gson JSON in SharedPreferences under
 * one key. The constructor restores the stored value, and saveCustomer updates both the flow and
 * the stored JSON.
 */
package actions;

import android.content.SharedPreferences;

import com.privovik.entities.Customer;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public class CustomerCache {
    public final Gson gson;
    public final SharedPreferences sharedPreferences;

    public final MutableStateFlow<Customer> customerState;
    public final SharedPreferences preferences;
    public final MutableStateFlow<Customer> customer;

    public CustomerCache(Gson gson, SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.gson = gson;
        this.sharedPreferences = sharedPreferences;
        this.customerState = StateFlowKt.MutableStateFlow(null);
        // preferences and customer are the same objects as sharedPreferences and customerState, so
        // an update made through either name is seen under both.
        this.preferences = sharedPreferences;
        this.customer = customerState;

        String customerJson = sharedPreferences.getString("SHARED_PREFS_CUSTOMER_CACHE", null);
        Customer customer = null;
        if (customerJson != null) {
            try {
                // Unparseable JSON is logged and the flow starts at null, just as when nothing is
                // stored.
                customer = gson.fromJson(customerJson, Customer.class);
            } catch (JsonSyntaxException error) {
                Logger.INSTANCE.log("Tried to get a customer from prefs, but it's null");
            }
        }
        customerState.setValue(customer);
    }

    public final Customer getCustomer() {
        return ((Customer) customerState.getValue());
    }

    public final void saveCustomer(Customer customer) {
        // The flow receives customer.copy(), while the JSON is built from the argument itself.
        customerState.setValue(customer.copy());
        String json = gson.toJson(customer);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("SHARED_PREFS_CUSTOMER_CACHE", json);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        editor.apply();
    }
}
