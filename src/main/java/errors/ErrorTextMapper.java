package errors;

import com.privovik.SquireDapper.R;
import com.privovik.common.network.SquireException;
import com.privovik.resources.Text;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns an error into user-facing text.
 */
public final class ErrorTextMapper {
    /**
     * Any throwable that is not a SquireException gets the general error text.
     */
    public static final Text toText(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Text text;
        if (!(throwable instanceof SquireException)) {
            text = new Text.ResText(R.string.general_error, null);
        } else if (throwable instanceof SquireException.NetworkException) {
            text = new Text.ResText(R.string.network_error, null);
        } else if (throwable instanceof SquireException.UnexpectedException) {
            text = new Text.ResText(R.string.general_error, null);
        } else {
            // A SquireException subtype not handled here throws NoWhenBranchMatchedException.
            if (!(throwable instanceof SquireException.HttpException)) {
                throw new NoWhenBranchMatchedException();
            }

            SquireException.HttpException httpException = (SquireException.HttpException) throwable;
            // A server message body is shown as is.
            if (httpException.body instanceof SquireException.HttpException.ErrorBody.Message) {
                String message = ((SquireException.HttpException.ErrorBody.Message) httpException.body).message;
                text = new Text.PlainText(message);
            } else if (httpException.body instanceof SquireException.HttpException.ErrorBody.Errors) {
                // An errors map with a "message" key shows only that entry; its value must not be
                // null.
                if (((SquireException.HttpException.ErrorBody.Errors) httpException.body).errors.containsKey("message")) {
                    String message = (String) ((SquireException.HttpException.ErrorBody.Errors) httpException.body).errors.get("message");
                    Intrinsics.checkNotNull(message);
                    text = new Text.PlainText(message);
                } else {
                    // Joins all error values with the default separator.
                    String joined = CollectionsKt.joinToString$default(((SquireException.HttpException.ErrorBody.Errors) httpException.body).errors.values(), null, null, null, 0, null, StringIdentity.INSTANCE, 31);
                    text = new Text.PlainText(joined);
                }
            } else {
                // An unknown body falls back to the general error text; any other body type
                // throws.
                if (!(httpException.body instanceof SquireException.HttpException.ErrorBody.Unknown)) {
                    throw new NoWhenBranchMatchedException();
                }

                text = new Text.ResText(R.string.general_error, null);
            }
        }

        return text;
    }
}
