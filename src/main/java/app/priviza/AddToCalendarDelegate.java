/*
 * Sets up each add-to-calendar view holder once. The button at the root gets a click listener that
 * passes the bound item's id to the supplied callback, and then the shared no-op binder is
 * attached.
 */
package app.priviza;



import ui.bindings2.ButtonBinding;

public final class AddToCalendarDelegate extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PriviZaAddToCalendarListItem, ButtonBinding>, kotlin.Unit> {
    /**
     * Callback that receives the id of the clicked row's item.
     */
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> $onClick;

    public AddToCalendarDelegate(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1) {
        super(1);
        // The cast narrows Function1<? super String> to the stored type; a function that accepts
        // any supertype of String can always take a String.
        this.$onClick = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
    }

    @Override
    public final kotlin.Unit invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PriviZaAddToCalendarListItem, ButtonBinding> adapterDelegateHolder) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PriviZaAddToCalendarListItem, ButtonBinding> adapterDelegateHolder2 = adapterDelegateHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterDelegateHolder2, "$this$adapterDelegateViewBinding");
        // getItem() is read when the click happens, not when the listener is set, so a recycled
        // holder reports the id of the item it shows at that moment.
        adapterDelegateHolder2.getBinding().rootView.setOnClickListener(v -> this.$onClick.invoke(adapterDelegateHolder2.getItem().getId()));
        adapterDelegateHolder2.bind(AddToCalendarBinder.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
