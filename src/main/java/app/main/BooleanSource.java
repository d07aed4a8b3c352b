/*
 * Supplies a stream of enabled flags; AppModule binds the main activity as this source.
 */
package app.main;

public interface BooleanSource {
  io.reactivex.Observable<Boolean> observeEnabled();
}
