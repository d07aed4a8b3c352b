/*
 * Runs as an RxJava Action and updates the in-app review booking flow state through the main
 * flow's review helper.
 */
package app.shortlink;

import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;
import com.privovik.squire.ribs.home_screen.main.review.InAppReviewHelper;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class InAppReviewRunnable implements Action {
    public final MainFlowFeature.Actor feature;

    @Override // io.reactivex.functions.Action
    public final void run() {
        MainFlowFeature.Actor actor = this.feature;
        Intrinsics.checkNotNullParameter(actor, "this$0");
        InAppReviewHelper inAppReviewHelper = actor.inAppReviewHelper;
        // With mask 5, copy keeps the current first and third fields and sets only the second to
        // true; the nulls passed for those kept fields are not used.
        inAppReviewHelper.updateState(InAppReviewHelper.BookingFlowState.copy$default(inAppReviewHelper.bookingFlowState, null, true, null, 5));
    }

    public InAppReviewRunnable(MainFlowFeature.Actor actor) {
        this.feature = actor;
    }
}
