/*
 * Holds min and max bounds along a main axis and a cross axis, so layout code can work without
 * checking orientation. The secondary constructor reads four values from one packed Long. For
 * Horizontal it takes main from k and i and cross from j and h; any other orientation swaps the
 * two pairs.
 */
package app.layout.constraints

data class OrientationIndependentConstraints constructor(
    val mainAxisMin: Int,
    val mainAxisMax: Int,
    val crossAxisMin: Int,
    val crossAxisMax: Int
) {
    // Maps packed width/height bounds to main and cross axis bounds for the orientation.
    constructor(
        constraints: Long,
        orientation: Orientation
    ) : this(
        mainAxisMin = if (orientation == Orientation.Horizontal) {
            h2.a_2.k(constraints)
        } else {
            h2.a_2.j(constraints)
        },
        mainAxisMax = if (orientation == Orientation.Horizontal) {
            h2.a_2.i(constraints)
        } else {
            h2.a_2.h(constraints)
        },
        crossAxisMin = if (orientation == Orientation.Horizontal) {
            h2.a_2.j(constraints)
        } else {
            h2.a_2.k(constraints)
        },
        crossAxisMax = if (orientation == Orientation.Horizontal) {
            h2.a_2.h(constraints)
        } else {
            h2.a_2.i(constraints)
        }
    )
}
