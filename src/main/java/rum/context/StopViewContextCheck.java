/*
 * Predicate run when a StopView event arrives, deciding whether the global RUM context may be
 * updated for the refresh effect's view.
 */
package rum.context;

import helpers.LifecycleHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.Loggers;

import rumcontext.RumContext;

public final class StopViewContextCheck extends Lambda implements Function1 {
    public final RefreshEffect refreshEffect;

    @Override
    public Object invoke(Object o) {
        RumContext currentContext = (RumContext) o;
        boolean sameSession = Intrinsics.areEqual(currentContext.sessionId, refreshEffect.sessionId);
        boolean result = true;
        // A context from another session passes. One from the same session must name the same
        // view, otherwise the mismatch is logged and false comes back; for example, session S with
        // views V1 and V2 returns false.
        if (sameSession && !Intrinsics.areEqual(currentContext.viewId, refreshEffect.viewId)) {
            LifecycleHelper.log(Loggers.logger,
                    "Trying to update global RUM" +
                            " context when " +
                            "StopView event arrived," +
                            " but the context " +
                            "doesn't reference this " +
                            "view.",
                    null, null, 6);
            result = false;
        }
        return result;
    }

    public StopViewContextCheck(RefreshEffect refreshEffect) {
        super(1);
        this.refreshEffect = refreshEffect;
    }
}
