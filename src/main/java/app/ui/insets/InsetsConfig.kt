/*
 * Holds optional spacing and alignment, both null by default.
 */
package app.ui.insets

data class InsetsConfig(
	@JvmField val spacing: Spacing? = null,
	@JvmField val alignment: Alignment? = null
) {
	/**
	 * Set from alignment when built. As a body property, it is left out of equals and hashCode.
	 */
	@JvmField
	val bottomConfig: Alignment? = alignment

	enum class Position {
		PAGE,
		CONTENT,
		GAP_PADDING,
		NONE
	}
}
