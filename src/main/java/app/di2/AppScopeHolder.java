/*
 * Exposes a Toothpick scope; by default the parent scope is that same scope.
 */
package app.di2;

import toothpick.Scope;

public interface AppScopeHolder {
    Scope getScope();

    default Scope parentScope() {
        return getScope();
    }
}
