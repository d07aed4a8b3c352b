/*
 * Holds an immutable set of seven boolean flags and three optional links to other option sets,
 * each constructor argument copied as is into a @JvmField field with a different name. fallback
 * and delegate default to parent, so a set built with only a parent links all three slots to it.
 * The second constructor takes a bitmask saying which arguments fall back to their defaults. The
 * companion builds the option sets once, during class initialization.
 */
package app.typing

class TypeCheckOptions(val reified: Boolean = true, val strict: Boolean = true, val noinline: Boolean = false,
                       val inlined: Boolean = false, val external: Boolean = false, val parent: TypeCheckOptions? = null,
                       val dynamic: Boolean = true, val fallback: TypeCheckOptions? = parent,
                       val delegate: TypeCheckOptions? = parent, val suppressed: Boolean = false) {
    @JvmField
    val needPrimitiveBoxing: Boolean = reified

    @JvmField
    val needInlineClassWrapping: Boolean = strict

    @JvmField
    val isForAnnotationParameter: Boolean = noinline

    @JvmField
    val skipDeclarationSiteWildcards: Boolean = inlined

    @JvmField
    val skipDeclarationSiteWildcardsIfPossible: Boolean = external

    @JvmField
    val genericArgumentMode: TypeCheckOptions? = parent

    @JvmField
    val kotlinCollectionsToJavaCollections: Boolean = dynamic

    @JvmField
    val genericContravariantArgumentMode: TypeCheckOptions? = fallback

    @JvmField
    val genericInvariantArgumentMode: TypeCheckOptions? = delegate

    @JvmField
    val mapTypeAliases: Boolean = suppressed

    /**
     * Bit n of defaults, from bit 0 for reified to bit 9 for suppressed, replaces the n-th
     * argument by its default. For example defaults = 33 (bits 0 and 5) gives reified = true and
     * parent = null; adding bit 7 (161) makes fallback reuse that resolved parent expression, so
     * it becomes null too instead of the passed parent.
     */
    constructor(
        reified: Boolean,
        strict: Boolean,
        noinline: Boolean,
        inlined: Boolean,
        external: Boolean,
        parent: TypeCheckOptions?,
        dynamic: Boolean,
        fallback: TypeCheckOptions?,
        delegate: TypeCheckOptions?,
        suppressed: Boolean,
        defaults: Int,
        marker: Any?,
    ) : this(
        if (defaults and 1 != 0) true else reified,
        if (defaults and 2 != 0) true else strict,
        if (defaults and 4 != 0) false else noinline,
        if (defaults and 8 != 0) false else inlined,
        if (defaults and 16 != 0) false else external,
        if (defaults and 32 != 0) null else parent,
        if (defaults and 64 != 0) true else dynamic,
        if (defaults and 128 != 0) (if (defaults and 32 != 0) null else parent) else fallback,
        if (defaults and 256 != 0) (if (defaults and 32 != 0) null else parent) else delegate,
        if (defaults and 512 != 0) false else suppressed,
    )

    companion object {
        @JvmField
        val DEFAULT_CONFIG: TypeCheckOptions

        // Only DEFAULT_CONFIG is kept; the other instances built here are discarded.
        init {
            val defaults = TypeCheckOptions()
            val suppressedDefaults = TypeCheckOptions(suppressed = true)
            TypeCheckOptions(strict = true)
            // DEFAULT_CONFIG has reified and strict off, and the all-default set as parent,
            // fallback and delegate.
            DEFAULT_CONFIG = TypeCheckOptions(reified = false, strict = false, parent = defaults)
            TypeCheckOptions(reified = false, strict = false, parent = suppressedDefaults, suppressed = true)
            TypeCheckOptions(reified = false, strict = true, parent = defaults)
            TypeCheckOptions(inlined = true, parent = defaults)
            TypeCheckOptions(inlined = true, parent = defaults, dynamic = false)
            TypeCheckOptions(reified = false, strict = false, noinline = true, parent = defaults)
        }
    }
}
