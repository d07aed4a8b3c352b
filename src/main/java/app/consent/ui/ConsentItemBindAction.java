package app.consent.ui;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import java.util.List;

import compat.ThemeResolver;
import adapters.AdapterDelegateHolder;
import core.Unit;
import functions.Function1;
import runtime.Intrinsics;
import runtime.Lambda;
import ui.bindings2.ItemMarketingConsentBinding;

/**
 * Fills one row from its item's ConsentType each time the adapter binds it.
 */
public final class ConsentItemBindAction extends Lambda implements Function1 {
        public final AdapterDelegateHolder<ConsentItem, ItemMarketingConsentBinding>
                delegate;

    public ConsentItemBindAction(AdapterDelegateHolder<ConsentItem, ItemMarketingConsentBinding> delegate) {
        super(1);
        this.delegate = delegate;
    }

        public Object invoke(Object obj) {
            // The payload list is only null-checked; the whole row is redrawn every time.
            List<?> list = (List) obj;
            Intrinsics.checkNotNullParameter(list, "it");
            AdapterDelegateHolder<ConsentItem, ItemMarketingConsentBinding>
                    adapterDelegateHolder = delegate;
            ItemMarketingConsentBinding viewBinding = adapterDelegateHolder.binding;
            Object lock = ThemeResolver.LOCK;
            // The icon is loaded through ThemeResolver so it matches the current theme.
            viewBinding.promptIcon.setImageDrawable(
                    ThemeResolver.Drawables.getDrawable(
                            adapterDelegateHolder.context, adapterDelegateHolder.getItem().type.iconRes
                    )
            );
            TextView textView = viewBinding.promptDescriptionPart1;
            ConsentType consentType = delegate.getItem().type;
            int i2 = consentType.textPart1Res;
            Context context = delegate.context;
            String string = context.getString(i2);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(resId)");
            // The first part is set as plain text.
            textView.setText(string);
            TextView textView2 = viewBinding.promptDescriptionPart2;
            ConsentType consentType2 = delegate.getItem().type;
            int i3 = consentType2.textPart2Res;
            Context context2 = delegate.context;
            String string2 = context2.getString(i3);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(resId)");
            // Only the second part is read as HTML, so its resource can hold links.
            textView2.setText(
                    Html.fromHtml(string2)
            );
            return Unit.INSTANCE;
        }
    }
