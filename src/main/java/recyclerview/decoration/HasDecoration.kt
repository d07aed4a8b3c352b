/*
 * Stores one decoration and exposes it as a one-item list.
 */
package recyclerview.decoration

interface HasDecoration : DecorationHost {
    var decoration: Decoration

    override var decorations: List<Decoration>
        get() = listOf(decoration)
        set(value) {
            // An empty list stores NoDecoration.instance, so it reads back with one item; two or
            // more throw.
            decoration = when {
                value.isEmpty() -> NoDecoration.instance
                value.size == 1 -> value.single()
                else -> throw IllegalArgumentException("Applying few decorations to HasDecoration instance is prohibited. Use HasDecorations")
            }
        }
}
