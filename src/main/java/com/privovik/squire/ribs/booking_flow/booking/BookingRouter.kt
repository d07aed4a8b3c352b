/*
 * Maps the booking flow's navigation states to the child screens that show them, each built by the
 * builder passed in for it. The first state is taken from the location info in the build payload:
 * a chosen location starts at barber choice, otherwise at location choice. Callers move forward
 * with navigateTo and back with pop. Each state is a parcelable value, and resolveConfiguration
 * turns the state on top into a routing action.
 */
package com.privovik.squire.ribs.booking_flow.booking

import android.os.Parcelable
import app.renlavo.ChooseBarberBuilder
import app.booking2.BookingBuilder
import app.booking.calendar.ChooseTimeBuilder
import chooseservice.ChooseServiceBuilder
import com.privovik.squire.data.features.booking.ReservationMode
import com.privovik.squire.data.features.consent.Consent
import com.privovik.squire.ribs.booking_flow.choose_location.ChooseLocationBuilder
import com.privovik.squire.ribs.booking_flow.payment_information.PaymentInformationBuilder
import com.privovik.squire.ribs.booking_flow.reserve_and_pay.WelteMexBuilder
import booking.confirmation.BookingConfirmationBuilder
import com.badoo.ribs.core.Router
import com.badoo.ribs.core.routing.action.AttachRibRoutingAction
import com.badoo.ribs.core.routing.action.RoutingAction
import kotlinx.parcelize.Parcelize
import promo.appointment.AddPromoCodeBuilder2
import requiredinformation.RequiredInfoBuilder

/**
 * The single starting configuration comes from initialContent on buildParams.payload.locationInfo.
 * The promo code builder is private, while every other builder is exposed as a JVM field.
 */
