/*
 * Lists what the set-photo rib needs from its parent: a state stream to read and an action sink.
 */
package app.signup;

import io.reactivex.functions.Consumer;

import io.reactivex.ObservableSource;

public interface SignupSetPhotoDependencies {
    ObservableSource<SignupSetPhotoState> getInput();

    Consumer<SignupSetPhotoAction> getOutput();
}
