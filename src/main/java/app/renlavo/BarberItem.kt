/*
 * Models the rows of a barber picker: a specific barber, or a single row that stands for any
 * barber. The mutable selected flag lives in the sealed base and in no constructor, so a
 * data-class copy() of a Barber starts unselected and the flag has to be set again.
 */
package app.renlavo

sealed class BarberItem {

    @JvmField
    var selected = false
    /**
     * Serves as the row identity for list diffing; it is null only for the any-barber row.
     */
    abstract val id: String?

    data class Barber(
        val barberId: String,
        @JvmField
        val firstName: String,
        @JvmField
        val lastName: String,
        val fullName: String,
        val shortName: String,
        val initials: String,
        val photoUrl: String?,
        val instagram: String?,
        val availability: String,
        val requiresPasscode: Boolean,
        val defaultServiceName: String?,
        @JvmField
        val photoThumbnails: List<String> = emptyList()
    ) : BarberItem() {
        override val id: String = barberId

        // Only the selection state and the displayed fields take part in equality.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Barber) return false
            if (selected != other.selected) return false
            if (barberId != other.barberId) return false
            if (photoUrl != other.photoUrl) return false
            if (instagram != other.instagram) return false
            if (availability != other.availability) return false
            // Thumbnails count only by size, so two lists holding two different URLs compare
            // equal.
            return photoThumbnails.size == other.photoThumbnails.size
        }

        override fun hashCode(): Int {
            return barberId.hashCode()
        }
    }

    class AnyBarberItem : BarberItem() {
        override val id: String?
            get() = null
    }
}
