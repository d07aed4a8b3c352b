/*
 * Describes a confirmation-code row made of a left Text, a right Text and an Image behind the
 * right text, plus an id and decorations. equals and hashCode cover the same five values in the
 * same order (id, decorations, left, right, rightBg), so a change to any one of them makes the
 * items unequal.
 */
package app.priviza

import app.ui.list.BaseListItem
import com.privovik.resources.Image
import com.privovik.resources.Text
import recyclerview.decoration.Decoration
import recyclerview.decoration.DecorationHost

class PriviZaConfirmationCodeListItem(
    override val id: String,
    override var decorations: List<Decoration> = emptyList(),
    val left: Text,
    val right: Text,
    val rightBg: Image
) : BaseListItem(), DecorationHost {
    private val itemId: String get() = id

    private val itemDecorations: List<Decoration> get() = decorations


    override fun equals(other: Any?) = when {
        this === other -> true
        other !is PriviZaConfirmationCodeListItem -> false

        itemId != other.itemId -> false
        itemDecorations != other.itemDecorations -> false
        left != other.left -> false
        right != other.right -> false
        rightBg != other.rightBg -> false

        else -> true
    }

    /**
     * Worked case: if every component hash is 0 except rightBg at 5, the result is 5; each earlier
     * field is scaled by one more power of 31 than the field after it.
     */
    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + itemDecorations.hashCode()
        result = 31 * result + left.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + rightBg.hashCode()
        return result
    }

    override fun toString() =
        "PriviZaConfirmationCodeListItem(id=$itemId, " +
                "decorations=$itemDecorations, left=$left, right=$right, rightBg=$rightBg)"

}
