/*
 * Window-insets handler for the action button. It sets the shared static height to the minimized
 * sheet height plus the bottom inset, then re-runs StringUtil.updateStaticHeight with the latest
 * slide percent. The IntRef and ObjectRef are the same objects the controller gives to the layout
 * and appearance listeners, so a value written here is what those listeners use on their next
 * call.
 */
package app.location.sheet;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import sheetutil.StringUtil;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import ui.bindings2.ChooseLocationBinding;

public final class InsetsListener extends Lambda implements Function3 {
    public final IntRef staticHeight;
    public final int minimizedHeight;
    public final ObjectRef<Float> latestPercent;
    public final ChooseLocationBinding binding;

    public InsetsListener(IntRef staticHeight, int minimizedHeight, ObjectRef<Float> latestPercent, ChooseLocationBinding chooseLocationBinding) {
        super(3);
        this.staticHeight = staticHeight;
        this.minimizedHeight = minimizedHeight;
        this.latestPercent = latestPercent;
        this.binding = chooseLocationBinding;
    }

    @Override
    public Object invoke(Object view, Object insets, Object padding) {
        WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) insets;
        // Only the insets feed the computation; the view and padding arguments are just
        // null-checked.
        Intrinsics.checkNotNullParameter((View) view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(windowInsetsCompat, "insets");
        Intrinsics.checkNotNullParameter((Rect) padding, "<anonymous parameter 2>");
        // Type 2 is the navigation bars inset.
        this.staticHeight.element = this.minimizedHeight + windowInsetsCompat.getInsets(2).bottom;
        // Example: a minimized height of 200 px with a 48 px bottom inset stores 248 px, and the
        // shared update runs with that value.
        StringUtil.updateStaticHeight(this.latestPercent, this.binding, this.staticHeight);
        // The insets are returned exactly as received; nothing is consumed here.
        return windowInsetsCompat;
    }
}
