/*
 * Coroutine continuation for AvailabilityTimesRepository.getBarberAlternativesForDate. It keeps
 * the resume result, a label word and slots for state between suspensions, and resumes by calling
 * the repository method again with itself.
 */
package app.availability;

import com.privovik.squire.data.features.times.AvailabilityTimesRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.privovik.squire.data.features.times.AvailabilityTimesRepository", f = "AvailabilityTimesRepository.kt", l = {98, 103}, m = "getBarberAlternativesForDate")
public final class BarberAlternativesContinuation extends ContinuationImpl {

    public Object savedState;
    public Object result;
    public int labelBits;
    public final AvailabilityTimesRepository repository;

    public BarberAlternativesContinuation(AvailabilityTimesRepository repository, Continuation<? super BarberAlternativesContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set here marks the label, so the re-entered call can tell a resumption from
        // a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        // The call re-enters the method, passing null for its three arguments and this
        // continuation last.
        return this.repository.getBarberAlternativesForDate(null, null, null, this);
    }
}
