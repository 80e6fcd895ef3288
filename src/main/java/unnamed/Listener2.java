/*
 * Two callbacks, one for a show event and one for a hide event.
 */
package unnamed;

public interface Listener2 {

	void onShow();

	void onHide();
}
