package unnamed;

/**
 * Takes the app's heartbeats: UserUnlockHeartbeat records them once the user is unlocked.
 */
public interface HeartbeatSink {
}
