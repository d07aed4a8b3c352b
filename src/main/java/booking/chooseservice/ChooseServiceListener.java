/*
 * Callback contract that receives each ChooseServiceResult through dispatch.
 */
package booking.chooseservice;

public interface ChooseServiceListener {

    void dispatch(ChooseServiceResult result);
}
