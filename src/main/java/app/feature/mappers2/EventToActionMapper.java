/*
 * Wraps each signup set-photo event unchanged in a ViewEvent for the view event sink, in the same
 * shape as CardEventToActionMapper. A null event fails the check before wrapping.
 */
package app.feature.mappers2;

import app.signup.SignupSetPhotoContract;

import viewevents.ViewEventSink;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EventToActionMapper implements Function1 {
    public static final EventToActionMapper INSTANCE = new EventToActionMapper();

    public EventToActionMapper() {
    }

    @Override
    public Object invoke(Object p1) {
        SignupSetPhotoContract.SignupSetPhotoEvent signupSetPhotoEvent = (SignupSetPhotoContract.SignupSetPhotoEvent) p1;
        Intrinsics.checkNotNullParameter(signupSetPhotoEvent, "event");
        return new ViewEventSink.ViewEventBase.ViewEvent(signupSetPhotoEvent);
    }
}