class BookingRouter(
    buildParams: com.badoo.ribs.core.builder.BuildParams<BookingBuilder.Params>,
    configuration: com.badoo.ribs.core.routing.transition.handler.TransitionHandler<Configuration>? = null,
    @JvmField
    val chooseLocationBuilder: ChooseLocationBuilder,
    @JvmField
    val chooseBarberBuilder: ChooseBarberBuilder,
    @JvmField
    val chooseServiceBuilder: ChooseServiceBuilder,
    @JvmField
    val chooseTimeBuilder: ChooseTimeBuilder,
    @JvmField
    val paymentInformationBuilder: PaymentInformationBuilder,
    @JvmField
    val welteMexBuilder: WelteMexBuilder,
    private val promoCodeBuilder: AddPromoCodeBuilder2,
    @JvmField
    val confirmationBuilder: BookingConfirmationBuilder,
    @JvmField
    val requiredInformationBuilder: RequiredInfoBuilder,
) : Router<BookingRouter.Configuration>(
    buildParams,
    buildParams.payload.locationInfo.initialContent(),
    emptyList(),
    configuration,
) {

    /**
     * The when covers every subclass of the sealed Configuration, so a new subclass fails to
     * compile until it gets a branch here. In each attach lambda, it is the build context handed
     * to the child builder.
     */
    override fun resolveConfiguration(configuration: Configuration): RoutingAction =
        when (configuration) {
            is Configuration.Content.ChooseLocation -> {
                // Carries the flag from the configuration into the builder's own params.
                // ChooseLocation(openSearchLocation = true) becomes Params(openSearchLocation =
                // true).
                val input = ChooseLocationBuilder.Params(openSearchLocation = configuration.openSearchLocation)
                AttachRibRoutingAction.attach { chooseLocationBuilder.build(it, input) }
            }
            is Configuration.Content.ChooseBarber -> {
                AttachRibRoutingAction.attach { chooseBarberBuilder.build(it) }
            }
            is Configuration.Content.ChooseService -> {
                AttachRibRoutingAction.attach { chooseServiceBuilder.build(it) }
            }
            is Configuration.Content.ChooseTime -> {
                AttachRibRoutingAction.attach { chooseTimeBuilder.build(it) }
            }
            is Configuration.Content.PaymentInformation -> {
                // Consent is nullable and is passed to the builder unchanged.
                AttachRibRoutingAction.attach { paymentInformationBuilder.build(it, configuration.consent) }
            }
            is Configuration.Content.Confirmation -> {
                AttachRibRoutingAction.attach { confirmationBuilder.build(it) }
            }
            is Configuration.Overlay.PromoCode -> {
                // The whole PromoCode configuration is the builder's input, so its fields are what
                // the promo screen receives.
                AttachRibRoutingAction.attach { promoCodeBuilder.build(it, configuration) }
            }
            is Configuration.Overlay.Processing -> {
                // Processing builds no child; the routing action does nothing for it.
                com.badoo.ribs.core.routing.action.RoutingAction.noop()
            }
            is Configuration.Overlay.RequiredInformation -> {
                // Like PromoCode, the whole configuration object is the child's input.
                AttachRibRoutingAction.attach { requiredInformationBuilder.build(it, configuration) }
            }
            is Configuration.Overlay.WelteMex -> {
                // Renames giftCardCoversTotal to coversTotal; the other three fields keep their
                // names.
                val input = WelteMexBuilder.Params(
                    coversTotal = configuration.giftCardCoversTotal,
                    limited = configuration.limited,
                    consent = configuration.consent,
                    reservationMode = configuration.reservationMode,
                )
                AttachRibRoutingAction.attach { welteMexBuilder.build(it, input) }
            }
        }

    @Parcelize
    sealed class Configuration : Parcelable {

        @Parcelize
        sealed class Overlay : Configuration() {
            /**
             * Both flags default to false, consent may be null, and reservationMode has no
             * default.
             */
            @Parcelize
            data class WelteMex(
                val giftCardCoversTotal: Boolean = false,
                val limited: Boolean = false,
                val consent: Consent?,
                val reservationMode: ReservationMode,
            ) : Overlay()

            /**
             * Carries shop, barber, service and tip data, with optional customer, promo and
             * appointment ids, to the promo code child.
             */
            @Parcelize
            data class PromoCode(
                @JvmField
                val shopId: String,
                val shopCurrency: String,
                @JvmField
                val barberId : String,
                @JvmField
                val services : List<Map<String, String>>,
                val tipAmount: Int,
                val customerId: String? = null,
                val promo: String? = null,
                @JvmField
                val appointmentId: String? = null,
            ) : Overlay() {
                /**
                 * The mask clears optional values: bit 32 nulls customerId, bit 64 nulls promo and
                 * bit 128 nulls appointmentId. Lower bits and marker are never read. With mask 96
                 * (32 + 64), customerId and promo become null while appointmentId keeps the value
                 * passed in.
                 */
                constructor(
                    shopId: String,
                    shopCurrency: String,
                    barberId: String,
                    services: List<Map<String, String>>,
                    tipAmount: Int,
                    customerId: String?,
                    promo: String?,
                    appointmentId: String?,
                    mask: Int,
                    marker: Any?
                ) : this(
                    shopId,
                    shopCurrency,
                    barberId,
                    services,
                    tipAmount,
                    if (mask and 32 != 0) null else customerId,
                    if (mask and 64 != 0) null else promo,
                    if (mask and 128 != 0) null else appointmentId
                )
            }

            /**
             * A singleton with no data; resolveConfiguration attaches nothing for it.
             */
            @Parcelize
            object Processing : Overlay()

            /**
             * All four contact fields are non-null strings, and the whole object is the child's
             * input.
             */
            @Parcelize
            data class RequiredInformation(
                @JvmField
                val firstName: String,
                @JvmField
                val lastName: String,
                @JvmField
                val phone: String,
                @JvmField
                val email: String,
            ) : Overlay()
        }

        @Parcelize
        sealed class Content : Configuration() {
            /**
             * Defaults to not opening location search. initialContent sets the flag from
             * ChooseLocation location info.
             */
            @Parcelize
            data class ChooseLocation(
                val openSearchLocation: Boolean = false,
            ) : Content()

            @Parcelize
            object ChooseBarber : Content()

            @Parcelize
            object ChooseService : Content()

            @Parcelize
            object ChooseTime : Content()

            /**
             * A null consent is allowed and reaches the payment builder as null.
             */
            @Parcelize
            data class PaymentInformation(
                @JvmField
                val consent: Consent?,
            ) : Content()

            @Parcelize
            object Confirmation : Content()
        }
    }

    /**
     * Returns the Boolean result of popBackStack unchanged.
     */
    fun pop(): Boolean = popBackStack()

    /**
     * Pushes the configuration onto the back stack, which makes resolveConfiguration attach its
     * child.
     */
    fun navigateTo(configuration: Configuration) = push(configuration)
}

// A selected location starts at barber choice; otherwise the location has to be chosen first.
private fun BookingBuilder.LocationInfo.initialContent(): BookingRouter.Configuration.Content =
    when (this) {
        is BookingBuilder.LocationInfo.SelectedLocation -> BookingRouter.Configuration.Content.ChooseBarber
        is BookingBuilder.LocationInfo.ChooseLocation -> BookingRouter.Configuration.Content.ChooseLocation(
            openSearchLocation = this.openSearchLocation
        )
    }
