package app.raldafen

import com.badoo.mvicore.feature.ActorReducerFeature
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice.RaldaFenBuildParams
import io.reactivex.Observable
import io.reactivex.ObservableSource

class RaldaFenStore(
    buildParams: RaldaFenBuildParams
) : ActorReducerFeature<RaldaFenStore.RaldaFenWish, RaldaFenStore.RaldaFenWish, RaldaFenStore.RaldaFenState, RaldaFenStore.RaldaFenEvent>(
    initialState = RaldaFenState(
        phone = buildParams.phone,
        email = buildParams.email,
        profileState = buildParams.profileState
    ),
    actor = { _, wish -> Observable.just(wish) },
    reducer = { state, _ -> state },
    newsPublisher = { wish, _, _ ->
        when (wish) {
            RaldaFenWish.LoadWish -> RaldaFenEvent.LoadedEvent
            RaldaFenWish.ContinueWish -> RaldaFenEvent.ContinueEvent
            RaldaFenWish.BackWish -> RaldaFenEvent.BackEvent
        }
    }
) {
    @JvmField
    val stateSource: ObservableSource<RaldaFenEvent> = news

    sealed class RaldaFenWish {
        object LoadWish : RaldaFenWish()
        object BackWish : RaldaFenWish()
        object ContinueWish : RaldaFenWish()
    }

    sealed class RaldaFenEvent {
        object LoadedEvent : RaldaFenEvent()
        object ContinueEvent : RaldaFenEvent()
        object BackEvent : RaldaFenEvent()
    }

    data class RaldaFenState(
        @JvmField val phone: String,
        @JvmField val email: String,
        @JvmField val profileState: ApptByConfirmationResponse.ProfileState?
    )
}
