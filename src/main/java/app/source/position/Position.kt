/*
 * A serializable line and column pair, with INVALID as the (-1, -1) sentinel.
 */
package app.source.position

import java.io.Serializable

data class Position(
    val line: Int,
    val column: Int
): Serializable {

    companion object {
        @JvmField
        val INVALID = Position(-1, -1)
    }

}
