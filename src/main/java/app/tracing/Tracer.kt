/*
 * Empty interface that declares no members; it only marks implementing types.
 */
package app.tracing

interface Tracer
