/*
 * Layout listener on the sheet's root view that re-runs StringUtil.updateStaticHeight after each
 * layout pass, using the shared slide percent and static height. The new and old bounds are
 * ignored, so the update runs even when nothing moved.
 */
package app.location.sheet;

import android.view.View;

import sheetutil.StringUtil;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import ui.bindings2.ChooseLocationBinding;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final ObjectRef latestPercent;
    public final ChooseLocationBinding binding;
    public final IntRef staticHeight;

    public LayoutChangeListener(ObjectRef latestPercent, ChooseLocationBinding chooseLocationBinding, IntRef staticHeight) {
        this.latestPercent = latestPercent;
        this.binding = chooseLocationBinding;
        this.staticHeight = staticHeight;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The fields are copied to locals and null-checked before the shared update is called; a
        // null ref would throw here instead of inside the update.
        ObjectRef latestPercent = this.latestPercent;
        ChooseLocationBinding chooseLocationBinding = this.binding;
        IntRef staticHeight = this.staticHeight;
        Intrinsics.checkNotNullParameter(latestPercent, "$latestPercent");
        Intrinsics.checkNotNullParameter(chooseLocationBinding, "$binding");
        Intrinsics.checkNotNullParameter(staticHeight, "$staticHeight");
        StringUtil.updateStaticHeight(latestPercent, chooseLocationBinding, staticHeight);
    }
}
