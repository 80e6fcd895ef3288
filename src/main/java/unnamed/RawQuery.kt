package unnamed

/**
 * A statement with its arguments, run on a database connection (RoomDbUtil.execute): the
 * arguments are bound to the placeholders in order, nulls as NULL, numbers as integers and the rest
 * as text.
 */
class RawQuery(@JvmField val sql: String, @JvmField val args: List<*>) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        val statement = (connection as AppDatabase).prepare(sql)
        try {
            args.forEachIndexed { i, arg ->
                if (arg == null) statement.bindNull(i + 1)
                else if (arg is Number) statement.bindLong(i + 1, arg.toLong()) else statement.bindString(i + 1, arg.toString())
            }
            statement.step()
        } finally {
            statement.close()
        }
        return Unit
    }
}
