/*
 * An Rx Action whose run only logs that the device token was sent. The class also holds unrelated
 * static helpers: building a mutable property reference, appending to a StringBuilder, and naming
 * a status code.
 */
package app.alerts;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import logging.Logger;
import kotlin.reflect.KMutableProperty1;
import io.reactivex.functions.Action;

public final class TokenSentRunnable implements Action {
    /**
     * Holds no state, so one shared instance is reused wherever the action is subscribed.
     */
    public static final TokenSentRunnable instance = new TokenSentRunnable();

    @Override
    public final void run() {
        Logger.log("Firebase device token is sent");
    }

    public static KMutableProperty1 propertyOf(Class cls, String str, String str2, int i2) {
        return Reflection.mutableProperty1(new MutablePropertyReference1Impl(cls, str, str2, i2));
    }

    public static String appendAndBuild(StringBuilder sb, Object obj, String str) {
        sb.append(obj);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Maps 1 through 4 to a status name; any other number returns the four-letter string "null",
     * not a null reference.
     */
    public static String statusName(int i2) {
        switch (i2) {
            case 1:
                return "OK";
            case 2:
                return "TRANSIENT_ERROR";
            case 3:
                return "FATAL_ERROR";
            case 4:
                return "INVALID_PAYLOAD";
            default:
                return "null";
        }
    }
}
