/*
 * A setup callback for the date button delegate, run once per created holder. It gives the button
 * a rounded, bordered background tinted with a gray theme color. It also installs a click listener
 * built from the supplied date callback. Finally it registers a NextAvailableBinder, so each bind
 * fills the icon and text from the current NextAvailableButtonItem. The holder's binding must be a
 * TimeSlotButtonBinding, or the cast throws.
 */
package app.booking.choosetime2;

import androidx.viewbinding.ViewBinding;
import app.booking.chooseBarber.ItemActionClickListener;
import com.privovik.SquireDapper.R;
import com.privovik.resources.Color;
import com.privovik.resources.Image;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import ui.bindings2.TimeSlotButtonBinding;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class DateClickDelegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder, Unit> {

    @NotNull
    public final Function1<LocalDate, Unit> onDateClick;

    public DateClickDelegate(Function1<? super LocalDate, Unit> onDateClick) {
        super(1);
        // The cast only narrows the generic type: a function accepting LocalDate or any supertype
        // can be called with a LocalDate.
        this.onDateClick = (Function1<LocalDate, Unit>) onDateClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AdapterDelegateViewBindingViewHolder adapterDelegateHolder) {
        Intrinsics.checkNotNullParameter(adapterDelegateHolder, "$this$adapterDelegateViewBinding");

        ViewBinding binding = adapterDelegateHolder.getBinding();
        Function1<LocalDate, Unit> onDateClick = this.onDateClick;
        TimeSlotButtonBinding button =(TimeSlotButtonBinding)binding;
        // The tint is a theme attribute, so it is resolved against the holder's context when
        // toDrawable runs on the next line.
        Image.TintedImage image = new Image.TintedImage(new Color.ThemeColor(R.attr.squireColorSystemGray3), new Image.ResImage(R.drawable.background_rounded_border_12));
        button.button.setBackground(image.toDrawable(adapterDelegateHolder.getContext()));
        // The listener is attached to the root view, so a tap anywhere on the row triggers it, not
        // only a tap on the inner button.
        button.root.setOnClickListener(new ItemActionClickListener(onDateClick,adapterDelegateHolder,1));
        adapterDelegateHolder.bind(new NextAvailableBinder(adapterDelegateHolder));
        return Unit.INSTANCE;
    }
}
