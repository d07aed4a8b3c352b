/*
 * Provides two shared instances: EMPTY of Sentinels itself and NOOP of the nested Noop.
 */
package app.sentinel;

public class Sentinels<R> implements
   Marker2<R> {

   public final static Marker2<?> NOOP = new Noop<>();

   public final static Sentinels<?> EMPTY = new Sentinels<>();

   public static class Noop<R> implements Marker2<R> {
   }

}
