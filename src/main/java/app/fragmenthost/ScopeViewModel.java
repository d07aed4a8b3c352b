/*
 * A ViewModel that owns one Toothpick scope across configuration changes. openScopeWithModules
 * reuses the scope while its name, parent name and open state still match; otherwise it replaces
 * it with a fresh subscope that has the supplied modules installed. onCleared closes the scope
 * when the view model is destroyed.
 */
package app.fragmenthost;

import androidx.lifecycle.ViewModel;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.ktp.KTP;

public final class ScopeViewModel extends ViewModel {
    public Scope scope;

    public final Scope openScopeWithModules(Object parentScopeId, Object scopeId, Function0<toothpick.config.Module[]> modulesProvider) {
        Intrinsics.checkNotNullParameter(parentScopeId, "parentScopeId");
        Intrinsics.checkNotNullParameter(scopeId, "scopeId");
        Scope current = this.scope;
        // Reuse the current scope while it is still open under the same ids
        if (Intrinsics.areEqual(current != null ? current.getName() : null, scopeId) && Intrinsics.areEqual(current.getParentScope().getName(), parentScopeId) && Toothpick.isScopeOpen(scopeId)) {
            return current;
        }
        Scope scope = this.scope;
        if (scope != null) {
            Toothpick.closeScope(scope.getName());
        } else if (Toothpick.isScopeOpen(scopeId)) {
            // Left open by the instance this one replaces, such as the activity a restart finishes.
            Toothpick.closeScope(scopeId);
        }
        // Cleared before opening so that, if opening or installing modules throws, the field does
        // not point at a closed scope.
        this.scope = null;
        Scope newScope = KTP.INSTANCE.openScope(parentScopeId).openSubScope(scopeId);
        Intrinsics.checkNotNullExpressionValue(newScope, "KTP.openScope(parentScop…   .openSubScope(scopeId)");
        // Modules are requested only when a new scope is built; a reused scope keeps the modules
        // it opened with.
        toothpick.config.Module[] invoke = modulesProvider.invoke();
        newScope.installModules(Arrays.copyOf(invoke, invoke.length));
        this.scope = newScope;
        return newScope;
    }

    @Override
    public void onCleared() {
        Scope current = this.scope;
        // isScopeOpen runs first so that openScope only looks up the existing scope and cannot
        // create one. The identity check leaves alone a newer scope opened under the same name.
        if (current != null && Toothpick.isScopeOpen(current.getName()) && Toothpick.openScope(current.getName()) == current) {
            Toothpick.closeScope(current.getName());
        }
        this.scope = null;
        super.onCleared();
    }
}
