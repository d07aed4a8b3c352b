/*
 * Supplies, on demand, the rounded-frame background drawable resolved from the context of the
 * view's current binding; being a Function0, it can be handed wherever a deferred value is
 * expected.
 */
package app.chooselocation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.privovik.common.utils.ViewExtensionsKt;
import com.privovik.SquireDapper.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.ChooseLocationBinding3;

public final class BackgroundDrawableProvider extends Lambda implements Function0 {
    public final ChooseLocationView2 view;

    @Override
    public Object invoke() {
        // The binding must already exist when invoke runs; a null binding fails the check below
        // before any drawable lookup.
        ChooseLocationBinding3 binding = this.view.binding;
        Intrinsics.checkNotNull(binding);
        Context binContext = ViewExtensionsKt.getContext2(binding);
        Drawable background = ContextCompat.getDrawable(binContext, R.drawable.background_rounded_frame_16);
        // getDrawable returns null for a missing resource, so this check turns that case into an
        // immediate failure instead of returning null.
        Intrinsics.checkNotNull(background);
        return background;
    }

    public BackgroundDrawableProvider(final ChooseLocationView2 view) {
        super(0);
        this.view = view;
    }
}
