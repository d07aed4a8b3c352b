/*
 * Pairs an insets position with a handler type. Both presets use CONTENT: Default with SIMPLE and
 * Bottom with MAX, and DEFAULT is an alias of Default.
 */
package app.ui.insets

data class Alignment(
	@JvmField val position: InsetsConfig.Position,
	@JvmField val handler: HandlerType
) {
	enum class HandlerType {
		SIMPLE,
		TRANSLATION,
		DEFERRED,
		FOCUS_AWARE,
		MAX
	}

	companion object {
		@JvmField
		val Default = Alignment(InsetsConfig.Position.CONTENT, HandlerType.SIMPLE)
		@JvmField
		val Bottom = Alignment(InsetsConfig.Position.CONTENT, HandlerType.MAX)
		@JvmField
		val DEFAULT = Default
	}
}
