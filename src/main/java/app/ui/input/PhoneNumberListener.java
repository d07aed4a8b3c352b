/*
 * One-method callback, onNumberChanged, that receives a String.
 */
package app.ui.input;

public interface PhoneNumberListener {
    void onNumberChanged(String s);
}
