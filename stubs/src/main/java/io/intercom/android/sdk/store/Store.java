/*
 * Stand-in for the state store of Intercom's SDK (io.intercom.android:intercom-sdk-base;
 * Intercom's servers can't be had): only the selector type that the app's shared adapter
 * implements.
 */
package io.intercom.android.sdk.store;

public class Store {

    public interface Selector<S, T> {
        T transform(S state);
    }
}
