package app.accountdisabled;

import android.os.Bundle;

import androidx.lifecycle.p_2;

import ax.m_2;

import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature.EditEmailFeature;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import editemail.EditEmailInputMapper;
import editemail.EditEmailNewsIgnorer;

/**
 * Connects the feature to the parent's streams for the rib's whole life, and to the view only
 * while it is started.
 */
public final class EditEmailInteractor extends h9.d_2 {
    public final m_2<AccountDisabledRib.ActivateEvent> input;
    public final ex.e_2<AccountDisabledRib.UpdateEvent> output;
    public final EditEmailFeature feature;

    public EditEmailInteractor(i9.b_2 buildParams, m_2<AccountDisabledRib.ActivateEvent> input, ex.e_2<AccountDisabledRib.UpdateEvent> output, EditEmailFeature feature) {
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        this.input = input;
        this.output = output;
        this.feature = feature;
    }

    @Override // h9.d_2
    public void f(p_2 ribLifecycle, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
        // Runs on create and its bindings are disposed on destroy, so the feature keeps talking to
        // the parent even while the view is stopped.
        final class CreateDestroyCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object receiver) {
                w8.b_2 lifecycleScope = (w8.b_2) receiver;
                Intrinsics.checkNotNullParameter(lifecycleScope, "$this$createDestroy");
                // Feature state goes to the parent output; news items are dropped by the ignorer
                // rather than forwarded.
                lifecycleScope.c(ev.a_2.r(new Pair<>(feature.stateSource, output), EditEmailNewsIgnorer.INSTANCE));
                // Parent activation events are translated into feature wishes.
                lifecycleScope.c(ev.a_2.r(new Pair<>(input, feature), EditEmailInputMapper.INSTANCE));
                return Unit.INSTANCE;
            }

            public CreateDestroyCallback() {
                super(1);
            }
        }
        c10.p_2.j(ribLifecycle, new CreateDestroyCallback());
    }

    /**
     * Assumes the view source is always an EditEmailView; any other type fails the cast.
     */
    @Override // h9.d_2
    public void g(u9.a_2 viewSource, p_2 viewLifecycle) {
        EditEmailView view = (EditEmailView) viewSource;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        // Bindings made here live between start and stop only, so a stopped view neither renders
        // state nor sends wishes.
        c10.p_2.u(viewLifecycle, new StartStopBinding(this, view));
    }
}
