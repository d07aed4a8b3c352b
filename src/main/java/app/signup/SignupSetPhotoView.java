package app.signup;

import android.view.ViewGroup;

import kotlinruntime.Intrinsics;

import relays.EventRelay;

import ribs.OptionalValue;

import streamfunctions.Consumer;

import streams.EventObserver;
import streams.InputStream2;

import ui.bindings2.ConstraintBinding;

/**
 * Set-photo view. It exposes its root as the child container and publishes events from its relay.
 */
public final class SignupSetPhotoView implements SignupSetPhotoContract, InputStream2<SignupSetPhotoContract.SignupSetPhotoEvent>, Consumer {
    public final EventRelay<SignupSetPhotoContract.SignupSetPhotoEvent> events;
    public final ViewGroup rootContainer;

    public static final class SignupSetPhotoEventMapper implements SignupSetPhotoContract.ViewFactoryProvider {
        @Override
        public Object invoke(Object obj) {
            Void unused = (Void) obj;
            return SignupSetPhotoViewFactory.FACTORY;
        }
    }

    public SignupSetPhotoView(ConstraintBinding constraintBinding, EventRelay<SignupSetPhotoContract.SignupSetPhotoEvent> eventRelay, int i) {
        // Bit 2 of the mask asks for a new relay
        EventRelay<SignupSetPhotoContract.SignupSetPhotoEvent> eventRelay2 = (i & 2) != 0 ? new EventRelay<>() : null;
        this.events = eventRelay2;
        this.rootContainer = constraintBinding.rootLayout;
    }

    @Override
    public ViewGroup getChildContainer(OptionalValue<?> optionalValue) {
        Intrinsics.checkNotNullParameter(optionalValue, "child");
        return getRootView();
    }

    @Override
    public ViewGroup getRootView() {
        return this.rootContainer;
    }

    @Override
    public void subscribe(EventObserver<? super SignupSetPhotoContract.SignupSetPhotoEvent> eventObserver) {
        Intrinsics.checkNotNullParameter(eventObserver, "p0");
        this.events.subscribe(eventObserver);
    }

    @Override
    public void accept(Object obj) {
        Intrinsics.checkNotNullParameter((SignupSetPhotoContract.SignupSetPhotoViewModel) obj, "vm");
    }
}
