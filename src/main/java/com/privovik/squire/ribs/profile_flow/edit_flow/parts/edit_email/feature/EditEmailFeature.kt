/*
 * Keeps the edit-email screen's state: the email text, whether it failed validation and whether
 * the field is active. On start, the loader reads the current customer's email and passes it
 * through a mapper to make a wish; later wishes come from outside. The wish processor turns each
 * wish into exactly one effect, the reducer folds that effect into State, and the news handler
 * never publishes anything.
 */
package com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature

import io.reactivex.Observable
import com.privovik.common.utils.isValidEmail
import com.privovik.squire.data.repositories.CustomerRepository
import com.badoo.mvicore.feature.ActorReducerFeature
import javax.inject.Inject
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import app.flows.mappers.FlowResultMapper
import io.reactivex.internal.operators.observable.ObservableJust

class EditEmailFeature @Inject constructor(
    customerRepository: CustomerRepository
) : ActorReducerFeature<
        EditEmailFeature.EditEmailWish,
        EditEmailFeature.EditEmailEffect,
        EditEmailFeature.State,
        EditEmailFeature.EditEmailNews,
        >(
    State(),
    EmailLoader(customerRepository),
    EmailWishProcessor(),
    EmailEffectReducer(),
    EmailNewsHandler()
) {

    class EmailWishProcessor :
        (State, EditEmailWish) -> Observable<EditEmailEffect> {

        override fun invoke(
            state: State,
            wish: EditEmailWish,
        ): Observable<EditEmailEffect> {

            return when (wish) {

                is EditEmailWish.UpdateEmail -> {

                    // Validation runs here rather than in the reducer, so the effect already
                    // carries the result. For example, UpdateEmail with text that fails
                    // isValidEmail gives EmailChanged(text, false), which the reducer stores as
                    // emailError = true.
                    val correct = wish.email.isValidEmail

                    ObservableJust(EditEmailEffect.EmailChanged(wish.email, correct))
                }

                is EditEmailWish.Activate -> ObservableJust(
                    EditEmailEffect.Activate(
                        wish.activate
                    )
                )
            }
        }
    }

    class EmailEffectReducer :
        (State, EditEmailEffect) -> State {

        override fun invoke(
            state: State,
            effect: EditEmailEffect,
        ): State {

            // The email is stored even when it is invalid, so the field keeps what was typed;
            // emailError is simply the inverse of the validity flag.
            return when (effect) {

                is EditEmailEffect.Activate -> state.copy(
                    isActive = effect.activate
                )

                is EditEmailEffect.EmailChanged -> state.copy(
                    emailError = !effect.correct,
                    email = effect.email
                )
            }
        }
    }

    data class State(

        val isActive: Boolean = true,

        val emailError: Boolean = false,

        val email: String = ""

    )

    // Emits the initial wishes built from the customer repository.
    class EmailLoader(

        val customerRepository: CustomerRepository

    ) : () -> Observable<EditEmailWish> {

        override fun invoke(): Observable<EditEmailWish> {

            // If there is no current customer or the email is null, the Maybe completes empty, so
            // no wish is emitted and State keeps its defaults (empty email, no error).
            return MaybeFromCallable<String> { customerRepository.currentCustomer?.email }

                .map(FlowResultMapper.editEmail)

                .cast(EditEmailWish::class.java)

                .toObservable()
        }
    }

    sealed class EditEmailWish {

        data class UpdateEmail(

            val email: String

        ) : EditEmailWish()

        data class Activate(

            val activate: Boolean

        ) : EditEmailWish()

    }

    sealed class EditEmailEffect {

        data class EmailChanged(

            val email: String,

            val correct: Boolean

        ) : EditEmailEffect()

        data class Activate(

            val activate: Boolean

        ) : EditEmailEffect()

    }

    class EmailNewsHandler : (
        EditEmailWish,
        EditEmailEffect,
        State,
    ) -> EditEmailNews? {

        /**
         * Always returns null, so this feature emits no news, and EditEmailNews has no subtypes.
         */
        override fun invoke(
            wish: EditEmailWish,
            effect: EditEmailEffect,
            state: State,
        ): EditEmailNews? = null
    }

    sealed class EditEmailNews
}
