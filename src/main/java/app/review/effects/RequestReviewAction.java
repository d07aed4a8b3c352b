/*
 * Activity callback that records a review-request analytics event, then asks the review manager
 * for a review flow. The resulting task is handed to ReviewFlowListener together with the
 * activity. The request is asynchronous: this returns Unit at once, and the review is launched
 * from the listener.
 */
package app.review.effects;

import android.app.Activity;

import com.privovik.squire.ribs.home_screen.main.review.InAppReviewAnalytics;
import com.privovik.squire.ribs.home_screen.main.review.InAppReviewHelper;

import kotlin.Unit;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestReviewAction extends Lambda implements Function1 {
    public final InAppReviewHelper helper;

    public RequestReviewAction(InAppReviewHelper helper) {
        super(1);
        this.helper = helper;
    }

    @Override
    public Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The event is tracked before the request is made, so it is counted even when the request
        // later fails.
        this.helper.inAppReviewAnalytics.trackEvent(InAppReviewAnalytics.ReviewEvent.REQUEST_IN_APP_REVIEW);
        Task requestReviewFlow = this.helper.reviewManager.requestReviewFlow();
        Intrinsics.checkNotNullExpressionValue(requestReviewFlow, "reviewManager.requestReviewFlow()");
        requestReviewFlow.addOnCompleteListener(new ReviewFlowListener(this.helper, activity));
        return Unit.INSTANCE;
    }
}
