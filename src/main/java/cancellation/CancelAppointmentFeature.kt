package cancellation

import com.privovik.resources.Text
import errors.ErrorTextMapper
import io.reactivex.functions.Consumer

/**
 * Cancelling an appointment: the actor turns a failed cancellation into a user-facing text and
 * reports refusals through errorMessages.
 */
class CancelAppointmentFeature {

    class ActorImpl(
        val errorMapper: ErrorMapper,
        val errorMessages: Consumer<Text>
    )

    class ErrorMapper {
        fun map(throwable: Throwable): Text = ErrorTextMapper.toText(throwable)
    }

    sealed class Effect {
        data class CancelFailed(val throwable: Throwable) : Effect()
    }
}
