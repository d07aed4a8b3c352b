/*
 * Connects the signup set-photo feature to its parent and its view. On attach it binds, for the
 * rib's whole life, feature news to the parent's output and parent state into the feature, each
 * through a mapper. When the view is created, it hands the view and this interactor to a
 * start-stop binding set. The view lifecycle connects that set on start and drops it on stop.
 */
package app.signup;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.badoo.mvicore.binder.Binder;

import com.badoo.ribs.core.builder.BuildParams;

import com.badoo.mvicore.binder.ConnectionKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;

import app.feature.mappers2.IgnoreEventAction;
import app.feature.mappers2.IgnoreNewsAction;

import com.badoo.ribs.core.Interactor;

import io.reactivex.functions.Consumer;

import io.reactivex.ObservableSource;

import feature.template.TemplateFeature;

import app.view.RibView;

public final class SignupSetPhotoInteractor extends Interactor {
    /**
     * State stream from the parent, read only by the attach bindings.
     */
    public final ObservableSource<SignupSetPhotoState> input;
    public final TemplateFeature feature;
    /**
     * Parent sink for the actions mapped from feature news.
     */
    public final Consumer<SignupSetPhotoAction> output;

    public SignupSetPhotoInteractor(BuildParams buildParams, ObservableSource<SignupSetPhotoState> inputStream2, Consumer<SignupSetPhotoAction> consumer, TemplateFeature templateFeature) {
        super(buildParams, templateFeature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(inputStream2, "input");
        Intrinsics.checkNotNullParameter(consumer, "output");
        Intrinsics.checkNotNullParameter(templateFeature, "feature");
        this.input = inputStream2;
        this.output = consumer;
        this.feature = templateFeature;
    }

    @Override
    public void onAttach(Lifecycle ribLifecycle, Bundle bundle) {
        Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
        // Bindings that live from creation to destruction of the rib
        final class AttachBindings extends Lambda implements Function1 {
            public AttachBindings() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Binder lifecycleScope = (Binder) obj;
                Intrinsics.checkNotNullParameter(lifecycleScope, "$this$createDestroy");
                // Feature news reach the parent only as the actions IgnoreNewsAction produces.
                lifecycleScope.bind(ConnectionKt.using(new Pair(SignupSetPhotoInteractor.this.feature.getNews(), SignupSetPhotoInteractor.this.output), IgnoreNewsAction.INSTANCE));
                // Parent state becomes feature input through IgnoreEventAction.
                lifecycleScope.bind(ConnectionKt.using(new Pair(SignupSetPhotoInteractor.this.input, SignupSetPhotoInteractor.this.feature), IgnoreEventAction.INSTANCE));
                return Unit.INSTANCE;
            }
        }
        // createDestroy subscribes these bindings on the rib's create and disposes them on its
        // destroy.
        LifecycleExtensionsKt.createDestroy(ribLifecycle, new AttachBindings());
    }

    @Override
    public void onViewCreated(RibView ribView, Lifecycle viewLifecycle) {
        // The cast requires the rib's view to implement SignupSetPhotoContract; any other view
        // throws ClassCastException.
        SignupSetPhotoContract signupSetPhotoContract = (SignupSetPhotoContract) ribView;
        Intrinsics.checkNotNullParameter(signupSetPhotoContract, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        // Unlike the attach bindings, these follow the view lifecycle and not the rib lifecycle.
        LifecycleExtensionsKt.startStop(viewLifecycle, new SignupSetPhotoStartStop(this, signupSetPhotoContract));
    }
}
