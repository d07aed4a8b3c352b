/*
 * Declares an abstract builder, typed as a TypeDescriptor. Its subclasses must create an
 * interactor from a Substitution and a TypeRefiner, and a router from a TypeRefiner, each returned
 * as a MemberLookup.
 */
package ribs

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as TypeDescriptor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner as TypeRefiner
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope as MemberLookup
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution as Substitution

abstract class BaseBuilder : TypeDescriptor {

    abstract fun createInteractor(scope: Substitution, dependencies: TypeRefiner): MemberLookup
    abstract fun createRouter(dependencies: TypeRefiner): MemberLookup

    companion object
}
