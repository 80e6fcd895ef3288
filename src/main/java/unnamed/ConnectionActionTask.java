/*
 * Runs one playback command against the owner's current session, chosen by the action code fixed
 * at construction. Codes 0 and 1 resume and pause. Code 2 starts playback, from a saved position
 * when one exists. Code 3 queues a follow-up task, and code 4 stops playback and records the
 * position. Any other code releases the session and clears the owner's reference to it.
 */
package unnamed;

public final class ConnectionActionTask implements Dispatchable {
    public final int action;

    public ConnectionActionTask(VideoInterface owner, int action) {

        this.action = action;
        this.owner = owner;
    }

    public final VideoInterface owner;

    @Override
    public final void dispatch() {
        int action = this.action;
        // position stays null unless the session reports a saved position, and that value is what
        // play receives.
        Long position = null;
        switch (action) {
            case 0 -> {
                PlaybackSession session = owner.session;
                if (session != null) {
                    session.resume();
                }
            }
            case 1 -> {
                PlaybackSession session = owner.session;
                if (session != null) {
                    session.pause();
                }
            }
            case 2 -> {
                PlaybackSession session = owner.session;
                if (session != null) {
                    try {
                        // started and playRequested are set before play runs, so both are already
                        // true if play throws.
                        session.started = true;
                        if (session.positionSaved.get()) {
                            position = Long.valueOf(session.savedPosition);
                        }

                        session.playRequested.set(true);
                        session.play(false, position);
                    } catch (Exception e) {
                        String message = e.getMessage();
                        // A failure from play is reported to the session instead of propagating;
                        // an exception with a null message is reported as "Unknown error".
                        if (message == null) {
                            message = "Unknown error";
                        }

                        session.reportError(new PlayerError2(message, 3));
                    }
                }
            }
            // Code 3 does nothing itself; it posts a code-5 task, which falls into the default
            // branch and releases the session.
            case 3 -> ConnectionActionHandler.post(new ConnectionActionTask(owner,
                    5));
            case 4 -> {
                PlaybackSession session = owner.session;
                if (session != null) {
                    try {
                        // Any exception in these steps is swallowed, so playRequested may be false
                        // while capturedPosition keeps its old value.
                        session.playRequested.set(false);
                        session.stopPlayback();
                        session.capturedPosition = session.capturePosition();
                    } catch (Exception e) {
                    }
                }
            }
            default -> {
                PlaybackSession session = owner.session;
                if (session != null) {
                    session.release();
                }

                // The reference is cleared even when the session was already null.
                owner.session = null;
            }
        }

    }
}
