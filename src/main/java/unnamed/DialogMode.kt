package unnamed

/** LEAVE_COIN: shown on return from the coin screen; UNLOCK_ONCE: one rewarded ad toward the unlock. */
enum class DialogMode {
    LEAVE_COIN,
    UNLOCK_ONCE
}
