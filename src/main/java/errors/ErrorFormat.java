/*
 * Concatenates a prefix, the throwable's string form and a postfix.
 */
package errors;

public final class ErrorFormat {
    public static String format(String prefix, Throwable throwable, String postfix) {
        return prefix + throwable + postfix;
    }
}
