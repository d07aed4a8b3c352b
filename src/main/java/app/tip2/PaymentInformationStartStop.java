package app.tip2;

import app.appointment.mapping.EffectMapper;
import app.appointment.mapping.StateMapper;
import app.eventnames.PromoEventNameMapper;

public final class PaymentInformationStartStop extends ty.k_2 implements sy.l_2 {
  public final PaymentInformationInteractor interactor;
  public final TipView view;

  public PaymentInformationStartStop(PaymentInformationInteractor interactor, TipView view) {
    super(1);
    this.interactor = interactor;
    this.view = view;
  }

  /**
   * Connects the interactor and the view; state goes to the view through StateMapper, and view
   * events reach the interactor's output through EffectMapper.
   */
  @Override
  public Object invoke(Object o) {
    w8.b_2 s = (w8.b_2) o;
    // Registered before the plain bindings so that state reaches the view once it is mapped.
    s.c(ev.a_2.r(new hy.k_2<>(interactor.input, view), StateMapper.INSTANCE));
    s.b(new hy.k_2<>(interactor.input, interactor.inputStream));

    s.c(ev.a_2.r(new hy.k_2<>(view, interactor.output), EffectMapper.INSTANCE));
    // The same view events also feed the agreement stream and the promo event name mapper.
    s.b(new hy.k_2<>(view, interactor.agreementStream));
    s.b(new hy.k_2<>(view, PromoEventNameMapper.INSTANCE));
    return hy.r_2.a;
  }
}
