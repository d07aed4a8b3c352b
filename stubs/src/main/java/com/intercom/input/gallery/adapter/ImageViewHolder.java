/*
 * Stand-in for an image of Intercom's gallery input (the Intercom SDK is not used here): only the
 * click handler that the app's shared listener calls; a stand-in gallery does nothing.
 */
package com.intercom.input.gallery.adapter;

import android.view.View;

public class ImageViewHolder {

    public static void a(OnImageClickListener listener, ImageViewHolder holder, View view) {
    }
}
