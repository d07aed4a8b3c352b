/*
 * Mediates between the promo code view, its feature and the parent's streams. On attach it binds
 * feature news to the output and incoming actions to the feature, for the span from create to
 * destroy. When a view is created it records the view, shows it, and binds view and feature for
 * the span from start to stop. The recorded view is what back press hides, so the order is attach,
 * then view creation, then back handling.
 */
package promo.appointment;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature;

import kotlin.Pair;
import kotlin.Unit;

import com.badoo.mvicore.binder.Binder;

import com.badoo.mvicore.binder.ConnectionKt;

import actions.FlowEventConsumer;

import app.ui.scroll.ScrollStateCallbacks;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;

import app.feature.mapper.AppointmentToValidationMapper;
import app.feature.mapper.NewsToEventMapper;

import com.badoo.ribs.core.builder.BuildParams;

import com.badoo.ribs.core.Interactor;

import app.view.RibView;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;

/**
 * Connects the view, the feature and the input and output streams.
 */
public final class AddPromoCodeInteractor extends Interactor {

    public final AddPromoCodeFeature feature;
    public final ObservableSource<PromoAction> input;
    public final Consumer<PromoResult> output;
    /**
     * Set in onViewCreated and null until then, so a back press before any view exists only
     * returns true.
     */
    public ScrollStateCallbacks disposable;

    /**
     * Receives the input while the view is started.
     */
    public final Consumer<PromoAction> outputRelay = new FlowEventConsumer(this, 1);

    public AddPromoCodeInteractor(BuildParams<AppointmentForValidation> buildParams, ObservableSource<PromoAction> input, Consumer<PromoResult> output,
                                  AddPromoCodeFeature feature) {
        // The feature is also handed to the base interactor.
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        this.feature = feature;
        this.input = input;
        this.output = output;
    }

    @Override
    public boolean onBackPressed() {
        // Guard for a back press that arrives before a view has been created.
        if (disposable != null) {
            disposable.onHide();
        }
        // Always reports the back press as handled.
        return true;
    }

    @Override
    public void onAttach(Lifecycle ribLifecycle, Bundle bundle) {
        Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
        // These bindings last from create to destroy, so they survive the view being recreated.
        LifecycleExtensionsKt.createDestroy(ribLifecycle, new Function1<Binder, Unit>() {
            @Override
            public Unit invoke(final Binder lifecycleScope) {
                Intrinsics.checkNotNullParameter(lifecycleScope, "$this$createDestroy");

                /**
                 * Send feature news to the output
                 */
                lifecycleScope.bind(ConnectionKt.using(new Pair(feature.getNews(), output), NewsToEventMapper.INSTANCE));

                /**
                 * Send the input to the feature
                 */
                lifecycleScope.bind(ConnectionKt.using(new Pair<>(input, feature), AppointmentToValidationMapper.INSTANCE));
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onViewCreated(RibView view, Lifecycle viewLifecycle) {
        // Any other RibView type throws ClassCastException before the null checks run.
        AddPromoCodeView addPromoView = (AddPromoCodeView) view;
        Intrinsics.checkNotNullParameter(addPromoView, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");

        // Stored before showing, so a later back press hides this same view.
        disposable = addPromoView;
        addPromoView.onShow();
        // View bindings are made on each start and dropped on stop, unlike the attach-time
        // bindings above.
        LifecycleExtensionsKt.startStop(viewLifecycle, new ViewBindingsAttacher(this, addPromoView));
    }
}
