package app.priviza;

import app.listeners.BindingClickDispatcher;

import ui.bindings2.ButtonBinding;

/**
 * Sets up the add-to-calendar button. It wires the click handler once, when the holder is created.
 */
public final class AddToCalendarDelegate extends ty.Lambda implements sy.Function1<bv.AdapterDelegateHolder<PriviZaAddToCalendarListItem, ButtonBinding>, hy.Unit> {
    public final sy.Function1<String, hy.Unit> $onClick;

    /**
     * The callback's type is narrowed by an unchecked cast. It is only ever called with a String.
     */
    public AddToCalendarDelegate(sy.Function1<? super String, hy.Unit> function1) {
        super(1);
        this.$onClick = (sy.Function1<String, hy.Unit>) function1;
    }

    @Override
    public final hy.Unit invoke(bv.AdapterDelegateHolder<PriviZaAddToCalendarListItem, ButtonBinding> adapterDelegateHolder) {
        bv.AdapterDelegateHolder<PriviZaAddToCalendarListItem, ButtonBinding> adapterDelegateHolder2 = adapterDelegateHolder;
        ty.Intrinsics.checkNotNullParameter(adapterDelegateHolder2, "$this$adapterDelegateViewBinding");
        ((ButtonBinding) adapterDelegateHolder2.a).rootView.setOnClickListener(new BindingClickDispatcher(this.$onClick, adapterDelegateHolder2, 4));
        // The shared stateless binder is enough because binding sets nothing.
        adapterDelegateHolder2.a(AddToCalendarBinder.INSTANCE);
        return hy.Unit.INSTANCE;
    }
}
