/*
 * Interactor of the home component: it sends outputs to the given consumer, receives commands
 * through a relay and handles the appointments child's outputs.
 */
package app.home;

import app.lookup.EventConsumer;

import appointments.AppointmentsComponent;

import com.badoo.ribs.core.Interactor;
import com.badoo.ribs.core.builder.BuildParams;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class HomeInteractor extends Interactor {
    public static final int INITIAL_STATE = 0;
    public final Consumer<HomeComponent.Output> output;
    /**
     * A PublishRelay delivers each command only to its current subscribers and never terminates,
     * so commands sent before a subscription are not replayed.
     */
    public final PublishRelay<HomeComponent.Command> commands;
    public final Consumer<AppointmentsComponent.Output> appointmentsOutput;

    public HomeInteractor(BuildParams buildParams, Consumer<HomeComponent.Output> output) {
        super(buildParams);
        // Java requires the super call first, so the null checks come after it.
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(output, "output");
        this.output = output;
        this.commands = PublishRelay.create();
        // The appointments child's outputs go to an EventConsumer bound to this interactor with
        // kind 7.
        this.appointmentsOutput = new EventConsumer(this, 7);
    }
}
