/*
 * Passes choose-location actions from producers to subscribers through a PublishRelay. accept and
 * dispatch both push an action to the observers subscribed at that moment. Actions sent before
 * anyone subscribes are not replayed.
 */
package app.chooselocation

import com.jakewharton.rxrelay2.PublishRelay
import com.privovik.squire.ribs.booking_flow.choose_location.feature.ChooseLocationFeature
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Consumer

class ChooseLocationActionRelay : ObservableSource<ChooseLocationFeature.ChooseLocationAction>, Consumer<ChooseLocationFeature.ChooseLocationAction> {

    private val relay = PublishRelay.create<ChooseLocationFeature.ChooseLocationAction>()

    override fun accept(action: ChooseLocationFeature.ChooseLocationAction) {
        relay.accept(action)
    }

    fun dispatch(action: ChooseLocationFeature.ChooseLocationAction) {
        accept(action)
    }

    override fun subscribe(observer: Observer<in ChooseLocationFeature.ChooseLocationAction>) {
        relay.subscribe(observer)
    }
}
