package decoration

import recyclerview.decoration.Decoration

/**
 * How the main service card is drawn.
 */
enum class MainServiceDecoration : Decoration {
    DEFAULT
}
