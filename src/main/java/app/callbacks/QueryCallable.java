/*
 * Callable whose behaviour is picked by an integer variant fixed at construction, with the single
 * argument cast to the type that variant expects. Variant 0 reads a customer's stored cards from
 * the default Realm, and variant 1 returns the current customer's phone. Every other value
 * registers a heartbeat with the stored controller and returns null.
 */
package app.callbacks;

import com.privovik.entities.Customer;
import com.privovik.squire.data.repositories.cache.cards.CardsResponse;
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature.EditPhoneFeature;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import io.realm.RealmQuery;
import io.realm.Realm;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

public final class QueryCallable implements Callable {
    public final int variant;
    public final Object argument;

    /**
     * The object comes first and the variant second; a variant and argument that do not match fail
     * at the cast in call.
     */
    public QueryCallable(Object obj, int i) {
        this.variant = i;
        this.argument = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0:
                String customerId = (String) this.argument;
                Intrinsics.checkNotNullParameter(customerId, "$customerId");
                Realm realm = Realm.getDefaultInstance();
                List cards;
                // The realm is always closed through CloseableKt.closeFinally. On failure the throwable is passed
                // along and then rethrown.
                try {
                    realm.checkIfValid();
                    RealmQuery realmQuery = new RealmQuery(realm, CardsResponse.class);
                    realmQuery.equalTo("customerId", customerId);
                    CardsResponse cardsResponse = (CardsResponse) realmQuery.findFirst();
                    // copyFromRealm detaches the cards so the returned list stays usable after the
                    // realm is closed below; with no stored response for the id, null is returned.
                    cards = cardsResponse != null ? realm.copyFromRealm(cardsResponse.getCards()) : null;
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(realm, th);
                    }
                }
                CloseableKt.closeFinally(realm, null);
                return cards;
            case 1:
                EditPhoneFeature.PhoneLoader phoneLoader = (EditPhoneFeature.PhoneLoader) this.argument;
                Intrinsics.checkNotNullParameter(phoneLoader, "this$0");
                Customer customer = phoneLoader.customerProvider.getCustomer();
                // Null when no customer is available.
                if (customer != null) {
                    return customer.getPhone();
                }
                return null;
            default:
                ((DefaultHeartBeatController) this.argument).registerHeartBeat();
                return null;
        }
    }
}
