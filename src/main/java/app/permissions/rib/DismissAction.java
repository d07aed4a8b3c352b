/*
 * Zero-argument callback that publishes a Dismiss view event on the given relay and returns Unit.
 * PermissionsRequestView2 hands it to its ViewController as the dismiss action.
 */
package app.permissions.rib;

import kotlin.Unit;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
	public final PublishRelay<PermissionsRequestView.ViewEvent> events;

	@Override
	public Object invoke() {
		this.events.accept(PermissionsRequestView.ViewEvent.Dismiss.INSTANCE);
		return Unit.INSTANCE;
	}

	public DismissAction(PublishRelay<PermissionsRequestView.ViewEvent> events) {
		super(0);
		this.events = events;
	}
}
