/*
 * One-method contract that hands out an RxJava Completable for creating the backend.
 */
package backend;

public interface BackendFactory {
    io.reactivex.Completable createBackend();
}
