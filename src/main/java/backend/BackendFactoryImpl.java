package backend;

import io.reactivex.functions.Action;
import io.realm.Realm;

public final class BackendFactoryImpl implements BackendFactory {
    @Override
    public io.reactivex.Completable createBackend() {
        // The backend is always built over one stateless action that empties the Realm cache.
        Action source = () -> {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(Realm::deleteAll);
            } finally {
                realm.close();
            }
        };
        return new io.reactivex.internal.operators.completable.CompletableFromAction(source);
    }
}
