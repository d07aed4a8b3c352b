/*
 * Captures a view, a UiModel and a binding so that the city text is bound later, when this action
 * is invoked rather than when it is built.
 */
package app.chooselocation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ui.bindings2.ChooseLocationBinding3;

public final class BindShopAction extends Lambda implements Function0 {
    public final ChooseLocationView2 view;
    public final ChooseLocationView.UiModel viewState;
    public final ChooseLocationBinding3 binding;

    /**
     * All three values are fixed at construction, so a later change to the view's state does not
     * reach an action that already exists.
     */
    public BindShopAction(final ChooseLocationView2 view, final ChooseLocationView.UiModel viewState, final ChooseLocationBinding3 binding) {
        super(0);
        this.view = view;
        this.viewState = viewState;
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        ChooseLocationView2 this$0 = this.view;
        ChooseLocationView.UiModel viewState = this.viewState;
        ChooseLocationBinding3 binding = this.binding;
        // The useful work is this side effect on the binding; the Unit returned below only fits
        // the Function0 contract.
        this$0.bindCityText(viewState, binding);
        return Unit.INSTANCE;
    }
}
