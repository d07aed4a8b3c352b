package app.feature.mappers2;

import app.signup.SignupSetPhotoContract;

import app.view.events.ViewEventSink;

import sy.l_2;

import ty.i_2;

/**
 * Wraps every SignupSetPhotoEvent in a ViewEvent with no other change, so each UI event reaches
 * the event sink.
 */
public final class EventToActionMapper implements l_2 {
    public static final EventToActionMapper INSTANCE = new EventToActionMapper();

    public EventToActionMapper() {
    }

    @Override
    public Object invoke(Object p1) {
        SignupSetPhotoContract.SignupSetPhotoEvent signupSetPhotoEvent = (SignupSetPhotoContract.SignupSetPhotoEvent) p1;
        i_2.e(signupSetPhotoEvent, "event");
        return new ViewEventSink.ViewEventBase.ViewEvent(signupSetPhotoEvent);
    }
}
