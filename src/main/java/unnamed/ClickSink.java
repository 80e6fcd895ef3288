package unnamed;

/**
 * A click action that does nothing: it takes the place of a control's earlier click handler once
 * the control is switched off (kind 19: the squeeze-back ad's close button).
 */
public final class ClickSink implements Runnable {
    public final int kind;

    public ClickSink(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
