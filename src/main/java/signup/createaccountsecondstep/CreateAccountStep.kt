/*
 * Either cancels the step or continues with the entered name and phone.
 */
package signup.createaccountsecondstep

sealed class CreateAccountStep {
    object Cancel : CreateAccountStep()

    data class Continue(
        val firstName: String,
        val lastName: String,
        val phone: String
    ) : CreateAccountStep()
}
