package unnamed;

/**
 * Why a logged event was dropped before upload; number is the code stored in the event database
 * (CallbackDispatcher2 maps codes 1 to 6 back to these, anything else to REASON_UNKNOWN).
 */
public enum PayloadStatus {
    REASON_UNKNOWN(0),
    MESSAGE_TOO_OLD(1),
    CACHE_FULL(2),
    PAYLOAD_TOO_BIG(3),
    MAX_RETRIES_REACHED(4),
    INVALID_PAYLOD(5),
    SERVER_ERROR(6);

    public final int number;

    PayloadStatus(int number) {
        this.number = number;
    }
}
