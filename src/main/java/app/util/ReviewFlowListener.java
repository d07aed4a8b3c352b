/*
 * Handles completion of the review-flow task by logging a debug line on success and logging the
 * task's exception otherwise. A shared stateless INSTANCE serves as the listener, and concat joins
 * two strings.
 */
package app.util;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewFlowListener implements OnCompleteListener {
    public static final ReviewFlowListener INSTANCE = new ReviewFlowListener();

    @Override
    public void onComplete(Task reviewFlowLaunchTask) {
        Intrinsics.checkNotNullParameter(reviewFlowLaunchTask, "reviewFlowLaunchTask");
        if (reviewFlowLaunchTask.isSuccessful()) {
            Logger.debug("ReviewFlow finished");
        } else {
            Logger.error(reviewFlowLaunchTask.getException());
        }
    }

    /**
     * Plain concatenation with no separator.
     */
    public static String concat(String first, String second) {
        return first + second;
    }
}
