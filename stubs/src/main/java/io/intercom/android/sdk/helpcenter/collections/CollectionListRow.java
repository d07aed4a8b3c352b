/*
 * Stand-in for a row of the help-center collection list of Intercom's SDK (Intercom's servers
 * can't be had): only the type that the app's shared listeners pass on.
 */
package io.intercom.android.sdk.helpcenter.collections;

public abstract class CollectionListRow {

    public abstract static class CollectionRow extends CollectionListRow {
    }
}
