/*
 * Connects the verification feature with its parent and its view over two lifecycles. On attach it
 * binds parent input and feature news for the RIB's create–destroy span. When a view is created,
 * it binds view and feature for that view's start–stop span. A back press is answered by sending
 * SaveFilterEffect.Start to the parent's output consumer.
 */
package app.verification.rib;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import app.verification.PhoneVerificationStore;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationInteractor extends com.badoo.ribs.core.Interactor {
    public final io.reactivex.ObservableSource<VerificationInput> input;
    public final io.reactivex.functions.Consumer<SaveFilterEffect> output;
    public final PhoneVerificationStore feature;

    public VerificationInteractor(com.badoo.ribs.core.builder.BuildParams buildParams, io.reactivex.ObservableSource<VerificationInput> input, io.reactivex.functions.Consumer<SaveFilterEffect> output, PhoneVerificationStore feature) {
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        this.input = input;
        this.output = output;
        this.feature = feature;
    }

    @Override
    public boolean handleBackPress() {
        try {
            this.output.accept(SaveFilterEffect.Start.INSTANCE);
            // Returning true reports the back press as handled by this RIB.
            return true;
        } catch (Throwable thrown) {
            // Consumer.accept declares Exception, and rethrow lets a checked one leave this method
            // undeclared. The throw keyword only satisfies the compiler, because rethrow never
            // returns.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAttach(Lifecycle ribLifecycle, Bundle bundle) {
        Intrinsics.checkNotNullParameter(ribLifecycle, "ribLifecycle");
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.createDestroy(ribLifecycle, new CreateDestroyBinder(this));
    }

    @Override
    public void onViewCreated(app.view.RibView ribView, Lifecycle viewLifecycle) {
        // Any RibView that is not a ConsentViewContract fails here with ClassCastException, before
        // the null checks run.
        ConsentViewContract view = (ConsentViewContract) ribView;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewLifecycle, "viewLifecycle");
        com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt.startStop(viewLifecycle, new VerificationStreamBinder(this, view));
    }

    // Passes the consumer's checked exception on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and not checked at runtime, so the original Throwable propagates
        // as it is.
        throw (T) thrown;
    }

}
