/*
 * Holds the paused state of the repository's cache update for a shop. Its metadata lists two
 * suspension points, so shopId, cachedBarbers and barbers keep working values alive between them.
 * invokeSuspend stores the resumed value and re-enters the repository method, which restores those
 * fields and continues.
 */
package barbers;

import com.privovik.squire.data.features.barbers.BarbersRepository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.privovik.squire.data.features.barbers.BarbersRepository", f = "BarbersRepository.kt", l = {85, 86}, m = "updateBarbersByShopIdOrderedInCache")
public final class UpdateCacheBarbersContinuation extends ContinuationImpl {
    public Object shopId;
    public int labelBits;
    public Object result;
    public Object cachedBarbers;
    public Object barbers;
    public final BarbersRepository repository;

    public UpdateCacheBarbersContinuation(BarbersRepository barbersRepository, Continuation<? super UpdateCacheBarbersContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = barbersRepository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit tells the repository method that it is resuming this continuation, not
        // starting a new one.
        this.labelBits |= Integer.MIN_VALUE;
        return BarbersRepository.updateBarbersByShopIdOrderedInCache(this.repository, null, null, this);
    }
}
