/*
 * Runs one deferred action chosen by kind: 0 fades in a batch of added RecyclerView items for
 * RecyclerItemAnimator, 1 hides a bottom sheet scrim, 2 moves a reminder view to a step, and any
 * other kind forwards both arguments to a static method. The constructor takes the two arguments
 * before kind. Each branch casts them to its own types, so a mismatched pair throws
 * ClassCastException only when run() executes.
 */
package app.alerts;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.privovik.squire.ribs.home_screen.main.appointments.reminder.SmartReminderView;

import io.intercom.android.sdk.databinding.IntercomFragmentHelpCenterArticleBinding;
import io.intercom.android.sdk.helpcenter.articles.ArticleFragment$renderContent$1$2;

import java.util.List;

import app.databinding.BottomSheetHostBinding;

import app.home.HomeScreen;

/**
 * Runs one of several deferred actions; {@code kind} selects which one and how the two
 * arguments are read.
 */
public final class ActionRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Fades in the pending additions of the item animator.
                List<RecyclerView.ViewHolder> additions = (List<RecyclerView.ViewHolder>) first;
                // RecyclerItemAnimator passes the batch with itself as owner. Each holder joins
                // addAnimations before its animation starts, so isRunning stays true until
                // AddAnimatorListener removes it.
                RecyclerItemAnimator owner = (RecyclerItemAnimator) second;

                for (RecyclerView.ViewHolder holder: additions) {

                    View view = holder.itemView;
                    ViewPropertyAnimator animation = view.animate();

                    owner.addAnimations.add(holder);

                    // The item starts half its height above its place and fully transparent. A 200
                    // px item slides down 100 px while fading in over getAddDuration(), which is
                    // 100 ms by default.
                    view.setTranslationY(-view.getHeight() / 2f);
                    view.setAlpha(0f);

                    animation.alpha(1f).translationY(0f).setDuration(owner.getAddDuration())
                            .setListener(new AddAnimatorListener(owner, holder, view, animation))
                            .start();
                }

                // The batch is now running, so it leaves currentAdditions, where it waited out the
                // delay.
                owner.currentAdditions.removeAll(additions);
                return;
            }
            case 1: {
                // Hides the bottom sheet scrim unless it should stay visible.
                HomeScreen.ViewModel vm = (HomeScreen.ViewModel) first;
                BottomSheetHostBinding binding = (BottomSheetHostBinding) second;
                // When scrimVisible is true, the scrim's visibility is left as it is rather than
                // forced visible.
                if (!vm.scrimVisible) {
                    View scrim = binding.bottomSheetScrim;
                    scrim.setVisibility(View.GONE);
                }
                return;
            }
            case 2: {
                SmartReminderView reminderView = (SmartReminderView) first;
                SmartReminderView.Step nextStep = (SmartReminderView.Step) second;
                reminderView.showStep(nextStep);
                return;
            }
            // Every kind other than 0, 1 or 2 lands here, so both arguments must then be of the
            // types cast below.
            default:
                ArticleFragment$renderContent$1$2.a((IntercomFragmentHelpCenterArticleBinding) first,
                        (ArticleFragment$renderContent$1$2) second);
                return;
        }
    }

    public ActionRunnable(Object first, Object second, int kind) {

        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
