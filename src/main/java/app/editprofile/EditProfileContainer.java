package app.editprofile;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * The edit-profile container contract under the name its dependency classes use; Input and Output
 * are those of ProfileFlow.
 */
public interface EditProfileContainer extends ProfileFlow {

    interface Dependencies extends ProfileFlow.Dependencies {

        final class StateDefaultsKt {
            private StateDefaultsKt() {
            }

            public static <T> ObservableSource<T> empty2() {
                return Observable.empty();
            }
        }
    }
}
