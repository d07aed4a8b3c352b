package app.mainflow;

import actions.FeatureEventConsumer;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives every action of the main flow view. Web pages go to the parent flow as OpenWebView; the
 * drawer items become the flow events whose states the root turns into its overlays (appointments
 * list, cards, profile), sign-out, sign-in and the support email.
 */
public final class MainFlowViewActionConsumer implements Consumer<MainFlowView.Action> {
    public final MainFlowInteractor interactor;
    public final FeatureEventConsumer flowEvents;

    public MainFlowViewActionConsumer(MainFlowInteractor interactor) {
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.interactor = interactor;
        this.flowEvents = new FeatureEventConsumer(interactor, 5);
    }

    @Override
    public void accept(MainFlowView.Action action) throws Exception {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof MainFlowView.Action.OpenWebpage) {
            MainFlowView.Action.OpenWebpage webpage = (MainFlowView.Action.OpenWebpage) action;
            this.interactor.output.accept(new ReservationFlow.State.OpenWebView(webpage.title, webpage.url));
        } else if (action instanceof MainFlowView.Event.OpenTerms) {
            MainFlowView.Event.OpenTerms terms = (MainFlowView.Event.OpenTerms) action;
            this.interactor.output.accept(new ReservationFlow.State.OpenWebView(terms.title, terms.url));
        } else if (action instanceof MainFlowView.Action.Appointments) {
            this.flowEvents.accept(MainFlowView.Event.SearchStarted.INSTANCE);
        } else if (action instanceof MainFlowView.Action.Cards) {
            this.flowEvents.accept(MainFlowView.Event.SearchClosed.INSTANCE);
        } else if (action instanceof MainFlowView.Action.Profile
                || action instanceof MainFlowView.Action.DrawerClosed
                || action instanceof MainFlowView.Output.MenuClicked
                || action instanceof MainFlowView.Event.CloseDrawer) {
            this.flowEvents.accept(MainFlowView.Event.Dismiss.INSTANCE);
        } else if (action instanceof MainFlowView.Action.SignOut
                || action instanceof MainFlowView.Action.Logout
                || action instanceof MainFlowView.Event.DrawerItemClicked) {
            this.flowEvents.accept(MainFlowView.Event.SearchEmpty.INSTANCE);
        } else if (action instanceof MainFlowView.Action.SignUp || action instanceof MainFlowView.Action.Confirm) {
            this.flowEvents.accept(MainFlowView.Event.CheckAuth.INSTANCE);
        } else if (action instanceof MainFlowView.Action.Support) {
            this.flowEvents.accept(MainFlowView.Event.ContactSupport.INSTANCE);
        } else if (action instanceof MainFlowView.Event) {
            this.flowEvents.accept(action);
        }
    }
}
