/*
 * Full opacity, 1, as a compile-time constant.
 */
package style

object Dimens {
    const val DEFAULT_OPACITY = 1f
}
