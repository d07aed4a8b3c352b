/*
 * Keeps a fixed fraction of traces by scrambling each trace id into the range 0 to 2^64 and
 * comparing it with a threshold set from the rate at construction. Spans that share a trace id
 * always get the same decision.
 */
package sampling;

import app.tracing.SamplingConstants;
import app.tracing.SamplingContext;

import java.math.BigDecimal;
import java.math.BigInteger;

public class RateSampler implements RatedSampler {
    public static final BigInteger hashMultiplier = new BigInteger("1111111111111111111");
    public static final BigDecimal scaleFactor = new BigDecimal(SamplingConstants.MAX_ID);
    public static final BigInteger modulus = new BigInteger("2").pow(64);

    public final double rate;
    public final BigInteger threshold;

    public RateSampler(double rate) {
        this.rate = rate;
        // BigDecimal(rate) uses the double's exact binary value, and its product with MAX_ID is
        // truncated toward zero.
        this.threshold = new BigDecimal(rate).multiply(scaleFactor).toBigInteger();
    }

    @Override
    public boolean shouldSample(SamplingContext ctx) {
        if (rate == 1)
            return true;
        if (rate == 0)
            return false;

        // Scramble the id modulo 2^64 and keep it when it falls below the rate's share of the range.
        BigInteger v = ctx.spanContext.traceId.multiply(hashMultiplier).mod(modulus);
        return v.compareTo(threshold) < 0;
    }

    @Override
    public double getRate() {
        return rate;
    }
}
