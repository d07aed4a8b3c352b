/*
 * A single RxJava Consumer routes events to one of several screen controllers, and the kind value
 * fixed at construction picks the branch. Each branch casts the incoming value to the event type
 * it expects and casts target to the controller that owns the reaction. It then turns each
 * recognised event subtype into an output on that controller's relay, a wish to its feature, a
 * router call or a deferred task. Kind 0 logs throwables, kinds 1 to 5 have their own branches,
 * and any other kind falls to the edit-profile container branch. A kind paired with the wrong
 * target type fails with ClassCastException on the first cast, and event subtypes a branch does
 * not test for are dropped without effect.
 */
package actions;

import com.privovik.common.external.EmailCreator;
import com.privovik.entities.Customer;
import com.privovik.entities.Shop;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;

import app.lifecycle.ActivityWatcher;

import timber.log.Timber;

import app.booking2.BookingFlowContract;
import app.booking2.BookingPresenter;
import app.booking2.ChooseBarberAction;
import app.booking2.HelpRequestAction;

import app.booking.LocationsContract;
import app.booking.LocationsInteractor;
import app.booking.LocationsScreen;

import app.chooselocation.ChooseLocationContract;

import app.editprofile.EditProfileContainerInteractor;
import app.editprofile.ProfileFlow;

import app.flow.SaveScreen;

import tutorial.TutorialStepsStore;

import app.mainflow.MainFlowInteractor;
import app.mainflow.MainFlowView;
import app.mainflow.ReservationFlow;

import signinflow.SignInFlowOutcome;

import app.signup.password.InputPasswordContract;
import app.signup.password.InputPasswordInteractor;

import app.signup.router.SignupInteractor;
import app.signup.router.SignupRouteState;

import app.util.Effects;

import deeplink.SupportEmailTask;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

// Handles events for several interactors; kind selects the handler.
public final class FeatureEventConsumer implements Consumer {
    /**
     * Picks the branch in accept, and it must agree with the runtime type of target: kind 2 needs
     * a SignupInteractor, and kind 7 lands in the default branch and needs an
     * EditProfileContainerInteractor.
     */
    public final int kind;
    /**
     * Receives every reaction and is cast anew on each accept call, so one instance serves a
     * single controller for its whole life.
     */
    public final Object target;

