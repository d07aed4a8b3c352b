/*
 * A Toothpick factory that builds AccountDeletionFlow.Deps by fetching its four dependencies from
 * the scope it is given. It reports no scope, singleton or releasable annotations, so each request
 * makes a new Deps.
 */
package com.privovik.squire.screens.account.deletion

import com.privovik.squire.screens.account.deletion.typeselection.AccountDeletionTypeSelection
import toothpick.Factory
import toothpick.Scope
import toothpick.ktp.extension.getInstance
import com.github.terrakok.cicerone.Router

class `AccountDeletionFlow$Deps__Factory` : Factory<AccountDeletionFlow.Deps> {

    override fun createInstance(scope: Scope): AccountDeletionFlow.Deps {
        val targetScope = getTargetScope(scope)
        return AccountDeletionFlow.Deps(
                typeSelectionInputs = targetScope.getInstance<AccountDeletionTypeSelection.InputChannel>(),
                parentRouter = targetScope.getInstance<Router>("com.privovik.squire.utils.mvu.FlowNavigation"),
                router = targetScope.getInstance(Router::class.java),
                parentListener = targetScope.getInstance(AccountDeletionFlow.FlowListener::class.java)
        )
    }

    /**
     * Resolution stays in the caller's scope rather than moving to a parent or child scope.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesReleasableAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonAnnotation(): Boolean {
        return false
    }

    override fun hasReleasableAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasSingletonAnnotation(): Boolean {
        return false
    }

}
