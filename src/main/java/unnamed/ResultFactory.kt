package unnamed

/** Builds a successful kotlin.Result around a value, boxed, for Java coroutine bodies that return one. */
object ResultFactory {
    fun of(value: Any?): Any = Result.success(value)
}
