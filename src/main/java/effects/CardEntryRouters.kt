/*
 * Three objects, each mapping the card-entry dependencies to the same router; they differ only in
 * name, one each for cancel, dismiss and confirm success.
 */
package effects

import com.github.terrakok.cicerone.Router
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.CardEntry

object CancelEffect : (CardEntry.Deps) -> Router {
    override fun invoke(deps: CardEntry.Deps) = deps.router
}

object DismissEffect : (CardEntry.Deps) -> Router {
    override fun invoke(deps: CardEntry.Deps) = deps.router
}

object ConfirmSuccessEffect : (CardEntry.Deps) -> Router {
    override fun invoke(deps: CardEntry.Deps) = deps.router
}
