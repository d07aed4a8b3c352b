/*
 * A closed set of three singleton outcomes: Accepted, Declined or Skipped.
 */
package raldafen

sealed class RaldaFenOutcome {
    object Accepted: RaldaFenOutcome()
    object Declined: RaldaFenOutcome()
    object Skipped: RaldaFenOutcome()
}
