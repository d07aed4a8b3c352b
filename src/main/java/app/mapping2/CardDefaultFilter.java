/*
 * Acts as an Rx predicate that keeps only payment cards marked as default. It also has an apply
 * method that always throws a SynchronizationException wrapping its argument.
 */
package app.mapping2;

import com.privovik.entities.PaymentCard;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import io.reactivex.functions.Predicate;

import com.google.android.datatransport.Encoding;

import kotlin.jvm.internal.Intrinsics;

public final class CardDefaultFilter implements Predicate {
    public static final CardDefaultFilter INSTANCE = new CardDefaultFilter();
    /**
     * Another name for the same single instance.
     */
    public static final CardDefaultFilter DEFAULT = INSTANCE;

    /**
     * Throws on every call and never returns. The incoming throwable is attached as the cause, and
     * the argument must be a Throwable or the cast fails first.
     */
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        throw new SynchronizationException("Timed out while trying to open db.", th);
    }

    @Override
    public final boolean test(Object obj) {
        PaymentCard card = (PaymentCard) obj;
        Intrinsics.checkNotNullParameter(card, "it");
        return card.isDefault();
    }
}
