/*
 * Routes events from reactive streams to interactors, presenters, views and repositories through
 * one Consumer class. An integer type code picks the branch. Each branch casts the stored target
 * and the incoming event to the pair that code expects. It then turns the event into feature
 * wishes, router moves, output relay emissions or view changes. The creator must pair each type
 * code with the matching target and stream, because a mismatch throws ClassCastException at the
 * first event rather than at construction. Event subtypes that a branch does not handle are
 * dropped silently.
 */
package actions

import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.privovik.SquireDapper.R
import com.privovik.common.utils.hideKeyboard
import com.privovik.entities.Appointment
import com.privovik.entities.Customer
import com.privovik.squire.data.GooglePayService
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature
import com.privovik.squire.ribs.booking_flow.booking.feature.BookingFeature
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature
import com.privovik.squire.ribs.home_screen.main.locations.LocationsRouter
import com.privovik.squire.ribs.home_screen.main.locations.feature.LocationsFeature
import com.privovik.squire.ribs.home_screen.main.main_flow.MainFlowRouter
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature
import com.privovik.squire.ribs.profile_flow.edit_flow.connectors.EmailFlow
import com.privovik.squire.screens.account.deletion.AccountDeletionFlow
import com.privovik.squire.screens.account.disabled.AccountDisabled
import app.listeners.SignInCodeView
import app.listeners.SignInPhoneContract
import app.listeners.SignInPhoneInteractor
import signinflow.SignInFlowInteractor
import signinflow.SignInFlowOutcome
import app.signup.router.SignupInteractor
import app.signup.router.SignupRouteState
import app.verification.rib.SaveFilterEffect as VerificationResult
import addnewcard.AddNewCard
import addnewcard.AddNewCardInteractor
import app.ui.scroll.DimensionUtils
import app.agreement.DorteRaInteractor
import app.agreement.DateUi
import app.booking2.BookingPresenter
import app.chooselocation.ChooseLocationView2
import app.chooselocation.ExitFullScreenAction
import app.chooselocation.MapInitAction
import app.chooselocation.MapLoadedRunnable
import app.chooselocation.MapLocationSource
import app.flow.SaveScreen
import app.navigation2.BrowserAction
import app.agreement2.AgreementPromptFactory
import app.tip2.PaymentInformationInteractor
import app.tip2.TipContract
import addtip.AddTipContract
import appointments.ReservationContract
import app.mainflow.MainFlowInteractor
import app.mainflow.MainFlowView
import app.mainflow.MainFlowView2
import app.mainflow.ReservationFlow
import app.booking.LocationsContract
import app.booking.LocationsInteractor
import app.shop.screen.LocationViewHolder
import app.profile.flow.ProfileFlow
import app.profile.flow.ProfileInteractor
import app.editprofile.ProfileFlow as EditProfileContainer
import app.editprofile.EditProfileContainerInteractor
import tutorial.TutorialStepsStore
import app.lifecycle.ActivityWatcher.Destinations
import navigation.resetToRoot
import io.reactivex.functions.Consumer

/**
 * target is held as Any and is cast only inside the chosen branch. Any type value other than 0 to
 * 15, negatives included, reaches the final else branch and treats target as a ProfileInteractor.
 * T is bounded by Any, so null events are not accepted.
 */
