/*
 * A marker interface with no members.
 */
package app.log

interface Logger
