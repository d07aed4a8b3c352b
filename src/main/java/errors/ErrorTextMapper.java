/*
 * Turns a Throwable into user-facing Text. Non-Squire, network, unexpected and message-less HTTP
 * failures get a string resource; other HTTP errors get the server's own message text. An
 * unrecognised SquireException subtype or error-message kind throws NoWhenBranchMatchedException
 * instead of falling back.
 */
package errors;

import com.privovik.SquireDapper.R;
import com.privovik.common.network.SquireException;
import com.privovik.resources.Text;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorTextMapper {
    public static final Text toText(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Text text;
        // Any throwable that is not a SquireException gets the general error text.
        if (!(throwable instanceof SquireException)) {
            text = new Text.ResText(R.string.general_error, null, 2, null);
        } else if (throwable instanceof SquireException.NetworkException) {
            text = new Text.ResText(R.string.network_error, null, 2, null);
        } else if (throwable instanceof SquireException.UnexpectedException) {
            text = new Text.ResText(R.string.general_error, null, 2, null);
        } else {
            if (!(throwable instanceof SquireException.HttpException)) {
                throw new NoWhenBranchMatchedException();
            }

            SquireException.HttpException httpException = (SquireException.HttpException) throwable;
            if (httpException.getErrorMessage() instanceof SquireException.HttpException.ErrorMessage.SimpleMessage) {
                String message = ((SquireException.HttpException.ErrorMessage.SimpleMessage) httpException.getErrorMessage()).getMessage();
                text = new Text.PlainText(message);
            } else if (httpException.getErrorMessage() instanceof SquireException.HttpException.ErrorMessage.ValidationErrors) {
                // A "message" key wins over every other entry; its value must be non-null,
                // otherwise checkNotNull throws.
                if (((SquireException.HttpException.ErrorMessage.ValidationErrors) httpException.getErrorMessage()).getMessages().containsKey("message")) {
                    String message = ((SquireException.HttpException.ErrorMessage.ValidationErrors) httpException.getErrorMessage()).getMessages().get("message");
                    Intrinsics.checkNotNull(message);
                    text = new Text.PlainText(message);
                } else {
                    // Joins all error values with the default separator.
                    String joined = CollectionsKt.joinToString(((SquireException.HttpException.ErrorMessage.ValidationErrors) httpException.getErrorMessage()).getMessages().values(), ", ", "", "", -1, "...", StringIdentity.INSTANCE);
                    text = new Text.PlainText(joined);
                }
            } else {
                if (!(httpException.getErrorMessage() instanceof SquireException.HttpException.ErrorMessage.NoMessage)) {
                    throw new NoWhenBranchMatchedException();
                }

                // An HTTP error with no message body falls back to the general error text.
                text = new Text.ResText(R.string.general_error, null, 2, null);
            }
        }

        return text;
    }
}
