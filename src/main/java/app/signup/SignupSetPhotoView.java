/*
 * Set-photo view that wraps an inflated constraint layout. It serves that layout as its own
 * container and as the container for every child. Anyone who subscribes receives the events pushed
 * to its relay. The nested factory ignores its argument and returns the shared view factory.
 */
package app.signup;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import com.jakewharton.rxrelay2.PublishRelay;

import com.badoo.ribs.core.Node;

import io.reactivex.functions.Consumer;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;

import ui.bindings2.ConstraintBinding;

public final class SignupSetPhotoView implements SignupSetPhotoContract, ObservableSource<SignupSetPhotoContract.SignupSetPhotoEvent>, Consumer<SignupSetPhotoContract.ViewModel> {
    /**
     * Relay behind subscribe; events accepted into it go only to the subscribers present at that
     * moment.
     */
    public final PublishRelay<SignupSetPhotoContract.SignupSetPhotoEvent> events;
    public final ViewGroup rootContainer;

    /**
     * Fills the view factory slot; whatever it is invoked with, it yields the same shared factory
     * instance.
     */
    public static final class SignupSetPhotoEventMapper implements SignupSetPhotoContract.SignupSetPhotoViewFactory {
        @Override
        public Object invoke(Object obj) {
            Void unused = (Void) obj;
            return app.signup.SignupSetPhotoViewFactory.FACTORY;
        }
    }

    public SignupSetPhotoView(ConstraintBinding constraintBinding, PublishRelay<SignupSetPhotoContract.SignupSetPhotoEvent> eventRelay, int i) {
        // Bit 2 of the mask asks for a new relay
        PublishRelay<SignupSetPhotoContract.SignupSetPhotoEvent> eventRelay2 = (i & 2) != 0 ? PublishRelay.create() : eventRelay;
        this.events = eventRelay2;
        // The binding's root layout serves as both the container and the root view.
        this.rootContainer = constraintBinding.rootLayout;
    }

    @Override
    public ViewGroup getChildContainer(Node<?> optionalValue) {
        Intrinsics.checkNotNullParameter(optionalValue, "child");
        return getRootView();
    }

    @Override
    public ViewGroup getContainer() {
        return this.rootContainer;
    }

    public ViewGroup getRootView() {
        return this.rootContainer;
    }

    @Override
    public void subscribe(Observer<? super SignupSetPhotoContract.SignupSetPhotoEvent> eventObserver) {
        Intrinsics.checkNotNullParameter(eventObserver, "p0");
        this.events.subscribe(eventObserver);
    }

    @Override
    public void accept(SignupSetPhotoContract.ViewModel obj) {
        Intrinsics.checkNotNullParameter(obj, "vm");
    }
}
