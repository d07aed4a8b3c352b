package addtip;

import android.os.Bundle;

import app.addtip.mapping.AddTipNewsMapper;
import app.addtip.mapping.AddTipViewInputMapper;
import app.booking.store.DispatchConsumer;
import app.ui.scroll.ScrollStateCallbacks;

import com.privovik.squire.ribs.appointment_details_flow.add_tip.feature.AddTipFeature;

/**
 * Connects the feature's state to output effects and view inputs to the feature for the unit's
 * lifetime.
 */
public final class AddTipInteractor extends com.badoo.ribs.core.Interactor {
    public static final int STABILITY;
    public final io.reactivex.ObservableSource<AddTipContract.Input> input;
    public final ex.e_2<AddTipContract.Effect> output;
    public final ex.e_2<AddTipContract.Input> viewEvents;
    public final AddTipFeature feature;
    public ScrollStateCallbacks cancellable;

    static {
        STABILITY = 0;
    }

    public AddTipInteractor(final com.badoo.ribs.core.builder.BuildParams<AddTipContract.TipMode> buildParams, final io.reactivex.ObservableSource<AddTipContract.Input> input, final ex.e_2<AddTipContract.Effect> output, final AddTipFeature feature) {
        super(buildParams, feature);

        ty.i_2.e(buildParams, "buildParams");
        ty.i_2.e(input, "input");
        ty.i_2.e(output, "output");
        ty.i_2.e(feature, "feature");
        this.input = input;
        this.output = output;
        this.feature = feature;
        // Code 2 selects the behaviour of the shared consumer used for view events.
        this.viewEvents = new DispatchConsumer(this, 2);
    }

    @Override
    public void f(androidx.lifecycle.p_2 ribLifecycle, Bundle savedInstanceState) {
        ty.i_2.e(ribLifecycle, "ribLifecycle");

        // Both bindings live from create to destroy of the unit lifecycle, so events arriving
        // before the view attaches still reach the feature.
        c10.p_2.j(ribLifecycle, new sy.l_2() {

            @Override
            public Object invoke(Object p1) {
                w8.b_2 binder = (w8.b_2) p1;
                ty.i_2.e(binder, "$this$createDestroy");
                binder.c(ev.a_2.r(new hy.k_2<>(feature.stateSource, output), AddTipNewsMapper.INSTANCE));
                binder.c(ev.a_2.r(new hy.k_2<>(input, feature), AddTipViewInputMapper.INSTANCE));
                return hy.r_2.a;
            }
        });
    }

    /**
     * Hides the attached view, if any, and always reports the back press as handled.
     */
    @Override
    public boolean e() {
        ScrollStateCallbacks cancellable = this.cancellable;
        if (cancellable != null) {
            cancellable.onHide();
        }

        return true;
    }

    @Override
    public void g(com.badoo.ribs.core.view.RibView view, androidx.lifecycle.p_2 viewLifecycle) {
        AddTipViewModel tipView = (AddTipViewModel) view;
        ty.i_2.e(tipView, "view");
        ty.i_2.e(viewLifecycle, "viewLifecycle");
        // Remembered so a later back press can hide this view; it is never cleared here.
        this.cancellable = tipView;
        tipView.onShow();
        c10.p_2.u(viewLifecycle, new AddTipStartStopLambda(this, tipView));
    }
}
