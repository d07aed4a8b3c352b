/*
 * Root RIBs router. It starts on Content.Main with no permanent parts and turns each Parcelable
 * configuration into an attach action that wraps a route object. Each route object gets the router
 * itself, which exposes every child builder as a public field. Auth, AppointmentDetails and
 * WebView also pass their configuration to the route. The two booking cases instead build
 * BookingBuilder.Params from the location data they carry.
 */
package com.privovik.squire.ribs.root

import android.os.Parcelable
import app.booking2.BookingBuilder
import app.lookup.ValriNixBuilder
import app.mainflow.MainFlowBuilder
import app.payments.CardsBuilder
import app.profile.flow.ProfileFlowBuilder
import app.root.AppointmentOverlayFunction
import app.root.AppointmentsListFunction
import app.root.AuthOverlayRoute
import app.root.CardsFunction
import app.root.ForwardRequestRoute
import app.root.ForwardRoutePop
import app.root.ForwardRouteTransition
import app.root.ProfileFunction
import app.root.ValriNixFunction
import app.root.WebViewOverlayFunction
import app.webviewer.WebViewerBuilder
import appointments.list.AppointmentsListBuilder
import com.badoo.ribs.core.Router
import com.badoo.ribs.core.builder.BuildParams
import com.badoo.ribs.core.builder.Builder
import com.badoo.ribs.core.routing.action.AttachRibRoutingAction
import com.badoo.ribs.core.routing.action.RoutingAction
import com.badoo.ribs.core.routing.transition.handler.TransitionHandler
import com.privovik.entities.Appointment
import com.privovik.entities.Shop
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowBuildParams
import com.privovik.squire.ribs.utility.web_viewer.WebViewerParams
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import signinflow.SignInFlowBuilder

class RootRouter(
    buildParams: BuildParams<*>,
    transitionHandler: TransitionHandler<Configuration>?,
    @JvmField val mainFlowBuilder: MainFlowBuilder,
    @JvmField val signInFlowBuilder: SignInFlowBuilder,
    @JvmField val bookingBuilder: BookingBuilder,
    @JvmField val valriNixBuilder: ValriNixBuilder,
    @JvmField val appointmentDetailsBuilder: Builder<Appointment, *>,
    @JvmField val appointmentsListBuilder: AppointmentsListBuilder,
    @JvmField val cardsBuilder: CardsBuilder,
    @JvmField val profileBuilder: ProfileFlowBuilder,
    @JvmField val webViewerBuilder: WebViewerBuilder,
    @JvmField val signupBuilder: Builder<*, *>
) : Router<RootRouter.Configuration>(
    buildParams,
    Configuration.Content.Main,
    emptyList(),
    transitionHandler
) {

    /**
     * The when is an expression over a sealed hierarchy, so a new Configuration subclass without a
     * branch here fails to compile. Example: ChooseLocation(openSearchLocation = true) becomes
     * BookingBuilder.Params(LocationInfo.ChooseLocation(true)) handed to ForwardRequestRoute.
     */
    override fun resolveConfiguration(configuration: Configuration): RoutingAction =
        when (configuration) {
            is Configuration.Content.Main -> AttachRibRoutingAction.attach(ForwardRoutePop(this))
            is Configuration.Overlay.SignUp -> AttachRibRoutingAction.attach(ForwardRouteTransition(this))
            is Configuration.Overlay.Auth -> AttachRibRoutingAction.attach(AuthOverlayRoute(this, configuration))
            is Configuration.Overlay.ValriNix -> AttachRibRoutingAction.attach(ValriNixFunction(this))
            is Configuration.Overlay.AppointmentsList -> AttachRibRoutingAction.attach(AppointmentsListFunction(this))
            is Configuration.Overlay.AppointmentDetails -> AttachRibRoutingAction.attach(AppointmentOverlayFunction(this, configuration))
            is Configuration.Overlay.Cards -> AttachRibRoutingAction.attach(CardsFunction(this))
            is Configuration.Overlay.Profile -> AttachRibRoutingAction.attach(ProfileFunction(this))
            is Configuration.Overlay.WebView -> AttachRibRoutingAction.attach(WebViewOverlayFunction(this, configuration))
            is Configuration.Overlay.Booking.BookingLocation.ChooseLocation -> AttachRibRoutingAction.attach(
                ForwardRequestRoute(this, BookingBuilder.Params(BookingBuilder.LocationInfo.ChooseLocation(configuration.openSearchLocation)))
            )
            is Configuration.Overlay.Booking.BookingLocation.SelectedLocation -> AttachRibRoutingAction.attach(
                ForwardRequestRoute(this, BookingBuilder.Params(BookingBuilder.LocationInfo.SelectedLocation(configuration.shop)))
            )
        }

    sealed class Configuration : Parcelable {

        /**
         * Content holds only Main, which is also the router's initial configuration.
         */
        sealed class Content : Configuration() {
            @Parcelize
            object Main : Content()
        }

        /**
         * Overlays are the configurations other than Main; each one maps to its own route in
         * resolveConfiguration.
         */
        sealed class Overlay : Configuration() {
            @Parcelize
            object SignUp : Overlay()

            /**
             * Auth is handed whole to AuthOverlayRoute, which gets the sign-in build params from
             * it.
             */
            @Parcelize
            data class Auth(@JvmField val buildParams: SignInFlowBuildParams) : Overlay()

            @Parcelize
            object ValriNix : Overlay()

            @Parcelize
            object AppointmentsList : Overlay()

            @Parcelize
            data class AppointmentDetails(@JvmField val appointment: @RawValue Appointment) : Overlay()

            @Parcelize
            object Cards : Overlay()

            @Parcelize
            object Profile : Overlay()

            /**
             * The whole WebView configuration goes to WebViewOverlayFunction along with the
             * router.
             */
            @Parcelize
            data class WebView(@JvmField val params: WebViewerParams) : Overlay()

            /**
             * Booking has only the two location cases; both open the booking builder, differing
             * only in the LocationInfo they build.
             */
            sealed class Booking : Overlay() {
                sealed class BookingLocation : Booking() {
                    /**
                     * Defaults to false, so ChooseLocation() opens without the search flag set.
                     */
                    @Parcelize
                    data class ChooseLocation(@JvmField val openSearchLocation: Boolean = false) : BookingLocation()

                    @Parcelize
                    data class SelectedLocation(@JvmField val shop: @RawValue Shop) : BookingLocation()
                }
            }
        }
    }
}
