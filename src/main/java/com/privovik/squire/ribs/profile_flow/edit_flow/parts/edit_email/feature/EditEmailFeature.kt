package com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature

import ax.j_2
import callables.CustomerCallable
import com.privovik.common.utils.isValidEmail
import com.privovik.squire.data.repositories.CustomerRepository
import d9.a_2
import javax.inject.Inject
import lx.b_2
import app.flows.mappers.FlowResultMapper
import nx.z_2

class EditEmailFeature @Inject constructor(
    customerRepository: CustomerRepository
) : a_2<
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
        (State, EditEmailWish) -> j_2<EditEmailEffect> {

        override fun invoke(
            state: State,
            wish: EditEmailWish,
        ): j_2<EditEmailEffect> {

            return when (wish) {

                is EditEmailWish.UpdateEmail -> {

                    // Validity is recomputed on every keystroke, so an empty or partial address
                    // marks an error until it parses as an email.
                    val correct = wish.email.isValidEmail

                    // The raw text is kept even when invalid, so the field shows what was typed
                    // while only the error flag changes.
                    z_2(EditEmailEffect.EmailChanged(wish.email, correct))
                }

                is EditEmailWish.Activate -> z_2(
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

    /**
     * Starts active with an empty email and no error, so the field is not flagged before any input
     * or loaded value arrives.
     */
    data class State(

        val isActive: Boolean = true,

        val emailError: Boolean = false,

        val email: String = ""

    )

    // Emits the initial wishes built from the customer repository.
    class EmailLoader(

        val customerRepository: CustomerRepository

    ) : () -> j_2<EditEmailWish> {

        override fun invoke(): j_2<EditEmailWish> {

            return b_2(CustomerCallable(this, 2))

                .d(FlowResultMapper.editEmail)

                .c(EditEmailWish::class.java)

                .f()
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
         * This feature never publishes news; every wish and effect yields null.
         */
        override fun invoke(
            wish: EditEmailWish,
            effect: EditEmailEffect,
            state: State,
        ): EditEmailNews? = null
    }

    sealed class EditEmailNews
}
