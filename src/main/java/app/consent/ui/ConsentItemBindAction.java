/*
 * Bind callback for one consent row: on each bind it fills the row's icon and its two description
 * texts from the current item's ConsentType resources. The holder given at construction supplies
 * the binding, the context and the item. Part 1 is set as plain text, while part 2 is parsed as
 * HTML, so markup in that string, such as links, shows as styled text.
 */
package app.consent.ui;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import java.util.List;

import androidx.core.content.ContextCompat;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.ItemMarketingConsentBinding;

public final class ConsentItemBindAction extends Lambda implements Function1 {
        public final AdapterDelegateViewBindingViewHolder<ConsentItem, ItemMarketingConsentBinding>
                delegate;

    public ConsentItemBindAction(AdapterDelegateViewBindingViewHolder<ConsentItem, ItemMarketingConsentBinding> delegate) {
        super(1);
        this.delegate = delegate;
    }

        public Object invoke(Object obj) {
            // The argument is the adapter's payload list; it is only null-checked and its contents
            // are not used.
            List<?> list = (List) obj;
            Intrinsics.checkNotNullParameter(list, "it");
            AdapterDelegateViewBindingViewHolder<ConsentItem, ItemMarketingConsentBinding>
                    adapterDelegateHolder = delegate;
            ItemMarketingConsentBinding viewBinding = adapterDelegateHolder.getBinding();
            // The icon is loaded through ContextCompat so it matches the current theme.
            viewBinding.promptIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                            adapterDelegateHolder.getContext(), adapterDelegateHolder.getItem().type.iconRes
                    )
            );
            TextView textView = viewBinding.promptDescriptionPart1;
            ConsentType consentType = delegate.getItem().type;
            int i2 = consentType.textPart1Res;
            Context context = delegate.getContext();
            // The resource ID comes from the enum; for example, PHONE gives consent_phone_part_1
            // here.
            String string = context.getString(i2);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(resId)");
            textView.setText(string);
            TextView textView2 = viewBinding.promptDescriptionPart2;
            ConsentType consentType2 = delegate.getItem().type;
            int i3 = consentType2.textPart2Res;
            Context context2 = delegate.getContext();
            String string2 = context2.getString(i3);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(resId)");
            // Html.fromHtml turns tags in the string into spans; ConsentItemViewSetup gives this
            // same view a link movement method so that those links can be tapped.
            textView2.setText(
                    Html.fromHtml(string2)
            );
            return Unit.INSTANCE;
        }
    }
