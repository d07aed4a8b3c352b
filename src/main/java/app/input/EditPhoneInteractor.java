/*
 * Connects the edit-phone feature to both the parent RIB and the view. While the RIB is between
 * create and destroy, parent ActivationEvents are mapped into the feature and feature news is
 * mapped onto the parent's PhoneEvent consumer. While a view is between start and stop,
 * EditPhoneStartStop binds that view to the feature and to the same output. EditPhoneStartStop and
 * the local binding class read the feature and output fields directly.
 */
package app.input;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.badoo.mvicore.binder.Binder;

import com.badoo.ribs.core.builder.BuildParams;

import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature.EditPhoneFeature;

import com.badoo.mvicore.binder.ConnectionKt;

import io.reactivex.functions.Consumer;

import editphone.EditPhoneInputMapper;
import editphone.EditPhoneNewsIgnorer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;

import com.badoo.ribs.core.Interactor;

import io.reactivex.ObservableSource;

import io.reactivex.ObservableSource;

import app.view.RibView;

public final class EditPhoneInteractor
extends Interactor<EditPhoneView> {
    public final ObservableSource<InputContract.ActivationEvent> input;
    public final Consumer<InputContract.PhoneEvent> output;
    public final EditPhoneFeature feature;

    public EditPhoneInteractor(BuildParams buildParams, ObservableSource<InputContract.ActivationEvent> inputStream2, Consumer<InputContract.PhoneEvent> consumer, EditPhoneFeature editPhoneFeature) {
        // The feature is handed to the base Interactor as well as kept in a field for the
        // bindings.
        super(buildParams, editPhoneFeature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(inputStream2, "input");
        Intrinsics.checkNotNullParameter(consumer, "output");
        Intrinsics.checkNotNullParameter(editPhoneFeature, "feature");
        this.input = inputStream2;
        this.output = consumer;
        this.feature = editPhoneFeature;
    }

    @Override
    public void onAttach(Lifecycle ribLifecycle, Bundle bundle) {
        Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
        // Binding block run by createDestroy. As a local inner class it reaches the interactor's
        // input, output and feature fields.
        final class CreateDestroyBindings
        extends Lambda<Unit>
        implements Function1<Binder, Unit> {

            CreateDestroyBindings() {
                super(1);
            }

            @Override
            public Unit invoke(Binder lifecycleScope) {
                Intrinsics.checkNotNullParameter(lifecycleScope, "$this$createDestroy");
                // Feature news reaches the parent only after passing through EditPhoneNewsIgnorer.
                lifecycleScope.bind(ConnectionKt.using(new Pair(EditPhoneInteractor.this.feature.news, EditPhoneInteractor.this.output), (Function1)EditPhoneNewsIgnorer.instance));
                // Parent ActivationEvents are turned into feature wishes by EditPhoneInputMapper.
                lifecycleScope.bind(ConnectionKt.using(new Pair(EditPhoneInteractor.this.input, EditPhoneInteractor.this.feature), (Function1)EditPhoneInputMapper.instance));
                return Unit.INSTANCE;
            }
        }
        LifecycleExtensionsKt.createDestroy(ribLifecycle, new CreateDestroyBindings());
    }

    @Override
    public void onViewCreated(EditPhoneView ribView, Lifecycle viewLifecycle) {
        EditPhoneView editPhoneView = ribView;
        Intrinsics.checkNotNullParameter(editPhoneView, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        // Each created view gets its own EditPhoneStartStop. A recreated view is bound afresh, and
        // the previous view's bindings end with its lifecycle.
        LifecycleExtensionsKt.startStop(viewLifecycle, new EditPhoneStartStop(this, editPhoneView));
    }
}
