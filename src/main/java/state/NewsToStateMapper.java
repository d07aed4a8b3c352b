/*
 * Turns each store event into a shared outcome singleton. A loaded event becomes Accepted,
 * continue becomes Declined and back becomes Skipped, and each event is tested by its subtype.
 */
package state;

import app.raldafen.RaldaFenStore;

import raldafen.RaldaFenOutcome;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NewsToStateMapper implements Function1<RaldaFenStore.RaldaFenEvent, RaldaFenOutcome> {
    public static final NewsToStateMapper INSTANCE = new NewsToStateMapper();
    @Override
    public final RaldaFenOutcome invoke(RaldaFenStore.RaldaFenEvent raldaFenEvent) {
        Intrinsics.checkNotNullParameter(raldaFenEvent, "news");
        if (raldaFenEvent instanceof RaldaFenStore.RaldaFenEvent.LoadedEvent) {
            return RaldaFenOutcome.Accepted.INSTANCE;
        }
        if (raldaFenEvent instanceof RaldaFenStore.RaldaFenEvent.ContinueEvent) {
            return RaldaFenOutcome.Declined.INSTANCE;
        }
        if (raldaFenEvent instanceof RaldaFenStore.RaldaFenEvent.BackEvent) {
            return RaldaFenOutcome.Skipped.INSTANCE;
        }
        // Any other event subtype throws NoWhenBranchMatchedException, so a new event type needs
        // its own branch here.
        throw new NoWhenBranchMatchedException();
    }
}