class ActionHandler<T : Any>(private val target: Any, private val type: Int) : Consumer<T> {
  override fun accept(event: T) {
    when (type) {
      0 -> {
        val target = this.target as CustomerRepository
        val event = event as Customer
        target.saveCustomer(customer = event)
        return
      }
      1 -> {
        val target = this.target as SignInPhoneInteractor
        val event = event as SignInCodeView.SignInCodeAction
        // Only RetryPressed is acted on, and it closes the phone step by reporting DidDismiss.
        // Other code view actions are ignored.
        if (event is SignInCodeView.SignInCodeAction.RetryPressed) {
          target.outputs.accept(SignInPhoneContract.SignInPhoneResult.DidDismiss)
        }
        return
      }
      2 -> {
        val target = this.target as SignInFlowInteractor
        val event = event as AccountDisabled.Output
        if (event is AccountDisabled.Output.Closed) {
          // The router is reset before Abandoned is emitted, so the stack is already back at its
          // root when the outcome is published.
          target.router.resetToRoot()
          target.output.accept(SignInFlowOutcome.Abandoned)
        }
        return
      }
      3 -> {
        val target = this.target as SignupInteractor
        val event = event as VerificationResult
        // Verified and CodeRequested become signup feature wishes, while Start goes straight to
        // the output relay. Any other verification result is ignored.
        when (event) {
          is VerificationResult.Verified -> {
            target.feature.accept(SignupFeature.Wish.PhoneVerified)
            return
          }
          is VerificationResult.CodeRequested -> {
            target.feature.accept(SignupFeature.Wish.RequestPhoneCode)
            return
          }
          is VerificationResult.Start -> {
            target.output.accept(SignupRouteState.StepStart)
            return
          }
          else -> {
            return
          }
        }
      }
      4 -> {
        val target = this.target as AddNewCardInteractor
        val event = event as AddNewCard.Effect
        if (event is AddNewCard.Effect.Done) {
          // viewHandler is nullable, so a Done effect that arrives with no handler set does
          // nothing.
          val handler = target.viewHandler
          if (handler != null) {
            handler.onHide()
          }
        }
        return
      }
      5 -> {
        val target = this.target as DorteRaInteractor
        val event = event as DateUi.Result
        if (event is DateUi.Result.Dismissed) {
          // As in branch 4, a null view turns the Dismissed result into a no-op.
          target.view?.onHide()
        }
        return
      }
      6 -> {
        val target = this.target as BookingPresenter
        val event = event as com.badoo.ribs.android.ActivityStarter.ActivityResultEvent
        // The raw activity result is first converted by the Google Pay service into a
        // PaymentResult, and only that converted value is branched on.
        val handleActivityResult = target.googlePayService.handleActivityResult(result = event)
        when (handleActivityResult) {
          is GooglePayService.PaymentResult.Success -> {
            // SetCustomer is sent before SubmitBooking, so the feature already holds the customer
            // and payment token when submission is requested. paymentCardId is null and
            // isGooglePay is true.
            target.feature.accept(
                BookingFeature.Wish.SetCustomer(customer = handleActivityResult.customer,
                    paymentCardStripeToken = handleActivityResult.paymentToken,
                    paymentCardId = null,
                    isGooglePay = true))
            target.feature.accept(BookingFeature.Wish.SubmitBooking)
            return
          }
          is GooglePayService.PaymentResult.Failure -> {
            // A failure is shown as text mapped from its exception and then cleared with
            // ClearFailure. A cancellation skips the message and only clears.
            target.errorShower.showErrorText(target.errorDelegate.toErrorText(error = handleActivityResult.exception))
            target.feature.accept(BookingFeature.Wish.ClearFailure)
            return
          }
          is GooglePayService.PaymentResult.Cancelled -> {
            target.feature.accept(BookingFeature.Wish.ClearFailure)
            return
          }
          else -> {
            return
          }
        }
      }
      7 -> {
        val target = this.target as ChooseLocationView2
        val event = event as ChooseLocationFeature.News
        if (event is ChooseLocationFeature.News.OpenFullScreenMapNews) {
          val binding = target.binding
          // A null binding makes every news item in this branch a no-op.
          if (binding != null) {
            // Motion progress is rewound to 0 and fullscreen elevations are set before the
            // transition is chosen.
            binding.root.setProgress(0.0f)
            target.setElevations(binding = binding, goingFullscreen = true)
            // If the motion layout still reports progress above 0 after the reset, fullscreen
            // entry is deferred through DimensionUtils.afterLayout with MapInitAction. Otherwise
            // enterFullScreen runs at once.
            if (binding.root.getProgress() > 0.0f) {
              DimensionUtils.afterLayout(view = binding.root,
                  runnable = MapInitAction(startMotionTarget = target,
                      binding = binding))
            } else {
              target.enterFullScreen(binding = binding)
            }
          }
        } else if (event is ChooseLocationFeature.News.CloseFullScreenMapNews) {
          val binding = target.binding
          if (binding != null) {
            val closedShop = event.focusOn
            target.setSelectedMarkerEnabled( false)
            // The offset is peekHeight only when the first fully visible list item is past
            // position 0. For example, position 2 gives peekHeight, while position 0, or -1 when
            // no item is fully visible, gives 0. The cast throws if the list uses another layout
            // manager.
            val offset = if ((binding.shopsList.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() > 0) target.searchResultsAdapter.peekHeight else 0.0f
            // Applies the offset to the shops list constraint of each map state
            for (stateId in listOf(R.id.mapOnScreen, R.id.fullScreenMapViewState, R.id.exitingFullscreenPart1State)) {
              binding.root.getConstraintSet(stateId).getConstraint(R.id.fullShopsList).transform.translationY = offset
            }
            // The camera moves to event.focusOn at zoom 3, and ExitFullScreenAction runs only on
            // completion, so the exit transition follows the camera move.
            target.moveMap(location = closedShop, scope = null, zoom = 3, onComplete = ExitFullScreenAction(state = target,
                binding = binding))
          }
        } else if (event is ChooseLocationFeature.News.HideSearch) {
          hideKeyboard(context = target.rootView.context, view = target.rootView)
          // The keyboard is always hidden. The MapLoadedRunnable is posted with a 400 ms delay
          // only when the map lifecycle is managed and the map is ready.
          if (target.mapLifecycleManaged && target.mapReady) {
            target.rootView.postDelayed(MapLoadedRunnable(startMotionTarget = target), 400)
          }
        } else if (event is ChooseLocationFeature.News.SetupGeoLocationProviderNews) {
          val googleMap = target.googleMap
          if (googleMap != null) {
            // A location source is installed only if googleMap already exists, and news arriving
            // before that is not kept.
            googleMap.setLocationSource(MapLocationSource(news = event))
          }
        }
        return
      }
      8 -> {
        val target = this.target as PaymentInformationInteractor
        val event = event as TipContract.State
        if (event is TipContract.State.Data) {
          // Agreement prompts are rebuilt from every Data state, whether or not tips are enabled.
          target.dorteRa = AgreementPromptFactory.INSTANCE
              .buildPrompts(event.isAdultsOnly,
              event.lastCancellationTime)
          if (event.tipEnabled) {
            target.consentText = event.shopName
            // The validation record carries no customer, barber or shop identity: customerId is
            // null and the ids are empty strings. It holds only price, tip amount, promo, currency
            // code and tip options. While event.validating is true, the tip is sent as NoTip
            // instead of the chosen percentage and cents.
            target.paymentInformationRelay.accept(AddTipContract.Input.Data(
                data = AppointmentForValidation(customerId = null,
                barberId = "",
                shopId = "",
                serviceCost = event.servicePrice,
                customTipAmount = event.tipAmount,
                promoCode = event.promo,
                currency = event.currency.currencyCode,
                availableTips = event.tipOptions),
                tipInfo = if (event.validating) AddTipContract.Input.Data.TipInfo.NoTip else AddTipContract.Input.Data.TipInfo.Data(tipPercent = event.tipPercentage, tipInCents = event.tipAmount)))
          }
        }
        return
      }
      9 -> {
        val target = this.target as LocationsInteractor
        val event = event as LocationsFeature.Result
        if (event is LocationsFeature.Result.NoPermission) {
          // A missing permission pushes the permission request screen, and FilterCleared emits
          // Opened to the parent. Other results are ignored.
          target.router.push(LocationsRouter.Configuration.Content.PermissionsRequest)
        } else if (event is LocationsFeature.Result.FilterCleared) {
          target.output.accept(LocationsContract.LocationResult2.Opened)
        }
        return
      }
      10 -> {
        val target = this.target as LocationViewHolder
        // This branch never reads the event, so any emission books the shop bound to the view
        // holder when accept runs.
        target.bookActionListener.invoke(target.shopUiModel.shop)
        return
      }
      11 -> {
        val target = this.target as MainFlowInteractor
        val event = event as MainFlowFeature.Result
        when (event) {
          is MainFlowFeature.Result.LoadFailed -> {
            target.output.accept(ReservationFlow.State.LoadFailed(event.throwable))
            return
          }
          is MainFlowFeature.Result.Completed -> {
            // Completed shows the deeplink authorization error string rather than navigating.
            target.errorShower.showErrorRes(R.string.error_deeplink_auth)
            return
          }
          is MainFlowFeature.Result.ReservationLoaded -> {
            val openAppointmentWithCode = event.data
            val primaryAppointment = openAppointmentWithCode.primaryAppointment
            // With a primary appointment, the whole reservation goes to paywallRelay, Appointments
            // replaces the content and Loading is emitted. Without one, Locations replaces the
            // content.
            if (primaryAppointment != null) {
              target.paywallRelay.accept(ReservationContract.Input.Reservation(data = openAppointmentWithCode))
              target.router.replace(MainFlowRouter.Configuration.Content.Appointments.instance)
              target.output.accept(ReservationFlow.State.Loading)
            } else {
              target.router.replace(MainFlowRouter.Configuration.Content.Locations.instance)
            }
            // This searches all appointments for the one whose confirmation code equals the
            // requested code. It yields null when no code was requested or none matches. A code
            // matching the second appointment selects that one even when the primary is different.
            val appointment =
                if (event.openAppointmentWithCode != null) (openAppointmentWithCode.getAllAppointments().firstOrNull { appointment -> appointment.confirmationCode == event.openAppointmentWithCode }) else null
            val resolved = target.authFeature.state.state
            // Kyc is requested only for a signed-out user. It uses the code-matched appointment,
            // falls back to the primary one, and needs that appointment to have a customer.
            // confirmationCode!! throws if the chosen appointment has no code.
            if (resolved is com.privovik.squire.data.auth.AuthorizationFeature.State.UiState.SignedOutState) {
              var appointment2: Appointment? = appointment
              if (appointment2 == null) {
                appointment2 = primaryAppointment
              }
              val customer = appointment2?.customer
              if (appointment2 != null && customer != null) {
                target.authFeature.accept(AuthorizationFeature.Wish.Kyc(reservationCode = appointment2.confirmationCode!!,
                        user = customer, profileState = event.data.profileState))
              }
            }
            // OpenAppointment is emitted only for a code match, so the primary fallback used for
            // Kyc never opens an appointment.
            if (appointment != null) {
              target.output.accept(ReservationFlow.State.OpenAppointment(appointment = appointment))
            }
            return
          }
          is MainFlowFeature.Result.OpenWebPage -> {
            val openWebPage = target.webPageOpener
            val link = event.link
            val activityWatcher = openWebPage.activityWatcher
            // The link is handed to the activity watcher as a browser launch.
            activityWatcher.launch(Destinations.BROWSER, BrowserAction(link))
            return
          }
          is MainFlowFeature.Result.Ignored -> {
            // Ignored results fall back to routing by the current authorization state.
            target.routeByAuthState()
            return
          }
          else -> {
            return
          }
        }
      }
      12 -> {
        val target = this.target as MainFlowView2
        val event = event as MainFlowView.ViewEvent
        if (event is MainFlowView.ViewEvent.ScrollToTop) {
          // The container is cast to FrameLayout, which throws otherwise, and its first child is
          // taken as the scroll view. An empty container or a child of another type makes the safe
          // cast null, and then nothing happens.
          val selectedNestedScrollView = (target.binding.container as FrameLayout).getChildAt(0) as? NestedScrollView
          if (selectedNestedScrollView != null) {
            // 33 is View.FOCUS_UP
            selectedNestedScrollView.fullScroll(33)
            // The bottom sheet animation runs only together with a successful scroll to the top.
            target.binding.bottomSheet.animateTo(false, true)
          }
        }
        return
      }
      13 -> {
        val target = this.target as MainFlowFeature.Actor
        val event = event as Customer
        // This saves the customer as branch 0 does, but reaches the repository through the actor.
        target.customerRepository.saveCustomer(customer = event)
        return
      }
      14 -> {
        val target = this.target as EmailFlow
        val event = event as VerificationResult
        if (event is VerificationResult.Verified) {
          // Only a verified email result closes the screen, by sending BackPressed to results.
          target.results.accept(SaveScreen.SaveAction.BackPressed)
        }
        return
      }
      15 -> {
        val target = this.target as EditProfileContainerInteractor
        val event = event as TutorialStepsStore.Wish
        if (event is TutorialStepsStore.Wish.NoOp) {
          // Only the NoOp wish dismisses the edit profile container.
          target.output.accept(EditProfileContainer.Output.Dismissed)
        }
        return
      }
      else -> {
        val target = this.target as ProfileInteractor
        val event = event as AccountDeletionFlow.FlowInput
        when (event) {
          is AccountDeletionFlow.FlowInput.ConfirmInput -> {
            // ConfirmInput leaves through ciceroneRouter.exit(). BackInput resets the router to
            // root and then emits the Default effect. Other inputs are ignored.
            target.ciceroneRouter.exit()
            return
          }
          is AccountDeletionFlow.FlowInput.BackInput -> {
            target.router.resetToRoot()
            target.output.accept(ProfileFlow.ProfileEffect.Default)
            return
          }
          else -> {
            return
          }
        }
      }
    }
  }
}
