/*
 * Builds a WelteMexFeature from six dependencies resolved in the given Toothpick scope: payments,
 * authorization, customer and consent repositories, a named Flag and a ReservationMode, passed to
 * the constructor in that order. The scope is used unchanged and every flag method returns false,
 * so no scoping, singleton or releasable marking comes from this factory.
 */
package com.privovik.squire.ribs.booking_flow.reserve_and_pay.feature;

import app.flags2.Flag;

import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.features.booking.ReservationMode;
import com.privovik.squire.data.features.consent.ConsentRepository;
import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.data.repositories.PaymentsRepository;

/** Factory for {@link WelteMexFeature}. */
public final class WelteMexFeature__Factory implements toothpick.Factory<WelteMexFeature> {
  public WelteMexFeature createInstance(toothpick.Scope scope) {
    toothpick.Scope targetScope = getTargetScope(scope);
    PaymentsRepository parameter1 = targetScope.getInstance(com.privovik.squire.data.repositories.PaymentsRepository.class);
    AuthorizationFeature parameter2 = targetScope.getInstance(com.privovik.squire.data.auth.AuthorizationFeature.class);
    CustomerRepository parameter3 = targetScope.getInstance(com.privovik.squire.data.repositories.CustomerRepository.class);
    ConsentRepository parameter4 = targetScope.getInstance(com.privovik.squire.data.features.consent.ConsentRepository.class);
    // The only named lookup here: the Flag is fetched under the name giftCardCoversTotal, so the
    // scope needs a Flag bound with exactly that name; an unnamed Flag binding would not match.
    Flag parameter5 = targetScope.getInstance(app.flags2.Flag.class, "giftCardCoversTotal");
    ReservationMode parameter6 = targetScope.getInstance(com.privovik.squire.data.features.booking.ReservationMode.class);
    return new WelteMexFeature(parameter1
      , parameter2
      , parameter3
      , parameter4
      , parameter5
      , parameter6
    );
  }

  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }

  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  public boolean hasReleasableAnnotation() {
    return false;
  }

  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

}
