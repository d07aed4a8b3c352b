package app.auth;

import com.privovik.resources.Text;

import hv.c_2;

/**
 * Holds a stream of text values.
 */
public final class TextHolder {
    public final c_2<Text> texts = new c_2<>();
}
