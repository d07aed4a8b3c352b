/*
 * Closed set of three stateless singleton effects, so a when over them can be exhaustive.
 */
package app.verification.rib

sealed class SaveFilterEffect {
    object Start : SaveFilterEffect()
    object Verified : SaveFilterEffect()
    object CodeRequested : SaveFilterEffect()
}
