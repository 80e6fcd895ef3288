/*
 * Receives one message and hands it, with the stored owner hub and tag, to a static MessageHub
 * method. Kind 0 picks forward, and any other kind picks forwardAlternate; kind is fixed when the
 * listener is built.
 */
package unnamed;

public final class ForwardingListener implements yads.MessageListener {
    public final int kind;
    public final yads.MessageHub owner;
    public final String tag;

    public ForwardingListener(yads.MessageHub owner, String tag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final void onMessage(String message) {
        switch (this.kind) {
            case 0:
                yads.MessageHub.forward(this.owner, this.tag, message);
                break;
            default:
                yads.MessageHub.forwardAlternate(this.owner, this.tag, message);
                break;
        }
    }
}
