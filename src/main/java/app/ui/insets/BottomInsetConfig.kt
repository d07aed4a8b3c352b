/*
 * Pairs how persistent bottom insets are applied with how the IME inset is handled, and offers
 * preset pairs.
 */
package app.ui.insets

data class BottomInsetConfig(
	val persistentType: InsetsMode,
	val imeInsetType: ImeInsetType
) {
	companion object {
		/**
		 * The default pads the persistent insets and does nothing for the IME. It is internal, so
		 * callers outside the module pick a public preset.
		 */
		internal val DEFAULT = BottomInsetConfig(
			InsetsMode.Padding,
			ImeInsetType.None
		)
		val ANIMATE_WITH_MARGIN = BottomInsetConfig(
			InsetsMode.Margin,
			ImeInsetType.None
		)
		val ANIMATE_WITH_PADDING = BottomInsetConfig(
			InsetsMode.Padding,
			ImeInsetType.AnimateWithPadding
		)
		val ANIMATE_WITH_TRANSLATION = BottomInsetConfig(
			InsetsMode.Padding,
			ImeInsetType.AnimateWithTranslate
		)
		/**
		 * This preset applies no persistent inset mode at all.
		 */
		val ANIMATE_AS_PAN = BottomInsetConfig(
			InsetsMode.None,
			ImeInsetType.AnimateAsPan
		)
	}

	enum class ImeInsetType {
		None,
		AnimateWithTranslate,
		AnimateWithPadding,
		AnimateAsPan,
		/**
		 * No preset here uses Immediate.
		 */
		Immediate
	}
}
