/*
 * Supplies, when invoked, the themed colour int for the disabled secondary font, resolved through
 * the resources and theme of the delegate's root view, which must already be inflated.
 */
package app.authemail;

import java.util.regex.Pattern;

import com.privovik.SquireDapper.R;
import com.privovik.common.utils.ViewExtensionsKt;

import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.bindings2.OutlineActionBinding;

public final class DisabledSecondaryColor extends Lambda implements Function0 {
    public final VerificationCodeDelegate binding;

    @Override
    public Object invoke() {
        OutlineActionBinding ui = this.binding.ui;
        Pattern pattern = ViewExtensionsKt.pattern;
        // Fails fast if the delegate has no bound ui.
        Intrinsics.checkNotNullParameter(ui, "<this>");
        return ResourcesCompat.getColor(ui.getRoot().getResources(), R.color.disabled_secondary_font, ui.getRoot().getContext().getTheme());
    }

    public DisabledSecondaryColor(VerificationCodeDelegate binding) {
        super(0);
        this.binding = binding;
    }
}
