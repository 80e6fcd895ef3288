package unnamed

/** Runs block on this statement and closes it afterwards, also when block throws. */
inline fun <T : RowCursor, R> T.use(block: (T) -> R): R {
    try {
        return block(this)
    } finally {
        close()
    }
}
