/*
 * Holds the data for one list row that shows a barber (photo URL, name, initials) next to a main
 * service with its price, plus a total price. equals checks every field in turn and stops at the
 * first difference, and hashCode folds the same fields in the same order, so equal items hash
 * alike. Because decorations is a var, reassigning it changes both results, so an item should not
 * be altered while it sits in a hash-based collection.
 */
package app.priviza

import app.ui.list.BaseListItem
import com.privovik.resources.Text
import recyclerview.decoration.Decoration
import recyclerview.decoration.DecorationHost

class PriviZaBarberAndMainServiceListItem(
        override val id: String,
        val barberPhotoUrl: String?,
        val barberName: Text,
        val barberInitials: String,
        val totalPrice: Text,
        val serviceName: Text,
        val servicePrice: Text,
        override var decorations: List<Decoration> = emptyList()
) : BaseListItem(), DecorationHost {
    private val itemId: String get() = id

    private val itemDecorations: List<Decoration> get() = decorations

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is PriviZaBarberAndMainServiceListItem -> false
        itemId != other.itemId -> false
        barberPhotoUrl != other.barberPhotoUrl -> false
        barberName != other.barberName -> false
        barberInitials != other.barberInitials -> false
        totalPrice != other.totalPrice -> false
        serviceName != other.serviceName -> false
        servicePrice != other.servicePrice -> false
        itemDecorations != other.itemDecorations -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        // A null photo URL adds 0 here, so the hash stays defined when no photo is given; the Int
        // arithmetic wraps silently on overflow.
        result = 31 * result + (barberPhotoUrl?.hashCode() ?: 0)
        result = 31 * result + barberName.hashCode()
        result = 31 * result + barberInitials.hashCode()
        result = 31 * result + totalPrice.hashCode()
        result = 31 * result + serviceName.hashCode()
        result = 31 * result + servicePrice.hashCode()
        result = 31 * result + itemDecorations.hashCode()
        return result
    }

    /**
     * Prints every field, with each Text value shown through its own toString.
     */
    override fun toString() = "PriviZaBarberAndMainServiceListItem(id=$itemId, barberPhotoUrl=$barberPhotoUrl, " +
            "barberName=$barberName, barberInitials=$barberInitials, totalPrice=$totalPrice, " +
            "serviceName=$serviceName, servicePrice=$servicePrice, decorations=$itemDecorations)"
}
