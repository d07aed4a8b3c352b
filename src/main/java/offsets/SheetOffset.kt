package offsets

/**
 * Distance in pixels from the top of the sheet's parent to the top of the fully open sheet.
 */
class SheetOffset private constructor(val px: Int) {
    companion object {
        fun from(px: Int): SheetOffset = SheetOffset(px)
    }
}
