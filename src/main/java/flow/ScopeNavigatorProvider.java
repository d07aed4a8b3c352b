/*
 * Resolves a Cicerone NavigatorHolder on demand. Each invoke first calls scopeProvider for the
 * current Toothpick scope, then looks up the holder under the qualifier through
 * NavigatorDelegates.navigatorHolderProvider.
 */
package flow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import toothpick.Scope;

public final class ScopeNavigatorProvider extends Lambda implements Function0 {
    public final Function0<Scope> scopeProvider;
    public final Class<?> qualifier;

    public ScopeNavigatorProvider(Function0<? extends Scope> scopeProvider, Class<?> qualifier) {
        super(0);
        this.scopeProvider = (Function0<Scope>) scopeProvider;
        this.qualifier = qualifier;
    }

    @Override
    public Object invoke() {
        Object holder = NavigatorDelegates.navigatorHolderProvider.invoke(this.scopeProvider.invoke(), this.qualifier);
        // A null holder fails here rather than reaching the caller.
        Intrinsics.checkNotNullExpressionValue(holder, "navigatorHolderProvider(…annotationQualifierClass)");
        return (com.github.terrakok.cicerone.NavigatorHolder) holder;
    }
}
