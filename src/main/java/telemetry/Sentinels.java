/*
 * One shared Object whose meaning lies only in its reference identity.
 */
package telemetry;

public final class Sentinels {
  public static final Object sentinel = new Object();
}
