package decoration

import recyclerview.decoration.Decoration

/**
 * The kinds of rows of the choose-service list, for the renderers that draw around them.
 */
enum class ItemDecorations : Decoration {
    MAIN_SERVICE,
    CATEGORY_FILTER,
    SERVICE
}
