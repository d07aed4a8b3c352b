/*
 * Inflates item_booking_thank_you_add_to_calendar without attaching it to the parent, and wraps
 * the root in a ButtonBinding; the root must itself be a MaterialButton.
 */
package app.priviza;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privovik.SquireDapper.R;
import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import ui.bindings2.ButtonBinding;

public final class AddToCalendarViewFactory extends kotlin.jvm.internal.Lambda<ButtonBinding> implements kotlin.jvm.functions.Function2<LayoutInflater, ViewGroup, ButtonBinding> {
    /**
     * Holds no state, so one shared instance serves every holder.
     */
    public static final AddToCalendarViewFactory INSTANCE = new AddToCalendarViewFactory();

    public AddToCalendarViewFactory() {
        super(2);
    }

    @Override
    public final ButtonBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return invoke2(layoutInflater, viewGroup);
    }

    public final ButtonBinding invoke2(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "root");
        // attachToRoot is false, so the parent only supplies layout params and the adapter adds
        // the view itself.
        View inflate = layoutInflater.inflate(R.layout.item_booking_thank_you_add_to_calendar, viewGroup, false);
        Objects.requireNonNull(inflate, "rootView");
        // The cast throws ClassCastException if the layout root is any other view type.
        MaterialButton materialButton = (MaterialButton) inflate;
        // The same button is passed as both the root view and the button field.
        return new ButtonBinding(materialButton, materialButton);
    }
}
