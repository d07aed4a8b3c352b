package app.ui.insets

/**
 * Either edge may be null; a default InsetsConfig configures neither.
 */
data class InsetsConfig(
	val topConfig: TopInsetConfig? = null,
	val bottomConfig: BottomInsetConfig? = null
)
