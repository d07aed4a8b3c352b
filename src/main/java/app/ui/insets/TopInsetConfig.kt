/*
 * Sets how persistent top insets are applied. The default uses padding.
 */
package app.ui.insets

data class TopInsetConfig(
	val persistentType: InsetsMode
) {
	companion object {
		internal val DEFAULT = TopInsetConfig(InsetsMode.Padding)
	}
}
