/*
 * Maps any input to null. A null input fails the Intrinsics check and throws instead of returning.
 */
package state;

import raldafen.RaldaFenBase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyInputMapper implements Function1<RaldaFenBase, Void> {
    public static final EmptyInputMapper INSTANCE = new EmptyInputMapper();

    @Override
    public final Void invoke(RaldaFenBase raldaFenDirective) {
        Intrinsics.checkNotNullParameter(raldaFenDirective, "input");
        return null;
    }
}
