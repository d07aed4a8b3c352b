/*
 * Supplies the Cicerone NavigatorHolder for a fragment by asking
 * NavigatorDelegates.navigatorHolderProvider to find it in the fragment's Toothpick scope under
 * the given qualifier. The scope is read on each invoke, not at construction.
 */
package flow;

import com.privovik.common.presentation.fragments.EffektFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentNavigatorHolderProvider extends Lambda implements Function0 {
    public final EffektFragment<?, ?, ?> fragment;
    public final Class<?> qualifier;

    public FragmentNavigatorHolderProvider(EffektFragment<?,?,?> fragment, Class<?> qualifierClass) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifierClass;
    }

    @Override
    public Object invoke() {
        Object holder = NavigatorDelegates.navigatorHolderProvider
                .invoke(this.fragment.getScope(), this.qualifier);
        // A null lookup result fails here instead of being returned to the delegate.
        Intrinsics.checkNotNullExpressionValue(holder,
                "navigatorHolderProvider(…annotationQualifierClass)");
        return (com.github.terrakok.cicerone.NavigatorHolder) holder;
    }
}
