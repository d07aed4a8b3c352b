/*
 * Joins the choose-barber router, interactor and view factory into one RIB node by passing them to
 * the base Node constructor. It checks that the build params, router and interactor are not null.
 */
package app.renlavo;

import android.view.ViewGroup;

import com.privovik.squire.ribs.booking_flow.choose_barber.ChooseBarberRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Node of the ChooseBarber RIB.
 */
public final class ChooseBarberNode extends com.badoo.ribs.core.Node<ChooseBarberView> {

  public ChooseBarberNode(com.badoo.ribs.core.builder.BuildParams buildParams, Function1<? super ViewGroup, ? extends ChooseBarberView> viewFactory, ChooseBarberRouter router, ChooseBarberInteractor interactor) {
    super(buildParams, viewFactory, router, interactor, null, 16, null);
    Intrinsics.checkNotNullParameter(buildParams, "buildParams");
    Intrinsics.checkNotNullParameter(router, "router");
    Intrinsics.checkNotNullParameter(interactor, "interactor");
  }
}
