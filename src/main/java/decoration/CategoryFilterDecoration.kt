package decoration

import recyclerview.decoration.Decoration

/**
 * How the category filter row is drawn.
 */
enum class CategoryFilterDecoration : Decoration {
    DEFAULT
}
