/*
 * Stand-in for a messenger conversation of Intercom's SDK (Intercom's servers can't be had): only
 * the type that the app's shared listener passes on.
 */
package io.intercom.android.sdk.models;

public class Conversation {
}
