/*
 * Decides whether a customer signs in by email or by phone, and when the sign-in flow may proceed.
 * Each wish goes to WishActor, which emits one effect; EffectReducer folds that effect into State.
 * NavigationPublisher then maps the same effect, together with the updated state, to a navigation
 * event. There is no bootstrapper, so nothing runs until the first wish, and the starting state
 * comes from the build params.
 */
package signin

import com.badoo.mvicore.feature.ActorReducerFeature
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowBuildParams
import io.reactivex.Observable

class SignInFlowFeature(
    buildParams: SignInFlowBuildParams
) : ActorReducerFeature<SignInFlowFeature.Wish, SignInFlowFeature.Effect, SignInFlowFeature.State, SignInFlowFeature.Navigation>(
    State.from(buildParams),
    null,
    WishActor(),
    EffectReducer(),
    NavigationPublisher()
) {

    enum class SigningChoice {
        EMAIL,
        PHONE
    }

    /**
     * Names and contacts default to empty strings rather than null, so the reducer and navigation
     * use them without null checks; signingChoice stays null until a choice is made.
     */
    data class State(
        val customerId: String? = null,
        val firstName: String = "",
        val lastName: String = "",
        val phone: String = "",
        val email: String = "",
        val profileState: ApptByConfirmationResponse.ProfileState? = null,
        val signingChoice: SigningChoice? = null
    ) {
        companion object {
            /**
             * Only KYC params prefill the profile: null fields become empty strings and the choice
             * stays unset, so the first Resume runs Start. Any other params start empty with email
             * already chosen.
             */
            fun from(buildParams: SignInFlowBuildParams): State = when (buildParams) {
                is SignInFlowBuildParams.KycBuildParams -> State(
                    customerId = buildParams.customerId,
                    firstName = buildParams.firstName.orEmpty(),
                    lastName = buildParams.lastName.orEmpty(),
                    phone = buildParams.phone.orEmpty(),
                    email = buildParams.email.orEmpty(),
                    profileState = buildParams.profileState
                )
                else -> State(signingChoice = SigningChoice.EMAIL)
            }
        }
    }

    sealed class Wish {
        object Start : Wish()
        object Cancel : Wish()
        object Resume : Wish()
        object ResetState : Wish()
        data class CustomerStateLoaded(val apptByConfirmation: ApptByConfirmationResponse) : Wish()
        data class SetUpdatedRequiredInformation(
            val firstName: String?,
            val lastName: String?,
            val phone: String?,
            val email: String?
        ) : Wish()
    }

    sealed class Effect {
        data class SigningChosen(val choice: SigningChoice) : Effect()
        object Resumed : Effect()
        data class ProfileLoaded(val profileState: ApptByConfirmationResponse.ProfileState) : Effect()
        data class InformationUpdated(
            val firstName: String?,
            val lastName: String?,
            val phone: String?,
            val email: String?
        ) : Effect()
    }

    /**
     * ShowNothing, not null, is published where the flow waits for more information.
     */
    sealed class Navigation {
        data class ShowAuthEmail(val customerId: String?, val email: String?, val skipFirstPage: Boolean) : Navigation()
        data class ShowAuthPhone(val customerId: String, val phone: String, val skipFirstPage: Boolean) : Navigation()
        object ShowNothing : Navigation()
        data class ProceedToSignInNavigation(
            val firstName: String,
            val lastName: String,
            val phone: String,
            val email: String
        ) : Navigation()
    }

    /**
     * A known phone number signs in by phone, otherwise by email.
     */
    class WishActor : (State, Wish) -> Observable<out Effect> {
        /**
         * Every wish yields exactly one effect. Resume reruns Start only while no choice is set,
         * so a KYC state with a non-blank phone resumes into SigningChosen(PHONE); once a choice
         * exists it yields Resumed. Cancel falls back to email, and ResetState yields Resumed,
         * which leaves the state as is.
         */
        override fun invoke(state: State, wish: Wish): Observable<out Effect> = when (wish) {
            is Wish.Start -> Observable.just(
                Effect.SigningChosen(if (state.phone.isNotBlank()) SigningChoice.PHONE else SigningChoice.EMAIL)
            )
            is Wish.Resume ->
                if (state.signingChoice == null) invoke(state, Wish.Start) else Observable.just(Effect.Resumed)
            is Wish.Cancel -> Observable.just(Effect.SigningChosen(SigningChoice.EMAIL))
            is Wish.ResetState -> Observable.just(Effect.Resumed)
            is Wish.CustomerStateLoaded -> Observable.just(Effect.ProfileLoaded(wish.apptByConfirmation.profileState))
            is Wish.SetUpdatedRequiredInformation -> Observable.just(
                Effect.InformationUpdated(wish.firstName, wish.lastName, wish.phone, wish.email)
            )
        }
    }

    class EffectReducer : (State, Effect) -> State {
        /**
         * A null field in InformationUpdated keeps the current value, so an update carrying only a
         * phone changes just the phone; an empty string, unlike null, overwrites.
         */
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.SigningChosen -> state.copy(signingChoice = effect.choice)
            is Effect.Resumed -> state
            is Effect.ProfileLoaded -> state.copy(profileState = effect.profileState)
            is Effect.InformationUpdated -> state.copy(
                firstName = effect.firstName ?: state.firstName,
                lastName = effect.lastName ?: state.lastName,
                phone = effect.phone ?: state.phone,
                email = effect.email ?: state.email
            )
        }
    }

    /**
     * A complete profile goes on to the code; any other asks for the required information first.
     */
    class NavigationPublisher : (Wish, Effect, State) -> Navigation? {
        /**
         * Receives the state after EffectReducer has applied the effect, so proceed sends the
         * updated names and contacts. Resumed waits only when a profile is loaded and incomplete;
         * with no profile yet it proceeds.
         */
        override fun invoke(wish: Wish, effect: Effect, state: State): Navigation? = when (effect) {
            is Effect.SigningChosen -> when (effect.choice) {
                // A blank email is sent as null, and both routes skip the first page.
                SigningChoice.EMAIL -> Navigation.ShowAuthEmail(state.customerId, state.email.ifBlank { null }, true)
                // The phone route needs a non-null customer id, so a missing one is sent as an
                // empty string.
                SigningChoice.PHONE -> Navigation.ShowAuthPhone(state.customerId.orEmpty(), state.phone, true)
            }
            is Effect.Resumed ->
                if (state.profileState?.isComplete == false) Navigation.ShowNothing else proceed(state)
            is Effect.ProfileLoaded ->
                if (effect.profileState.isComplete) proceed(state) else Navigation.ShowNothing
            is Effect.InformationUpdated -> proceed(state)
        }

        private fun proceed(state: State): Navigation =
            Navigation.ProceedToSignInNavigation(state.firstName, state.lastName, state.phone, state.email)
    }
}
