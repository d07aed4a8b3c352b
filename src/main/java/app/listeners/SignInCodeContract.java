package app.listeners;

/**
 * The sign-in code screen's contract under the name its click listeners use; its action types are
 * those of SignInCodeView.
 */
public interface SignInCodeContract extends SignInCodeView {
}
