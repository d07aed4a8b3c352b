/*
 * Describes a card-entry list row as a ComponentState by handing its constructor values to the
 * base getters: getTitle returns the error, getSubtitle the hint, getDescription the title and
 * getImage the background.
 */
package app.cardinput

import com.privovik.SquireDapper.R
import com.privovik.common.data.payment.cards.StripeCardInfo
import com.privovik.resources.Image
import com.privovik.resources.Text
import recyclerview.decoration.Decoration
import ui.state.ComponentState

data class EditableCardInputListItem(
    override val id: String,
    override var decorations: List<Decoration> = emptyList(),
    private val title: Text,
    private val error: Text? = null,
    private val background: Image? = null,
    private val isEnabled: Boolean = true,
    private val isFocused: Boolean = false,
    private val hint: Text = Text.ResText(R.string.squire_card_hint),
    private val forcedStripeCardInfo: StripeCardInfo? = null,
) : ComponentState<Any>() {
    override fun getImage(): Image? = background

    override fun getTitle(): Text? = error

    override fun getSubtitle(): Text? = hint

    override fun getDescription(): Text? = title

    /**
     * Always null, so the row reports no value of its own through this state.
     */
    override fun getValue(): Any? {
        return null
    }

    override fun isEnabled(): Boolean = isEnabled

    /**
     * Visibility follows isFocused, so with the default of false the row reports itself as not
     * visible.
     */
    override fun isVisible(): Boolean = isFocused
}
