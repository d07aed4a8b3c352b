package app.signup;

import streamfunctions.Consumer;

import streams.InputStream2;

/**
 * What the parent gives this rib: a state stream in and an action consumer out.
 */
public interface SignupSetPhotoDependencies {
    InputStream2<SignupSetPhotoState> getInput();

    Consumer<SignupSetPhotoAction> getOutput();
}
