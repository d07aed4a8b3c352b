/*
 * Binds a layout with an animation view, a content layout and four text views: three reminder
 * lines and a label. The static bind method finds each of these under a given root in a fixed
 * order and constructs the binding only when all six are present. Otherwise it reports the first
 * missing ID. The root is kept as a plain View, so bind accepts a root of any type without
 * casting.
 */
package ui.bindings2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovik.SquireDapper.R;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieAnimationBinding implements ViewBinding {

    public LottieAnimationBinding(View rootView,
                                 LottieAnimationView animationView,
                                 ConstraintLayout constraintLayout,
                                 TextView textView,
                                 TextView textView2, TextView textView3, TextView label) {
        this.root = rootView;
        this.animation = animationView;
        this.content = constraintLayout;
        this.smartReminderLine1 = textView;
        this.smartReminderLine2 = textView2;
        this.smartReminderLine3 = textView3;
        this.label = label;
    }

    public final View root;

    public final LottieAnimationView animation;

    public final ConstraintLayout content;

    public final TextView smartReminderLine1;

    public final TextView smartReminderLine2;

    public final TextView smartReminderLine3;

    public final TextView label;

    @Override
    public View getRoot() {
        return root;
    }

    public static LottieAnimationBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup break straight to the error code below, with
        // id still holding the ID that failed. For example, a missing label leaves id at
        // R.id.label.
        missingId: {
            id = R.id.animation;
            // findChildViewById is generic, so the result is typed by the variable here without an
            // explicit cast. A found view of another type fails with ClassCastException at this
            // assignment.
            LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.smart_reminder_line_1;
            TextView smartReminderLine1 = ViewBindings.findChildViewById(rootView, id);
            if (smartReminderLine1 == null) {
                break missingId;
            }
            id = R.id.smart_reminder_line_2;
            TextView smartReminderLine2 = ViewBindings.findChildViewById(rootView, id);
            if (smartReminderLine2 == null) {
                break missingId;
            }
            id = R.id.smart_reminder_line_3;
            TextView smartReminderLine3 = ViewBindings.findChildViewById(rootView, id);
            if (smartReminderLine3 == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            return new LottieAnimationBinding(rootView, animation, content, smartReminderLine1, smartReminderLine2, smartReminderLine3, label);
        }
        // Reached only by a break, since the success path returns inside the block.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
