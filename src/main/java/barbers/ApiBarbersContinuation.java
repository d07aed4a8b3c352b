/*
 * Holds the paused state of the repository's API barber lookup so that the coroutine can resume
 * it. On resumption, invokeSuspend stores the delivered value and re-enters the repository method
 * with this object, which carries the label and result across the suspension.
 */
package barbers;

import com.privovik.squire.data.features.barbers.BarbersRepository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.privovik.squire.data.features.barbers.BarbersRepository", f = "BarbersRepository.kt", l = {62}, m = "getBarbersByShopIdOrderedFromApi")
public final class ApiBarbersContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final BarbersRepository repository;

    public ApiBarbersContinuation(BarbersRepository repository, Continuation<? super ApiBarbersContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks the label so the re-entered method treats this continuation
        // as a resumption rather than a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        return BarbersRepository.getBarbersByShopIdOrderedFromApi(this.repository, null, this);
    }
}
