/*
 * Builds BookingConfirm.Deps for Toothpick by resolving each constructor dependency from the scope
 * it is given. createInstance constructs a new Deps on every call. The annotation flags all report
 * false, so the instance is not tied to any scope or kept as a singleton.
 */
package com.privovik.squire.screens.booking_flow_v3.confirm.main

import com.privovik.alerts.AlertShower
import com.privovik.squire.android.main.ActivityResultProvider
import com.privovik.squire.data.GooglePayService
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.features.appointments.AppointmentsRepository
import com.privovik.squire.data.features.cart.CartRepository
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository
import com.privovik.squire.data.features.customers.CustomersRepository
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCode
import com.privovik.squire.screens.booking_flow_v3.confirm.main.data.BookingConfirmArgs
import remoteconfig.ConfigProvider
import com.github.terrakok.cicerone.Router
import app.booking.toolbar.CurrentScreenStateFlow
import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by the name of the injected class.
class `BookingConfirm$Deps__Factory` : Factory<BookingConfirm.Deps> {

    override fun createInstance(scope: Scope): BookingConfirm.Deps {
        // getTargetScope returns the scope it is given, so every lookup resolves in the requesting
        // scope, and any missing binding there fails the lookup.
        val targetScope: Scope = getTargetScope(scope)

        val args = targetScope.getInstance(BookingConfirmArgs::class.java)
        val router = targetScope.getInstance(Router::class.java)
        val inputs = targetScope.getInstance(BookingConfirm.BookingConfirmInputChannel::class.java)
        val authFeature = targetScope.getInstance(AuthorizationFeature::class.java)
        val currentCustomerV3Repository = targetScope.getInstance(CurrentCustomerV3Repository::class.java)
        val customersRepository = targetScope.getInstance(CustomersRepository::class.java)
        val cartRepository = targetScope.getInstance(CartRepository::class.java)
        val appointmentsRepository = targetScope.getInstance(AppointmentsRepository::class.java)
        val errorDelegate = targetScope.getInstance(ErrorDelegate::class.java)
        val alertShowerInputs = targetScope.getInstance(AlertShower.AlertChannel::class.java)
        val googlePayService = targetScope.getInstance(GooglePayService::class.java)
        val activityResult = targetScope.getInstance(ActivityResultProvider::class.java)
        val currentScreenInput = targetScope.getInstance(CurrentScreenStateFlow::class.java)
        // The listener is resolved from the scope like any other dependency, so the parent screen
        // must bind a ParentListener in this scope or a parent of it.
        val parentListener = targetScope.getInstance(BookingConfirm.ParentListener::class.java)
        val configProvider = targetScope.getInstance(ConfigProvider::class.java)
        val bookingPromoCodeInputs =
            targetScope.getInstance(BookingPromoCode.InputChannel::class.java)

        // The arguments are positional and must follow the Deps constructor order. Swapping two of
        // the same type would still compile.
        return BookingConfirm.Deps(
            args,
            router,
            inputs,
            authFeature,
            currentCustomerV3Repository,
            customersRepository,
            cartRepository,
            appointmentsRepository,
            errorDelegate,
            alertShowerInputs,
            googlePayService,
            activityResult,
            currentScreenInput,
            parentListener,
            configProvider,
            bookingPromoCodeInputs
        )
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Together these false flags tell Toothpick that Deps has no scope, singleton or releasable
     * annotations, neither on the class nor on a provider.
     */
    override fun hasProvidesReleasableAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonAnnotation(): Boolean {
        return false
    }

    override fun hasReleasableAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasSingletonAnnotation(): Boolean {
        return false
    }
}
