/*
 * Puts the root MotionLayout into the expansion transition at its end and makes the bottom sheet
 * and map controls fully opaque. Once the root has laid out, it hands over to
 * ScrollTransitionAction.
 */
package app.chooselocation;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.privovik.SquireDapper.R;

import kotlin.Unit;

import app.ui.scroll.DimensionUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.bindings2.ChooseLocationBinding3;

public final class ExpansionTransitionAction extends Lambda implements Function0 {
    public final ChooseLocationBinding3 binding;
    public final ChooseLocationView2 view;

    public ExpansionTransitionAction(final ChooseLocationBinding3 binding, final ChooseLocationView2 view) {
        super(0);
        this.binding = binding;
        this.view = view;
    }

    @Override
    public Object invoke() {
        this.binding.root.setTransition(R.id.expansionTransition);
        // Progress 1 places the layout at the end of the expansion transition without animating
        // through it.
        this.binding.root.setProgress(1.0f);
        this.binding.root.v(0.0f);
        // Alpha is forced to 1 so that both panels are visible regardless of any earlier fade.
        this.binding.bottomSheet.setAlpha(1.0f);
        this.binding.mapControls.setAlpha(1.0f);

        MotionLayout root2 = this.binding.root;
        Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
        // The scroll transition is applied only after the next layout pass, so it works on the
        // layout produced by the changes above.
        DimensionUtils.runAfterLayout(root2, new ScrollTransitionAction(this.view, this.binding));
        return Unit.INSTANCE;
    }
}
