/*
 * Immutable row data: display text plus a selected flag, defaulting false.
 */
package app.country

data class SimpleTextItem(@JvmField val text: String, val selected: Boolean = false)
