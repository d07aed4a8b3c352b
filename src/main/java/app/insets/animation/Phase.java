/*
 * Declares two constants, ENTER with ordinal 0 and EXIT with ordinal 1.
 */
package app.insets.animation;

public enum Phase {ENTER,EXIT;}
