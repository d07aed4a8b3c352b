/*
 * Lists navigation targets as a sealed hierarchy whose only case is Default.
 */
package app.webviewer

sealed class NavigationTarget {
    object Default : NavigationTarget()
}
