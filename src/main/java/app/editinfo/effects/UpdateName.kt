/*
 * Updates the customer's name through the customers repository, using the customer id from the
 * dependencies' args, and wraps the repository's result in an UpdateNameResult action from a
 * single effect.
 */
package app.editinfo.effects

import com.privovik.squire.data.features.common.Name
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo
import app.effects.EffektBuilder
import app.effects.Effectful

internal data class UpdateName(
    val name: Name,
) : Effectful<EditYourInfo.Deps, EditYourInfo.Action> by EffektBuilder().single<EditYourInfo.Deps, EditYourInfo.Action>({ deps ->
    EditYourInfo.Action.UpdateNameResult(
        result = deps.customersRepository.updateCustomerName(deps.args.customer.id, name),
    )
})
