/*
 * Carries one flag: whether booking texts use the short name.
 */
package app.booking.formatting

class SessionFlags(@JvmField val useShortName: Boolean)
