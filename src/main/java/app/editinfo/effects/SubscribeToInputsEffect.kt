/*
 * Turns each OTP flow result from the dependencies into a HandleOtpFlowOutput action, through a
 * withDispatcher effect built with Dispatchers.Main; as an object, one instance serves every use.
 */
package app.editinfo.effects

import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo
import app.effects.EffektBuilder
import app.effects.Effectful
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map

internal object SubscribeToInputsEffect :
    Effectful<EditYourInfo.Deps, EditYourInfo.Action> by EffektBuilder(
        Dispatchers.Main
    )
        .withDispatcher<EditYourInfo.Deps, EditYourInfo.Action>({ deps ->
            deps.otpFlowResultInput.map(EditYourInfo.Action::HandleOtpFlowOutput)
        })
