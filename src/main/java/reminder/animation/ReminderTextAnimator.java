/*
 * Function that fades out and slides up every step text view of a SmartReminderView, then shows
 * STEP_2. Each view goes to full transparency and moves up by slideOffset over 400 ms after a 2000
 * ms delay. With the same timing on every view they move together, and only the last view's
 * animation gets the end action that calls showStep.
 */
package reminder.animation;


import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import com.privovik.squire.ribs.home_screen.main.appointments.reminder.SmartReminderView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReminderTextAnimator extends Lambda implements Function0 {
    public final com.privovik.squire.ribs.home_screen.main.appointments.reminder.SmartReminderView reminderView;

    public ReminderTextAnimator(SmartReminderView view) {
        super(0);
        this.reminderView = view;
    }

    @Override
    public Object invoke() {
        SmartReminderView view = this.reminderView;
        SmartReminderView.Step latestStep = SmartReminderView.Step.STEP_2;
        int index = 0;
        for (Object element : view.stepTextViews) {
            int i = index + 1;
            // index starts at 0 and only counts up, so it turns negative only if the count passes
            // Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ViewPropertyAnimator animate = ((TextView) element).animate();
            animate.alpha(0.0f);
            animate.translationY(-view.slideOffset);
            animate.setDuration(400L);
            animate.setStartDelay(2000L);
            animate.setInterpolator(view.interpolator);
            // If stepTextViews is empty, no animation starts and showStep is never called.
            if (index == view.stepTextViews.size() - 1) {
                animate.withEndAction(() -> view.showStep(latestStep));
            }
            animate.start();
            index = i;
        }
        return Unit.INSTANCE;
    }
}
