/*
 * Closed choice of a screen named by its class, by a string, or none.
 */
package analytics3

sealed class SaveFilterEffect {
    data class FromClass(@JvmField val screenClass: Class<*>) : SaveFilterEffect()
    data class FromName(@JvmField val name: String) : SaveFilterEffect()
    object None : SaveFilterEffect()
}
