package app.feed;

import java.util.List;

import core.Unit;
import databinding.ItemAllCapsTitleBinding;
import delegates.AdapterDelegateHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the title text from the bound AllCapsTitleItem on every bind, regardless of payload.
 */
public final class AllCapsTitleBinder extends Lambda implements Function1 {
    public final AdapterDelegateHolder<AllCapsTitleItem, ItemAllCapsTitleBinding> binding;

    @Override
    public Object invoke(Object list) {
        Intrinsics.e((List) list, "it");
        AdapterDelegateHolder<AllCapsTitleItem, ItemAllCapsTitleBinding> adapterDelegateHolder = this.binding;
        // The binding's root view is the TextView itself, so the text goes straight onto it.
        adapterDelegateHolder.binding.rootView.setText(adapterDelegateHolder.getItem().title.buildText(this.binding.context));
        return Unit.a;
    }

    public AllCapsTitleBinder(AdapterDelegateHolder<AllCapsTitleItem, ItemAllCapsTitleBinding> adapterDelegateHolder) {
        super(1);
        this.binding = adapterDelegateHolder;
    }
}
