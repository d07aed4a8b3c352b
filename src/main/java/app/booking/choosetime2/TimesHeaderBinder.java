/*
 * Binds the times header from the item in its holder, where each of the date and description texts
 * may be null to mean not loaded yet. A null text turns on that line's shimmer. A present text is
 * built against the holder's context and set, and its shimmer is hidden. The two lines are handled
 * separately, so a header can show a loaded date while its description still shimmers.
 */
package app.booking.choosetime2;

import ui.bindings2.TimesHeaderBinding;

import java.util.List;

public final class TimesHeaderBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<TimesHeaderItem, TimesHeaderBinding> binding;

    public TimesHeaderBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<TimesHeaderItem, TimesHeaderBinding> adapterDelegateHolder) {
        super(1);
        this.binding = adapterDelegateHolder;
    }

    @Override
    public Object invoke(Object obj) {
        List<? extends Object> list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<TimesHeaderItem, TimesHeaderBinding> adapterDelegateHolder = this.binding;
        final TimesHeaderBinding timesHeaderBinding = adapterDelegateHolder.getBinding();

        if(adapterDelegateHolder.getItem().dateText == null){
            // The date text is not cleared here, so a recycled header keeps its previous date
            // under the shimmer until a non-null text arrives.
            timesHeaderBinding.dateShimmer.showShimmer(true);
        }
        else {
            timesHeaderBinding.date.setText(adapterDelegateHolder.getItem().dateText.buildText(adapterDelegateHolder.getContext()));
            timesHeaderBinding.dateShimmer.hideShimmer();
        }
        if(adapterDelegateHolder.getItem().descriptionText == null){
            timesHeaderBinding.descriptionShimmer.showShimmer(true);
        }
        else {
            timesHeaderBinding.descriptionShimmer.hideShimmer();
            timesHeaderBinding.description.setText(adapterDelegateHolder.getItem().descriptionText != null ? adapterDelegateHolder.getItem().descriptionText.buildText(adapterDelegateHolder.getContext()) : null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
