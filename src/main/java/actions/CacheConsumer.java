/*
 * Receives values from an RxJava stream and uses the two captured objects to do one of three
 * things, chosen by kind. Kind 0 stores a shop's barber list in Realm inside a transaction. Kind 1
 * hands a customer's cards to a CallbackAdapter run through the Realm. Every other kind turns
 * phone input events into a relay update and a save-button state. Both Realm branches close the
 * Realm whether the write succeeds or throws, and rethrow a failure to the caller of accept.
 */
package actions;

import com.privovik.entities.Customer;
import com.privovik.squire.data.repositories.BarberRepository;
import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.data.repositories.cache.barbers.BarbersCache;
import com.privovik.squire.data.repositories.cache.barbers.BarbersResponse;
import com.privovik.squire.data.repositories.cache.cards.CardsCache;
import com.privovik.squire.ribs.profile_flow.edit_flow.connectors.PhoneFlow;

import app.callbacks.CallbackAdapter;
import io.reactivex.functions.Consumer;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.exceptions.RealmException;
import io.realm.log.RealmLog;
import logging.Logger;
import phoneinput.InputPhoneContract;
import com.jakewharton.rxrelay2.BehaviorRelay;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import app.flow.SaveScreen;
import io.realm.internal.Capabilities;

import java.util.List;
import java.util.Objects;

public final class CacheConsumer implements Consumer {
    // selects which action accept() performs
    public final int kind;
    /**
     * Captured receiver, whose type depends on kind: BarberRepository for 0, CustomerRepository
     * for 1, and a BehaviorRelay otherwise. A mismatched type fails with ClassCastException in
     * accept.
     */
    public final Object first;
    /**
     * Second captured value: the shop id for 0, the customer id for 1, and the PhoneFlow
     * otherwise.
     */
    public final Object second;

    public CacheConsumer(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void accept(Object obj) {
        boolean enabled = false;
        switch (this.kind) {
            case 0:
                BarberRepository barberRepository = (BarberRepository) this.first;
                String shopId = (String) this.second;
                List barbers = (List) obj;
                Intrinsics.checkNotNullParameter(barberRepository, "this$0");
                Intrinsics.checkNotNullParameter(shopId, "$shopId");
                BarbersCache barbersCache = barberRepository.cache;
                Intrinsics.checkNotNullExpressionValue(barbers, "it");
                Objects.requireNonNull(barbersCache);
                Realm barbersRealm = Realm.M();
                try {
                    barbersRealm.d();
                    // Refuses to write on the main thread unless the Realm's q.p flag is set,
                    // throwing before any transaction begins.
                    if (((Capabilities) barbersRealm.y.capabilities).isMainThread() && !barbersRealm.q.p) {
                        throw new RealmException("Running transactions on the UI thread has been disabled. It can be enabled by setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
                    }
                    barbersRealm.d();
                    barbersRealm.y.beginTransaction();
                    try {
                        // The received barbers are copied into a RealmList and stored with the
                        // shop id as one BarbersResponse.
                        RealmList barberList = new RealmList<>();
                        barberList.addAll(barbers);
                        barbersRealm.G(new BarbersResponse(shopId, barberList));
                        barbersRealm.d();
                        barbersRealm.y.commitTransaction();
                    } catch (Throwable error) {
                        // When something inside the transaction fails, cancelTransaction is called
                        // only if r() reports true; otherwise the case is just logged. The
                        // original error is rethrown either way.
                        if (barbersRealm.r()) {
                            barbersRealm.d();
                            barbersRealm.y.cancelTransaction();
                        } else {
                            RealmLog.b("Could not cancel transaction, not currently in a transaction.");
                        }
                        throw error;
                    }
                } catch (Throwable failure) {
                    try {
                        // Rethrowing inside try/finally lets closeFinally close the Realm with the
                        // failure attached, and then the failure escapes accept.
                        throw failure;
                    } finally {
                        CloseableKt.closeFinally(barbersRealm, failure);
                    }
                }
                // On the success path the Realm is closed with no cause, and the log line below
                // runs only after the commit.
                CloseableKt.closeFinally(barbersRealm, null);
                Logger.INSTANCE.log("Barbers for shop %s cached", shopId);
                return;
            case 1:
                CustomerRepository customerRepository = (CustomerRepository) this.first;
                String customerId = (String) this.second;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(customerRepository, "this$0");
                Intrinsics.checkNotNullParameter(customerId, "$customerId");
                CardsCache cardsCache = customerRepository.cardsCache;
                Intrinsics.checkNotNullExpressionValue(list, "cards");
                Objects.requireNonNull(cardsCache);
                Realm cardsRealm = Realm.M();
                try {
                    // The customer id and card list go to CallbackAdapter. Errors take the same
                    // close-and-rethrow path as in the barber case.
                    cardsRealm.L(new CallbackAdapter(customerId, list));
                } catch (Throwable failure) {
                    try {
                        throw failure;
                    } finally {
                        CloseableKt.closeFinally(cardsRealm, failure);
                    }
                }
                CloseableKt.closeFinally(cardsRealm, null);
                return;
            default:
                BehaviorRelay secondInput = (BehaviorRelay) this.first;
                PhoneFlow phoneFlow = (PhoneFlow) this.second;
                InputPhoneContract.PhoneEvent it = (InputPhoneContract.PhoneEvent) obj;
                Intrinsics.checkNotNullParameter(secondInput, "$secondInput");
                Intrinsics.checkNotNullParameter(phoneFlow, "this$0");
                // Only PhoneUpdated events are handled; any other PhoneEvent leaves both relays
                // untouched.
                if (it instanceof InputPhoneContract.PhoneEvent.PhoneUpdated) {
                    InputPhoneContract.PhoneEvent.PhoneUpdated phoneUpdated = (InputPhoneContract.PhoneEvent.PhoneUpdated) it;
                    secondInput.accept(phoneUpdated.phone);
                    String phoneText = phoneUpdated.phone.toString();
                    Customer currentCustomer = phoneFlow.customerRepository.getCurrentCustomer();
                    // The button is enabled only when the phone text differs from the current
                    // customer's phone and the number is not empty. With no current customer the
                    // text is compared against null, so any non-empty number enables it. Typing
                    // the stored phone back in disables it.
                    if (!Intrinsics.areEqual(phoneText, currentCustomer != null ? currentCustomer.getPhone() : null)) {
                        if (phoneUpdated.phone.getNumber().length() > 0) {
                            enabled = true;
                        }
                    }
                    // A value is emitted for every PhoneUpdated, false included, so the button
                    // also turns off again.
                    phoneFlow.results.accept(new SaveScreen.SaveAction.SaveButtonEnabled(enabled));
                    return;
                }
                return;
        }
    }
}
