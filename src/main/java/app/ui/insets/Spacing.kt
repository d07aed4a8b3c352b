/*
 * Wraps an insets position; Default and its alias DEFAULT use CONTENT.
 */
package app.ui.insets

data class Spacing(
	@JvmField val position: InsetsConfig.Position
) {
	companion object {
		@JvmField
		val Default = Spacing(InsetsConfig.Position.CONTENT)
		@JvmField
		val DEFAULT = Default
	}
}
