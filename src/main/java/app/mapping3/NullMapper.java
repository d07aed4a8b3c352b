/*
 * Mapping function that checks its RequiredInformationInput argument is non-null and always
 * returns null. An argument of another type fails at the cast.
 */
package app.mapping3;

import requiredinformation.RequiredInformationInput;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NullMapper implements Function1 {
    public static final NullMapper INSTANCE = new NullMapper();

    @Override
    public final Object invoke(Object obj) {
        RequiredInformationInput requiredInformationInput = (RequiredInformationInput) obj;
        Intrinsics.checkNotNullParameter(requiredInformationInput, "input");
        return null;
    }
}
