package ribs

import descriptors.TypeDescriptor
import refinement.TypeRefiner
import scopes.MemberLookup
import types.Substitution

/**
 * Subclasses supply an interactor and a router, each resolved as a MemberLookup.
 */
abstract class BaseBuilder : TypeDescriptor {

    abstract fun createInteractor(scope: Substitution, dependencies: TypeRefiner): MemberLookup
    abstract fun createRouter(dependencies: TypeRefiner): MemberLookup

    companion object
}