    /**
     * The argument order is target then kind, the reverse of the field order.
     */
    public FeatureEventConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object it) throws Exception {
        // These three locals are read only by the CheckAuth path of kind 5, and kycState starts as
        // null so that any status other than Kyc counts as "not Kyc".
        com.privovik.squire.data.auth.AuthorizationFeature.State authState;
        com.privovik.squire.data.auth.AuthorizationFeature.State.UiState resolved;
        com.privovik.squire.data.auth.AuthorizationFeature.State.UiState.Kyc kycState = null;
        switch (kind) {
            // Logs the emitted Throwable at error level through the given Timber tree, so an error
            // stream can be drained into logging instead of going unhandled.
            case 0:
                ((Timber.Tree) target).e((Throwable) it);
                break;

            // InputPasswordInteractor result/output handling
            case 1: {
                InputPasswordInteractor interactor = (InputPasswordInteractor) target;
                InputPasswordFeature.Wish wish = (InputPasswordFeature.Wish) it;
                // Throws at once if the consumer was built with a null target, before any event is
                // inspected.
                Intrinsics.checkNotNullParameter(interactor, "this$0");
                // Dismiss maps to EmptyOutputA and Cancel to EmptyOutputB. In FlowEventConsumer
                // kind 3 those two become Submit and Confirm+Retry, so swapping them here would
                // swap those reactions. Any other wish produces nothing.
                if (wish instanceof InputPasswordFeature.Wish.Dismiss) {
                    interactor.output.accept(InputPasswordContract.OutputEvent.EmptyOutputA.instance);
                } else if (wish instanceof InputPasswordFeature.Wish.Cancel) {
                    interactor.output.accept(InputPasswordContract.OutputEvent.EmptyOutputB.instance);
                }
                break;
            }

            // SignupInteractor result/output handling
            case 2: {
                SignupInteractor interactor = (SignupInteractor) target;
                SignInFlowOutcome outcome = (SignInFlowOutcome) it;
                Intrinsics.checkNotNullParameter(interactor, "this$0");
                // A successful sign-in is forwarded to the signup feature with its token and
                // customer, so the signup state machine, not the router, decides what comes next.
                if (outcome instanceof SignInFlowOutcome.DidSignIn) {
                    SignupFeature signupFeature = interactor.feature;
                    SignInFlowOutcome.DidSignIn didSignIn = (SignInFlowOutcome.DidSignIn) outcome;
                    signupFeature.accept(new SignupFeature.Wish.SignedIn(didSignIn.token, didSignIn.customer));
                } else if (outcome instanceof SignInFlowOutcome.Dismissed) {
                    // Dismissal pops only the top back-stack entry, which returns the user one
                    // step inside signup.
                    interactor.getRouter().popBackStack();
                } else if (outcome instanceof SignInFlowOutcome.Abandoned) {
                    // Abandonment clears the whole back stack before StepBack is emitted, so the
                    // parent reacts to an interactor with no children on screen.
                    Effects.popAll(interactor.getRouter());

                    interactor.output.accept(SignupRouteState.StepBack.INSTANCE);
                } else if (outcome instanceof SignInFlowOutcome.Skipped) {
                    // Skipping leaves the router untouched and only reports StepCancel to the
                    // parent.
                    interactor.output.accept(SignupRouteState.StepCancel.INSTANCE);
                }
                break;
            }

            // BookingPresenter location selection handling
            case 3: {
                BookingPresenter presenter = (BookingPresenter) target;
                ChooseLocationContract.Action action = (ChooseLocationContract.Action) it;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                if (action instanceof ChooseLocationContract.Action.Reset) {
                    // Reset closes the booking flow by emitting Close with false.
                    presenter.output.accept(new BookingFlowContract.BookingEvent.Close(false));
                } else if (action instanceof ChooseLocationContract.Action.LocationSelected) {
                    Shop shop = ((ChooseLocationContract.Action.LocationSelected) action).getShop();

                    // Shop selection is handed to the booking helper with two callbacks bound to
                    // this presenter, one for a help request and one that carries the chosen shop
                    // on to barber choice.
                    presenter.locationBookingHelper.selectShop(shop, new HelpRequestAction(presenter), new ChooseBarberAction(presenter, shop));
                } else if (action instanceof ChooseLocationContract.Action.LocationsFilteredChanged) {
                    ChooseLocationContract.Action.LocationsFilteredChanged changed = (ChooseLocationContract.Action.LocationsFilteredChanged) action;
                    // The filter and the filtered locations are re-emitted unchanged, so listeners
                    // outside the presenter see the same list the location chooser shows.
                    presenter.output.accept(new BookingFlowContract.BookingEvent.LocationsFilteredChanged(changed.locationFilter, changed.locations));
                }
                break;
            }

            // LocationsInteractor result handling
            case 4: {
                LocationsInteractor interactor = (LocationsInteractor) target;
                LocationsScreen.LocationsAction action = (LocationsScreen.LocationsAction) it;
                Intrinsics.checkNotNullParameter(interactor, "this$0");
                // Selecting a shop carries the shop through in the result; Refresh is reported as
                // Closed and ShowMoreShops as Retried, and any other action emits nothing.
                if (action instanceof LocationsScreen.LocationsAction.SelectShopForBooking) {
                    interactor.output.accept(new LocationsContract.LocationResult2.SelectShopForBooking(((LocationsScreen.LocationsAction.SelectShopForBooking) action).getShop()));
                } else if (action instanceof LocationsScreen.LocationsAction.Refresh) {
                    interactor.output.accept(LocationsContract.LocationResult2.Closed.INSTANCE);
                } else if (action instanceof LocationsScreen.LocationsAction.ShowMoreShops) {
                    interactor.output.accept(LocationsContract.LocationResult2.Retried.INSTANCE);
                }

                break;
            }

            // MainFlowInteractor action state processing
            case 5: {
                MainFlowInteractor mainFlowInteractor = (MainFlowInteractor) target;
                MainFlowView.Event event = (MainFlowView.Event) it;

                Intrinsics.checkNotNullParameter(mainFlowInteractor, "this$0");
                if (event instanceof MainFlowView.Event.CheckAuth) {
                    // Reads a synchronous snapshot of the auth state at the moment CheckAuth
                    // arrives, so later state changes do not affect this decision.
                    authState = mainFlowInteractor.authFeature.getState();
                    resolved = authState.status;
                    kycState = resolved instanceof com.privovik.squire.data.auth.AuthorizationFeature.State.UiState.Kyc ? (com.privovik.squire.data.auth.AuthorizationFeature.State.UiState.Kyc) resolved : null;

                    // A Kyc status hides the reservation flow, and every other status, including a
                    // null one, resets it to Idle.
                    if (kycState == null) {
                        mainFlowInteractor.output.accept(ReservationFlow.State.Idle.INSTANCE);
                    } else {
                        mainFlowInteractor.output.accept(ReservationFlow.State.Hidden.INSTANCE);
                    }
                } else if (event instanceof MainFlowView.Event.SearchStarted) {
                    mainFlowInteractor.output.accept(ReservationFlow.State.Searching.INSTANCE);
                } else if (event instanceof MainFlowView.Event.SearchClosed) {
                    mainFlowInteractor.output.accept(ReservationFlow.State.Closed.INSTANCE);
                } else if (event instanceof MainFlowView.Event.SearchEmpty) {
                    mainFlowInteractor.output.accept(ReservationFlow.State.Empty.INSTANCE);
                    // Empty search emits the Empty state first and then pushes Dismiss into the
                    // content relay, so the reservation state is already updated when the content
                    // relay receives Dismiss.
                    mainFlowInteractor.contentRelay.accept(LocationsContract.LocationIntent.Dismiss.INSTANCE);
                } else if (event instanceof MainFlowView.Event.Dismiss) {
                    mainFlowInteractor.output.accept(ReservationFlow.State.Dismissed.INSTANCE);
                } else if (event instanceof MainFlowView.Event.OpenWeb) {
                    MainFlowView.Event.OpenWeb openWeb = (MainFlowView.Event.OpenWeb) event;
                    // The title and url are copied from the event into the OpenWebView state.
                    mainFlowInteractor.output.accept(new ReservationFlow.State.OpenWebView(openWeb.title, openWeb.url));
                } else if (event instanceof MainFlowView.Event.ContactSupport) {
                    EmailCreator creator = mainFlowInteractor.emailCreator;
                    Customer customer = mainFlowInteractor.customerRepository.getCustomer();
                    String id = customer == null ? null : customer.getId();
                    Intrinsics.checkNotNullParameter(creator, "<this>");
                    // The email task is deferred until the activity watcher reports READY, so the
                    // email intent is built with an activity to start it; when no customer is
                    // known the id "0" is passed.
                    creator.activityWatcher.runWhen(ActivityWatcher.Event.READY, new SupportEmailTask(creator, id == null ? "0" : id));
                }
                break;
            }
            default: {
                EditProfileContainerInteractor containerInteractor = (EditProfileContainerInteractor) target;
                SaveScreen.SaveAction action = (SaveScreen.SaveAction) it;

                Intrinsics.checkNotNullParameter(containerInteractor, "this$0");
                if (action instanceof SaveScreen.SaveAction.BackPressed) {
                    // The back press finishes the profile flow with Done, and nothing is saved on
                    // this path.
                    containerInteractor.output.accept(ProfileFlow.Output.Done.INSTANCE);
                } else if (action instanceof SaveScreen.SaveAction.SaveButtonEnabled) {
                    // Only the enabled flag is taken from the action and wrapped in a wish, so the
                    // tutorial-steps store owns the save button's enabled state.
                    containerInteractor.feature.accept(new TutorialStepsStore.Wish.UpdateSaveButtonEnabledState(((SaveScreen.SaveAction.SaveButtonEnabled) action).getEnabled()));
                }

                break;
            }
        }
    }
}
