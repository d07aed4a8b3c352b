/*
 * Holds one shared avatar size: SquireAvatarView's NORMAL size.
 */
package avatars

import com.privovik.squireui.images.SquireAvatarView

object AvatarDefaults {
    val DEFAULT = SquireAvatarView.AvatarSize.NORMAL
}
