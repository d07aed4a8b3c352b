/*
 * Declares an empty sealed base type for location-search side effects.
 */
package location.search

sealed class SearchEffect
