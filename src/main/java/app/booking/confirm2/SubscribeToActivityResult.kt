/*
 * Listens to activity results and turns those the Google Pay service recognises into
 * GooglePayResult messages. Each raw result is repacked as an ActivityStarter.ActivityResultEvent
 * and passed to handleActivityResult, and a null return drops that result through mapNotNull.
 * Because this is a single object, one shared handler serves every use.
 */
package app.booking.confirm2

import app.effects.Effectful
import app.effects.EffektBuilder
import com.badoo.ribs.android.ActivityStarter
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

internal object SubscribeToActivityResult : Effectful<BookingConfirm.Deps, BookingConfirm.Msg> {

    /**
     * Unlike the other effects here, this builder is given Dispatchers.Main as its dispatcher.
     */
    private val resultAction = EffektBuilder(Dispatchers.Main).withDispatcher<BookingConfirm.Deps, BookingConfirm.Msg> { deps ->

        deps.activityResult.results
            .mapNotNull { activityResult ->
                deps.googlePayService.handleActivityResult(
                    ActivityStarter.ActivityResultEvent(activityResult.requestCode, activityResult.resultCode, activityResult.data)
                )
            }
            .map {
                BookingConfirm.Msg.GooglePayResult(
                    result = it
                )
            }
    }

    override fun getHandler(): suspend CoroutineScope.(BookingConfirm.Deps) -> Flow<BookingConfirm.Msg>? {
        return resultAction.getHandler()
    }

}
