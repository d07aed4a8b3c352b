/*
 * List item for one photo, with its size class and a rounding flag for each corner. Its id is the
 * photo's thumbnail URL.
 */
package booking.aboutlocation

import app.ui.list.BaseListItem
import com.privovik.squire.data.features.common.Photo
import recyclerview.decoration.Decoration
import recyclerview.decoration.DecorationHost

data class BookingAboutLocationPhotoListItem(
    val photo: Photo,
    val size: PhotoSize,
    val hasRoundingTopLeft: Boolean,
    val hasRoundingTopRight: Boolean,
    val hasRoundingBottomLeft: Boolean,
    val hasRoundingBottomRight: Boolean,
    override var decorations: List<Decoration>
) : BaseListItem(), DecorationHost {

    /**
     * Two items with the same thumbnail URL therefore share an id.
     */
    override val id: String = photo.thumbnailUrl

    /**
     * Each size maps to a ConstraintLayout dimension ratio, where the H prefix means height is
     * derived from width. ShimmerLayoutUpdater applies this ratio.
     */
    enum class PhotoSize {
        Small {
            override val aspectRatio = "H,169:90"
        },
        Medium {
            override val aspectRatio = "H,344:90"
        },
        Big {
            override val aspectRatio = "H,344:147"
        };

        abstract val aspectRatio: String
    }
}
