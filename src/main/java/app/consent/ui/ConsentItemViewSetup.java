/*
 * One-time setup for a consent row's view holder: it makes the second description text respond to
 * link taps, strips link underlines and registers ConsentItemBindAction to fill the row on each
 * bind. The shared INSTANCE holds no state, so one object serves every holder.
 */
package app.consent.ui;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.privovik.squireui.utils.UiUtils;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ItemMarketingConsentBinding;

public final class ConsentItemViewSetup extends Lambda implements Function1 {
    public static final ConsentItemViewSetup INSTANCE = new ConsentItemViewSetup();

    public ConsentItemViewSetup() {
        super(1);
    }


    @Override
    public Object invoke(Object obj) {
            final AdapterDelegateViewBindingViewHolder<ConsentItem, ItemMarketingConsentBinding>
                    adapterDelegateHolder =
                    (AdapterDelegateViewBindingViewHolder<ConsentItem, ItemMarketingConsentBinding>) obj;
            Intrinsics.checkNotNullParameter(adapterDelegateHolder, "$this$adapterDelegateViewBinding");
            TextView textView = adapterDelegateHolder.getBinding().promptDescriptionPart2;
            // Without LinkMovementMethod, links in the HTML text set at bind time would show but
            // not react to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            UiUtils.removeLinkUnderlines(textView);
            // The bind action captures this holder, so each row reads its own current item when it
            // is bound.
            adapterDelegateHolder.bind(new ConsentItemBindAction(adapterDelegateHolder));
            return Unit.INSTANCE;
    }

}
