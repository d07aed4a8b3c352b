/*
 * The bind action for a title row. Each time the holder is bound, it reads the current
 * BookingAlternativeTitleItem and resolves its secondText against the holder's context. It writes
 * the result into the binding's second text view. No other view in the TextPairBinding is written
 * here, so any other view keeps its inflated content. The payload list is null-checked but
 * otherwise unused.
 */
package app.booking.choosetime2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import ui.bindings2.TextPairBinding;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemTextBinder extends Lambda<Unit> implements Function1<List<?>, Unit> {

    public final AdapterDelegateViewBindingViewHolder<BookingAlternativeTitleItem, TextPairBinding> holder;

    public ItemTextBinder(AdapterDelegateViewBindingViewHolder<BookingAlternativeTitleItem, TextPairBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<?> list) {

        Intrinsics.checkNotNullParameter(list, "it");
        AdapterDelegateViewBindingViewHolder<BookingAlternativeTitleItem, TextPairBinding> adapterDelegateHolder = this.holder;
        TextPairBinding itemTextViewBinding = adapterDelegateHolder.getBinding();
        BookingAlternativeTitleItem item = adapterDelegateHolder.getItem();
        itemTextViewBinding.secondText.setText(item.secondText.buildText(adapterDelegateHolder.getContext()));
        return Unit.INSTANCE;
    }
}
