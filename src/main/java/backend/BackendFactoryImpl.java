package backend;

import android.support.v4.media.d_2;

public final class BackendFactoryImpl implements BackendFactory {
    @Override
    public io.reactivex.Completable createBackend() {
        // The backend is always built over the shared d_2.a instance.
        d_2 source = d_2.a;
        return new io.reactivex.internal.operators.completable.CompletableFromAction(source);
    }
}
