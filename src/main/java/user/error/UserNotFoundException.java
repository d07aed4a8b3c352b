/*
 * An exception that carries a required non-null message and compares by value. Two instances are
 * equal and hash alike when their messages match, and toString prints the message under the label
 * UserWasNotFoundException.
 */
package user.error;

import kotlin.jvm.internal.Intrinsics;

public final class UserNotFoundException extends Exception {
    public final String message;

    /**
     * The message is kept in a field rather than passed to Exception, and the overridden
     * getMessage returns it; the null check keeps hashCode from failing.
     */
    public UserNotFoundException(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserNotFoundException)) {
            return false;
        }
        return Intrinsics.areEqual(getMessage(), ((UserNotFoundException) obj).getMessage());
    }

    public String getMessage() {
        return this.message;
    }

    public int hashCode() {
        return getMessage().hashCode();
    }

    public String toString() {
        return "UserWasNotFoundException(message=" + getMessage() + ")";
    }
}
