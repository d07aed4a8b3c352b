/*
 * Stand-in for the messenger state of Intercom's SDK (io.intercom.android:intercom-sdk-base;
 * Intercom's servers can't be had): only the carousel state that the app's shared selector reads;
 * no carousel is ever programmed, so it is null.
 */
package io.intercom.android.sdk.state;

public class State {

    public Object programmaticCarouselState() {
        return null;
    }
}
