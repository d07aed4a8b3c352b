/*
 * Keeps the edit-phone screen's state: the current phone, the phone first loaded, whether the
 * current phone fails validation, and whether the field is active. The loader queries the
 * repository and maps the result into a wish. The wish processor validates that wish with
 * libphonenumber just like a user update, except that it is flagged as initial. The reducer then
 * stores the phone and, only for the initial one, also records it as initialPhone. No news is ever
 * published.
 */
package com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_phone.feature

import io.reactivex.Observable
import com.privovik.entities.Phone
import com.privovik.squire.data.repositories.CustomerRepository
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import consent.api.StateMapper
import com.badoo.mvicore.feature.ActorReducerFeature
import javax.inject.Inject
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.observable.ObservableJust
import app.callbacks.QueryCallable

class EditPhoneFeature @Inject constructor(
    customerRepository: CustomerRepository
) : ActorReducerFeature<
        EditPhoneFeature.EditPhoneWish,
        EditPhoneFeature.EditPhoneEffect,
        EditPhoneFeature.State,
        EditPhoneFeature.EditPhoneNews,
        >(
    State(),
    PhoneLoader(customerRepository),
    PhoneWishProcessor(),
    PhoneEffectReducer(),
    PhoneNewsHandler()
) {

    data class State(

        val isActive: Boolean = true,

        val phoneError: Boolean = false,

        val phone: Phone? = null,

        val initialPhone: Phone? = null

    )

    class PhoneWishProcessor :
        (State, EditPhoneWish) -> Observable<EditPhoneEffect> {

        /**
         * A parse failure becomes an invalid result rather than a stream error, so the returned
         * stream always emits exactly one PhoneChanged.
         */
        fun validatePhone(phone: Phone, initial: Boolean): Observable<EditPhoneEffect> {

            val phoneUtil = PhoneNumberUtil.getInstance()

            val phoneNumber = try {

                // The phone's string form is parsed with US as the default region, so a number
                // without a leading + country code is read as a US number.
                phoneUtil.parse(
                    phone.toString(),
                    "US"
                )

            } catch (e: NumberParseException) {
                null
            }

            // Both parsing and libphonenumber's validity check must pass; a number that parses but
            // has the wrong length for its region still yields correct = false.
            val correct =
                ((phoneNumber != null) && phoneUtil.isValidNumber(phoneNumber))

            return ObservableJust(
                EditPhoneEffect.PhoneChanged(
                    phone = phone,
                    correct = correct,
                    initial = initial
                )
            )
        }

        override fun invoke(
            state: State,
            wish: EditPhoneWish,
        ): Observable<EditPhoneEffect> {

            return when (wish) {

                is EditPhoneWish.UpdatePhone ->
                    validatePhone(wish.phone, false)

                is EditPhoneWish.PrepopulatePhone ->
                    validatePhone(wish.phone, true)

                is EditPhoneWish.Activate ->

                    ObservableJust(
                        EditPhoneEffect.Activate(
                            wish.activate
                        )
                    )
            }
        }
    }

    class PhoneEffectReducer :
        (State, EditPhoneEffect) -> State {

        override fun invoke(
            state: State,
            effect: EditPhoneEffect,
        ): State {

            // A user update changes only phone and phoneError and leaves initialPhone as it was
            // loaded, while a prepopulated phone sets all three. For example, loading X and then
            // typing Y leaves phone = Y and initialPhone = X.
            return when (effect) {

                is EditPhoneEffect.Activate ->

                    state.copy(
                        isActive = effect.activate
                    )

                is EditPhoneEffect.PhoneChanged ->

                    if (!effect.initial) {

                        state.copy(
                            phoneError = !effect.correct,
                            phone = effect.phone
                        )

                    } else {

                        state.copy(
                            phoneError = !effect.correct,
                            phone = effect.phone,
                            initialPhone = effect.phone
                        )
                    }
            }
        }
    }

    // Emits the initial wishes built from the customer repository.
    class PhoneLoader(

        val customerRepository: CustomerRepository

    ) : () -> Observable<EditPhoneWish> {

        /**
         * Holds the same repository as the constructor property, exposed as a plain Java field.
         */
        @JvmField
        val customerProvider: CustomerRepository = customerRepository

        override fun invoke(): Observable<EditPhoneWish> {

            // The loader itself is handed to QueryCallable; if the callable yields null, the Maybe
            // completes empty and no wish is emitted.
            return MaybeFromCallable(QueryCallable(this, 1))

                .map(StateMapper.editPhone)

                .cast(EditPhoneWish::class.java)

                .toObservable()
        }
    }

    sealed class EditPhoneWish {

        data class UpdatePhone(

            val phone: Phone

        ) : EditPhoneWish()

        data class Activate(

            val activate: Boolean

        ) : EditPhoneWish()

        data class PrepopulatePhone(

            val phone: Phone

        ) : EditPhoneWish()

    }

    class PhoneNewsHandler : (
        EditPhoneWish,
        EditPhoneEffect,
        State,
    ) -> EditPhoneNews? {

        /**
         * Always returns null, so this feature publishes no news.
         */
        override fun invoke(
            wish: EditPhoneWish,
            effect: EditPhoneEffect,
            state: State,
        ): EditPhoneNews? = null
    }

    sealed class EditPhoneEffect {

        data class PhoneChanged(

            val phone: Phone,

            val correct: Boolean,

            val initial: Boolean

        ) : EditPhoneEffect()

        data class Activate(

            val activate: Boolean

        ) : EditPhoneEffect()

    }

    sealed class EditPhoneNews
}
