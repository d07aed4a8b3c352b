/*
 * Wires the screen when the interactor's lifecycle binder starts. State from the parent goes both
 * to the view and to inputStream. View events go to the parent's output, to agreementStream and to
 * a promo event-name mapper.
 */
package app.tip2;

import app.appointment.mapping.EventToActionMapper;
import app.appointment.mapping.AppointmentDetailsMapper;
import app.eventnames.PromoEventNameMapper;

public final class PaymentInformationStartStop extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final PaymentInformationInteractor interactor;
  public final TipView view;

  public PaymentInformationStartStop(PaymentInformationInteractor interactor, TipView view) {
    super(1);
    this.interactor = interactor;
    this.view = view;
  }

  @Override
  public Object invoke(Object o) {
    com.badoo.mvicore.binder.Binder s = (com.badoo.mvicore.binder.Binder) o;
    // AppointmentDetailsMapper turns each State into the model the view accepts.
    s.bind(com.badoo.mvicore.binder.ConnectionKt.using(new kotlin.Pair<>(interactor.input, view), AppointmentDetailsMapper.INSTANCE));
    s.bind(new kotlin.Pair<>(interactor.input, interactor.inputStream));

    // EventToActionMapper turns each view event into a TipContract.Action for the parent.
    s.bind(com.badoo.mvicore.binder.ConnectionKt.using(new kotlin.Pair<>(view, interactor.output), EventToActionMapper.INSTANCE));
    s.bind(new kotlin.Pair<>(view, interactor.agreementStream));
    // This is the same view event stream, sent unmapped to the event-name mapper.
    s.bind(new kotlin.Pair(view, PromoEventNameMapper.instance));
    return kotlin.Unit.INSTANCE;
  }
}
