package app.typing

/**
 * fallback and delegate default to parent when not passed.
 */
class TypeCheckOptions(val reified: Boolean = true, val strict: Boolean = true, val noinline: Boolean = false,
                       val inlined: Boolean = false, val external: Boolean = false, val parent: TypeCheckOptions? = null,
                       val dynamic: Boolean = true, val fallback: TypeCheckOptions? = parent,
                       val delegate: TypeCheckOptions? = parent, val suppressed: Boolean = false) {
    companion object {
        @JvmField
        val DEFAULT_CONFIG: TypeCheckOptions

        // Only DEFAULT_CONFIG is kept; the other instances built here are discarded.
        init {
            val defaults = TypeCheckOptions()
            val suppressedDefaults = TypeCheckOptions(suppressed = true)
            TypeCheckOptions(strict = true)
            // The shared default disables reified and strict and has an all-defaults parent.
            DEFAULT_CONFIG = TypeCheckOptions(reified = false, strict = false, parent = defaults)
            TypeCheckOptions(reified = false, strict = false, parent = suppressedDefaults, suppressed = true)
            TypeCheckOptions(reified = false, strict = true, parent = defaults)
            TypeCheckOptions(inlined = true, parent = defaults)
            TypeCheckOptions(inlined = true, parent = defaults, dynamic = false)
            TypeCheckOptions(reified = false, strict = false, noinline = true, parent = defaults)
        }
    }
}
