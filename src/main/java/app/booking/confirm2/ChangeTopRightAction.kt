/*
 * Emits a ChangeTopRightAction message carrying the given TopRightAction after waiting the given
 * number of milliseconds, so the confirm screen can swap its top-right action on a timer.
 */
package app.booking.confirm2

import app.effects.EffektBuilder
import app.effects.Effectful
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Msg as BookingConfirmAction
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Msg.ChangeTopRightAction as TopRightActionChanged
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.TopRightAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

data class ChangeTopRightAction(
    val topRightAction: TopRightAction,
    val delay: Long
) : Effectful<BookingConfirm.Deps, BookingConfirmAction> {

    private val effect = EffektBuilder()
        .single<BookingConfirm.Deps, BookingConfirmAction> {
            // A zero or negative delay returns at once, and if the effect's scope is cancelled
            // while waiting, no message is produced.
            kotlinx.coroutines.delay(delay)
            TopRightActionChanged(topRightAction)
        }

    override fun getHandler(): suspend CoroutineScope.(BookingConfirm.Deps) -> Flow<BookingConfirmAction>? =
        effect.getHandler()
}
