/*
 * Declares suspending data access for stored payment cards, covering bulk insert, lookup by
 * customer id and clearing the whole table.
 */
package paymentcards;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PaymentCardDao {

    Object insertAll(List<PaymentCardEntity> cards, Continuation<? super Unit> continuation);

    Object getCardsByCustomer(String customerId, Continuation<? super List<PaymentCardEntity>> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);
}
