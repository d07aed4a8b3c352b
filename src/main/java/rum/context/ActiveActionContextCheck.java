/*
 * Predicate that decides whether the global RUM context may take an active-action update for the
 * view held in the refresh effect.
 */
package rum.context;

import helpers.LifecycleHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.Loggers;

import rumcontext.RumContext;

public final class ActiveActionContextCheck extends Lambda implements Function1 {
    public final RefreshEffect refreshEffect;

    @Override
    public Object invoke(Object o) {
        RumContext currentContext = (RumContext) o;
        // areEqual is null-safe, so two null session ids count as the same session.
        boolean sameSession = Intrinsics.areEqual(currentContext.sessionId, refreshEffect.sessionId);
        boolean result = true;
        // Only a matching session with a different view blocks the update: session A in both with
        // views V1 and V2 logs and returns false, while a different session returns true.
        if (sameSession && !Intrinsics.areEqual(currentContext.viewId, refreshEffect.viewId)) {
            LifecycleHelper.log(Loggers.logger,
                    "Trying to update active" +
                            " action in the global " +
                            "RUM context, but the " +
                            "context doesn't " +
                            "reference this view.",
                    null, null, 6);
            result = false;
        }
        return result;
    }

    public ActiveActionContextCheck(RefreshEffect refreshEffect) {
        super(1);
        this.refreshEffect = refreshEffect;
    }
}
