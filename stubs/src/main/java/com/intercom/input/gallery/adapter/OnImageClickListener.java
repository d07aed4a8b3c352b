/*
 * Stand-in for the image-click listener of Intercom's gallery input (the Intercom SDK is not used
 * here): only the type that the app's shared listener passes on.
 */
package com.intercom.input.gallery.adapter;

public interface OnImageClickListener {
}
