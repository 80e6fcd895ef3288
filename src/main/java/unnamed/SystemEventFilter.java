/*
 * Passes its int straight to SettingsReceiverBase and adds nothing more.
 */
package unnamed;

public final class SystemEventFilter extends SettingsReceiverBase {
    public SystemEventFilter(int i) {
        super(i);
    }
}
