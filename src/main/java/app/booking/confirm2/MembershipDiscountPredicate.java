/*
 * Predicate over HTTP error info. It matches only a 400 response whose message is a SimpleMessage
 * with the type string MembershipDiscountPromoCompoundingNotAllowed.
 */
package app.booking.confirm2;

import com.privovik.common.network.SquireException;

import java.util.function.Predicate;

import app.network.ResultCall;
import kotlin.jvm.internal.Intrinsics;

public final class MembershipDiscountPredicate implements Predicate {
    public static final MembershipDiscountPredicate instance = new MembershipDiscountPredicate();

    @Override
    public final boolean test(Object err) {
        // The argument must be a non-null HttpErrorInfo: another type throws ClassCastException,
        // and null fails at getCode.
        ResultCall.HttpErrorInfo hei = (ResultCall.HttpErrorInfo)err;

        // Example: code 400 with a SimpleMessage of that type gives true. Code 400 with any other
        // message kind compares null to the string and gives false. Code 500 gives false at the
        // first test.
        return  (hei.getCode() == 400)
                &&
                Intrinsics.areEqual((hei.getMessage() instanceof SquireException.HttpException.ErrorMessage.SimpleMessage) ? ((SquireException.HttpException.ErrorMessage.SimpleMessage)hei.getMessage()).getType() : null ,
                "MembershipDiscountPromoCompoundingNotAllowed");
    }
}
