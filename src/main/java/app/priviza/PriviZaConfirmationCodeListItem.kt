package app.priviza

import app.ui.list.BaseListItem
import com.privovik.resources.Image
import com.privovik.resources.Text
import recyclerview.decoration.Decoration
import recyclerview.decoration.DecorationHost

/**
 * Parameter order puts decorations before the text fields, so callers relying on the default must
 * pass left, right and rightBg by name.
 */
class PriviZaConfirmationCodeListItem(
    override val id: String,
    override var decorations: List<Decoration> = emptyList(),
    val left: Text,
    val right: Text,
    val rightBg: Image
) : BaseListItem(), DecorationHost {

    /**
     * Every field is compared, background image included, so a changed image alone makes the items
     * unequal.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is PriviZaConfirmationCodeListItem -> false

        id != other.id -> false
        decorations != other.decorations -> false
        left != other.left -> false
        right != other.right -> false
        rightBg != other.rightBg -> false

        else -> true
    }

    /**
     * Hashes the same fields in the same order that equals compares them, keeping equal items'
     * hashes equal.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + decorations.hashCode()
        result = 31 * result + left.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + rightBg.hashCode()
        return result
    }

    override fun toString() =
        "PriviZaConfirmationCodeListItem(id=$id, " +
                "decorations=$decorations, left=$left, right=$right, rightBg=$rightBg)"

}
