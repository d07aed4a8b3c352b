/*
 * Holds the suspended state of CustomersRepository.fetchPaymentCards so that the call can resume
 * later. It keeps the last result, a label word and the repository. When resumed, it stores the
 * incoming result, flags labelBits and calls the static fetchPaymentCards again, passing itself as
 * the continuation.
 */
package app.data.customers;

import com.privovik.squire.data.features.customers.CustomersRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Maps this state object back to fetchPaymentCards in CustomersRepository.kt for stack traces and
 * debugger views.
 */
@DebugMetadata(c = "com.privovik.squire.data.features.customers.CustomersRepository", f = "CustomersRepository.kt", l = 52, m = "fetchPaymentCards")
public final class FetchPaymentCardsContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final CustomersRepository repository;

    public FetchPaymentCardsContinuation(CustomersRepository repository,
            Continuation<? super FetchPaymentCardsContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as a resume in progress, while the lower bits
        // keep the suspension label.
        labelBits |= Integer.MIN_VALUE;
        return CustomersRepository.fetchPaymentCards(repository, null, this);
    }
}
