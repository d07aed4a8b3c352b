/*
 * Marker interface with no members; implementers only share the type.
 */
package app.source

interface SourceProvider
