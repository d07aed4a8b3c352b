/*
 * Wires a reschedule view to its interactor for the span of a view lifecycle. It is the block
 * given to startStop: it receives the Binder and adds four connections. Feature state flows to the
 * view, and the view's actions flow to the feature, to the shared view event handler and to the
 * interactor's lifecycle consumer. The first three connections each go through a mapper.
 */
package app.reschedule.flow;

import com.badoo.mvicore.binder.ConnectionKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.events4.ViewEventHandler;

import app.feature.mappers.RescheduleEventToActionMapper;
import app.feature.mappers.RescheduleInputEventMapper;
import app.feature.mappers.RescheduleStateMapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.badoo.mvicore.binder.Binder;

public final class AttachLifecycleBlock extends Lambda implements Function1 {

    public final RescheduleInteractor $self;

    public final RescheduleScreen $view;

    public AttachLifecycleBlock(RescheduleInteractor rescheduleInteractor, RescheduleScreen rescheduleScreen) {
        super(1);
        this.$self = rescheduleInteractor;
        this.$view = rescheduleScreen;
    }

    public Object invoke(Object obj) {
        // The Binder passed in is tied to the view lifecycle's start and stop, so every connection
        // added here is live only between those two events.
        Binder lifecycleScope = (Binder) obj;
        Intrinsics.checkNotNullParameter(lifecycleScope, "$this$startStop");
        // Feature state is turned into the view's model by RescheduleStateMapper; the view is the
        // consumer end of this pair.
        lifecycleScope.bind(ConnectionKt.using(new Pair(this.$self.rescheduleFeature, this.$view), RescheduleStateMapper.INSTANCE));
        // The same view is also the source end, and its actions become feature wishes through
        // RescheduleEventToActionMapper.
        lifecycleScope.bind(ConnectionKt.using(new Pair(this.$view, this.$self.rescheduleFeature), RescheduleEventToActionMapper.INSTANCE));
        lifecycleScope.bind(ConnectionKt.using(new Pair(this.$view, ViewEventHandler.INSTANCE), RescheduleInputEventMapper.INSTANCE));
        // No mapper here: view actions reach lifecycleEvents unchanged.
        lifecycleScope.bind(new Pair(this.$view, this.$self.lifecycleEvents));
        return Unit.INSTANCE;
    }
}
