package unnamed

// Dispatches the start value, then each result of combining the previous result with the next element
public suspend fun ResultHandler.iterateTransform(
    value: Any?,
    transformable: Sequence<Any?>,
    invoke: (Any?, Any?) -> Any?
) {
    // Example: start 0, elements 1 and 2, addition: dispatches 0, 1, 3.
    var result: Any? = value
    dispatch(result)
    for (element in transformable) {
        result = invoke(result, element)
        dispatch(result)
    }
}
