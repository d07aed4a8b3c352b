/*
 * Switches the root from the expanded layout to the scroll transition. It calls setElevations with
 * false, resets the city label's alpha to 0 before calling fadeCityLabel, and then tells the
 * presenter to skip the flow.
 */
package app.chooselocation;

import com.privovik.SquireDapper.R;

import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ui.bindings2.ChooseLocationBinding3;

public final class ScrollTransitionAction extends Lambda implements Function0 {
    public final ChooseLocationView2 view;
    public final ChooseLocationBinding3 binding;

    public ScrollTransitionAction(final ChooseLocationView2 view, final ChooseLocationBinding3 binding) {
        super(0);
        this.view = view;
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        this.view.setElevations(this.binding, false);
        // Setting alpha to 0 first means fadeCityLabel always starts from a hidden label.
        this.binding.cityLabel.setAlpha(0f);
        this.binding.root.setTransition(R.id.scrollTransition);
        this.binding.root.v(0.0f);
        this.view.fadeCityLabel(this.binding, true);
        // SkipFlow is sent last, after all the layout changes above have been applied.
        this.view.presenter.accept(ChooseLocationFeature.ChooseLocationAction.SkipFlow.INSTANCE);
        return Unit.INSTANCE;
    }
}
