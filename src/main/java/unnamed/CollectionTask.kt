package unnamed

/**
 * Reads the user's widget stored under the key at the position (table myWidget), or null when no
 * row matches. Run on a database connection (RoomDbUtil.execute).
 */
class CollectionTask(
    @JvmField val key: String?,
    @JvmField val position: Int,
    @JvmField val dao: MyWidgetDao,
) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        val statement = (connection as AppDatabase).query("SELECT * FROM myWidget WHERE source_key = ? AND position = ? LIMIT 1")
        try {
            statement.bindString(1, key ?: "")
            statement.bindLong(2, position.toLong())
            return if (statement.step()) MyWidgetDao.readRow(statement) else null
        } finally {
            statement.close()
        }
    }
}
