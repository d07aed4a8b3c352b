package app.tracing;

import java.math.BigInteger;

/**
 * Bounds of trace ids: an id is an unsigned 64-bit number.
 */
public final class SamplingConstants {
    public static final BigInteger MAX_ID = BigInteger.valueOf(2).pow(64).subtract(BigInteger.ONE);

    private SamplingConstants() {
    }
}
