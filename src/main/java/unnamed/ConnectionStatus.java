package unnamed;

/** The state of the messaging connection the lost-connection banner reports. */
public enum ConnectionStatus {
    DISCONNECTED
}
