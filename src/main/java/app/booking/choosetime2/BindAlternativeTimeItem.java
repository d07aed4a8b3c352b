/*
 * Initializer for the alternative-time card view holder. Once per holder it sets the card border's
 * default stroke to the shared gray theme color, marks the container as selected, and attaches a
 * click listener built from the onClick callback and the holder. It then registers
 * BookingSummaryDelegateBinding as the per-bind step.
 */
package app.booking.choosetime2;

import android.widget.LinearLayout;

import ui.bindings2.SelectableCardBinding;

import app.booking.chooselocation2.DelegateClickListener;

import java.time.LocalDateTime;

public final class BindAlternativeTimeItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<LocalDateTime, kotlin.Unit> $onClick;
    @Override
    public final Object invoke(Object $this$adapterDelegateViewBinding) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder dividerView = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder)$this$adapterDelegateViewBinding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dividerView, "$this$adapterDelegateViewBinding");
        ((SelectableCardBinding)dividerView.getBinding()).cardBorderLayout.setStrokeDefaultColor(GrayStrokeColors.grayStrokeColor.resolve(dividerView.getContext()));
        LinearLayout container = ((SelectableCardBinding)dividerView.getBinding()).container;
        kotlin.jvm.functions.Function1<LocalDateTime, kotlin.Unit> it = $onClick;
        // Set once when the holder is created and not reset during bind, so every alternative-time
        // card is shown as selected.
        container.setSelected(true);
        // The listener holds the holder, so it can pass that holder's data to onClick when tapped.
        container.setOnClickListener(new DelegateClickListener(it, dividerView, 2));
        dividerView.bind(new BookingSummaryDelegateBinding(dividerView));
        return kotlin.Unit.INSTANCE;
    }
    public BindAlternativeTimeItem(kotlin.jvm.functions.Function1<? super LocalDateTime, kotlin.Unit> $onClick) {
        super(1);
        this.$onClick = (kotlin.jvm.functions.Function1<LocalDateTime, kotlin.Unit>)$onClick;
    }
}
