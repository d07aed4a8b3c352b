/*
 * Holds the paused state of the repository's cache barber lookup. On resumption, invokeSuspend
 * records the delivered value, flags the label and calls the repository method again with this
 * object, so execution continues after its suspension point.
 */
package barbers;

import com.privovik.squire.data.features.barbers.BarbersRepository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.privovik.squire.data.features.barbers.BarbersRepository", f = "BarbersRepository.kt", l = {75}, m = "getBarbersByShopIdOrderedFromCache")
public final class CacheBarbersContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final BarbersRepository repository;

    public CacheBarbersContinuation(BarbersRepository barbersRepository, Continuation<? super CacheBarbersContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = barbersRepository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The repository method reads this value after re-entry as the outcome of the call it was
        // waiting on.
        this.result = value;
        this.labelBits |= Integer.MIN_VALUE;
        return BarbersRepository.getBarbersByShopIdOrderedFromCache(this.repository, null, this);
    }
}
