/*
 * Coroutine body that starts headless features. It reads the host's feature classes and
 * ViewModelProvider, obtains each view model through the provider and calls collectEffects on it,
 * with no suspension point along the way.
 */
package app.fragmenthost;

import androidx.lifecycle.ViewModelProvider;

import app.ui.scroll.ModelUtils;
import app.mvi.MviViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.privovik.common.presentation.fragments.HeadlessFeaturesHostDelegate$1$1", f = "HeadlessFeaturesHost.kt", l = {}, m = "invokeSuspend")
public final class HeadlessFeaturesStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HeadlessFeaturesHost host;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Binds a fresh instance to the given continuation and runs its body at once with Unit as
        // the resume value.
        return ((HeadlessFeaturesStartCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ModelUtils.throwIfFailed(obj);
        HeadlessFeaturesHost host = this.host;
        // Both suppliers are read on every run, so a new view lifecycle picks up the current list
        // and a provider built on the current scope; the provider is built even when the list is
        // empty.
        List<Class<? extends MviViewModel<?, ?, ?>>> headlessFeatures = (List) host.headlessFeaturesProvider.invoke();
        ViewModelProvider viewModelProvider = (ViewModelProvider) host.viewModelProvider.invoke();
        if (!headlessFeatures.isEmpty()) {
            Iterator<Class<? extends MviViewModel<?, ?, ?>>> it = headlessFeatures.iterator();
            // ViewModelProvider returns the instance already held in the owner's ViewModelStore,
            // or creates one through the factory. A repeated start therefore calls collectEffects
            // again on the same view model.
            while (it.hasNext()) {
                ((MviViewModel) viewModelProvider.get(it.next())).collectEffects();
            }
        }
        return Unit.INSTANCE;
    }

    public HeadlessFeaturesStartCoroutine(HeadlessFeaturesHost host, Continuation<? super HeadlessFeaturesStartCoroutine> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.host = host;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Binds the lambda to a new continuation for the coroutine machinery; the scope argument
        // is not used.
        return (Continuation<Unit>) (Continuation) new HeadlessFeaturesStartCoroutine(this.host, (Continuation<? super HeadlessFeaturesStartCoroutine>) continuation);
    }
}
