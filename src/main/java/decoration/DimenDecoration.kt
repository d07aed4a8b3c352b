package decoration

import androidx.annotation.DimenRes
import recyclerview.decoration.Decoration

/**
 * Spacing around an item, given as a dimension resource.
 */
data class DimenDecoration(@DimenRes val dimenRes: Int) : Decoration
