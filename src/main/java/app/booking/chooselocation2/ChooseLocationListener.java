/*
 * Receiver for choose-location events: dispatch hands over one ChooseLocationEvent at a time.
 */
package app.booking.chooselocation2;

public interface ChooseLocationListener {
    void dispatch(ChooseLocationEvent locationEvent2);
}
