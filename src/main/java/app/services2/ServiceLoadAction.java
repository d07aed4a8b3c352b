/*
 * Function1 that runs a filterImpl call on a repository and a service list only when it is invoked
 * with a coroutine continuation.
 */
package app.services2;

import java.util.List;

import app.flags.AsyncListFilter;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class ServiceLoadAction implements Function1 {

    public final ServiceDao repository;
    public final List services;

    public ServiceLoadAction(ServiceDao repository, List services) {
        this.repository = repository;
        this.services = services;
    }

    @Override
    public final Object invoke(Object obj) {
        ServiceDao repository = this.repository;
        List services = this.services;

        // The argument must be a Continuation, or this cast throws.
        return AsyncListFilter.filterImpl(repository, services, (Continuation) obj);
    }

}
