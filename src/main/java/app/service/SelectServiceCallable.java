/*
 * Computes the selection change when a service is picked, returning both the new selected set and
 * the new expanded set as one effect. Kotlin's set plus and minus return new sets, so the captured
 * state is not modified.
 */
package app.service;

import com.privovik.entities.Service;
import com.privovik.squire.ribs.booking_flow.choose_service.feature.ChooseServiceFeature;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import java.util.concurrent.Callable;

public final class SelectServiceCallable implements Callable<ChooseServiceFeature.Effect> {
  public final boolean $singleSelection;
  public final ChooseServiceFeature.State $state;
  public final Service $service;

  public SelectServiceCallable(boolean singleSelection, ChooseServiceFeature.State $state, Service $service) {
    this.$singleSelection = singleSelection;
    this.$state = $state;
    this.$service = $service;
  }

  @Override
  public final ChooseServiceFeature.Effect call() {
    boolean singleSelection = this.$singleSelection;
    ChooseServiceFeature.State $state = this.$state;
    Service $service = this.$service;
    Set<Service> selected;
    Intrinsics.checkNotNullParameter($state, "$state");
    Intrinsics.checkNotNullParameter($service, "$service");
    // When $singleSelection is true the service is removed from the selection; for example
    // selected {A} with service A gives {}.
    if (singleSelection) {
      selected = SetsKt.minus($state.selectedServices, $service);
    } else {
      Set<Service> selectedServices;
      // Otherwise Single mode replaces the selection with just this service, and any other mode
      // adds it, so {A} plus B gives {A, B}.
      if ($state.selectionMode == ChooseServiceFeature.SelectionMode.Single) {
        selectedServices = SetsKt.setOf($service);
      } else {
        selectedServices = SetsKt.plus($state.selectedServices, $service);
      }
      selected = selectedServices;
    }
    // If the service ends up selected it becomes the only expanded service; if it was removed, the
    // expanded set stays as it was.
    Set expanded = selected.contains($service) ? SetsKt.setOf($service) : $state.expandedServices;

    return new ChooseServiceFeature.Effect.ChangedSelectedServices(selected, expanded);
  }
}
