/*
 * Dependency-injection module that binds RecurringSelectionBuilder.Params, built from the given
 * appointment id, as a fixed instance. A null id throws before anything is bound.
 */
package app.di.recurring;

import com.privovik.squire.ribs.booking_flow.recurring_selection.RecurringSelectionBuilder;

import kotlin.jvm.internal.Intrinsics;

import toothpick.config.Module;

public final class RecurringSelectionModule extends Module {
    public RecurringSelectionModule(String appointmentId) {
        Intrinsics.checkNotNullParameter(appointmentId, "appointmentId");
        bind(RecurringSelectionBuilder.Params.class).toInstance(new RecurringSelectionBuilder.Params(appointmentId));
    }
}
