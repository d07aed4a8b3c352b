package app.booking.choosetime2;

import android.widget.LinearLayout;

import ui.bindings2.SelectableCardBinding;

import app.booking.chooselocation2.DelegateClickListener;

import java.time.LocalDateTime;

public final class BindAlternativeTimeItem extends ty.k_2 implements sy.l_2 {
    public final sy.l_2<LocalDateTime, hy.r_2> $onClick;
    @Override
    public final Object invoke(Object $this$adapterDelegateViewBinding) {
        bv.a_2 dividerView = (bv.a_2)$this$adapterDelegateViewBinding;
        ty.i_2.e(dividerView, "$this$adapterDelegateViewBinding");
        ((SelectableCardBinding)dividerView.a).borderLayout.setStrokeDefaultColor(GrayStrokeColors.grayStrokeColor.resolve(dividerView.c));
        LinearLayout container = ((SelectableCardBinding)dividerView.a).container;
        sy.l_2<LocalDateTime, hy.r_2> it = $onClick;
        container.setSelected(true);
        container.setOnClickListener(new DelegateClickListener(it, dividerView, 2));
        dividerView.a(new BookingSummaryDelegateBinding(dividerView));
        return hy.r_2.a;
    }
    public BindAlternativeTimeItem(sy.l_2<? super LocalDateTime, hy.r_2> $onClick) {
        super(1);
        this.$onClick = (sy.l_2<LocalDateTime, hy.r_2>)$onClick;
    }
}
