/*
 * Lists the two ways the step can finish: done or back.
 */
package signup.createaccountsecondstep

sealed class CreateAccountOutcome {
    object Done : CreateAccountOutcome()
    object Back : CreateAccountOutcome()
}
