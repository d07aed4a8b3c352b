/*
 * Connects the edit-email feature to the screen-level streams and to the view. When the rib
 * attaches, feature news is bound to the output consumer and the input stream is bound to the
 * feature, for as long as the rib lifecycle stays between create and destroy. When a view is
 * created, StartStopBinding binds state, wishes and output on the view lifecycle between start and
 * stop. It reads this interactor's feature and output fields, so those bindings come and go with
 * each view while the attach bindings outlive it.
 */
package app.accountdisabled;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import io.reactivex.ObservableSource;

import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature.EditEmailFeature;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import editemail.EditEmailInputMapper;
import editemail.EditEmailNewsIgnorer;

public final class EditEmailInteractor extends com.badoo.ribs.core.Interactor {
    public final ObservableSource<AccountDisabledRib.ActivateEvent> input;
    public final io.reactivex.functions.Consumer<AccountDisabledRib.UpdateEvent> output;
    public final EditEmailFeature feature;

    public EditEmailInteractor(com.badoo.ribs.core.builder.BuildParams buildParams, ObservableSource<AccountDisabledRib.ActivateEvent> input, io.reactivex.functions.Consumer<AccountDisabledRib.UpdateEvent> output, EditEmailFeature feature) {
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        this.input = input;
        this.output = output;
        this.feature = feature;
    }

    @Override // com.badoo.ribs.core.Interactor
    public void onAttach(Lifecycle ribLifecycle, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
        // The receiver is the binder that createDestroy hands in; both connections are made on it,
        // so they are disposed together when the rib lifecycle reaches destroy.
        final class CreateDestroyCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object receiver) {
                com.badoo.mvicore.binder.Binder lifecycleScope = (com.badoo.mvicore.binder.Binder) receiver;
                Intrinsics.checkNotNullParameter(lifecycleScope, "$this$createDestroy");
                // EditEmailNewsIgnorer sits between feature news and output, so only what that
                // mapper lets through reaches the output consumer from this connection.
                lifecycleScope.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(feature.getNews(), output), EditEmailNewsIgnorer.INSTANCE));
                lifecycleScope.bind(com.badoo.mvicore.binder.ConnectionKt.using(new Pair<>(input, feature), EditEmailInputMapper.INSTANCE));
                return Unit.INSTANCE;
            }

            public CreateDestroyCallback() {
                super(1);
            }
        }
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(ribLifecycle, new CreateDestroyCallback());
    }

    @Override // com.badoo.ribs.core.Interactor
    public void onViewCreated(app.view.RibView viewSource, Lifecycle viewLifecycle) {
        // The cast assumes the node's view factory produced an EditEmailView; any other RibView
        // would throw ClassCastException here.
        EditEmailView view = (EditEmailView) viewSource;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(viewLifecycle, new StartStopBinding(this, view));
    }
}
