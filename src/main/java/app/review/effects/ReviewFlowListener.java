/*
 * Completion listener for the review-flow request. On success it launches the review flow on the
 * stored activity with the returned ReviewInfo; on failure it logs the task's exception with
 * Timber. The launch task gets its own listener, app.util.ReviewFlowListener, a different class
 * with the same simple name.
 */
package app.review.effects;

import android.app.Activity;


import com.privovik.squire.ribs.home_screen.main.review.InAppReviewHelper;
import com.google.android.play.core.review.ReviewInfo;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewFlowListener implements OnCompleteListener {
    public final InAppReviewHelper helper;
    public final Activity activity;

    @Override
    public final void onComplete(Task reviewFlowRequestTask) {
        Intrinsics.checkNotNullParameter(this.helper, "this$0");
        Intrinsics.checkNotNullParameter(this.activity, "$activity");
        Intrinsics.checkNotNullParameter(reviewFlowRequestTask, "reviewFlowRequestTask");
        if (reviewFlowRequestTask.isSuccessful()) {
            // getResult is read only after isSuccessful, because Task.getResult throws on a failed
            // task.
            Object result = reviewFlowRequestTask.getResult();
            Task launchReviewFlow = this.helper.reviewManager.launchReviewFlow(this.activity, (ReviewInfo) result);
            launchReviewFlow.addOnCompleteListener(app.util.ReviewFlowListener.INSTANCE);
            return;
        }
        timber.log.Timber.e(reviewFlowRequestTask.getException());
    }

    public ReviewFlowListener(InAppReviewHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }
}
