/*
 * Binds an all-caps title row. On each bind it builds the title Text of the holder's current
 * AllCapsTitleItem with the holder's context and sets it on the root TextView.
 * AllCapsTitleDelegateBlock creates one instance for each holder.
 */
package app.feed;

import java.util.List;

import kotlin.Unit;
import databinding.ItemAllCapsTitleBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AllCapsTitleBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<AllCapsTitleItem, ItemAllCapsTitleBinding> binding;

    @Override
    public Object invoke(Object list) {
        // The payloads list must be non-null but is otherwise ignored, so every bind rewrites the
        // whole text.
        Intrinsics.checkNotNullParameter((List) list, "it");
        AdapterDelegateViewBindingViewHolder<AllCapsTitleItem, ItemAllCapsTitleBinding> adapterDelegateHolder = this.binding;
        // getItem returns the item of the current bind, so a recycled holder shows the new item's
        // title.
        adapterDelegateHolder.getBinding().rootView.setText(adapterDelegateHolder.getItem().title.buildText(this.binding.getContext()));
        return Unit.INSTANCE;
    }

    public AllCapsTitleBinder(AdapterDelegateViewBindingViewHolder<AllCapsTitleItem, ItemAllCapsTitleBinding> adapterDelegateHolder) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.binding = adapterDelegateHolder;
    }
}
