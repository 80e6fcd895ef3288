package unnamed

/**
 * The outcome of a load: ResultState holds the data of a success, ErrorResult2 the exception of a
 * failure.
 */
abstract class ResultBase

data class ResultState<out T>(val data: T) : ResultBase()
