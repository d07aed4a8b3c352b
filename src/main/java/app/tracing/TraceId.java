/*
 * BigInteger subclass for trace ids that caches its decimal string on the first toString call.
 * equals and hashCode stay BigInteger's, so a TraceId equals any BigInteger of the same value.
 */
package app.tracing;

import java.math.BigInteger;
import java.util.Random;

/// An id for a trace
public class TraceId extends BigInteger {

  public String cachedString;

  public TraceId(byte[] random) {
    super(random);
  }

  @Override public boolean equals(Object obj) {
    return super.equals(obj);
  }

  @Override public int hashCode() {
    return super.hashCode();
  }

  @Override public String toString() {
    String stringId;
    // The cache is filled once and reused afterwards; concurrent first calls may each compute the
    // string, with equal results.
    if ((stringId = cachedString) == null) {
      stringId = cachedString = super.toString();
    }
    return stringId;
  }

  public TraceId(int signum, byte[] magnitude) {
    super(signum, magnitude);
  }

  public TraceId(String value, int radix) {
    super(value, radix);
  }

  public TraceId(String value) {
    super(value);
  }

  public TraceId(int numBits, Random random) {
    super(numBits, random);
  }

  public TraceId(int bitLength, int certainty, Random random) {
    super(bitLength, certainty, random);
  }

}
