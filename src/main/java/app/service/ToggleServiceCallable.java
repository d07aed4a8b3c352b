/*
 * Flips whether one service is expanded and returns the result as a ChangedSelectedServices effect
 * whose selection is passed through unchanged. For example, expanded {A} with service A gives {},
 * and with service B gives {A, B}; the captured state sets are never modified.
 */
package app.service;

import com.privovik.entities.Service;
import com.privovik.squire.ribs.booking_flow.choose_service.feature.ChooseServiceFeature;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import java.util.concurrent.Callable;

public final class ToggleServiceCallable implements Callable<ChooseServiceFeature.Effect> {
  public final ChooseServiceFeature.State $state;
  public final Service $service;

  public ToggleServiceCallable(ChooseServiceFeature.State $state, Service $service) {
    this.$state = $state;
    this.$service = $service;
  }

  @Override
  public final ChooseServiceFeature.Effect call() {
    ChooseServiceFeature.State $state = this.$state;
    Service $service = this.$service;
    Set expanded;
    Intrinsics.checkNotNullParameter($state, "$state");
    Intrinsics.checkNotNullParameter($service, "$service");
    if ($state.expandedServices.contains($service)) {
      expanded = SetsKt.minus($state.expandedServices, $service);
    } else {
      expanded = SetsKt.plus($state.expandedServices, $service);
    }
    return new ChooseServiceFeature.Effect.ChangedSelectedServices($state.selectedServices, expanded);
  }
}
